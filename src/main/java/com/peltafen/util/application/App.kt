/*
 * Keeps the most recently constructed App in a static field, so code without a Context can fetch
 * one, and logs creation.
 */
package com.peltafen.util.application

import android.app.Application
import android.content.Context
import com.peltafen.util.log.LogUtil

open class App : Application() {

    init {
        context = this
    }

    companion object {
        private lateinit var context: Context

        val log = LogUtil(App::class.simpleName.toString())

        /**
         * Throws if no App instance has been constructed yet, because the lateinit field is still
         * unset.
         */
        fun getApplicationContext(): Context {
            return context
        }
    }

    override fun onCreate() {
        super.onCreate()
        log.info("onCreate")
    }

}
