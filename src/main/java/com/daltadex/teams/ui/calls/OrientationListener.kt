/*
 * Forwards the display rotation to WseEngine. On each orientation sensor event it reads the
 * display's current rotation rather than the raw angle, and posts it only when it differs from the
 * last posted value.
 */
package com.daltadex.teams.ui.calls

import android.content.Context
import android.view.OrientationEventListener
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDisplayExtensionFunc
import com.daltadex.wseclient.WseEngine

class OrientationListener(private val context: Context) :
    OrientationEventListener(context) {
    companion object {
        private const val TAG = "Calling"
    }

    /**
     * -1 matches no rotation, so the first reading is always posted.
     */
    private var prevOrientation = -1

    override fun onOrientationChanged(orientation: Int) {
        getDisplayRotation(context)?.let {
            if (it != prevOrientation) {
                prevOrientation = it
                reportOrientationChanged(it)
                TeamsLogger.debug(TAG, "post orientation to wse engine: $it")
            }
        }
    }

    private fun reportOrientationChanged(rotation: Int) {
        WseEngine.setDisplayRotation(rotation)
    }

    private fun getDisplayRotation(context: Context): Int? {
        // Null when no display is available; that event is then skipped.
        return context.getDisplayExtensionFunc()?.rotation
    }
}
