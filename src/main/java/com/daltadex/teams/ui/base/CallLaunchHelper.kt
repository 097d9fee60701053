/*
 * Decides how to start a call from CallLaunchData. No numbers, or a lone SIP-type number with no
 * SIP address, go to the listener's default callback. A lone ordinary number with no SIP address
 * becomes an intent straight away. Every other case opens a bottom action sheet to choose from.
 * Each sheet entry carries its PhoneNumber as the item object, so the click handler sends SIP
 * entries to the default callback and the rest to an intent from createCallLaunchIntent.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.IntentUtils

open class CallLaunchHelper(
    private val callLaunchData: CallLaunchData,
    private val callLaunchListener: CallLaunchListener
) {

    fun showDialog(context: Context) {
        when {
            // An empty number list takes this branch even when a SIP address is set, so the
            // address alone never opens the sheet.
            callLaunchData.phoneNumbers.isEmpty() -> callLaunchListener.defaultCallback()
            callLaunchData.sipAddress.isEmpty() && callLaunchData.phoneNumbers.size == 1 -> {
                val phoneNumber = callLaunchData.phoneNumbers[0]
                if (phoneNumber.phoneNumberType == PhoneNumberType.SipUrl) {
                    callLaunchListener.defaultCallback()
                } else {
                    callLaunchListener.callLaunchIntentCallback(
                        createCallLaunchIntent(
                            phoneNumber.number,
                            callLaunchData.externalAppProtocol
                        )
                    )
                }
            }
            else -> {
                // Reached with a SIP address and at least one number, or with two or more numbers.
                showPhoneNumberDialog(context)
            }
        }
    }

    private fun showPhoneNumberDialog(context: Context) {
        val builder: BottomActionSheetDialog.Builder =
            BottomActionSheetDialog.Builder(context)
        if (callLaunchData.sipAddress.isNotEmpty()) {
            // A placeholder PhoneNumber with only its type set to SipUrl marks the SIP entry, so
            // tapping it takes the default callback.
            val sipPhoneNumber = PhoneNumber()
            sipPhoneNumber.phoneNumberType = PhoneNumberType.SipUrl
            builder.addItem(
                callLaunchData.sipAddress,
                null,
                null,
                sipPhoneNumber
            )
        }
        for (number in callLaunchData.phoneNumbers) {
            // Each label fills the number into a string resource chosen by its type.
            val label: String = context.getString(
                getPhoneNumberLabel(number.phoneNumberType),
                number.number
            )
            builder.addItem(
                label,
                null,
                null,
                number
            )
        }
        builder.setOnItemClickListener2 { _: Int, userObj: Any ->
            val phoneNumber = userObj as PhoneNumber
            if (phoneNumber.phoneNumberType == PhoneNumberType.SipUrl) {
                handleDefaultCallback()
            } else {
                handleCallLaunchCallback(phoneNumber.number)
            }
        }
        builder.show()
    }

    private fun getPhoneNumberLabel(phoneType: PhoneNumberType): Int {
        return when (phoneType) {
            PhoneNumberType.Mobile -> R.string.call_launch_mobile_number
            // SipUrl numbers share the work label.
            PhoneNumberType.Work, PhoneNumberType.SipUrl -> R.string.call_launch_work_number
            PhoneNumberType.Home -> R.string.call_launch_home_number
            else -> R.string.call_launch_other_number
        }
    }

    private fun handleDefaultCallback() {
        callLaunchListener.defaultCallback()
    }

    private fun handleCallLaunchCallback(phoneNumber: String) {
        callLaunchListener.callLaunchIntentCallback(
            createCallLaunchIntent(
                phoneNumber,
                callLaunchData.externalAppProtocol
            )
        )
    }

    interface CallLaunchListener {
        fun defaultCallback()
        fun callLaunchIntentCallback(intent: Intent)
    }

    companion object {
        fun createCallLaunchIntent(phoneNumber: String, callLaunchProtocol: String): Intent {
            // An empty or "tel" protocol strips every match of callLaunchPhoneNumberFormatter,
            // URI-encodes the rest and builds a dial intent. Any other protocol gets the raw
            // number, unchanged.
            return if (callLaunchProtocol.isEmpty() || callLaunchProtocol == "tel") {
                val formattedPhoneNumber: String = Uri.encode(
                    IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
                )
                IntentUtils.getDialIntent(formattedPhoneNumber)
            } else {
                IntentUtils.getCallLaunchIntent(
                    callLaunchProtocol,
                    phoneNumber
                )
            }
        }
    }
}
