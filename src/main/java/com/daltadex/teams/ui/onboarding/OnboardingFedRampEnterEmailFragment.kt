/*
 * Shows the email-entry step of login for a FedRAMP-flagged setup, or only a progress indicator
 * when the showSpinner navigation argument is true. Each edit of the field stores the text, checks
 * it with the injected login view model's isValidEmail, and updates the Next button. The text
 * watcher and the terms checkbox listener apply the same rule: Next is enabled only while the box
 * is checked and the last check passed, and its text colour matches that state. Next hands the
 * typed address to the hosting LoginActivity after choosing a service URL by whether the
 * environment config reports integration mode. The binding exists only between onCreateView and
 * onDestroyView, and the typed address is kept across recreation under the EMAIL_ENTERED key.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.viewmodels.ILoginViewModel
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingFedrampEnterEmailBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.security.EnvConfig
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.UIUtils

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

import unnamed.sendAccessibilityEventWithDelay

class OnboardingFedRampEnterEmailFragment : BaseLoginFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views once its
     * view is destroyed.
     */
    private var _binding: FragmentOnboardingFedrampEnterEmailBinding? = null
    /**
     * Throws if read outside that window, for example by a callback that fires after
     * onDestroyView.
     */
    private val binding: FragmentOnboardingFedrampEnterEmailBinding
        get() = _binding!!

    /**
     * Last result from the text watcher; the checkbox listener reads it so ticking the box can
     * update the button without validating again.
     */
    private var isValidEmailAddress: Boolean = false
    /**
     * Latest text seen by the watcher; onSaveInstanceState saves this value, not the field's
     * current contents.
     */
    private var emailAddressString: String = ""

    private val scfLoginViewModel: ILoginViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingFedrampEnterEmailBinding.inflate(inflater, container, false)
        // Null when the host is not a LoginActivity, and every later loginActivity call is then
        // skipped.
        loginActivity = activity as? LoginActivity
        popupMenu = WebexPopupMenu(requireContext())
        binding.lifecycleOwner = viewLifecycleOwner

        // When showSpinner is true, only the progress group is shown and none of the form
        // listeners below are attached.
        val args = OnboardingFedRampEnterEmailFragmentArgs.fromBundle(requireArguments())
        if (!args.showSpinner) {
            binding.obFedrampEnterEmailGroup.visibility = View.VISIBLE
            binding.obFedrampEnterEmailProgressGroup.visibility = View.GONE
            if (appConfig.fedRampEnabled() != AppConfig.FedrampConfiguration.UNKNOWN) {
                // This is a FedRamp customer, never show the not FedRAMP customer link
                binding.obNotFedrampLinkGroup.visibility = View.GONE
                binding.obFedrampEnterEmailTextInputLayout.hint = getString(R.string.onboarding_enter_email_edit_text)
                // The box is ticked before its listener is attached below, so this change does not
                // run onFedRampAgreedToTerms.
                binding.obFedrampTermsAndConditions.isChecked = true
            } else {
                binding.obNotFedrampLinkGroup.visibility = View.VISIBLE
            }

            binding.obFedrampEnterEmailNextButton.setOnClickListener { onNext() }

            binding.obNotFedrampCustomerClickableText.setOnClickListener { onNotFedRAMPCustomer() }

            // The watcher is attached before any saved text is restored, so the setText below runs
            // it and recomputes validity and the button state.
            binding.obFedrampEnterEmailTextInput.addTextChangedListener(emailWatcher)

            binding.obFedrampTermsAndConditions.setOnCheckedChangeListener(onFedRampAgreedToTerms())

            //Check if there is previously saved state
            savedInstanceState?.let {
                val email = savedInstanceState.getString(EMAIL_ENTERED, "")
                binding.obFedrampEnterEmailTextInput.setText(email)
            }

            // The login hint is applied after any restored text.
            val email = appConfig.getLoginHint()
            if (email.isNotEmpty()) {
                prePopulateEmailAddress(email, binding.obFedrampEnterEmailTextInput, binding.obFedrampEnterEmailTextInputLayout)
            }
        } else {
            // Only the progress group is made visible; the form's listeners stay unattached.
            beginLoading()
        }

        // The settings header is wired in both branches.
        binding.obHeaderRootView.obLogoHeaderSettings.setOnClickListener { view ->
            popupMenu?.showAtLogin(webexPopupMenuOptions, view)
        }

        return binding.root
    }

    /**
     * Checked: Next is enabled exactly when isValidEmailAddress is true, with a matching colour.
     * Unchecked: Next is always disabled, whatever the address.
     */
    private fun onFedRampAgreedToTerms(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (isValidEmailAddress) {
                    binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_enabled_ldt))
                } else {
                    binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_disabled_ldt))
                }
                binding.obFedrampEnterEmailNextButton.isEnabled = isValidEmailAddress
            } else {
                binding.obFedrampEnterEmailNextButton.isEnabled = false
                binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_disabled_ldt))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Empty if the watcher has never fired.
        outState.putString(EMAIL_ENTERED, emailAddressString)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.obFedrampEnterEmailTextInput.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun onNext() {
        UIUtils.hideSoftKeyboard(requireActivity())
        // Reads the field directly rather than the cached emailAddressString.
        val emailString = binding.obFedrampEnterEmailTextInput.text.toString()
        val activity = (activity as? LoginActivity)
        // EnvConfig comes from the Koin root scope at click time, so a change to integration mode
        // takes effect on the next tap.
        val isIntegrationEnvMode = (getKoin().scopeRegistry.rootScope.get<EnvConfig>()).isIntegrationEnvMode()
        val overrideURL = if (isIntegrationEnvMode) "https://u2c-intb.service.example/u2c/api/v1" else "https://u2c.gov.service.example/u2c/api/v1"

        // Each activity call is skipped if the host is not a LoginActivity. Telemetry is sent
        // before the URL override and the verification.
        activity?.sendLoginTelemetry("EmailEntered")

        TeamsLogger.debug("Login", "Starting Login for user Environment: ${if (isIntegrationEnvMode) "INTEGRATION" else "PRODUCTION"}")

        // The override is set before the address is passed on for verification.
        activity?.setOverrideU2CUrl(overrideURL)
        activity?.verifyUserEnteredEmail(emailString)
    }

    private fun onNotFedRAMPCustomer() {
        // Navigates by destination id to the standard email-entry screen.
        findNavController().navigate(R.id.onboardingEnterEmailFragment)
    }

    private fun beginLoading() {
        binding.obFedrampEnterEmailGroup.visibility = View.GONE
        binding.obNotFedrampLinkGroup.visibility = View.GONE
        binding.obFedrampEnterEmailProgressGroup.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Example: with the box ticked, text the view model accepts enables Next in the enabled
     * colour. Text it rejects, or any text while the box is unticked, disables Next.
     */
    private val emailWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            emailAddressString = s.toString()
            isValidEmailAddress = scfLoginViewModel.isValidEmail(emailAddressString)
            if (binding.obFedrampTermsAndConditions.isChecked) {
                if (isValidEmailAddress) {
                    binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_enabled_ldt))
                } else {
                    binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_disabled_ldt))
                }
                binding.obFedrampEnterEmailNextButton.isEnabled = isValidEmailAddress
            } else {
                binding.obFedrampEnterEmailNextButton.isEnabled = false
                binding.obFedrampEnterEmailNextButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.onboarding_button_text_color_disabled_ldt))
            }
        }
    }

    companion object {
        private const val EMAIL_ENTERED = "EMAIL_ENTERED"
    }
}
