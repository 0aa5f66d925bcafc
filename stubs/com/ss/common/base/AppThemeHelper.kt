// Stand-in: lays the activity out full screen.
package com.ss.common.base

import android.app.Activity

object AppThemeHelper {
    fun immerse(activity: Activity) {
        activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
