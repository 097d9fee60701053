/*
 * Shows a two-button alert for one call and, depending on the chosen button and a type code from
 * the arguments, reopens the in-call screen or switches the call to a call-me number. onCreate
 * registers the fragment with the notification manager so it can be closed from outside, reads the
 * call id and initializes the activity-scoped call-me view model with it. onCreateDialog builds
 * the dialog from navigation arguments. The negative button always reopens InCallActivity with the
 * audio-switch menu flag, while the positive button's action depends on the type code. The
 * listener registered in onCreate is cleared again in onDestroy.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.daltadex.scf.commonhead.models.MessageCancelButtonType
import com.daltadex.teams.notifications.ICallBackDeviceLeftDialogDismissListener
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNDeviceLeftShowAlertDialogFragment : TeamsDialogFragment(),
    ICallBackDeviceLeftDialogDismissListener {

    private val notificationManager: NotificationManager by inject()
    private val callManager: CallManager by inject()
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()
    /**
     * Lazy, so callId is read on first use; that first use is in the positive button handler,
     * after onCreate has set callId, and an earlier access would look up the empty id.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(this.callId) }

    /**
     * Empty until onCreate copies the "callId" argument into it.
     */
    private var callId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the notification manager close this dialog through onDismissDialog; the
        // registration is undone in onDestroy.
        notificationManager.setCallbackDeviceLeftDialogDismissListener(this)
        // Throws if the arguments hold no "callId" string, because a null result cannot be cast to
        // String.
        callId = requireArguments().getString("callId") as String
        pstnCallMeViewModel.initialized(callId)
    }

    override fun onDismissDialog() {
        // Dismisses only while attached; the state-loss variant allows dismissal even after the
        // host has saved its state.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationManager.setCallbackDeviceLeftDialogDismissListener(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every value below parses the same arguments bundle again through the generated Args
        // class.
        val callId = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).message

        val okButtonLabel =
            PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).okButtonLabel
        val cancelButtonLabel = PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).cancelButtonLabel
        val messageCancelButtonType =
            PSTNDeviceLeftShowAlertDialogFragmentArgs.fromBundle(requireArguments()).messageCancelButtonType

        return WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelButtonLabel) { dialog: DialogInterface, _: Int ->
                InCallActivity.start(requireContext(), callId, Bundle().apply {
                    putBoolean("showSwitchAudioMenu", true)
                })
                dialog.dismiss()
            }
            .setPositiveButton(okButtonLabel) { dialog: DialogInterface, _: Int ->
                if (messageCancelButtonType == MessageCancelButtonType.PstnNativeCallMeDropped.ordinal) {
                    val callMePhoneNumber = callingViewModel.getPSTNInfo().value?.callMe?.phoneNumber
                    // With no call-me number, nothing is switched but the dialog is still
                    // dismissed below.
                    callMePhoneNumber?.let {
                        pstnCallMeViewModel.selectedCallMePhoneNumber = it
                        pstnCallMeViewModel.switchToCallMe()
                    }
                    dialog.dismiss()
                } else if (messageCancelButtonType == MessageCancelButtonType.PstnNativeCallInDropped.ordinal) {
                    InCallActivity.start(requireContext(), callId, Bundle().apply {
                        putBoolean("showPstnCallInView", true)
                    })
                    dialog.dismiss()
                }
            }.create()
    }

    companion object {
        const val TAG = "PSTNDeviceLeftShowAlertDialogFragment"

        fun newInstance(bundle: Bundle): PSTNDeviceLeftShowAlertDialogFragment {
            val fragment = PSTNDeviceLeftShowAlertDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
