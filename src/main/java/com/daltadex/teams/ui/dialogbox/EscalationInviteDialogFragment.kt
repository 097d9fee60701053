/*
 * Shows an invitation to join an escalated call, built from the navigation arguments callId, title
 * and message. The call id goes to a Koin-provided view model, and any emission from its dismiss
 * LiveData closes the dialog. The Join now button asks the view model to join and then dismisses
 * the dialog. The companion object wraps a bundle into a new fragment and checks whether a
 * notification bundle points at this dialog.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.Observer
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.calls.CallEscalationNotificationViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EscalationInviteDialogFragment : TeamsDialogFragment() {

    private val callEscalationNotificationViewModel: CallEscalationNotificationViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val callId = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).callId
        val title = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).title
        val message = EscalationInviteDialogFragmentArgs.fromBundle(requireArguments()).message

        // onCreateDialog runs again whenever the dialog is recreated, so initialize can be called
        // more than once for the same fragment.
        callEscalationNotificationViewModel.initialize(callId)

        // The fragment is the lifecycle owner, so the observer stops with the fragment. The
        // emitted value is ignored, and any emission closes the dialog.
        callEscalationNotificationViewModel.dismissCallEscalationNotificationLiveData.observe(
            this,
            Observer { dismiss() }
        )

        return WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.later, null)
            .setPositiveButton(R.string.join_now, { dialog, which ->
                TeamsLogger.debug("EscalationInvite", "join escalate meeting invite now")
                callEscalationNotificationViewModel.escalationJoinNowAction()
                dialog.dismiss()
            })
            .create()
            .apply {
                // Taps outside the dialog do not dismiss it. Back-press cancelling is not changed
                // here.
                setCanceledOnTouchOutside(false)
            }
    }

    companion object {
        const val TAG = "EscalationInviteDialogFragment"

        fun newInstance(bundle: Bundle): EscalationInviteDialogFragment {
            return EscalationInviteDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Returns true only when the bundle holds this exact destination under the
         * NotificationDestinationFragment key. A null bundle, a missing key or another destination
         * gives false. On older releases, the as? cast also turns a value of the wrong type into
         * false.
         */
        fun isEscalationInviteIntent(bundle: Bundle?): Boolean {
            val notificationDestination = bundle?.run {
                if (hasAndroid13()) {
                    getSerializable(
                        "NotificationDestinationFragment",
                        PushNotificationUtils.NotificationDestination::class.java
                    )
                } else {
                    getSerializable("NotificationDestinationFragment") as? PushNotificationUtils.NotificationDestination
                }
            }
            return notificationDestination == PushNotificationUtils.NotificationDestination.ESCALATION_INVITE_DIALOG_FRAGMENT
        }
    }
}
