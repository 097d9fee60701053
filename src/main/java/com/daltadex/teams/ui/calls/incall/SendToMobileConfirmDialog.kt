/*
 * Shows a non-cancelable progress dialog while a call is moved to a mobile number, and after 30
 * seconds dismisses itself and opens an OK-only alert naming that number. The timeout is a
 * Runnable posted on a main-looper handler in onCreate. Elapsed time is saved in the instance
 * state as duringTime, so a recreated dialog waits only for the time that is left.
 * onSaveInstanceState cancels the pending post and sets a flag, and onStart posts it again when
 * that flag is set. Callers show the dialog and later find and dismiss it through the companion,
 * using one fixed fragment tag.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class SendToMobileConfirmDialog : DialogFragment() {

    /**
     * Wall-clock time at this instance's onCreate, the base for every remaining-time calculation.
     */
    private var startTime: Long = 0
    /**
     * Milliseconds already spent in earlier instances, read from saved state; 0 on a fresh show.
     */
    private var duringTime = 0L
    private var celluarNumber: String = ""
    private var messageText: TextView? = null
    /**
     * Set only by onSaveInstanceState and cleared by onStart, so each save leads to at most one
     * repost.
     */
    private var timeoutCancelled = false

    private val doSendToMobileTO = Runnable {
        TeamsLogger.debug("Calling", "doSendToMobileTimeout %% Send to mobile timeout")
        // Dismisses only while still attached; the timeout alert below is still shown either way.
        if (isAdded) {
            dismissAllowingStateLoss()
        }
        val title = getString(R.string.move_to_mobile_timeout_title, celluarNumber)
        val content = getString(R.string.move_to_mobile_timeout_message, celluarNumber)
        WebexAlertDialog.showOkOnlyInfoAlert(requireContext(), title, content)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Total elapsed time: started at 0 with duringTime 0 and saved at 12 s, this stores 12000,
        // so the recreated instance posts 30000 - 12000 = 18000 ms.
        outState.putLong(SendToMobileConfirmDialog.DURING_TIME, System.currentTimeMillis() - startTime + duringTime)
        // Cancels the pending timeout so the outgoing instance never fires it; the recreated
        // instance, or this one when it starts again, reposts only the remaining time.
        handler.removeCallbacksAndMessages(null)
        timeoutCancelled = true
    }

    override fun onStart() {
        super.onStart()
        // If the same instance resumes 20 s after its onCreate with duringTime 0, the repost delay
        // is 30000 - 20000 = 10000 ms.
        if (timeoutCancelled) {
            timeoutCancelled = false
            handler.postDelayed(
                doSendToMobileTO,
                SendToMobileConfirmDialog.Companion.TIME_OUT - (System.currentTimeMillis() - startTime + duringTime)
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val text = getString(R.string.move_to_mobile_inprogress, celluarNumber)

        // Inflated with no parent because the AlertDialog hosts the view; messageText stays null
        // if there is no activity.
        val customView =
            activity?.layoutInflater?.inflate(R.layout.move_to_mobile_in_progress, null)
        messageText = customView?.findViewById(R.id.message)
        messageText?.text = text

        return AlertDialog.Builder(activity, R.style.WebexAlertDialog)
            .setView(customView)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Present only on recreation; otherwise duringTime keeps 0 and the full 30 s applies.
        if (savedInstanceState != null) {
            duringTime = savedInstanceState.getLong(SendToMobileConfirmDialog.DURING_TIME)
        }

        // Bundle.getString with a default returns "" when the key is missing or its value is null.
        celluarNumber =
            requireArguments().getString(SendToMobileConfirmDialog.Companion.CELLUAR_NUMBER, "")

        startTime = System.currentTimeMillis()
        handler.postDelayed(
            doSendToMobileTO,
            SendToMobileConfirmDialog.Companion.TIME_OUT - duringTime
        )

        // Back press and outside touches do not close the dialog; only the timeout or
        // dismissSendToMobile do.
        isCancelable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any pending timeout so the Runnable cannot run after this fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * One main-thread handler for the timeout post; removeCallbacksAndMessages(null) clears
     * everything pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val CELLUAR_NUMBER = "celluar_number"
        private const val DURING_TIME = "duringTime"

        // 30000 ms.
        private const val TIME_OUT = 30 * 1000 // 30 seconds

        fun newInstance(number: String?): SendToMobileConfirmDialog {
            val sendToMobileConfirmDialog = SendToMobileConfirmDialog()
            val args = Bundle().apply {
                putString(SendToMobileConfirmDialog.Companion.CELLUAR_NUMBER, number)
            }
            sendToMobileConfirmDialog.arguments = args
            return sendToMobileConfirmDialog
        }

        fun showSendToMobileProgressDialog(fm: FragmentManager?, celluarNumber: String) {
            TeamsLogger.debug("Calling", "Show SendToMobile progress dialog")
            val dialog = SendToMobileConfirmDialog.Companion.newInstance(celluarNumber)
            // fm must be non-null here; the tag must match the one dismissSendToMobile looks up.
            dialog.show(fm!!, "SendToMobileConfirmDialog")
        }

        fun dismissSendToMobile(fm: FragmentManager) {
            // If no fragment has the tag, dialog is null and nothing happens.
            val dialog = fm.findFragmentByTag("SendToMobileConfirmDialog") as SendToMobileConfirmDialog?
            dialog?.dismissAllowingStateLoss()
        }
    }
}
