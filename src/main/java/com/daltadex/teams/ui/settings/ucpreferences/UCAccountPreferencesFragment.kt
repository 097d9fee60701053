/*
 * Shows one of three panels for setting up a phone-service account: server address and domain
 * entry, username and password sign-in, or the signed-in health status. The view model's
 * "preferences to show" LiveData picks the panel: showViews switches visibilities and then pulls
 * the current model itself. Separate LiveData streams push model updates, and each update is
 * dropped unless its panel is the one showing. The first two panels share one status container
 * (apply button, progress bar, error text), and the apply button submits whatever the current
 * panel holds. The signed-in panel renders three health sections, and each section's error text
 * can carry clickable recovery actions that call back into the view model.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.UCAccountInfo
import com.daltadex.scf.commonhead.models.UCAccountInformationModel
import com.daltadex.scf.commonhead.models.UCAccountLoginHealthState
import com.daltadex.scf.commonhead.models.UCAccountLoginModel
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountTelephonyHealthState
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthInfo
import com.daltadex.scf.commonhead.models.UCAccountVoicemailHealthState
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryActionInfo
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentUcAccountPreferencesSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UCAccountPreferencesFragment : BaseSettingsFragment(), View.OnClickListener {

    /**
     * Resolved through Koin on first access. That first happens in onViewCreated, when the
     * LiveData observers are registered.
     */
    private val ucAccountPreferenceViewModel: UCAccountPreferencesViewModel by lazy {
        getViewModel(UCAccountPreferencesViewModel::class)
    }

    /**
     * Taken from Koin's root scope rather than bound to this fragment. Only isEccCallingEnabled is
     * read from it, to pick the header text of the phone-service status.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy {
        getKoin().scopeRegistry.rootScope.get<MobileSettingsViewModel>(MobileSettingsViewModel::class)
    }

    /**
     * Assigned in onCreateView. Every method below reads it, so any call that comes before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUcAccountPreferencesSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUcAccountPreferencesSettingsBinding.inflate(inflater, container, false)
        // The flag is set before injectToolbar runs. The fragment then returns
        // viewWithTeamsToolbar rather than binding.root, so the layout is shown through the base
        // class's toolbar view.
        didAddNavUp = true
        injectToolbar(inflater, binding.root)
        updateTitle(R.string.phone_services)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener serves the whole fragment. onClick filters by view id and then by the panel
        // currently shown.
        binding.statusContainer.applyButton.setOnClickListener(this)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with a new view. A model observer may fire while another panel
        // is showing. The update methods then return early, and showViews pulls the current model
        // itself when a panel becomes visible.
        ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.observe(viewLifecycleOwner, Observer { viewToShow ->
            showViews(viewToShow)
        })
        ucAccountPreferenceViewModel.ucAccountServiceDiscoveryModelLiveData.observe(viewLifecycleOwner, Observer { model ->
            updateServiceDiscoveryLayout(model)
        })
        ucAccountPreferenceViewModel.ucAccountLoginModelLiveData.observe(viewLifecycleOwner, Observer { model ->
            updateNonSSOAccountLayout(model)
        })
        ucAccountPreferenceViewModel.ucAccountInformationModelLiveData.observe(viewLifecycleOwner, Observer { model ->
            updateLoggedInLayout(model)
        })
    }

    private fun showViews(viewToShow: UCAccountLoginPreferencesToShow) {
        // Runs on every panel switch, because the inputs that had focus may belong to a panel that
        // is now hidden.
        UIUtils.hideSoftKeyboard(requireContext(), requireView())
        TeamsLogger.debug(
            "PhoneServicePreference",
            "viewToShow -> $viewToShow"
        )
        when (viewToShow) {
            UCAccountLoginPreferencesToShow.ServiceDiscovery -> showServiceDiscoveryLayout()
            UCAccountLoginPreferencesToShow.AccountLogIn -> showNonSSOAccountLayout()
            UCAccountLoginPreferencesToShow.AccountInformation -> showLoggedInLayout()
        }
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.apply_button -> {
                // Reads the panel value at click time. A null value (nothing posted yet) or
                // AccountInformation falls into the empty else, so the tap does nothing.
                when (ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value) {
                    UCAccountLoginPreferencesToShow.ServiceDiscovery -> setupAddressServerAndDomain()
                    UCAccountLoginPreferencesToShow.AccountLogIn -> nonSSOLogin()
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Resets the status container to a baseline: labelled button visible, progress bar and error
     * hidden. The update call that follows in each show method then applies the model's actual
     * state.
     */
    private fun initStatusLayout(statusString: Int) {
        binding.statusContainer.applyButton.setText(statusString)
        binding.statusContainer.statusLayout.visibility = View.VISIBLE
        binding.statusContainer.applyButton.visibility = View.VISIBLE
        binding.statusContainer.progressBar.visibility = View.GONE
        binding.statusContainer.errorInfoLayout.visibility = View.GONE
    }

    /**
     * An empty error string hides the error row. isInLogin swaps the button for the progress bar.
     * For example, ("Apply", "", true) leaves the error hidden, sets the label on a hidden button
     * and shows the progress bar.
     */
    private fun updateStatusLayout(buttonString: String, error: String, isInLogin: Boolean = false) {
        binding.statusContainer.errorInfoLayout.visibility = if (error.isNotEmpty()) View.VISIBLE else View.GONE
        binding.statusContainer.errorInfo.text = error

        binding.statusContainer.applyButton.text = buttonString
        binding.statusContainer.applyButton.visibility = if (isInLogin) View.GONE else View.VISIBLE
        binding.statusContainer.progressBar.visibility = if (isInLogin) View.VISIBLE else View.GONE
    }

    private fun showServiceDiscoveryLayout() {
        binding.serverDomainContainer.serverDomainLayout.visibility = View.VISIBLE
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
        binding.loggedInContainer.ucSignedInLayout.visibility = View.GONE

        initStatusLayout(R.string.uc_settings_apply)
        // The model is pulled directly because any LiveData emission made while this panel was
        // hidden was discarded by the guard below.
        updateServiceDiscoveryLayout(ucAccountPreferenceViewModel.getUCAccountServiceDiscoveryModel())
    }

    private fun updateServiceDiscoveryLayout(inputModel: UCAccountServiceDiscoveryModel) {
        // The same guard appears in all three update methods: a model for a panel that isn't
        // showing is only logged.
        if (ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value != UCAccountLoginPreferencesToShow.ServiceDiscovery) {
            TeamsLogger.debug(
                "PhoneServicePreference",
                "viewToShow when update domain layout: ${ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value}"
            )
            return
        }
        // One editability flag locks or unlocks all three fields together. The backup field's
        // visibility is controlled separately by showBackupAddress.
        val isEditable = inputModel.isEditable

        binding.serverDomainContainer.serverAddress.isEnabled = isEditable
        binding.serverDomainContainer.serverAddress.setText(inputModel.uDSServerAddress)

        binding.serverDomainContainer.ucDomain.isEnabled = isEditable
        binding.serverDomainContainer.ucDomain.setText(inputModel.ucDomain)

        binding.serverDomainContainer.backupUcDomain.visibility =
            if (inputModel.showBackupAddress) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.serverDomainContainer.backupUcDomain.isEnabled = isEditable
        binding.serverDomainContainer.backupUcDomain.setText(inputModel.uDSBackupServerAddress)

        // The model's subtitle fills the error row, so an empty subtitle hides it. isConnecting
        // swaps the button for the progress bar.
        updateStatusLayout(inputModel.applyButton.text, inputModel.subtitle, inputModel.isConnecting)
    }

    private fun showNonSSOAccountLayout() {
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.VISIBLE
        binding.loggedInContainer.ucSignedInLayout.visibility = View.GONE
        binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE

        initStatusLayout(R.string.uc_settings_sign_in)

        updateNonSSOAccountLayout(ucAccountPreferenceViewModel.getUCAccountLoginModel())
    }

    private fun updateNonSSOAccountLayout(nonSSOAccountModel: UCAccountLoginModel) {
        if (ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value != UCAccountLoginPreferencesToShow.AccountLogIn) {
            TeamsLogger.debug(
                "PhoneServicePreference",
                "viewToShow when update non-sso account layout: ${ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value}"
            )
            return
        }

        binding.nonSsoSigninContainer.username.setText(nonSSOAccountModel.username)
        binding.nonSsoSigninContainer.password.setText(nonSSOAccountModel.password)
        // The input type is set after the text on every update, combining the text class with the
        // password variation so the field stays masked.
        binding.nonSsoSigninContainer.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT

        updateStatusLayout(nonSSOAccountModel.applyButton.text, nonSSOAccountModel.error, nonSSOAccountModel.isConnecting)
    }

    private fun showLoggedInLayout() {
        binding.loggedInContainer.ucSignedInLayout.visibility = View.VISIBLE
        binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE
        // The whole status container is hidden on this panel, so the apply button can't be tapped
        // here. This matches the empty branch in onClick.
        binding.statusContainer.statusLayout.visibility = View.GONE
        binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE

        updateLoggedInLayout(ucAccountPreferenceViewModel.getUCAccountInformationModel())
    }

    private fun updateLoggedInLayout(loggedInModel: UCAccountInformationModel) {
        if (ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value != UCAccountLoginPreferencesToShow.AccountInformation) {
            TeamsLogger.debug(
                "PhoneServicePreference",
                "viewToShow when update logged in layout: ${ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.value}"
            )
            return
        }

        // The three sections are updated independently, and each one decides its own visibility
        // from its own health info.
        updateAccountInfoStatus(loggedInModel.loginHealthInfo)
        updatePhoneServiceStatus(loggedInModel.telephonyHealthInfo)
        updateVoicemailServiceStatus(loggedInModel.voicemailHealthInfo)
    }

    private fun updateAccountInfoStatus(accountInfo: UCAccountInfo) {
        // Only the visibility depends on showUsername. The username and server texts are written
        // in either case.
        binding.loggedInContainer.accountInfoLayout.visibility = if (accountInfo.showUsername) View.VISIBLE else View.GONE
        binding.loggedInContainer.signedInUserName.text = accountInfo.username
        binding.loggedInContainer.serverName.text = accountInfo.serverAddress

        // The status label is followed by the action links. For example, an empty label with one
        // action "Retry" gives " Retry", which is not empty, so the container is shown unless the
        // state is Success.
        val error = SpannableStringBuilder(accountInfo.statusLabel)
        val spanActions = getSpanActions(accountInfo.actions)
        if (spanActions.isNotEmpty()) {
            error.append(spanActions)
            // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod. It is
            // set only when links exist and is never cleared.
            binding.loggedInContainer.accountErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        val isSuccess = accountInfo.state == UCAccountLoginHealthState.Success
        // Success always hides the container, even when the label or actions are not empty.
        binding.loggedInContainer.accountErrorInfoContainer.visibility = if (isSuccess || error.isEmpty()) View.GONE else View.VISIBLE
        binding.loggedInContainer.accountErrorInfo.text = error
    }

    private fun updatePhoneServiceStatus(telephonyHealthInfo: UCAccountTelephonyHealthInfo) {
        // The header text chosen here is passed as the format argument to every status string in
        // the branches below.
        val ucPhoneServiceConnectedHeaderText = if (mobileSettingsViewModel.isEccCallingEnabled) {
            getString(R.string.uc_login_phone_services_uc_login_connected_unified_cm)
        } else {
            getString(R.string.uc_login_phone_services_uc_login_connected_webex_calling)
        }
        // Connected and ConnectedInSRSTMode render the same way. The GONE set on the error row
        // here is not final, because the visibility is set again after the when from the actual
        // error text.
        when (telephonyHealthInfo.state) {
            UCAccountTelephonyHealthState.Connected, UCAccountTelephonyHealthState.ConnectedInSRSTMode -> {
                binding.loggedInContainer.phoneServiceStatusLabel.text =
                    getString(R.string.uc_login_phone_service_connected_with_param, ucPhoneServiceConnectedHeaderText)
                binding.loggedInContainer.phoneServiceStatusIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_check_circle_green_20, null)
                )
                binding.loggedInContainer.phoneServiceStatusIcon.visibility = View.VISIBLE
                binding.loggedInContainer.phoneServiceProgressBar.visibility = View.GONE
                binding.loggedInContainer.phoneServiceErrorInfo.visibility = View.GONE
            }
            // The icon drawable is left unchanged and only hidden while the progress bar spins.
            UCAccountTelephonyHealthState.Connecting -> {
                binding.loggedInContainer.phoneServiceStatusLabel.text =
                    getString(R.string.uc_login_phone_service_connecting_with_param, ucPhoneServiceConnectedHeaderText)

                binding.loggedInContainer.phoneServiceStatusIcon.visibility = View.GONE
                binding.loggedInContainer.phoneServiceProgressBar.visibility = View.VISIBLE
            }
            UCAccountTelephonyHealthState.Disconnected -> {
                binding.loggedInContainer.phoneServiceStatusLabel.text =
                    getString(R.string.uc_login_phone_service_disconnected_with_param, ucPhoneServiceConnectedHeaderText)
                binding.loggedInContainer.phoneServiceStatusIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_clear_red_20, null)
                )
                binding.loggedInContainer.phoneServiceStatusIcon.visibility = View.VISIBLE
                binding.loggedInContainer.phoneServiceProgressBar.visibility = View.GONE
            }

            // Rendered exactly like Disconnected: the same string, the same red icon.
            UCAccountTelephonyHealthState.NoDeviceConfigured -> {
                binding.loggedInContainer.phoneServiceStatusLabel.text =
                    getString(R.string.uc_login_phone_service_disconnected_with_param, ucPhoneServiceConnectedHeaderText)
                binding.loggedInContainer.phoneServiceStatusIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_clear_red_20, null)
                )
                binding.loggedInContainer.phoneServiceStatusIcon.visibility = View.VISIBLE
                binding.loggedInContainer.phoneServiceProgressBar.visibility = View.GONE
            }
        }

        val error = SpannableStringBuilder(telephonyHealthInfo.errorString)
        val spanActions = getSpanActions(telephonyHealthInfo.actions)
        if (spanActions.isNotEmpty()) {
            error.append(spanActions)
            binding.loggedInContainer.phoneServiceErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        // This decides the final visibility of the error row for every state. For example,
        // Connected with a non-empty errorString still shows the row.
        binding.loggedInContainer.phoneServiceErrorInfo.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
        binding.loggedInContainer.phoneServiceErrorInfo.text = error
    }

    private fun updateVoicemailServiceStatus(voicemailHealthInfo: UCAccountVoicemailHealthInfo) {
        // Same pattern as the phone section, but with fixed labels and no header argument.
        when (voicemailHealthInfo.state) {
            UCAccountVoicemailHealthState.Connected -> {
                binding.loggedInContainer.voicemailServiceStatusLabel.text = getString(R.string.uc_settings_connected)
                binding.loggedInContainer.voicemailServiceStatusIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_check_circle_green_20, null)
                )
                binding.loggedInContainer.voicemailServiceStatusIcon.visibility = View.VISIBLE
                binding.loggedInContainer.voicemailServiceProgressBar.visibility = View.GONE
                binding.loggedInContainer.voicemailServiceErrorInfo.visibility = View.GONE
            }
            UCAccountVoicemailHealthState.Connecting -> {
                binding.loggedInContainer.voicemailServiceStatusLabel.text = getString(R.string.uc_settings_connecting)

                binding.loggedInContainer.voicemailServiceStatusIcon.visibility = View.GONE
                binding.loggedInContainer.voicemailServiceProgressBar.visibility = View.VISIBLE
            }
            UCAccountVoicemailHealthState.Disconnected -> {
                binding.loggedInContainer.voicemailServiceStatusLabel.text = getString(R.string.uc_settings_disconnected)
                binding.loggedInContainer.voicemailServiceStatusIcon.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_clear_red_20, null)
                )
                binding.loggedInContainer.voicemailServiceStatusIcon.visibility = View.VISIBLE
                binding.loggedInContainer.voicemailServiceProgressBar.visibility = View.GONE
            }
        }

        val error = SpannableStringBuilder(voicemailHealthInfo.errorString)
        val spanActions = getSpanActions(voicemailHealthInfo.actions)
        if (spanActions.isNotEmpty()) {
            error.append(spanActions)
            binding.loggedInContainer.voicemailServiceErrorInfo.movementMethod = LinkMovementMethod.getInstance()
        }
        // As in the phone section, this line overrides the GONE set in the Connected branch.
        binding.loggedInContainer.voicemailServiceErrorInfo.visibility = if (error.isEmpty()) View.GONE else View.VISIBLE
        binding.loggedInContainer.voicemailServiceErrorInfo.text = error
    }

    // Builds clickable recovery-action links, each prefixed with a space
    private fun getSpanActions(actions: List<UCConnectionRecoveryActionInfo>): SpannableStringBuilder {
        // An empty action list returns an empty builder, which the callers check before appending
        // it and setting the movement method. Two actions named "Retry" and "Check" give " Retry
        // Check".
        val actionsText = SpannableStringBuilder()
        for (info in actions) {
            val spanText = SpannableString(info.name)
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The recovery request is always sent. Navigation to the health checker is
                    // added only for OpenHealthChecker, and only after the request.
                    ucAccountPreferenceViewModel.performRecovery(info.action)
                    if (info.action == UCConnectionRecoveryAction.OpenHealthChecker) {
                        findNavController().navigateOrCatch(
                            context = context,
                            direction = MainNavDirections.actionGlobalHealthCheckerFragment()
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // requireContext throws IllegalStateException if the span is drawn while the
                    // fragment is detached. The underline is removed so the link is shown by
                    // colour alone.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.teams_settings_phone_service_connection_action)
                    ds.isUnderlineText = false
                }
            }
            // The span covers the whole action name. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
            // stretching over text appended later, such as the next action's leading space.
            spanText.setSpan(clickSpan, 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            actionsText.append(" ")
            actionsText.append(spanText)
        }
        return actionsText
    }

    private fun setupAddressServerAndDomain() {
        TeamsLogger.debug(
            "PhoneServicePreference",
            "setupAddressServerAndDomain"
        )
        // Both values are trimmed, so input made only of whitespace counts as empty.
        val serverAddress = binding.serverDomainContainer.serverAddress.text.trim()
        val domain = binding.serverDomainContainer.ucDomain.text.trim()

        // Either field on its own is enough. A domain with an empty server address is still
        // submitted, and the toast appears only when both are empty. The backup field is not read
        // here.
        if (serverAddress.isNotEmpty() || domain.isNotEmpty()) {
            UIUtils.hideSoftKeyboard(requireContext(), requireView())
            // The button is hidden at once so it can't be tapped again until the next model update
            // sets its visibility through updateStatusLayout.
            binding.statusContainer.applyButton.visibility = View.GONE
            ucAccountPreferenceViewModel.setManualUDSServerAndUCDomain(serverAddress.toString(), domain.toString())
        } else {
            Toaster.showShort(context, R.string.uc_settings_phone_service_address_domain_not_empty)
        }
    }

    private fun nonSSOLogin() {
        TeamsLogger.debug(
            "PhoneServicePreference",
            "nonSSOLogin"
        )
        // A null field becomes "". The username is trimmed, so "  " counts as an empty username.
        val username = binding.nonSsoSigninContainer.username.text?.trim() ?: ""
        // Unlike the username, the password is not trimmed, so a password of only spaces passes
        // the check. Both fields must be non-empty to log in.
        val password = binding.nonSsoSigninContainer.password.text ?: ""
        if (username.isNotEmpty() && password.isNotEmpty()) {
            UIUtils.hideSoftKeyboard(requireContext(), requireView())
            binding.statusContainer.applyButton.visibility = View.GONE
            // The values are passed as plain strings, and the result comes back only through the
            // login model LiveData.
            ucAccountPreferenceViewModel.loginWithUserNamePassword(username.toString(), password.toString())
        } else {
            Toaster.showShort(context, R.string.uc_settings_phone_service_user_name_password_not_empty)
        }
    }
}
