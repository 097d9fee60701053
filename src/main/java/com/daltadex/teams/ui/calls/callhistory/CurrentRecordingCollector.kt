/*
 * Applies emitted recordings to the fragment's details adapter, but only for the recording the
 * fragment currently shows.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class CurrentRecordingCollector(
        private val fragment: CallRecordingDetailsFragment
) : FlowCollector<CallRecordingItem> {
    override suspend fun emit(item: CallRecordingItem) {
        // Items for other recordings or with empty details are ignored, so an empty list never
        // clears the shown details; a null adapter skips the update.
        if (item.id == fragment.callRecordingItem.id && item.callRecordingDetails.isNotEmpty()) {
            // Refresh the details list of the recording shown by this fragment
            fragment.callRecordingDetailsAdapter?.updateCallRecordingDetails(item.callRecordingDetails)
        }
    }
}
