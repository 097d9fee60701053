/*
 * Shows a non-cancelable dialog asking whether to open a URL in the system browser, with an
 * always-allow checkbox. newInstance stores the alert model and URL in the arguments, and
 * onCreateDialog reads them back and binds the title and checkbox text. Either button posts the
 * choice, the URL and the checkbox state to the parent fragment manager under a fixed request key,
 * then dismisses.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.EmbeddedAppOpenUrlAlertDialogBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

class OpenUrlInSystemBrowserAlert : DialogFragment() {

    companion object {
        private const val MESSAGE_ALERT = "MESSAGE_ALERT"
        private const val OPEN_URL = "OPEN_URL"
        const val TAG: String = "OpenUrlInSystemBrowserAlert"

        /**
         * Data goes into arguments rather than fields, so a recreated dialog can rebuild itself
         * from them.
         */
        fun newInstance(alertMessageWithUrl: MessageAlertWithUrl): OpenUrlInSystemBrowserAlert {
            val bundle = Bundle().apply {
                putParcelable(MESSAGE_ALERT, alertMessageWithUrl.alertMessage)
                putString(OPEN_URL, alertMessageWithUrl.url)
            }
            return OpenUrlInSystemBrowserAlert().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and outside touches do not close the dialog, so a result is
        // only sent through a button.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = EmbeddedAppOpenUrlAlertDialogBinding.inflate(layoutInflater, null, false)
        // A missing or wrongly typed MESSAGE_ALERT argument makes the cast below throw.
        val messageAlertWithOption =
            requireArguments().let {
                // The typed getParcelable overload is used from Android 13. Older releases use the
                // deprecated form with a safe cast.
                if (hasAndroid13()) {
                    it.getParcelable(
                        MESSAGE_ALERT,
                        MessageAlertWithOption::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(MESSAGE_ALERT) as? MessageAlertWithOption
                }
            } as MessageAlertWithOption
        // This cast throws if OPEN_URL is absent.
        val openUrl = requireArguments().getString(OPEN_URL) as String
        binding.title = messageAlertWithOption.title
        binding.checkBoxText = messageAlertWithOption.option.text

        return WebexAlertDialog.Builder(requireContext()).run {
            setCancelable(false)
            setCustomTitle(binding.root)
            setPositiveButton(messageAlertWithOption.okButtonLabel) { _, _ ->
                dispatchResult(
                    true,
                    openUrl,
                    binding.alwaysAllowCheckBox.isChecked,
                )
                dismiss()
            }
            setNegativeButton(messageAlertWithOption.cancelButtonLabel) { _, _ ->
                dispatchResult(
                    false,
                    openUrl,
                    binding.alwaysAllowCheckBox.isChecked,
                )
                dismiss()
            }
            create()
        }
    }

    /**
     * A listener on the parent fragment manager for this key receives all three values. A decline
     * still reports the checkbox state.
     */
    private fun dispatchResult(
        acceptUrl: Boolean,
        openUrl: String,
        alwaysAllow: Boolean
    ) {
        (parentFragmentManager).setFragmentResult(
            "showOpenUrlInSystemBrowserRequestKey",
            Bundle().apply {
                putBoolean("alwaysAllow", alwaysAllow)
                putBoolean("acceptUrlOption", acceptUrl)
                putString("openUrl", openUrl)
            }
        )
    }
}
