/*
 * Shows a breakout session notification as an alert dialog built from three fragment arguments: a
 * call id, a parcelled MeetingBreakoutNotification and a closing flag. All three are required,
 * because each is force-unwrapped. When the notification asks for an action dialog, the dialog
 * gets a custom title and two buttons. The positive button either opens the joinable session
 * chooser or passes the button to CallManager. When closing, a running timer refreshes the text
 * from the activity-scoped BreakoutSessionViewModel. Otherwise the text is fixed, with its bold
 * ranges applied.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.NotificationActionButtonType
import com.daltadex.teams.NavInCallDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.incall.TimerTextView
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import com.daltadex.teams.ui.views.WebexProgressBar
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BreakoutSessionDialogFragment : TeamsDialogFragment() {
    private val callManager by inject<CallManager>()
    private val breakoutSessionViewModel by activityViewModel<BreakoutSessionViewModel>()
    private lateinit var notification: MeetingBreakoutNotification
    /**
     * Holds the notification's displayTitle once the dialog is built.
     */
    private var title: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing argument throws a NullPointerException here, and the same applies to the next
        // two arguments.
        val callId = arguments?.getString(CALL_ID)!!
        // On Android 13 and later the typed getParcelable is used. Older releases use the
        // deprecated untyped call with a safe cast, so a wrong type also ends in a
        // NullPointerException.
        notification = (if (hasAndroid13()) {
            arguments?.getParcelable(BREAKOUT_SESSION_NOTIFICATION, MeetingBreakoutNotification::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(BREAKOUT_SESSION_NOTIFICATION) as? MeetingBreakoutNotification
        })!!
        val isClosing = arguments?.getBoolean(BREAKOUT_SESSION_IS_CLOSING)!!
        val view = layoutInflater.inflate(R.layout.breakout_session_dialog_view, null)
        val timerTextView = view.findViewById<TimerTextView>(R.id.timerView)
        // Inflated separately so that it can be passed to setCustomTitle.
        val titleView = layoutInflater.inflate(R.layout.dialog_title_timerview, null) as TextView
        val progressImage = view.findViewById<WebexProgressBar>(R.id.progressImage)
        // Lets long notification text scroll inside the timer view.
        timerTextView.movementMethod = ScrollingMovementMethod()
        title = notification.displayTitle
        val dialogBuilder = WebexAlertDialog.Builder(requireContext()).apply {
            setView(view)
            // When showActionDialog is false, the dialog has no title and no buttons, only the
            // content view.
            if (notification.showActionDialog) {
                titleView.text = title
                setCustomTitle(titleView)
                setPositiveButton(notification.defaultButton.label) { _, _ ->
                    if (this@BreakoutSessionDialogFragment.notification.defaultButton.type == NotificationActionButtonType.ChooseSession) {

                        // On medium or expanded screens, the session chooser is shown as a dialog
                        // on the parent fragment manager. On compact screens it is reached through
                        // navigation.
                        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                            BreakoutJoinableFragment.newInstance(callId).show(parentFragmentManager, "breakout_joinable_fragment")
                        } else {
                            findNavController().navigateOrCatch(this@apply.context, NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId))
                        }

                    } else {
                        // Any default button type other than ChooseSession is handled by
                        // CallManager.
                        callManager.handleBreakoutSessionButton(callId, this@BreakoutSessionDialogFragment.notification.defaultButton)
                    }
                }
                setNegativeButton(notification.secondaryButton.label) { _, _ ->
                    callManager.handleBreakoutSessionButton(callId, this@BreakoutSessionDialogFragment.notification.secondaryButton)
                }
            }
        }
        val dialog = dialogBuilder.create()
        if (isClosing) {
            // The lambda passed to start sets the text from the latest periodic notification each
            // time it runs. It does not use the notification passed in the arguments.
            timerTextView.start {
                it.text = breakoutSessionViewModel.getPeriodicBreakoutNotification().displayContent
            }
        } else {
            // Without a closing flag the timer is stopped and the text is set once.
            timerTextView.stop()
            timerTextView.text = getTimerContent(notification)
        }

        progressImage.isVisible = notification.showInprogressView
        // Tapping outside dismisses the dialog only while the progress view is shown.
        dialog.setCanceledOnTouchOutside(notification.showInprogressView)

        return dialog
    }

    /**
     * Bold positions arrive as UTF-8 byte offsets and are converted to UTF-16 indices in the Java
     * string. For example, in "éa" the offset 2 comes after "é" (2 bytes) and becomes index 1.
     */
    private fun getTimerContent(notification: MeetingBreakoutNotification): SpannableString {
        val spannableString = SpannableString(notification.displayContent)
        for (boldPos in notification.boldContentPositions) {
            val start = notification.displayContent.utf8OffsetToJavaStringOffset(boldPos.startPos.toInt())
            val end = notification.displayContent.utf8OffsetToJavaStringOffset(boldPos.endPos.toInt())
            // The flags value 0 is passed unchanged to setSpan.
            spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, end, 0)
        }
        return spannableString
    }

    companion object {
        const val TAG = "BreakoutSessionDialogFragment"
        const val CALL_ID = "callId"
        const val BREAKOUT_SESSION_NOTIFICATION = "breakoutSessionNotification"
        const val BREAKOUT_SESSION_IS_CLOSING = "breakoutSessionIsClosing"
        /**
         * Only attaches the bundle, so the caller must put all three keys into it.
         */
        fun newInstance(bundle: Bundle): BreakoutSessionDialogFragment {
            return BreakoutSessionDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
