/*
 * Drives the first onboarding screen, where the user types an email address or picks Google or
 * FedRAMP sign-in. onCreateView inflates the binding, registers emailWatcher, restores or
 * pre-fills the address, and picks the form or a loading state from the showSpinner argument. Each
 * text change flows through emailWatcher into emailAddressString and the Next button state.
 * Tapping Next sets the U2C URL on LoginActivity, then hands the address to it. The binding is
 * live only between onCreateView and onDestroyView.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.viewmodels.ILoginViewModel
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingEnterEmailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.GoogleSignInAuth
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.clearFullScreenStatusBar
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import unnamed.sendAccessibilityEventWithDelay

/**
 * Sets the inherited progressBar, loginActivity, popupMenu and googleSignInAuth properties, so the
 * base class and this fragment share them.
 */
class OnboardingEnterEmailFragment : ThirdPartySignInBaseFragment() {

    private var _binding: FragmentOnboardingEnterEmailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    // Resolved lazily from the Koin root scope
    private val scfLoginViewModel: ILoginViewModel by inject()

    /**
     * Mirrors the field's latest text through emailWatcher; it stays empty until the first change,
     * so that is what gets saved before any typing.
     */
    private var emailAddressString = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingEnterEmailBinding.inflate(inflater, container, false)

        progressBar = binding.obEnterEmailProgressBar
        // Null when the host is not a LoginActivity; every later loginActivity?. call then does
        // nothing.
        loginActivity = activity as? LoginActivity

        popupMenu = WebexPopupMenu(requireContext())

        binding.lifecycleOwner = viewLifecycleOwner

        val args = OnboardingEnterEmailFragmentArgs.fromBundle(requireArguments())
        val showSpinner = args.showSpinner

        binding.obEnterEmailNextButton.setOnClickListener {
            onNext()
        }

        binding.obFedrampCustomerClickableText.setOnClickListener {
            onFedRAMPCustomer()
        }

        // The watcher is registered before any setText below, so a restored or pre-filled address
        // also runs validation and sets the Next button state.
        binding.obEnterEmailTextInput.addTextChangedListener(emailWatcher)

        if (savedInstanceState != null) {
            val emailEntered = savedInstanceState.getString(EMAIL_ENTERED, "")
            binding.obEnterEmailTextInput.setText(emailEntered)
        }

        // Runs after the saved-state restore, so a non-empty login hint is applied after the
        // restored text.
        val loginHint = appConfig.getLoginHint()
        if (loginHint.isNotEmpty()) {
            prePopulateEmailAddress(
                loginHint,
                binding.obEnterEmailTextInput, binding.obEnterEmailTextInputLayout
            )
        }

        loginActivity?.let { activity ->
            when (activity.allowAlternateSignIn() && BrowserUtils.shouldUseChromeCustomTabs()) {
                false -> binding.obGoogleSignInButton.visibility = View.GONE
                true -> {
                    binding.obGoogleSignInButton.visibility = View.VISIBLE
                    binding.obGoogleSignInButton.setOnClickListener { onClickGoogleSignInButton() }
                }
            }
        } ?: run {
            binding.obGoogleSignInButton.visibility = View.GONE
        }

        if (!showSpinner) {
            binding.obEnterEmailGroup.visibility = View.VISIBLE
            // The FedRAMP link is offered only while the FedRAMP setting is UNKNOWN; any known
            // value hides it.
            binding.obFedrampCustomerClickableText.visibility =
                if (appConfig
                        .fedRampEnabled() != AppConfig.FedrampConfiguration.UNKNOWN
                ) View.GONE else View.VISIBLE
            binding.obEnterEmailProgressGroup.visibility = View.GONE
        } else {
            // With showSpinner set, the form, FedRAMP link and progress groups are switched, but
            // the Google button is left INVISIBLE rather than GONE.
            beginLoading()
        }

        binding.obHeaderRootView.obLogoHeaderSettings.setOnClickListener {
            popupMenu?.showAtLogin(webexPopupMenuOptions, it)
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Saves the watcher's copy of the text under the same key that onCreateView reads back.
        outState.putString(EMAIL_ENTERED, emailAddressString)

        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        loginActivity?.let {
            it.window?.let { window ->

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                window.clearFullScreenStatusBar(
                    resources.getBoolean(
                        R.bool.window_light_status_bar
                    )
                )

                window.statusBarColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_header_background_color_ldt
                )
            }
        }

        // Moves accessibility focus to the screen title when it returns to the foreground.
        binding.obEnterEmailTitle.sendAccessibilityEventWithDelay(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    private fun onNext() {
        UIUtils.hideSoftKeyboard(requireActivity())

        val emailAddress = binding.obEnterEmailTextInput.text.toString()

        val envConfig: EnvConfig = getKoin().get()

        val integrationMode = envConfig.isIntegrationEnvMode()
        // Integration mode selects the integration U2C endpoint, otherwise the production one; the
        // value is read from Koin on each tap.
        val newU2CUrl = when (integrationMode) {
            true -> "https://u2c-intb.ciscospark.com/u2c/api/v1"
            false -> "https://u2c.wbx2.com/u2c/api/v1"
        }

        loginActivity?.sendLoginTelemetry("EmailEntered")

        TeamsLogger.debug(
            "Login",
            "Starting Login for user Environment: " + if (integrationMode)
                "INTEGRATION" else "PRODUCTION"
        )
        // The override URL is set before verification is requested, and the address is stored on
        // the activity after it.
        loginActivity?.setOverrideU2CUrl(newU2CUrl)

        loginActivity?.verifyUserEnteredEmail(emailAddress)
        loginActivity?.setEmailAddress(emailAddress)
    }

    private fun onFedRAMPCustomer() {
        findNavController().navigate(R.id.onboardingFedRampEnterEmailFragment)
    }

    private fun beginLoading() {
        binding.obEnterEmailGroup.visibility = View.GONE
        binding.obGoogleSignInButton.visibility = View.INVISIBLE
        binding.obFedrampCustomerClickableText.visibility = View.GONE
        binding.obEnterEmailProgressGroup.visibility = View.VISIBLE
    }

    private fun onClickGoogleSignInButton() {
        TeamsLogger.debug("Login ThirdParty-Google", "signin")

        loginActivity?.let {
            // Send login telemetry when the social media (Google) sign in button is tapped
            it.sendLoginTelemetry("ThirdPartySSOProviderType")
            // A new GoogleSignInAuth is built on each tap, replacing any earlier instance held in
            // the shared property.
            googleSignInAuth = GoogleSignInAuth(it, this, false)
            // Inside this lambda, it is the failure passed back, not the activity; its message is
            // shown as a long toast.
            googleSignInAuth?.signIn(failedOneTapSignInFunc = {
                Toast.makeText(context, it.message.toString(), Toast.LENGTH_LONG).show()
            })
            // The progress bar is shown after sign-in starts, and only when a LoginActivity
            // exists.
            binding.obEnterEmailProgressBar.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping progressBar and _binding here keeps no views referenced after the view is
        // destroyed.
        this.progressBar = null
        _binding = null
    }

    private val emailWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

            emailAddressString = charSequence.toString()

            // Validity is decided entirely by the shared login view model on every keystroke.
            val isValidEmail = scfLoginViewModel.isValidEmail(emailAddressString)

            if (isValidEmail) {
                binding.obEnterEmailNextButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onboarding_button_text_color_enabled_ldt
                    )
                )
            } else {
                binding.obEnterEmailNextButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onboarding_button_text_color_disabled_ldt
                    )
                )
            }

            // The button is enabled only for a valid address, so onNext runs only while the field
            // holds text the view model accepts.
            binding.obEnterEmailNextButton.isEnabled = isValidEmail
        }
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and the restore in onCreateView.
         */
        private const val EMAIL_ENTERED = "EMAIL_ENTERED"
    }
}
