/*
 * Robolectric tests for VideoCallActivity. The launch helper builds the activity, runs it through
 * setup and returns it, optionally with an intent.
 */
package com.prisaza.fakecalls

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.hardware.Camera.CameraInfo
import android.media.MediaPlayer
import android.view.*
import android.view.KeyEvent.*
import android.widget.VideoView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class VideoCallActivityTest {
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(VideoCallActivity::class.java, intent).setup().get()

    @Test
    fun playsTheVideoStretchedToFillTheScreen() {
        val video = launch().findViewById<VideoView>(R.id.video)
        assertEquals("android.resource://com.prisaza.fakecalls/${R.raw.video}", shadowOf(video).videoURIString)
        // Fires the prepared listener by hand with a player reporting 640×480, so the activity's
        // sizing and start code runs without decoding a file.
        shadowOf(video).onPreparedListener.onPrepared(object : MediaPlayer() {
            override fun getVideoWidth() = 640
            override fun getVideoHeight() = 480
        })
        assertEquals(ShadowVideoView.START, shadowOf(video).currentVideoState)
        // The aspect is 480/640 = 0.75, so the expected scale is 470/320/0.75 ≈ 1.96, within 0.01.
        assertEquals(470f / 320 / 0.75f, video.scaleY, 0.01f)
        // A videoUrl extra should replace the raw resource URI with a plain path.
        val given = launch(Intent().putExtra("videoUrl", "/a.mp4")).findViewById<VideoView>(R.id.video)
        assertEquals("/a.mp4", shadowOf(given).videoPath)
    }

    @Test
    fun showsTheFrontCameraOnThePreview() {
        // Camera 0 keeps the default facing and only camera 1 faces front, so opening id 1 proves
        // the front camera was searched for rather than the first one taken.
        ShadowCamera.addCameraInfo(0, CameraInfo())
        ShadowCamera.addCameraInfo(1, CameraInfo().apply { facing = CameraInfo.CAMERA_FACING_FRONT })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        val holder = shadowOf(launch().findViewById<SurfaceView>(R.id.preview)).fakeSurfaceHolder
        // Surface creation is driven by hand through every registered callback, which reaches
        // startPreview.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
    }

    @Test
    fun onlyHangUpEndsTheCallAfterShowingTheAd() = launch().run {
        // A full back press, down then up, must leave the activity running.
        dispatchKeyEvent(KeyEvent(ACTION_DOWN, KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(ACTION_UP, KEYCODE_BACK))
        assertFalse(isFinishing)
        // Clearing the log keeps only the messages logged by hang-up.
        ShadowLog.clear()
        findViewById<View>(R.id.btn_hangup).performClick()
        // The ad's "shown" message must come before the "adShow_hangup" event.
        assertEquals(listOf("shown", "adShow_hangup"), ShadowLog.getLogs().map { it.msg })
        assertTrue(isFinishing)
    }
}
