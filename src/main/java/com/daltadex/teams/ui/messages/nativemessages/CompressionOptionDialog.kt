/*
 * Asks the user how to shrink a staged file before sending it. The dialog offers a single-choice
 * list of compression levels and two buttons, one for this time only and one for always. Both
 * buttons stay disabled until a level is picked. The picked level and the attachment, read back
 * from the arguments, then go to the CompressionOptionEvent with either the ASK or the ALWAYS
 * option.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.ui.messages.BaseMessagesFragment
import com.daltadex.teams.ui.messages.CompressionOptionEvent

class CompressionOptionDialog(
    private val compressionOptionEvent: CompressionOptionEvent? = null,
    attachment: StagedFile? = null
) : DialogFragment() {

    init {
        // Kept in the arguments, so that the dialog which the system recreates (with no constructor
        // arguments) still has its attachment.
        if (attachment != null) arguments = bundleOf("attachment" to attachment)
    }

    /**
     * Read from the arguments on every access. The !! throws if the dialog was built without an
     * attachment.
     */
    val attachment: StagedFile get() = BundleCompat.getParcelable(requireArguments(), "attachment", StagedFile::class.java)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: throw IllegalStateException("Activity cannot be null for dialog boxes")
        // A recreated dialog has no event: the messages screen that shows it gives its view model.
        val compressionOptionEvent = compressionOptionEvent ?: (requireParentFragment() as BaseMessagesFragment).messageViewModel
        // Stays UNSPECIFIED until a list item is chosen. The buttons can't be pressed before then,
        // so this value is never sent.
        var compressionLevel = CompressionLevel.UNSPECIFIED
        // The listeners below capture this variable before it is assigned. They only run after
        // create, by which time it is set.
        var alertDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity, R.style.WebexAlertDialog)
        builder.setTitle(R.string.compress_files_ask_summary)
            .setSingleChoiceItems(R.array.file_compression_popup_options, -1) { _, which ->
                compressionLevel = CompressionLevel.getCompressionLevel(which.toLong())
                // Any real choice enables both buttons.
                setupDialogButtons(alertDialog, which != -1)
            }.setNegativeButton(R.string.send_reduced_file_size_just_once) { _, _ ->
                compressionOptionEvent.onCompressionOptionSelection(
                    SendReducedFileSizeOptions.ASK,
                    compressionLevel,
                    attachment
                )
            }.setPositiveButton(R.string.send_reduced_file_size_always) { _, _ ->
                compressionOptionEvent.onCompressionOptionSelection(
                    SendReducedFileSizeOptions.ALWAYS,
                    compressionLevel,
                    attachment
                )
            }
        alertDialog = builder.create()
        // Cancelling by other means calls neither button handler, so no selection is sent.
        alertDialog.setCanceledOnTouchOutside(false)
        // Disables both buttons when the dialog first appears, using the default false.
        alertDialog.setOnShowListener { setupDialogButtons(alertDialog) }
        return alertDialog
    }

    /**
     * Does nothing if the dialog or a button is null.
     */
    private fun setupDialogButtons(alertDialog: AlertDialog?, isButtonActive: Boolean = false) {
        alertDialog?.getButton(Dialog.BUTTON_POSITIVE)?.isEnabled = isButtonActive
        alertDialog?.getButton(Dialog.BUTTON_NEGATIVE)?.isEnabled = isButtonActive
    }
}
