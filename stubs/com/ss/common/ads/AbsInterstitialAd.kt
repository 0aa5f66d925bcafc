// Stand-in for the ad SDK: show() logs "shown", shows and closes.
package com.ss.common.ads

import com.ss.common.Logger

class AbsInterstitialAd {
    fun show(listener: AbsInterstitialEventListener) {
        Logger.d("AbsInterstitialAd", "shown")
        listener.onInterstitialAdShow(this)
        listener.onInterstitialAdClosed()
    }

    interface AbsInterstitialEventListener {
        fun onInterstitialAdClicked(ad: AbsInterstitialAd)
        fun onInterstitialAdClosed()
        fun onInterstitialAdShow(ad: AbsInterstitialAd)
    }

    interface AbsInterstitialAdListener {
        fun onInterstitialAdError(msg: String)
        fun onInterstitialAdLoaded(ad: AbsInterstitialAd)
    }
}
