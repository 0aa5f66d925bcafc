// Stand-in for the ad SDK: each load gives a new ad.
package intellije.com.news.ads.ie

import android.content.Context
import com.ss.common.ads.AbsInterstitialAd

class IEInterstitialAdsAgent {
    fun init(context: Context, adUnitId: String) {}

    fun loadAd(listener: AbsInterstitialAd.AbsInterstitialAdListener) = listener.onInterstitialAdLoaded(AbsInterstitialAd())
}
