/*
 * Global switches read by LogUtil: OPEN silences everything, and a message prints only when its
 * level number is at least LEVEL.
 */
package com.peltafen.util.log

class LogConfig {

    companion object {

        /**
         * Log总开关
         */
        var OPEN = true

        const val Level_ALL = true
        const val Level_OFF = false

        //Log等级
        const val INFO = 1
        const val DEBUG = 2
        const val WARN = 3
        const val ERRO = 4
        const val FATAL = 5

        /**
         * Log打印等级 ， 只有日志等级大于等于打印等级所设置的值， 日志才会显示
         */
        val LEVEL = INFO
    }

}
