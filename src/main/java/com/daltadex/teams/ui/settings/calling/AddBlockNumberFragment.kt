/*
 * Shows a dialog where the user types a phone number to add to the call block list. onCreateDialog
 * inflates the input, enables Save only for non-blank text and clears any error on edit. The Save
 * listener is attached in onStart, after super.onStart shows the dialog and its buttons exist. It
 * hands the trimmed number to the activity-scoped BlockUsersViewModel. The host then calls
 * updateButton and showError to reflect progress and failure.
 */
package com.daltadex.teams.ui.settings.calling

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 *  Dialog alert to add a Block Number.
 */
class AddBlockNumberFragment : DialogFragment() {

    companion object {
        const val ADD_BLOCK_DIALOG_TAG = "AddBlockNumber"
    }

    private lateinit var addNumberHint: TextInputLayout
    private lateinit var phoneNumber: EditText
    /**
     * Scoped to the activity, so this dialog shares the view model instance with the screen that
     * opened it.
     */
    private val blockUsersViewModel by activityViewModel<BlockUsersViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialogView = View.inflate(activity, R.layout.fragment_dialog_add_block_number, null)
        addNumberHint = dialogView.findViewById(R.id.phone_number_hint)
        phoneNumber = dialogView.findViewById(R.id.phone_number)

        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val alert = dialog as AlertDialog
                val positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE)
                positiveButton.isEnabled = editable.trim().isNotEmpty()
                // Clearing the error on any edit removes a failed save's message once the user
                // changes the number.
                addNumberHint.error = null
            }
        })

        val builder = WebexAlertDialog.Builder(requireContext()).apply {
                setTitle(R.string.call_settings_add_call_block_number_title)
                setView(dialogView)
                setNegativeButton(android.R.string.cancel) { _, _ ->
                    dismissAllowingStateLoss()
                }
                // A null listener here, with the real one set on the button in onStart, bypasses
                // AlertDialog's auto-dismiss, so the dialog stays open to show errors.
                setPositiveButton(R.string.save, null)
            }

        return builder.create().apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        val alert = dialog as AlertDialog
        val positiveButton = alert.getButton(Dialog.BUTTON_POSITIVE)
        // Matches the button to any text already in the field, for example after the dialog is
        // recreated.
        positiveButton.isEnabled = phoneNumber.text.trim().isNotEmpty()
        positiveButton.setOnClickListener {
            val phoneNumberString = phoneNumber.text.trim().toString()
            TeamsLogger.debug("BlockNumber", "Add number pressed ")
            blockUsersViewModel.blockUsersViewModel.addNumberInBlockList(
                phoneNumberString, CallBlockActionSource.Settings
            )
        }
    }

    /**
     * Lets the host disable Save while a request is running and enable it again afterwards.
     */
    fun updateButton(inProgress: Boolean) {
        (dialog as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).isEnabled = !inProgress
    }

    fun showError(message: String) {
        addNumberHint.error = message
        AccessibilityUtil.announceForAccessibilityCompat(addNumberHint, message)
        // Re-enabling Save after an error lets the user retry with an edited number.
        updateButton(false)
    }
}
