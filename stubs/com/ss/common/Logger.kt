// Stand-in: writes to Android's log.
package com.ss.common

object Logger {
    fun d(tag: String, msg: String) = android.util.Log.d(tag, msg)
}
