/*
 * Closes the send-to-mobile dialog through TelephonyCallback, which is available only from API 31
 * onward.
 */
package com.daltadex.teams.ui.calls.incall

import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

@RequiresApi(31)
class InCallTelephonyCallback(private val fragment: InCallFragment) :
    TelephonyCallback(), TelephonyCallback.CallStateListener {
    // A ringing or active cellular call closes the send-to-mobile prompt
    override fun onCallStateChanged(state: Int) {
        // Ringing and off-hook both count as not idle, and a detached fragment is skipped because
        // childFragmentManager would throw.
        if (state != TelephonyManager.CALL_STATE_IDLE && fragment.isAdded) {
            SendToMobileConfirmDialog.dismissSendToMobile(fragment.childFragmentManager)
        }
    }
}
