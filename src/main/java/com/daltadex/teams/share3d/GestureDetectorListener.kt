/*
 * Turns multi-touch gestures into fragment actions: a click toggles the call control bar, while
 * scale, move and rotate gestures are emitted as model events on the fragment's gesture flow.
 */
package com.daltadex.teams.share3d

import com.daltadex.teams.share3d.renderer.ModelRenderer
import com.daltadex.teams.ui.calls.incall.ControlBarEvent

class GestureDetectorListener(private val owner: Share3DFileFragment) : MultiTouchGestureDetector.SimpleOnMultiTouchGestureListener() {
    override fun onClick(detector: MultiTouchGestureDetector) {
        owner.parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
    }

    override fun onScale(detector: MultiTouchGestureDetector) {
        detector?.also {
            // tryEmit never suspends; if the flow cannot take the event right away, the event is
            // discarded.
            owner.gestureEvents.tryEmit(ModelRenderer.ModelEvent.Scale(it.scale))
        }
    }

    override fun onMove(detector: MultiTouchGestureDetector) {
        detector?.also {
            // A move reports the detector's current x and y as an Initial event.
            owner.gestureEvents.tryEmit(ModelRenderer.ModelEvent.Initial(it.x, it.y))
        }
    }

    override fun onRotate(detector: MultiTouchGestureDetector) {
        detector?.also {
            owner.gestureEvents.tryEmit(ModelRenderer.ModelEvent.Rotate(it.rotation))
        }
    }
}
