/*
 * Shows a camera preview on this surface: the holder received in surfaceCreated is handed to the
 * camera in startCamera, and surfaceDestroyed stops and releases the camera.
 */
package com.garlelor.colour.view

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.IOException

class CameraSurfaceView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Registers for surface lifecycle callbacks in both constructors.
        holder.addCallback(this)
    }

    private var mHolder: SurfaceHolder? = null

    private var mCamera: Camera? = null

    override fun surfaceCreated(holder: SurfaceHolder) {
        mHolder = holder
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mCamera?.stopPreview()
        mCamera?.release()
        mHolder = null
    }

    /**
     * Call only after surfaceCreated so that mHolder is set; the preview is rotated 90 degrees for
     * display.
     */
    @Throws(IOException::class)
    fun startCamera() {
        mCamera = Camera.open()
        mCamera?.setPreviewDisplay(mHolder)
        mCamera?.setDisplayOrientation(90)
        mCamera?.startPreview()
    }

}
