/*
 * Acts as a Kotlin property delegate that reads and writes one key in a named private
 * SharedPreferences file. Reads and writes pick the typed getter or putter from the runtime type
 * of the default or the new value, supporting Long, Boolean, String and Float. Other types throw
 * IllegalArgumentException.
 */
package com.peltafen.util.sharepreferences

import android.content.Context
import android.content.SharedPreferences
import com.peltafen.util.application.App
import com.peltafen.util.log.LogUtil
import kotlin.reflect.KProperty

/**
 * key被代理对象简单主键名， default具有getset方法的缺省值, name sp文件名
 */
class SharePreferencesManager <T>(val key: String, val default: T,
                                  val name: String = "defaultSharePreferences", val context: Context) {

    companion object {
        val log = LogUtil(SharePreferencesManager::class.simpleName.toString())
    }

    constructor(context: Context, key: String, default: T) : this(key, default, "defaultSharePreferences", context) {
        log.info("context: $context, key: $key, default: $default")
    }

    /**
     * Uses the context stored by App, so an App instance must already exist or construction
     * throws.
     */
    constructor(name: String, key: String, default: T) : this(key, default, name,
            App.getApplicationContext().applicationContext) {
        log.info("name: $name, key: $key, default: $default")
    }

    constructor(key: String, default: T) : this(key, default, "defaultSharePreferences",
            App.getApplicationContext().applicationContext) {
        log.info("key: $key, default: $default")
    }

    /**
     * Opened on first access, so the delegate can be built before the file is touched, and the
     * same instance serves later calls.
     */
    val preferences: SharedPreferences by lazy { context.getSharedPreferences(name, Context.MODE_PRIVATE) }

    operator fun getValue(thisRef: Any, property: KProperty<*>): T = getSharePreferences(key, default)

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) = putSharePreferences(key, value)

    /**
     * The branch follows the value's type, e.g. an Int throws before any edit is applied. apply()
     * writes to memory at once and to disk asynchronously.
     */
    fun putSharePreferences(key: String, value: T) = preferences.edit().run {
        when (value) {
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is String -> putString(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("this type data cannot be saved")
        }
    }.apply()

    @Suppress("UNCHECKED_CAST")
    fun getSharePreferences(key: String, default: T): T = preferences.run {
        // The default's type picks the getter, e.g. 0L reads with getLong. The cast to T is
        // unchecked at runtime.
        when (default) {
            is Long -> getLong(key, default)
            is Boolean -> getBoolean(key, default)
            is String -> getString(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("this name cannot get any data")
        } as T
    }

    /**
     * 清除name所代表的sp文件中存储的所有内容
     */
    fun clearPreference() { preferences.edit().clear().commit() }

    /**
     * 清除name所代表的sp文件中，具有key 的数据
     */
    fun clearPreference(key: String) { preferences.edit().remove(key).commit() }
}
