/*
 * Chooses the illustration, header and body for an empty call history list from the filter type.
 * Each choice is a when over the All, Missed and Voicemail types, so a new filter type needs a
 * branch in all three.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.content.Context

import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.teams.R

class CallHistoryEmpty(private val context: Context, private val type: CallHistoryFilterType) {


    /**
     * Computed once when the object is built, unlike the texts below, which are looked up from the
     * context on every read.
     */
    val illustration: Int = getIllustrationRes()

    val headerText: CharSequence get() = context.getText(getHeaderStringRes())

    val bodyText: CharSequence get() = context.getText(getBodyStringRes())



    private fun getIllustrationRes(): Int {
        return when (type) {
            CallHistoryFilterType.All -> R.drawable.calls_empty_recents_illustration
            CallHistoryFilterType.Missed -> R.drawable.calls_empty_missed_illustration
            CallHistoryFilterType.Voicemail -> R.drawable.ic_call_voicemail_illustration
        }
    }

    private fun getHeaderStringRes(): Int {
        return when (type) {
            CallHistoryFilterType.All -> R.string.calls_empty_recents_header
            CallHistoryFilterType.Missed -> R.string.calls_empty_missed_header
            // The Voicemail type uses the empty inbox strings instead of the calls_empty ones.
            CallHistoryFilterType.Voicemail -> R.string.empty_inbox_voicemail
        }
    }

    private fun getBodyStringRes(): Int {
        return when (type) {
            CallHistoryFilterType.All -> R.string.calls_empty_recents_body
            CallHistoryFilterType.Missed -> R.string.calls_empty_missed_body
            CallHistoryFilterType.Voicemail -> R.string.empty_inbox_text
        }
    }

}
