package com.daltadex.teams.share3d

import android.app.Activity
import android.opengl.GLES11Ext
import android.opengl.GLES30
import android.opengl.Matrix
import android.view.SurfaceView
import com.google.ar.core.Config
import com.google.ar.core.Frame
import com.google.ar.core.Session

/**
 * The ARCore session of the 3D share screen, tied to the Filament scene that draws into
 * surfaceView. update() takes the newest camera frame and moves Filament's camera to the AR
 * camera; frame is the last frame taken.
 */
class ArCoreManager(
    activity: Activity,
    val filament: Filament,
    private val surfaceView: SurfaceView
) {
    val session: Session = Session(activity).also { session ->
        session.configure(
            session.config.apply {
                // The light renderer reads the environmental HDR estimate; models are placed on
                // horizontal planes.
                lightEstimationMode = Config.LightEstimationMode.ENVIRONMENTAL_HDR
                planeFindingMode = Config.PlaneFindingMode.HORIZONTAL
                updateMode = Config.UpdateMode.LATEST_CAMERA_IMAGE
                focusMode = Config.FocusMode.AUTO
            }
        )
    }

    lateinit var frame: Frame
        private set

    // ARCore writes the camera image into an external texture of the GL context that Filament
    // made current.
    private val cameraTextureId = IntArray(1).also { ids ->
        GLES30.glGenTextures(1, ids, 0)
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
    }[0]

    private val layoutListener = android.view.View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        session.setDisplayGeometry(view.display?.rotation ?: 0, view.width, view.height)
    }

    init {
        session.setCameraTextureName(cameraTextureId)
        surfaceView.addOnLayoutChangeListener(layoutListener)
        if (surfaceView.width > 0 && surfaceView.height > 0) {
            session.setDisplayGeometry(surfaceView.display?.rotation ?: 0, surfaceView.width, surfaceView.height)
        }
    }

    fun isFrameNotInitialized(): Boolean = !::frame.isInitialized

    /**
     * Takes the newest frame and places Filament's camera where the AR camera is, with its
     * projection.
     */
    fun update(): Frame {
        val newFrame = session.update()
        frame = newFrame

        val projection = FloatArray(16)
        newFrame.camera.getProjectionMatrix(projection, 0, NEAR, FAR)
        filament.camera.setCustomProjection(
            DoubleArray(16) { projection[it].toDouble() },
            NEAR.toDouble(),
            FAR.toDouble()
        )

        val view = FloatArray(16)
        newFrame.camera.getViewMatrix(view, 0)
        val cameraModel = FloatArray(16)
        Matrix.invertM(cameraModel, 0, view, 0)
        filament.camera.setModelMatrix(cameraModel)
        return newFrame
    }

    fun destroy() {
        surfaceView.removeOnLayoutChangeListener(layoutListener)
        session.close()
        GLES30.glDeleteTextures(1, intArrayOf(cameraTextureId), 0)
    }

    private companion object {
        const val NEAR = 0.1f
        const val FAR = 30f
    }
}
