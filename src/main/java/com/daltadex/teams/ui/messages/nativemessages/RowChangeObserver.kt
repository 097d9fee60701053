/*
 * Observes row change indexes and passes each change to the fragment's notifyAdapter on the main
 * thread, then releases one idling-resource count when the pending idling resource is busy.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RowChangeObserver(private val fragment: MessageFragment) : Observer<RowChangeIndexes>
{
    override fun onChanged(changeRange: RowChangeIndexes) {
        // On the main looper the adapter is notified at once; from any other thread the call is
        // launched on Dispatchers.Main.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fragment.notifyAdapter(changeRange)
        } else {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.notifyAdapter(changeRange)
            }
        }
        if (!fragment.pendingIdlingResource.isIdleNow) {
            fragment.messageViewModel.decrementIdlingResource()
        }
    }
}
