// Stand-in for the ad SDK's settings.
package com.ss.berris.impl

object Methods {
    var adsEnabled = true

    fun isAdsEnabled() = adsEnabled

    fun isTestVersion() = com.prisaza.fakecalls.app.BuildConfig.DEBUG
}
