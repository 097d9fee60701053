/*
 * A settings screen for phone services that redraws itself from the UCLoginPreferencesModel
 * LiveData of UCPreferencesViewModel and shows one of three forms: manual server and domain entry,
 * username and password sign-in, or the signed-in status of an SSO session. The signed-in panel
 * comes in an older or an enhanced layout, chosen on each redraw by a flag from
 * MobileSettingsViewModel. Taps on the apply and renew-session buttons, and on the action link in
 * the enhanced panel, go back to the view model, UCConnectionManager or navigation. A separate
 * connecting LiveData switches the screen to a connecting state, and the showProgress field, set
 * by the last click, decides whether the status progress bar shows then.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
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
import com.daltadex.scf.commonhead.models.UCConnectionIndicator
import com.daltadex.scf.commonhead.models.UCLoginConnectionAction
import com.daltadex.scf.commonhead.models.UCLoginConnectionStatus
import com.daltadex.scf.commonhead.models.UCLoginPreferencesModel
import com.daltadex.scf.commonhead.models.UCLoginPreferencesToShow
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentUcPreferencesSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.base.showConnectionStatusDialog
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.UIUtils

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for both the apply button and the renew-session button and tells
 * them apart by view id in onClick.
 */
class UCPreferencesFragment: BaseSettingsFragment(), View.OnClickListener {

	/**
	 * Assigned in onCreateView, so every method that touches it depends on the view existing;
	 * observers are only registered afterwards, in onViewCreated.
	 */
	private lateinit var binding : FragmentUcPreferencesSettingsBinding

	/**
	 * Fragment-scoped view model from Koin, while the two fields below are resolved lazily through
	 * inject().
	 */
	private val ucPreferenceViewModel: UCPreferencesViewModel by viewModel()
	private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
	private val ucConnectionManager: UCConnectionManager by inject()
	/**
	 * Written by onClick and read by updateConnectingStatus: false after a renew-session tap keeps
	 * the status progress bar hidden, and true after apply shows it; it starts true, so a
	 * connecting emission before any click shows the bar.
	 */
	private var showProgress = true

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?): View? {
		binding = FragmentUcPreferencesSettingsBinding.inflate(inflater, container, false)
		didAddNavUp = true
		injectToolbar(inflater, binding.root)
		updateTitle(R.string.phone_services)
		// Returns the toolbar-wrapped view prepared by the base class rather than binding.root.
		return viewWithTeamsToolbar
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.statusContainer.applyButton.setOnClickListener(this@UCPreferencesFragment)
		binding.signedInContainer.ssoRenewSession.setOnClickListener(this@UCPreferencesFragment)

		// Observed with viewLifecycleOwner so the observers end with the view; each emission
		// redraws the whole screen through showViews.
		ucPreferenceViewModel.ucLoginPreferencesModel.observe(viewLifecycleOwner, Observer { ucLoginPreferencesModel ->
			showViews(ucLoginPreferencesModel)
		})
		// Only true emissions act; a false one changes nothing, so the connecting state stays
		// until the next preferences model redraws the screen.
		ucPreferenceViewModel.ucLoginConnectingData.observe(viewLifecycleOwner, Observer { connecting ->
			if (connecting) {
				updateConnectingStatus()
			}
		})
	}

	override fun onClick(view: View) {
		when(view.id) {
			R.id.sso_renew_session -> {
				// Hides the status progress bar for the connecting state this request triggers,
				// since the renew flow is shown elsewhere.
				showProgress = false
				TeamsLogger.debug(TAG, "Reestablish sso session")
				ucPreferenceViewModel.reestablishSSOSession()
			}
			R.id.apply_button-> {
				showProgress = true
				// Reads the view type from the view model at click time, not from the last
				// observed model; SSO and other types make apply do nothing.
				when (ucPreferenceViewModel.viewToShow()) {
					UCLoginPreferencesToShow.UDServerPreferences ->
						setupAddressServerAndDomain()
					UCLoginPreferencesToShow.NonSSOPreferences ->
						nonSSOLogin()
					else -> Unit
				}
			}
		}
	}

	private fun showViews(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		// Runs on every emission, so a redraw always closes the keyboard, including after a
		// successful submit.
		UIUtils.hideSoftKeyboard(requireContext(), requireView())
		val viewToShow = ucLoginPreferencesModel.viewToShow
		TeamsLogger.debug(TAG, "viewToShow -> $viewToShow")
		// Types other than the three handled leave every view as it was.
		when (viewToShow) {
			UCLoginPreferencesToShow.UDServerPreferences ->
				updateUCMServer(ucLoginPreferencesModel)
			UCLoginPreferencesToShow.NonSSOPreferences ->
				setupNonSSOViews(ucLoginPreferencesModel)
			UCLoginPreferencesToShow.SSOPreferences ->
				setupSSOViews(ucLoginPreferencesModel)
			else ->
				Unit
		}
	}

	/**
	 * Hides both signed-in layouts and the sign-in form and shows only the server and domain form.
	 */
	private fun updateUCMServer(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		binding.signedInContainer.signedInLayout.visibility = View.GONE
		binding.signedInEnhanceContainer.ucSignedInLayout.visibility = View.GONE
		binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
		binding.serverDomainContainer.serverDomainLayout.visibility = View.VISIBLE

		// The setText calls below overwrite anything the user typed whenever a new model arrives.
		val manualUDSServerInputModel = ucPreferenceViewModel.getManualUDSServerInputModel()
		val isEditable = manualUDSServerInputModel.isEditable
		binding.serverDomainContainer.serverAddress.isEnabled = isEditable
		binding.serverDomainContainer.serverAddress.setText(manualUDSServerInputModel.uDSServerAddress)
		binding.serverDomainContainer.ucDomain.isEnabled = isEditable
		binding.serverDomainContainer.ucDomain.setText(manualUDSServerInputModel.ucDomain)
		// The backup field is filled and its enabled state is set even when it is hidden.
		binding.serverDomainContainer.backupUcDomain.visibility = if (manualUDSServerInputModel.showBackupAddress) View.VISIBLE else View.GONE
		binding.serverDomainContainer.backupUcDomain.isEnabled = isEditable
		binding.serverDomainContainer.backupUcDomain.setText(manualUDSServerInputModel.uDSBackupServerAddress)

		// The apply button gets the apply label and the model's error text, if any.
		updateStatusLayout(R.string.uc_settings_apply, ucLoginPreferencesModel.errorText)
	}

	/**
	 * Leaves the status container alone here; updateSignedInLayout decides whether it shows.
	 */
	private fun setupSSOViews(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE
		binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
		updateSignedInLayout(ucLoginPreferencesModel)
	}

	private fun setupNonSSOViews(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		binding.serverDomainContainer.serverDomainLayout.visibility = View.GONE
		// Order matters: updateNonSSOLayout makes the status area visible, then
		// updateSignedInLayout may hide it again when the user is connected or signed in.
		updateNonSSOLayout(ucLoginPreferencesModel)
		updateSignedInLayout(ucLoginPreferencesModel)
	}

	private fun updateNonSSOLayout(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		// When authenticated the form is hidden; otherwise it is refilled from the model's
		// credentials.
		if (ucLoginPreferencesModel.nonSSOModel.isNonSSOAuthenticated) {
			binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.GONE
		} else {
			binding.nonSsoSigninContainer.nonSsoSignInLayout.visibility = View.VISIBLE
			binding.nonSsoSigninContainer.username.setText(ucLoginPreferencesModel.credentials.username)
			binding.nonSsoSigninContainer.password.setText(ucLoginPreferencesModel.credentials.password)
			// Combines the text class with the password variation so the field masks its
			// characters; the variation alone would carry no input class.
			binding.nonSsoSigninContainer.password.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
		}
		// The status area is shown in both branches and may be hidden afterwards by the signed-in
		// layout.
		updateStatusLayout(R.string.uc_settings_sign_in, ucLoginPreferencesModel.errorText)
	}

	/**
	 * Resets the status area to its idle state: apply visible again (undoing the hiding in
	 * setupAddressServerAndDomain and nonSSOLogin), progress hidden, and the error row shown only
	 * for non-empty text, so "" gives GONE.
	 */
	private fun updateStatusLayout(textId: Int, errorMessage: String) {
		binding.statusContainer.applyButton.setText(textId)
		binding.statusContainer.statusLayout.visibility = View.VISIBLE
		binding.statusContainer.applyButton.visibility = View.VISIBLE
		binding.statusContainer.progressBar.visibility = View.GONE
		binding.statusContainer.errorInfoLayout.visibility = if (errorMessage.isNotEmpty()) View.VISIBLE else View.GONE
		binding.statusContainer.errorInfo.text = errorMessage
	}

	private fun updateSignedInLayout(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		val phoneServiceConnectionStatusEnhancementEnabled = mobileSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled()
		// Both signed-in layouts are hidden first so that only the one picked by the flag can end
		// up visible.
		binding.signedInContainer.signedInLayout.visibility = View.GONE
		binding.signedInEnhanceContainer.ucSignedInLayout.visibility = View.GONE

		if (phoneServiceConnectionStatusEnhancementEnabled) {
			updateNewSignedInLayout(ucLoginPreferencesModel)
		} else {
			updateOldSignedInLayout(ucLoginPreferencesModel)
		}
	}

	/**
	 * Older signed-in layout: for non-SSO it shows only when connected, with the status area as
	 * its opposite and no renew button; for SSO it always shows, with the renew container only
	 * while disconnected.
	 */
	private fun updateOldSignedInLayout(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		val isConnected = ucLoginPreferencesModel.isConnected
		val username = ucLoginPreferencesModel.credentials.username
		when (ucLoginPreferencesModel.viewToShow) {
			UCLoginPreferencesToShow.NonSSOPreferences -> {
				binding.signedInContainer.signedInLayout.visibility = if (isConnected) View.VISIBLE else View.GONE
				binding.statusContainer.statusLayout.visibility = if(isConnected) View.GONE else View.VISIBLE
				binding.signedInContainer.displayName.text = username
				binding.signedInContainer.statusText.text = ucLoginPreferencesModel.nonSSOModel.authStatusLabel
				binding.signedInContainer.ssoRenewSession.visibility = View.GONE
			}
			UCLoginPreferencesToShow.SSOPreferences -> {
				binding.signedInContainer.signedInLayout.visibility = View.VISIBLE
				binding.statusContainer.statusLayout.visibility = View.GONE
				binding.signedInContainer.displayName.text = username
				binding.signedInContainer.newSessionContainer.visibility = if (isConnected) View.GONE else View.VISIBLE
				if (isConnected) {
					binding.signedInContainer.statusText.text = ucLoginPreferencesModel.ssoModel.authStatusLabel
					binding.signedInContainer.statusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_green, null))
				} else {
					// When both flags are true the first check wins, so the disconnected text
					// names the first service label, not the second.
					binding.signedInContainer.statusText.text = if (mobileSettingsViewModel.isBroadCloudCallingEnabled) {
						resources.getString(R.string.uc_settings_disconnected_with_param,
							resources.getString(R.string.uc_login_phone_services_uc_login_connected_webex_calling))
					} else if (mobileSettingsViewModel.isEccCallingEnabled) {
						resources.getString(R.string.uc_settings_disconnected_with_param,
							resources.getString(R.string.uc_login_phone_services_uc_login_connected_unified_cm))
					} else {
						resources.getString(R.string.uc_settings_disconnected)
					}
					binding.signedInContainer.statusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_clear_circle_red, null))
				}
			}
			else -> Unit
		}
		// Applied after either branch and never reversed here; INVISIBLE keeps the name's space in
		// the layout.
		if (mobileSettingsViewModel.isBroadWorksCallingEnabled) {
			binding.signedInContainer.displayName.visibility = View.INVISIBLE
		}
	}

	/**
	 * Enhanced signed-in layout: its visibility, the user and server rows, an error line with an
	 * optional action link and a connection-status row.
	 */
	private fun updateNewSignedInLayout(ucLoginPreferencesModel: UCLoginPreferencesModel) {
		TeamsLogger.debug(TAG, "login preference to show: ${ucLoginPreferencesModel.viewToShow}")
		// SSO always counts as signed in, non-SSO only once authenticated, anything else never;
		// for example, unauthenticated non-SSO hides this panel and shows the status area.
		val isSignedIn = when (ucLoginPreferencesModel.viewToShow) {
			UCLoginPreferencesToShow.SSOPreferences -> {
				true
			}
			UCLoginPreferencesToShow.NonSSOPreferences -> {
				ucLoginPreferencesModel.nonSSOModel.isNonSSOAuthenticated
			}
			else -> false
		}

		binding.signedInEnhanceContainer.ucSignedInLayout.visibility = if (isSignedIn) View.VISIBLE else View.GONE
		binding.statusContainer.statusLayout.visibility = if(isSignedIn) View.GONE else View.VISIBLE
		binding.signedInEnhanceContainer.signedInUserName.text = ucLoginPreferencesModel.credentials.username
		// The server name comes from the view model, not from the model passed in.
		binding.signedInEnhanceContainer.serverName.text = ucPreferenceViewModel.getUCServerAddress()
		binding.signedInEnhanceContainer.phoneServerInfoLayout.visibility = if (mobileSettingsViewModel.isBroadWorksCallingEnabled) View.GONE else View.VISIBLE

		// Starts from the model's error text, which may be empty; the action link may be appended
		// below.
		val errorInfo = SpannableStringBuilder(ucLoginPreferencesModel.errorText)
		TeamsLogger.debug(TAG, "phone service connection error: ${errorInfo}")
		val actionText = ucLoginPreferencesModel.actionText
		val actionInfo = ucLoginPreferencesModel.actionInfo
		// A snapshot taken at draw time; the ForceRegistration click uses this value, not a fresh
		// read, and it may be null.
		val ucConnectionIndicator = ucConnectionManager.ucConnectionIndicatorLiveData.value
		// Append the action as a clickable link after the error text
		if (actionText.isNotEmpty() && actionInfo != UCLoginConnectionAction.None) {
			val actionInfoWithHyperlink = SpannableString(actionText)
			actionInfoWithHyperlink.setSpan(object : ClickableSpan() {
				override fun onClick(v: View) {
					// Reconnect and NewSession go to the view model, ForceRegistration opens the
					// connection dialog, and HealthChecker sends telemetry before navigating.
					when (actionInfo) {
						UCLoginConnectionAction.Reconnect-> {
							ucPreferenceViewModel.reconnectPhoneService()
						}
						UCLoginConnectionAction.ForceRegistration -> {
							showUCConnectionActionDialog(ucConnectionIndicator)
						}
						UCLoginConnectionAction.NewSession -> {
							ucPreferenceViewModel.reestablishSSOSession()
						}
						UCLoginConnectionAction.HealthChecker -> {
							ucPreferenceViewModel.sendOpenHealthCheckerTelemetry()
							findNavController().navigateOrCatch(context, MainNavDirections.actionGlobalHealthCheckerFragment())
						}
						else -> Unit
					}
				}

				// Draws the link in the settings action colour without the default underline.
				override fun updateDrawState(ds: TextPaint) {
					super.updateDrawState(ds)
					ds.color = ContextCompat.getColor(requireContext(), R.color.teams_settings_phone_service_connection_action)
					ds.isUnderlineText = false
				}
			}, 0, actionInfoWithHyperlink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

			// With error text "Disconnected" and action text "Reconnect" the line reads
			// "Disconnected Reconnect" with only the last word clickable; with empty error text it
			// starts with a space.
			errorInfo.append(" ").append(actionInfoWithHyperlink)
			// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
			binding.signedInEnhanceContainer.signedInErrorInfo.movementMethod = LinkMovementMethod.getInstance()
		}
		// Shows the line whenever the builder has any text; the Success branch below can still
		// hide it.
		binding.signedInEnhanceContainer.signedInErrorInfo.visibility = if (errorInfo.isNotEmpty()) View.VISIBLE else View.GONE
		binding.signedInEnhanceContainer.signedInErrorInfo.text = errorInfo

		// Only the ECC flag picks the label here; unlike the older layout, no other flag changes
		// the disconnected wording.
		val serviceTypeLabel = if (mobileSettingsViewModel.isEccCallingEnabled) {
			getString(R.string.uc_login_phone_services_uc_login_connected_unified_cm)
		} else {
			getString(R.string.uc_login_phone_services_uc_login_connected_webex_calling)
		}
		when (ucLoginPreferencesModel.connectionStatus) {
			// Unchanged is shown the same as a connection in progress.
			UCLoginConnectionStatus.ConnectionInProgress, UCLoginConnectionStatus.Unchanged  -> {
				binding.signedInEnhanceContainer.connectionStatus.text = getString(R.string.uc_login_phone_service_connecting_with_param, serviceTypeLabel)
				binding.signedInEnhanceContainer.connectionStatusIcon.visibility = View.GONE
				binding.signedInEnhanceContainer.connectingProgressBar.visibility = View.VISIBLE
			}
			UCLoginConnectionStatus.Success -> {
				binding.signedInEnhanceContainer.connectionStatus.text = getString(R.string.uc_login_phone_service_connected_with_param, serviceTypeLabel)
				binding.signedInEnhanceContainer.connectionStatusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_check_circle_green_20, null))
				binding.signedInEnhanceContainer.connectionStatusIcon.visibility = View.VISIBLE
				binding.signedInEnhanceContainer.connectingProgressBar.visibility = View.GONE
				// On success the error line is hidden even if it was made visible above.
				binding.signedInEnhanceContainer.signedInErrorInfo.visibility = View.GONE
			}
			else -> {
				binding.signedInEnhanceContainer.connectionStatus.text = getString(R.string.uc_login_phone_service_disconnected_with_param, serviceTypeLabel)
				binding.signedInEnhanceContainer.connectionStatusIcon.setImageDrawable(resources.getDrawable(R.drawable.ic_clear_red_20, null))
				binding.signedInEnhanceContainer.connectionStatusIcon.visibility = View.VISIBLE
				binding.signedInEnhanceContainer.connectingProgressBar.visibility = View.GONE
			}
		}
	}

	/**
	 * With no indicator snapshot the tap is only logged and no dialog appears.
	 */
	private fun showUCConnectionActionDialog(ucConnectionIndicator: UCConnectionIndicator?) {
		if (ucConnectionIndicator == null) {
			TeamsLogger.debug(TAG, "ucConnectionIndicator is null")
			return
		}

		// The lambda logs the status and calls ucStealExRegistration; when it runs is decided by
		// showConnectionStatusDialog.
		showConnectionStatusDialog(requireContext(), ucConnectionIndicator) {
			TeamsLogger.debug(TAG, "connection status: ${ucConnectionIndicator.connectionStatus}, connection action: ${ucConnectionIndicator.connectionAction}")

			ucConnectionManager.ucStealExRegistration()
		}
	}

	/**
	 * Puts the enhanced panel into its connecting state even when that panel is hidden, and hides
	 * its error line; only the status progress bar depends on showProgress.
	 */
	private fun updateConnectingStatus() {
		binding.statusContainer.progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
		// Uses the same label choice as updateNewSignedInLayout, so both connecting texts match.
		val serviceTypeLabel = if (mobileSettingsViewModel.isEccCallingEnabled) {
			getString(R.string.uc_login_phone_services_uc_login_connected_unified_cm)
		} else {
			getString(R.string.uc_login_phone_services_uc_login_connected_webex_calling)
		}
		binding.signedInEnhanceContainer.connectionStatus.text = getString(R.string.uc_login_phone_service_connecting_with_param, serviceTypeLabel)
		binding.signedInEnhanceContainer.connectionStatusIcon.visibility = View.GONE
		binding.signedInEnhanceContainer.connectingProgressBar.visibility = View.VISIBLE
		binding.signedInEnhanceContainer.signedInErrorInfo.visibility = View.GONE
	}

	private fun setupAddressServerAndDomain() {
		// Both inputs are trimmed, so fields holding only spaces count as empty.
		val serverAddress =  binding.serverDomainContainer.serverAddress.text.trim()
		val domain = binding.serverDomainContainer.ucDomain.text.trim()
		// Rejects input only when both are empty; a domain with a blank server address is still
		// submitted.
		if (serverAddress.isEmpty() && domain.isEmpty()) {
			Toaster.showShort(context, R.string.uc_settings_phone_service_address_domain_not_empty)
		} else {
			UIUtils.hideSoftKeyboard(requireContext(), requireView())
			// Hides apply while the request is pending; updateStatusLayout shows it again on the
			// next model emission.
			binding.statusContainer.applyButton.visibility = View.GONE
			ucPreferenceViewModel.setManualUDSServerAndUCDomain(serverAddress.toString(), domain.toString())
		}
	}

	private fun nonSSOLogin() {
		// Null text is treated as empty, and surrounding spaces are trimmed from the password as
		// well as the username before login.
		val username = binding.nonSsoSigninContainer.username.text?.trim() ?: ""
		val password = binding.nonSsoSigninContainer.password.text?.trim() ?: ""
		// Both fields are required, unlike the server form, where either one is enough.
		if (username.isEmpty() || password.isEmpty()) {
			Toaster.showShort(context, R.string.uc_settings_phone_service_user_name_password_not_empty)
		} else {
			UIUtils.hideSoftKeyboard(requireContext(), requireView())
			binding.statusContainer.applyButton.visibility = View.GONE
			ucPreferenceViewModel.loginWithUserNamePassword(username.toString(), password.toString())
		}
	}

	companion object {
		/**
		 * Log tag shared by every debug message on this screen.
		 */
		private const val TAG = "PhoneServicePreference"
	}
}
