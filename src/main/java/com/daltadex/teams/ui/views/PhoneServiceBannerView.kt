/*
 * A status banner for the phone service that shows one of three things: a blue "connecting" strip,
 * a yellow error strip with optional warning and close icons, or nothing at all. Callers either
 * push a UCConnectionIndicator into it or let the no-argument overload read the current health
 * state from UCConnectionManager. Both paths first ask shouldHidePhoneServiceIndicator whether to
 * show anything. Feature flags from MobileSettingsViewModel choose which click handlers are wired
 * at construction and which status-to-banner mapping applies on each update. Tapping the banner
 * triggers recovery, a dialog or settings navigation, and closing it records in
 * UCConnectionManager that the error should stay hidden, which suppresses later updates.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.UCConnectionIndicator
import com.daltadex.scf.commonhead.models.UCLoginConnectionStatus
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationUtils
import com.daltadex.teams.ui.base.showConnectionStatusDialog
import com.daltadex.teams.ui.base.showOpenPhoneServiceSettingsDialog
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The three view models and managers are resolved through Koin's inject(), so each is fetched on
 * first use; mobileSettingsViewModel is already needed inside init.
 */
class PhoneServiceBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KoinComponent {
    private val scfSettingViewModel: ISettingsViewModel by inject()
    private val ucConnectionManager: UCConnectionManager by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private var errorContent: TextView
    private var closeIcon: ImageView
    private var warningIcon: ImageView
    private var warningArea: LinearLayout

    /**
     * Cleared only by hideCloseIcon and never set back to true. It is read when showErrorContent
     * runs, so it does not change a banner that is already on screen.
     */
    private var showCloseIcon = true

    /**
     * The layout must be inflated into this view before the findViewById lookups, or they would
     * find nothing. The click handlers are chosen once here, so a later change to the preference
     * flag does not rewire them. The banner starts hidden until a show call arrives.
     */
    init {
        inflate(context, R.layout.phone_service_connection_state_indicator, this)
        errorContent = findViewById(R.id.error_text)
        closeIcon = findViewById(R.id.close_icon)
        warningIcon = findViewById(R.id.warning_icon)
        warningArea = findViewById(R.id.warning_area)

        if (mobileSettingsViewModel.isPhoneServicesPreferenceEnhancementEnabled()) {
            setNewOnClickListener()
        } else {
            setOnClickListener()
        }

        hideView()
    }

    fun showPhoneServicesIndicatorIfNeeded(connectionIndicator: UCConnectionIndicator) {
        val ucLoginConnectionStatus = connectionIndicator.connectionStatus
        TeamsLogger.debug(TAG_PHONE_SERVICE, "ucLoginConnectionStatus -> $ucLoginConnectionStatus")
        // An Unchanged status hides the banner outright instead of keeping whatever it showed
        // before, because the hide check treats it like the suppression cases.
        if (shouldHidePhoneServiceIndicator(ucLoginConnectionStatus == UCLoginConnectionStatus.Unchanged)) {
            TeamsLogger.debug("don't need to show the phone service connection state.")
            hideView()
            return
        }

        // With the status enhancement on, CredentialsRequired and UnresolvableError fall into the
        // else branch and show the generic disconnected text with a close button. Without it,
        // CredentialsRequired hides the banner and UnresolvableError shows the failed text with no
        // close button.
        if (mobileSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled()) {
            when (ucLoginConnectionStatus) {
                UCLoginConnectionStatus.ConnectionInProgress -> {
                    showConnecting()
                }

                UCLoginConnectionStatus.RefreshTokenAboutToExpireWithPrompt,
                UCLoginConnectionStatus.Success,
                UCLoginConnectionStatus.NoDeviceConfigured -> {
                    hideView()
                }

                else -> {
                    showErrorContent(R.string.uc_login_phone_services_disconnected)
                }
            }
        } else {
            when (ucLoginConnectionStatus) {
                UCLoginConnectionStatus.ConnectionInProgress -> {
                    showConnecting()
                }

                UCLoginConnectionStatus.RefreshTokenAboutToExpireWithPrompt,
                UCLoginConnectionStatus.CredentialsRequired,
                UCLoginConnectionStatus.Success,
                UCLoginConnectionStatus.NoDeviceConfigured -> {
                    hideView()
                }

                UCLoginConnectionStatus.UnresolvableError -> {
                    // Passing false keeps the close icon hidden even when showCloseIcon is still
                    // true, and it also selects the narrower start margin.
                    showErrorContent(R.string.uc_settings_phone_service_connection_failed, false)
                }

                else -> {
                    showErrorContent(R.string.uc_settings_phone_service_disconnected)
                }
            }
        }
    }

    fun hideCloseIcon() {
        showCloseIcon = false
    }

    /**
     * Reads the current LiveData value instead of taking an argument. When no value has been
     * posted, the state is null and falls to the else branch, so the disconnected error is shown.
     * It passes false to the hide check, so the Unchanged case never applies here.
     */
    fun showPhoneServicesIndicatorIfNeeded() {
        val ucHealthState = ucConnectionManager.ucConnectionHealthLiveData.value?.state
        TeamsLogger.debug(TAG_PHONE_SERVICE, "phone service connection state -> $ucHealthState")
        if (shouldHidePhoneServiceIndicator(false)) {
            TeamsLogger.debug("don't need to show the phone service error banner")
            hideView()
            return
        }
        when (ucHealthState) {
            CallSettingsHealthState.Connected,
            CallSettingsHealthState.NoDeviceConfigured -> hideView()
            CallSettingsHealthState.Connecting -> showConnecting()
            else -> {
                showErrorContent(R.string.uc_login_phone_services_disconnected)
            }
        }
    }

    private fun setNewOnClickListener() {
        // A tap while Connecting is ignored. A null state counts as not Connecting. Otherwise the
        // general recovery action runs first, and settings open only when that call returns false.
        setOnClickListener {
            val ucLoginConnectionStatus = ucConnectionManager.ucConnectionHealthLiveData.value?.state
            if (ucLoginConnectionStatus != CallSettingsHealthState.Connecting) {
                if (ucConnectionManager.performGeneralRecoveryAction().not()) {
                    openPhoneServiceSettings()
                }
            }
        }

        // Sets the persistent suppression flag so that later show calls hide the banner through
        // shouldHidePhoneServiceIndicator, then hides it now.
        closeIcon.setOnClickListener {
            ucConnectionManager.disableShowPhoneServiceError()
            hideView()
        }
    }

    private fun setOnClickListener() {
        // The flag is read once when the listeners are wired, and both lambdas capture that value.
        val isServiceStatusEnhanceEnabled = mobileSettingsViewModel
            .isPhoneServiceConnectionStatusEnhancementEnabled()
        setOnClickListener {
            val ucConnectionIndicator = ucConnectionManager.ucConnectionIndicatorLiveData.value
            // A missing indicator gives a null status, which goes to the else branch. When the
            // enhancement is off, that branch does nothing.
            when (ucConnectionIndicator?.connectionStatus) {
                UCLoginConnectionStatus.ForceDeviceRegistrationRequired,
                UCLoginConnectionStatus.RefreshTokenAboutToExpireWithPrompt,
                UCLoginConnectionStatus.CredentialsRefreshRequiredWithPrompt -> {
                    showUCConnectionActionDialog(ucConnectionIndicator)
                }

                UCLoginConnectionStatus.ConnectionInProgress -> {
                    TeamsLogger.debug(TAG_PHONE_SERVICE, "connecting in progress")
                }
                else -> {
                    if (isServiceStatusEnhanceEnabled) {
                        openPhoneServiceSettings()
                    }
                }
            }
        }

        // With the enhancement off, the close icon does not dismiss anything directly. It opens
        // the sign-in dialog, and suppression happens only inside that dialog's callback.
        closeIcon.setOnClickListener {
            if (isServiceStatusEnhanceEnabled) {
                ucConnectionManager.disableShowPhoneServiceError()
                hideView()
            } else {
                showSignInDialog()
            }
        }
    }

    private fun showUCConnectionActionDialog(ucConnectionIndicator: UCConnectionIndicator) {
        val title = ucConnectionIndicator.messageAlert.title
        val message = ucConnectionIndicator.messageAlert.message
        TeamsLogger.debug(
            TAG_PHONE_SERVICE,
            "show uc connection action dialog, title: $title, message: $message")
        // If the alert has an empty title or an empty message, no dialog is shown and the user is
        // sent straight to settings.
        if (title.isNotEmpty() && message.isNotEmpty()) {
            // The callback picks the recovery call from the indicator's status. Any status other
            // than the three handled ones makes the callback a no-op.
            showConnectionStatusDialog(context, ucConnectionIndicator) {
                TeamsLogger.debug(TAG_PHONE_SERVICE,
                    "connection status: ${ucConnectionIndicator.connectionStatus}, " +
                            "connection action: ${ucConnectionIndicator.connectionAction}")
                when (ucConnectionIndicator.connectionStatus) {
                    UCLoginConnectionStatus.ForceDeviceRegistrationRequired -> {
                        ucConnectionManager.ucStealExRegistration()
                    }
                    UCLoginConnectionStatus.RefreshTokenAboutToExpireWithPrompt,
                    UCLoginConnectionStatus.CredentialsRefreshRequiredWithPrompt -> {
                        ucConnectionManager.ucReestablishSSOSession()
                    }
                    else -> { }
                }
            }
        } else {
            openPhoneServiceSettings()
        }
    }

    private fun showSignInDialog() {
        TeamsLogger.debug(TAG_PHONE_SERVICE, "show sign in dialog when click close button")
        // In the callback the banner is hidden and the error suppressed before navigating, so the
        // banner does not stay visible over the settings screen.
        showOpenPhoneServiceSettingsDialog(context) {
            TeamsLogger.debug(TAG_PHONE_SERVICE, "Set close state")
            hideView()
            ucConnectionManager.disableShowPhoneServiceError()
            openPhoneServiceSettings()
        }
    }

    private fun openPhoneServiceSettings() {
        TeamsLogger.debug(TAG_PHONE_SERVICE, "open phone service settings")
        // Dual-pane layouts go to the general settings fragment, with settingsDestination set to
        // the ordinal of UC_PREFERENCE_FRAGMENT to pick the sub-page. Single-pane layouts use the
        // preference-enhancement flag to choose between the account preferences screen and the
        // older preferences screen.
        val destinations = if (OSUtils.isDualPane(context)) {
            MainNavDirections.actionGlobalSettingsFragment().apply {
                settingsDestination = PushNotificationUtils.NotificationDestination.UC_PREFERENCE_FRAGMENT.ordinal
            }
        } else if (mobileSettingsViewModel.isPhoneServicesPreferenceEnhancementEnabled()) {
            MainNavDirections.actionGlobalUcAccountPreferencesFragment()
        } else {
            MainNavDirections.actionGlobalUcPreferencesFragment()
        }
        // findNavController(this) looks up the NavController from this view's hierarchy, so the
        // banner must be attached inside a navigation host when it is tapped.
        Navigation.findNavController(this).navigateOrCatch(context, destinations)
    }

    /**
     * Both icons are removed, so setStartMargin(false) applies the "without icon" dimension on
     * both sides.
     */
    private fun showConnecting() {
        warningIcon.isGone = true
        closeIcon.isGone = true
        errorContent.text = context.getString(R.string.uc_settings_phone_service_connecting)
        errorContent.setTextColor(ContextCompat.getColor(context, R.color.blue_70))
        background = resources.getDrawable(R.color.syncing_background, null)
        isVisible = true
        setStartMargin(false)
    }

    private fun showErrorContent(id: Int, showCloseButton: Boolean = true) {
        // The warning icon appears only when the status enhancement flag is on. The close icon
        // needs both the per-call argument and the instance flag.
        warningIcon.isVisible =
            mobileSettingsViewModel.isPhoneServiceConnectionStatusEnhancementEnabled()
        closeIcon.isVisible = showCloseButton && showCloseIcon
        errorContent.text = context.getString(id)
        errorContent.setTextColor(ContextCompat.getColor(context, R.color.yellow_70))
        background = resources.getDrawable(R.color.yellow_05, null)
        isVisible = true
        // Uses the same condition as the close icon's visibility, so the margin always matches
        // whether that icon is on screen.
        setStartMargin(showCloseButton && showCloseIcon)
    }

    /**
     * The parameter shadows the showCloseIcon field. When it is true, only the start margin uses
     * the wider call_warning_margin_start. The end margin is always the "without icon" dimension.
     * Reassigning layoutParams makes the margin change take effect.
     */
    private fun setStartMargin(showCloseIcon: Boolean) {
        val params = warningArea.layoutParams as ViewGroup.MarginLayoutParams
        if (showCloseIcon) {
            val start = resources.getDimension(R.dimen.call_warning_margin_start).toInt()
            val end = resources
                .getDimension(R.dimen.call_warning_margin_start_without_icon).toInt()
            params.setMargins(start, 0, end, 0)
        } else {
            val start = resources.getDimension(R.dimen.call_warning_margin_start_without_icon).toInt()
            val end = resources
                .getDimension(R.dimen.call_warning_margin_start_without_icon).toInt()
            params.setMargins(start, 0, end, 0)
        }
        warningArea.layoutParams = params
    }

    /**
     * GONE rather than INVISIBLE, so the banner takes up no space in the parent layout.
     */
    private fun hideView() {
        isGone = true
    }

    private fun shouldHidePhoneServiceIndicator(isUnchangedState: Boolean): Boolean {
        // && binds tighter than ||, so the banner is hidden when neither ECC nor BroadWorks
        // calling is enabled, when the error was dismissed, or when the state is unchanged. For
        // example, with ECC on, no dismissal and a changed state, every term is false and the
        // banner is shown.
        return !scfSettingViewModel.isEccCallingEnabled &&
                !scfSettingViewModel.isBroadWorksCallingEnabled ||
                ucConnectionManager.isShowPhoneServiceErrorDisabled() ||
                isUnchangedState
    }

    companion object {
        private const val TAG_PHONE_SERVICE = "PhoneServiceNavigation"
    }
}
