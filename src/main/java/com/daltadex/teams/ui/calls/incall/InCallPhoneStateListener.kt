/*
 * Closes the send-to-mobile dialog whenever the phone leaves the idle state, using the deprecated
 * PhoneStateListener route.
 */
package com.daltadex.teams.ui.calls.incall

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class InCallPhoneStateListener(private val fragment: InCallFragment) : PhoneStateListener() {
    // A ringing or active cellular call closes the send-to-mobile prompt
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        // isAdded is checked first because childFragmentManager throws once the fragment is
        // detached.
        if (state != TelephonyManager.CALL_STATE_IDLE && fragment.isAdded) {
            SendToMobileConfirmDialog.dismissSendToMobile(fragment.childFragmentManager)
        }
    }
}
