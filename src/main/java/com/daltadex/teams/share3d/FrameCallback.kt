/*
 * Handles each AR frame: it signals tracking when any updated plane is tracked, renders the light
 * and the model once the session has a tracking plane, and otherwise reports the camera's tracking
 * status. It then always captures a bitmap of the surface view.
 */
package com.daltadex.teams.share3d

import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState

class FrameCallback(private val owner: Share3DFileFragment) : (Frame) -> Unit {
    override fun invoke(frame: Frame) {
        frame.getUpdatedTrackables(Plane::class.java).also {
            if (it.any { plane -> plane.trackingState == TrackingState.TRACKING }) {
                owner.arTrackingEvents.tryEmit(Unit)
            }
        }
        if (owner.hasTrackingPlane(owner.arCore.session)) {
            owner.cameraStateEvents.postValue(0)
            owner.lightRenderer?.doFrame(frame)
            owner.modelRenderer?.doFrame(frame)
        } else {
            owner.checkCameraStatus(frame.camera.trackingState, frame.camera.trackingFailureReason)
        }
        owner.getBitmap(owner.binding.surfaceView)
    }
}
