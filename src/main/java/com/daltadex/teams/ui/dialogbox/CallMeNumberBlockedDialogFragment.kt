/*
 * Shows a dialog, built from navigation-style arguments, that offers to open the in-call screen
 * for a call with the audio-switch menu requested. While the fragment exists it registers itself
 * with NotificationManager as the dismiss listener, so the notification side can close it;
 * onDestroy clears that registration. Cancel only closes the dialog, while OK starts
 * InCallActivity for the argument callId and then dismisses.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import com.daltadex.teams.notifications.ICallBackBlockedDialogDismissListener
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

class CallMeNumberBlockedDialogFragment : TeamsDialogFragment(), ICallBackBlockedDialogDismissListener {

    private val notificationManager: NotificationManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationManager.setCallbackBlockedDialogDismissListener(this)
    }

    override fun onDismissDialog() {
        // The state-loss-allowing variant does not throw if dismissal happens after the host's
        // state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps the manager from calling back into a destroyed fragment.
        notificationManager.setCallbackBlockedDialogDismissListener(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each value parses requireArguments() again, which throws if the fragment was created
        // without a bundle.
        val callId = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).message
        val okButtonLabel = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).getOKButtonLabel()
        val cancelButtonLabel = CallMeNumberBlockedDialogFragmentArgs.fromBundle(requireArguments()).cancelButtonLabel

        return WebexAlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelButtonLabel, null)
                .setPositiveButton(okButtonLabel) { di, _ ->
                    val bundle = Bundle().apply { putBoolean("showSwitchAudioMenu", true) }
                    // The showSwitchAudioMenu flag asks InCallActivity to open with the
                    // audio-switch menu. requireContext() is read when the button is clicked.
                    InCallActivity.start(requireContext(), callId, bundle)
                    di.dismiss()
                }
                .create()
    }

    companion object {
        const val TAG = "CallMeNumberBlockedDialogFragment"
        fun newInstance(bundle: Bundle): CallMeNumberBlockedDialogFragment {
            return CallMeNumberBlockedDialogFragment().apply {
                // The bundle must carry the keys that
                // CallMeNumberBlockedDialogFragmentArgs.fromBundle reads, or onCreateDialog fails.
                this.arguments = bundle
            }
        }
    }
}
