package com.prisaza.fakecalls

import android.content.Context
import com.ss.common.Logger

// No analytics service here: events go to the log.
object Reports {
    fun log(context: Context, event: String) = Logger.d("Reports", event)
}
