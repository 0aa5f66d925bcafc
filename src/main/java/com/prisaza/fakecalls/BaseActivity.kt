/*
 * Loads an interstitial ad through IEInterstitialAdsAgent into interstitialAd and shows it before
 * running a caller's follow-up action. Loading must come first, because showing with nothing
 * loaded just runs the action. Each ad that is shown starts loading the next one.
 */
package com.prisaza.fakecalls

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.ss.berris.impl.Methods
import com.ss.common.ads.AbsInterstitialAd
import intellije.com.news.ads.ie.IEInterstitialAdsAgent

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    /**
     * Null until a load succeeds.
     */
    private var interstitialAd: AbsInterstitialAd? = null
    private var isPaused = false
    private var isAdResponded = false

    /**
     * The then callback runs when the ad closes, or at once if no ad is loaded.
     */
    fun showInterstitialAd(then: () -> Unit = {}) {
        val ad = interstitialAd
        if (ad != null) {
            ad.show(object : AbsInterstitialAd.AbsInterstitialEventListener {
                override fun onInterstitialAdClicked(ad: AbsInterstitialAd) {
                }

                override fun onInterstitialAdClosed() {
                    then.invoke()
                }

                override fun onInterstitialAdShow(ad: AbsInterstitialAd) {
                    // The ad that was just shown stays stored until this replacement load
                    // succeeds.
                    loadInterstitialAd {

                    }
                }

            })
        } else {
            then.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    fun loadInterstitialAd(onloaded: () -> Unit = {}) {
        // Nothing is requested in this case, so interstitialAd stays null and onloaded is not
        // called.
        if(!Methods.isAdsEnabled() || Methods.isTestVersion()){
            isAdResponded = true
            return
        }
        IEInterstitialAdsAgent().run {
            init(this@BaseActivity, getString(R.string.ad_id_go))
            loadAd(object : AbsInterstitialAd.AbsInterstitialAdListener {
                override fun onInterstitialAdError(msg: String) {
                    isAdResponded = true
                }

                // The ad is stored before onloaded runs, so the callback can show it right away.
                override fun onInterstitialAdLoaded(ad: AbsInterstitialAd) {
                    isAdResponded = true
                    interstitialAd = ad
                    onloaded()
                }

            })

        }
    }
}
