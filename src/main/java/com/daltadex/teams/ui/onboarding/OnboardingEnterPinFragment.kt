/*
 * Shows the PIN-entry step of onboarding. It reads its navigation arguments when the view is
 * created, then shows either a loading state or the PIN form. User actions (resend, verify, switch
 * email, open the mail app) are passed to the hosting LoginActivity. The view binding exists only
 * between onCreateView and onDestroyView, so every helper that touches `binding` must run inside
 * that window. Failures to open the mail app are reported through login telemetry and the log, and
 * a dialog is shown only when no inbox intent is available.
 */
package com.daltadex.teams.ui.onboarding

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingEnterPinBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.telemetry.LoginTelemetryUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import com.daltadex.teams.util.UIUtils

class OnboardingEnterPinFragment : BaseLoginFragment() {

    private var _binding: FragmentOnboardingEnterPinBinding? = null
    /**
     * Throws if read after onDestroyView has cleared `_binding`, so no listener or helper may use
     * it once the view is gone.
     */
    private val binding get() = _binding!!
    private var isPinIncorrect = false
    private lateinit var emailAddress: String
    /**
     * Replaced in onCreateView; if no LoginActivity hosts the fragment, it becomes the string
     * "null", because toString is called on a nullable value.
     */
    private var preLoginId = "NA"
    private var isLinkActivation = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingEnterPinBinding.inflate(inflater, container, false)
        // requireArguments throws when the fragment was created without an arguments bundle.
        isLinkActivation = OnboardingEnterPinFragmentArgs.fromBundle(requireArguments()).isLinkActivation
        emailAddress = OnboardingEnterPinFragmentArgs.fromBundle(requireArguments()).emailAddress
        isPinIncorrect = OnboardingEnterPinFragmentArgs.fromBundle(requireArguments()).isPinIncorrect
        // The safe cast leaves loginActivity null under any other host, and every later call goes
        // through ?., so those actions then do nothing.
        loginActivity = activity as? LoginActivity
        popupMenu = WebexPopupMenu(requireContext())
        preLoginId = loginActivity?.preLoginId.toString()
        binding.lifecycleOwner = viewLifecycleOwner

        // With the spinner off, the form is shown; for link activation the text asks the user to
        // confirm the email, and the PIN box and resend controls are hidden.
        if (!OnboardingEnterPinFragmentArgs.fromBundle(requireArguments()).showSpinner) {
            binding.obEnterPinProgressGroup.visibility = View.GONE
            binding.obEnterPinGroup.visibility = View.VISIBLE
            if (!isLinkActivation) {
                binding.obPinConfirmationText.text = getString(R.string.onboarding_account_confirm_pin, emailAddress)
                binding.obPinConfirmationView.visibility = View.VISIBLE
                binding.obDidntGetTheCodeText.visibility = View.VISIBLE
                binding.obSendPinAgainClickableText.visibility = View.VISIBLE
            } else {
                binding.obPinConfirmationText.text = getString(R.string.onboarding_account_confirm_email, emailAddress)
                binding.obPinConfirmationView.visibility = View.GONE
                binding.obDidntGetTheCodeText.visibility = View.GONE
                binding.obSendPinAgainClickableText.visibility = View.GONE
            }
        } else {
            beginLoading()
        }
        // Runs after both branches, so an incorrect-PIN flag from the arguments is applied whether
        // the spinner or the form is showing.
        handleIncorrectPinVisibility(isPinIncorrect)
        binding.obOpenEmailApp.setOnClickListener {
            openEmailApp()
        }
        binding.obHeaderRootView.obLogoHeaderSettings.setOnClickListener {
            popupMenu?.showAtLogin(webexPopupMenuOptions, it)
        }

        binding.obSendPinAgainClickableText.setOnClickListener {
            // Inside run the activity is the receiver; the same email is submitted again to
            // request another code.
            loginActivity?.run {
                verifyUserEnteredEmail(emailAddress)
                sendLoginTelemetry("SendPinAgain")
            }
        }
        binding.obUseDifferentEmailClickableText.setOnClickListener {
            loginActivity?.resetLogin()
        }

        // `it` is the entered PIN; the spinner is shown and any earlier error is cleared before
        // the activity verifies it.
        binding.obPinConfirmationView.setOtpCompletionListener {
            beginLoading()
            handleIncorrectPinVisibility(false)
            UIUtils.hideSoftKeyboard(requireActivity())
            TeamsLogger.debug("Login", "Completed entering pin, preLoginId: $preLoginId")
            loginActivity?.run {
                verifyUserEnteredPin(it)
                sendLoginTelemetry("VerifyUserEnteredPin")
            }
        }

        return binding.root
    }

    private fun handleIncorrectPinVisibility(
        isPinIncorrect: Boolean
    ) {
        if (isPinIncorrect) {
            binding.obIncorrectPinImage.visibility = View.VISIBLE
            binding.obIncorrectPinText.visibility = View.VISIBLE
        } else {
            binding.obIncorrectPinImage.visibility = View.GONE
            binding.obIncorrectPinText.visibility = View.GONE
        }
    }

    /**
     * Leaves the incorrect-PIN views alone; the PIN box and resend controls are hidden separately
     * because onCreateView may have made them visible.
     */
    private fun beginLoading() {
        binding.obEnterPinProgressGroup.visibility = View.VISIBLE
        binding.obEnterPinGroup.visibility = View.GONE
        binding.obPinConfirmationView.visibility = View.GONE
        binding.obDidntGetTheCodeText.visibility = View.GONE
        binding.obSendPinAgainClickableText.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }

    /**
     * Has three outcomes: when an intent exists, it records telemetry, logs and starts it; when
     * the intent is null, it records error telemetry, logs and shows a dialog; when
     * ActivityNotFoundException is thrown, it records error telemetry and logs a warning.
     */
    private fun openEmailApp() {
        try {
            val emailIntent = IntentUtils.getEmailInboxIntent(requireContext())
            if (emailIntent != null) {
                loginActivity?.sendLoginTelemetry("OpenEmailApp")
                TeamsLogger.debug("Login", "Opened email client, preLoginId: $preLoginId")
                startActivitySafely(emailIntent)
            } else {
                val errorMessage = "Cannot open email app since emailIntent is null, preLoginId: $preLoginId"
                loginActivity?.sendLoginTelemetry(
                    eventName = "OpenEmailApp",
                    isError = true,
                    errorType = LoginTelemetryUtils.ErrorType.OPEN_EMAIL_APP_ERROR.name,
                    error = "Failed opening email app",
                    errorDescription = errorMessage
                )
                TeamsLogger.debug(
                    "Login",
                    errorMessage
                )
                WebexAlertDialog.Builder(requireContext())
                    .setCancelable(true)
                    .setTitle("")
                    .setMessage(R.string.no_email_app)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
            }
        } catch (e: ActivityNotFoundException) {
            // Unlike the null-intent case, this path shows no dialog, so the user gets no
            // on-screen feedback.
            val errorMessage = "Cannot open email app, preLoginId: $preLoginId"
            loginActivity?.sendLoginTelemetry(
                eventName = "OpenEmailApp",
                isError = true,
                errorType = LoginTelemetryUtils.ErrorType.INVALID_OPERATION.name,
                error = "Activity not found",
                errorDescription = errorMessage
            )
            TeamsLogger.warn("Login", errorMessage)
        }
    }
}
