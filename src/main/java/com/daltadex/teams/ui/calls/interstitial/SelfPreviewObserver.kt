/*
 * Reacts to the show-self-preview flag by adding or removing the fragment's self video view and
 * blur pane, and keeps the fragment's needToShowSelfPreview and isSelfViewSet flags in step with
 * what is shown.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.teams.logging.TeamsLogger

internal class SelfPreviewObserver(
    private val owner: CallingInterstitialFragment
) : Observer<Boolean> {

    override fun onChanged(enabled: Boolean) {
        TeamsLogger.info("CallingInterstitialPageViewModel shouldShowSelfPreview: $enabled")
        owner.needToShowSelfPreview = enabled
        if (enabled) {
            if (!owner.isSelfViewSet) {
                // The view is added after a 100 ms delay on the main thread, and the recheck below
                // drops the add if the fragment was detached or the preview was turned off in the
                // meantime. For example, true followed by false within 100 ms adds nothing.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (owner.isAdded && owner.needToShowSelfPreview) {
                        owner.addSelfVideoView()
                        val blurPane = owner.binding.simulatedBlurPane
                        blurPane.visibility = View.VISIBLE
                        owner.isSelfViewSet = true
                    }
                }, 100L)
            }

            val sink = owner.binding.selfPreviewVideo
            if (sink != null) {
                // Mirroring is on only when the mirror button is On, and null interstitial data
                // gives false.
                val mirror = owner.callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On
                sink.isMirror = mirror
            }
        } else {
            owner.removeSelfVideoView()
            val blurPane = owner.binding.simulatedBlurPane
            blurPane.visibility = View.GONE
            // Clearing the flag lets the next enable add the view again.
            owner.isSelfViewSet = false
        }
    }

}
