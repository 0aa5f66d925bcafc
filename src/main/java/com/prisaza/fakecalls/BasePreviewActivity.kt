/*
 * Shows the device's front camera live on a SurfaceView whose id each subclass supplies. The
 * preview can only start once the surface exists and the camera permission is held, and these
 * arrive in either order. So both surfaceCreated and the permission result call startPreview,
 * which returns early until both are true or if a camera is already open. When the surface is
 * destroyed, the camera is released and cleared so a later surface can open it again.
 */
package com.prisaza.fakecalls

import android.Manifest.permission.CAMERA
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView

abstract class BasePreviewActivity : BaseActivity(), SurfaceHolder.Callback {
    private var camera: Camera? = null
    private var surface: SurfaceHolder? = null

    abstract fun getPreviewViewId(): Int

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<SurfaceView>(getPreviewViewId()).holder.addCallback(this)
        if (!granted()) requestPermissions(arrayOf(CAMERA), 1)
    }

    /**
     * Any permission result retries the preview. A denial leaves it a no-op because granted() is
     * checked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) = startPreview()

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
        camera?.release()
        camera = null
    }

    private fun granted() = checkSelfPermission(CAMERA) == PERMISSION_GRANTED

    private fun startPreview() {
        val holder = surface ?: return
        if (camera != null || !granted()) return
        val info = Camera.CameraInfo()
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        } ?: return
        camera = Camera.open(front).apply {
            setPreviewDisplay(holder)
            startPreview()
        }
    }
}
