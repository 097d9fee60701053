package com.daltadex.teams.ui.calls.incall

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R

// placeholder destination of the embedded pane
class EmbeddedPanePlaceholderFragment : Fragment() {

    // when the placeholder is the current destination, close the embedded pane container (posted to the main looper)
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).post {
            if (isAdded && findNavController().currentDestination?.id == R.id.embeddedPanePlaceholderFragment) {
                val parentFragmentCallback = parentFragment as? ParentFragmentCallback
                    ?: (parentFragment?.parentFragment as? ParentFragmentCallback)
                parentFragmentCallback?.closeEmbeddedPaneContainer()
            }
        }
    }
}
