package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.Observer
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.R
import com.daltadex.teams.util.observeOnce

/**
 * Each invocation attaches a fresh one-shot observer before asking for a snapshot.
 */
internal class InCallFragment2ShareSnapshot(private val fragment: InCallFragment2) : () -> Unit {

    override fun invoke() {

        // Opens a whiteboard from the next share snapshot, or shows an error when none could be taken.
        fragment.callingViewModel.shareSnapshot
            .observeOnce(fragment.viewLifecycleOwner, Observer<Image> { snapshot ->
                if (snapshot != null) fragment.startWhiteboard(snapshot)
                else Toaster.showLong(fragment.context?.applicationContext, R.string.create_snapshot_error)
            })
        // Issued only after the observer is registered, so the snapshot it produces reaches that
        // observer.
        fragment.callingViewModel.requestShareSnapshot()
    }
}
