/*
 * Plays a full-screen video call from the videoUrl extra, or from the bundled raw video if the
 * extra is absent, and stretches it to fill the screen once it is prepared. Hanging up shows the
 * interstitial loaded at the end of onCreate and then finishes. The back key is kept from its
 * default handling.
 */
package com.prisaza.fakecalls

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.VideoView
import com.ss.common.Logger
import com.ss.common.base.AppThemeHelper

class VideoCallActivity : BasePreviewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppThemeHelper.immerse(this)
        setContentView(R.layout.activity_video_call)

        val videoView = findViewById<VideoView>(R.id.video)

        val url = intent.getStringExtra("videoUrl")
        if(url != null){
            videoView.setVideoPath(url)
            Logger.d("VideoView", url)
        }else{
            videoView.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.video}"))
        }
        videoView.setOnPreparedListener {
                videoView.start()
            val w = resources.displayMetrics.widthPixels
            val h = resources.displayMetrics.heightPixels
            // Stretch the video along one axis so it fills the screen
            val scale = 1f * h / w / (it.videoHeight * 1f / it.videoWidth)
            Logger.d("VideoView", "${it.videoWidth}, ${it.videoHeight}: ${videoView.width}, ${videoView.height}; $w, $h-> $scale" )
            if (scale >= 1f) {
                videoView.scaleY = scale
            } else {
                // Below 1, the video is taller than the screen ratio, so its width is stretched by
                // the inverse instead.
                videoView.scaleX = 1f / scale
            }
        }
        findViewById<View>(R.id.btn_hangup).setOnClickListener {
            showInterstitialAd {
                Reports.log(this,"adShow_hangup")
                finish()
            }
        }
        loadInterstitialAd()
    }

    override fun getPreviewViewId(): Int {
        return R.id.preview
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super skips the default back-key handling that super
        // would begin.
        if(keyCode == KeyEvent.KEYCODE_BACK) return  false
        return super.onKeyDown(keyCode, event)
    }
}
