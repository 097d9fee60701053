/*
 * Shows a Compose list of presence and privacy options and turns taps and switch changes into
 * navigation, saves or a biometric setup flow. The rows come from the `updatedPrivacySettings`
 * LiveData on `mobileSettingsViewModel`, and the biometric flag is written to both injected view
 * models. A switch change goes through `onSwitchChanged`. The share-status option is saved at once
 * or after an alert dialog. Turning biometrics on checks `BiometricManager`, then starts
 * authentication or enrollment through `activityForResultHandler`. If that fails,
 * `showBiometricDialog` is set, and the next recomposition shows a dialog that offers the system
 * enrollment screen.
 */
package com.daltadex.teams.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.PresencePrivacyItemType
import com.daltadex.scf.commonhead.models.PresencePrivacySection
import com.daltadex.teams.NavSettingsPrivacyDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.biometric.BiometricAuthActivity
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject

class PrivacySettingsFragment : BaseFragment() {

    /**
     * Injected through Koin; it supplies the rows and holds a copy of the biometric flag that
     * `saveBiometricAuthenticationStatus` keeps in step with `settingsViewModel`.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    /**
     * Compose snapshot state: `handleEnableBiometricLockResult(false)` sets it to true, which
     * recomposes the content and shows `BiometricDialog`, and either dialog button sets it back to
     * false.
     */
    var showBiometricDialog by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Seeds the list's biometric flag from the value stored in `settingsViewModel` each time
        // the view is created, so the switch starts from the saved state rather than a stale one.
        mobileSettingsViewModel.setBiometric(settingsViewModel.isBiometricAuthenticationEnabled)
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is dropped when the
            // view is destroyed even though the fragment may live on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(
                    themeType = toolkitThemeType
                ) {
                    Column {
                        // The empty-list initial value means the first frame draws no rows until
                        // the LiveData emits.
                        val privacySettings = mobileSettingsViewModel.updatedPrivacySettings.observeAsState(emptyList())
                        UpdateListItemsUI(privacySettings.value)
                        if (showBiometricDialog) {
                            // Dismissing the dialog leaves the screen. Confirming opens system
                            // enrollment for strong biometrics with a plain `startActivity`, so
                            // unlike `enrollBiometricAuth` no callback runs when the user comes
                            // back.
                            BiometricDialog(showBiometricDialog, {
                                closePane()
                            }) {
                                startActivity(
                                    Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                        putExtra(
                                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                            BiometricManager.Authenticators.BIOMETRIC_STRONG
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The `showDialog` check repeats the caller's guard. The negative button only hides the
     * dialog, the positive button runs `confirm` and then hides it, and an outside dismiss runs
     * `dismiss` without clearing the flag.
     */
    @Composable
    fun BiometricDialog(showDialog: Boolean, dismiss: () -> Unit, confirm: () -> Unit) {
        if (showDialog) {
            WebexAlertDialog.showWebexAlertDialog(
                title = stringResource(R.string.biometric_not_set_up_title),
                message = stringResource(R.string.biometric_not_set_up_message),
                positiveButtonLabel = stringResource(R.string.open_settings),
                negativeButtonLabel = stringResource(R.string.dismiss),
                onDismissRequest = dismiss,
                onNegativeButtonClick = {
                    showBiometricDialog = false
                }, onPositiveButtonClick = {
                    confirm()
                    showBiometricDialog = false
                })
        }
    }

    @Composable
    fun UpdateListItemsUI(list: List<PresencePrivacySection>) {
        LazyColumn(modifier = Modifier.testTag("PrivacySettingsList")) {
            // Rows are keyed by `itemType`, and LazyColumn needs unique keys, so two sections with
            // the same type in one list would fail at layout time.
            items(list, key = { it.itemType }) { option ->
                val enabled = option.isEnabled
                ListItem(
                    modifier = Modifier.clickable {
                        // The same `isEnabled` flag that drives the switch also gates taps, so a
                        // row whose value is off ignores clicks.
                        if (option.isEnabled) {
                            handleItemClick(option)
                        }
                    },
                    trailingContent = {
                        if (option.itemType == PresencePrivacyItemType.HideYourStatusList ||
                            option.itemType == PresencePrivacyItemType.BiometricAuthenticationLockScreen
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_arrow_forward),
                                contentDescription = null
                            )
                            return@ListItem
                        }

                        Switch(
                            checked = option.isEnabled,
                            onCheckedChange = { isEnabled ->
                                option.isEnabled = isEnabled
                                onSwitchChanged(option, isEnabled)
                            }
                        )
                    },
                    headlineContent = {
                        Text(
                            text = option.title,
                            color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(
                                alpha = 0.5f
                            )
                        )
                    },
                    supportingContent = {
                        Text(
                            text = option.descriptionText,
                            color = if (enabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface.copy(
                                alpha = 0.5f
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * Only the two navigation types do anything on tap; each opens its own destination through
     * `navigateOrCatch`.
     */
    fun handleItemClick(option: PresencePrivacySection) {
        when (option.itemType) {
            PresencePrivacyItemType.ShareYourStatus -> {
                // do nothing
            }

            PresencePrivacyItemType.HideYourStatusList -> findNavController().navigateOrCatch(
                requireContext(),
                NavSettingsPrivacyDirections.actionGlobalBlockPresenceListFragment()
            )

            PresencePrivacyItemType.BiometricAuthenticationLockScreen -> findNavController().navigateOrCatch(
                requireContext(),
                NavSettingsPrivacyDirections
                    .actionGlobalBiometricLockScreenIntervalSettingsFragment()
            )

            PresencePrivacyItemType.BiometricAuthentication -> {
                // do nothing
            }

            PresencePrivacyItemType.Unknown -> {

                // do nothing
            }
        }
    }

    /**
     * Closes the pane only when the host activity is a `TeamsActivity`, but `handleBackNavigation`
     * runs in every case.
     */
    fun closePane() {
        (activity as? TeamsActivity)?.closePane()
        handleBackNavigation()
    }

    fun onSwitchChanged(item: PresencePrivacySection, newValue: Boolean) {
        // Turning a switch off, other than biometric authentication, is acted on only when the
        // item carries a change alert. Otherwise the handler stops here and only the in-memory
        // option.isEnabled changes.
        if (!newValue && item.itemType != PresencePrivacyItemType.BiometricAuthentication &&
            item.presenceSettingChangeAlert.messageAlertType == MessageAlertType.None
        ) {
            return
        }
        // For example, switching ShareYourStatus off with alert type None returns above; with an
        // alert set, it reaches this branch and shows the dialog. Switching biometrics off always
        // comes through to `handleBiometricAuthentication(false)`.
        when (item.itemType) {
            PresencePrivacyItemType.ShareYourStatus -> {
                val booleanSaveValue =
                    BooleanSaveValue().apply {
                        saveType = BooleanSaveType.ShareYourStatus
                        value = newValue
                    }
                // With an alert, the value is saved only on OK; cancel saves nothing, although the
                // row already shows the flipped value.
                if (item.presenceSettingChangeAlert.messageAlertType != MessageAlertType.None) {
                    showAlertMessageDialog(
                        item.presenceSettingChangeAlert,
                        okAction = {
                            mobileSettingsViewModel.saveBoolean(booleanSaveValue)
                        },
                        cancelAction = {}
                    )
                } else {
                    mobileSettingsViewModel.saveBoolean(booleanSaveValue)
                }
            }

            PresencePrivacyItemType.BiometricAuthentication -> {
                handleBiometricAuthentication(newValue)
            }

            PresencePrivacyItemType.BiometricAuthenticationLockScreen -> {
                // do nothing
            }

            PresencePrivacyItemType.HideYourStatusList -> {
                // do nothing
            }

            PresencePrivacyItemType.Unknown -> {
                // do nothing
            }
        }
    }

    private fun handleBiometricAuthentication(isOn: Boolean = true) {
        // Turning biometrics off needs no check, so it is saved as disabled at once.
        if (!isOn) {
            saveBiometricAuthenticationStatus(false)
            return
        }
        val biometricManager = BiometricManager.from(requireContext())
        // The status code for strong authenticators picks the branch below, and it is logged
        // before the branch runs.
        val enrollStatus = biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
        TeamsLogger.info("SystemInfo", "enrollStatus:$enrollStatus")
        when (enrollStatus) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // With a usable sensor, `BiometricAuthActivity` must return `RESULT_OK` to enable
                // the lock; any other result shows the setup dialog. If `activityForResultHandler`
                // is null, no request is made and nothing is saved.
                activityForResultHandler
                    ?.requestActivityForResult(
                        requestCode = ActivityForResultRequest.BIOMETRIC_AUTHENTICATION,
                        intent = Intent(
                            requireActivity(),
                            BiometricAuthActivity::class.java
                        )
                    ) { _, result ->
                        handleEnableBiometricLockResult(result.resultCode == Activity.RESULT_OK)
                    }
            }

            // Without working hardware, enabling fails straight away, and the user sees the setup
            // dialog.
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                handleEnableBiometricLockResult(false)
            }

            // With no biometrics enrolled, the user is sent to system enrollment, and the callback
            // gets whether strong authentication works afterwards.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                enrollBiometricAuth {
                    handleEnableBiometricLockResult(it)
                }
            }
            // Prompts the user to create credentials that your app accepts.
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                enrollBiometricAuth {
                    handleEnableBiometricLockResult(it)
                }
            }
            // These statuses cannot be fixed from here, so they fail like missing hardware.
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED,
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                handleEnableBiometricLockResult(false)
            }
        }
    }

    /**
     * Both view models are written so the value read from `settingsViewModel` on the next
     * `onCreateView` matches what the list shows now.
     */
    private fun saveBiometricAuthenticationStatus(isEnabled: Boolean) {
        TeamsLogger.info("SystemInfo", "saveBiometricAuthenticationStatus:$isEnabled")
        settingsViewModel.setBiometricAuthentication(isEnabled)
        mobileSettingsViewModel.setBiometric(isEnabled)
    }

    private fun enrollBiometricAuth(resultCallback: (Boolean) -> Unit) {
        Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
            putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }.also {
            // The enrollment result code is ignored; success is judged by checking
            // `canAuthenticate` again. For example, an enrolled fingerprint gives
            // `BIOMETRIC_SUCCESS` and so true, while backing out leaves it unenrolled and gives
            // false.
            activityForResultHandler?.requestActivityForResult(
                requestCode = ActivityForResultRequest.BIOMETRIC_AUTHENTICATION,
                intent = it
            ) { _, _ ->
                val biometricManager = BiometricManager.from(requireContext())
                resultCallback(
                    biometricManager.canAuthenticate(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG
                    ) == BiometricManager.BIOMETRIC_SUCCESS
                )
            }
        }
    }

    /**
     * A failure does not save false; it only raises the dialog, so the stored biometric setting
     * keeps its earlier value.
     */
    private fun handleEnableBiometricLockResult(success: Boolean) {
        if (success) {
            saveBiometricAuthenticationStatus(true)
        } else {
            showBiometricDialog = true
        }
    }
}
