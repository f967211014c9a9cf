/*
 * Wraps android.util.Log with a tag taken from a string or from the runtime class name of an
 * Activity or Fragment. Each method checks LogConfig's switch and level before forwarding to the
 * matching Log call.
 */
package com.peltafen.util.log

import android.app.Activity
import android.support.v4.app.Fragment
import android.util.Log

//日志工具类（支持任何类型的msg打印）
class LogUtil(var TAG: String = "LogUtil") {

    /**
     * The default constructor runs first, then the "LogUtil" tag is replaced, e.g. a MainActivity
     * instance logs under "MainActivity".
     */
    constructor(activity: Activity) : this() {
        this.TAG = activity::class.simpleName.toString()
    }

    constructor(fragment: Fragment) : this() {
        this.TAG = fragment::class.simpleName.toString()
    }

    fun info(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.INFO >= LogConfig.LEVEL) {
            Log.i(TAG, msg)
        }
    }

    /**
     * Calls with a String resolve to the more specific overload above, so only other values reach
     * this one, which logs them through toString.
     */
    fun info(msg: Any = "no msg") {
        if (LogConfig.OPEN && LogConfig.INFO >= LogConfig.LEVEL) {
            Log.i(TAG, msg.toString())
        }
    }

    fun infoMark(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.INFO >= LogConfig.LEVEL) {
            Log.i(TAG, "------>$msg<------")
        }
    }

    fun debug(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.DEBUG >= LogConfig.LEVEL) {
            Log.d(TAG, msg)
        }
    }

    fun warn(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.WARN >= LogConfig.LEVEL) {
            Log.w(TAG, msg)
        }
    }

    fun erro(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.ERRO >= LogConfig.LEVEL) {
            Log.e(TAG, msg)
        }
    }

    fun fatal(msg: String = "no msg") {
        if (LogConfig.OPEN && LogConfig.FATAL >= LogConfig.LEVEL) {
            Log.wtf(TAG, msg)
        }
    }

}
