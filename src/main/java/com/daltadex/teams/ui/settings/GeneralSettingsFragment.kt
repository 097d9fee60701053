/*
 * Builds the general settings screen as a Compose list hosted in a fragment, turning the
 * preference sections supplied by the mobile settings view model into navigation rows and switch
 * rows. getGeneralList fetches those sections, overwrites their selected and visible flags from
 * settings, capability and config sources, then drops hidden ones; onCreateView renders each
 * section by its item type. Switch taps go through onSwitchChanged, which updates the section, the
 * remembered switch state and the persisted setting, with the contacts switch possibly detouring
 * through a permission request and a snackbar that can open the app's system settings. The landing
 * screen label falls back to the first navigation item and rewrites the stored default tab when
 * the stored value cannot be used.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.TranslationSetting
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.messages.translation.TranslationErrorDialogHelper
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CapabilitiesHelper
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.startActivitySafely
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

/**
 * Settings fragment whose whole view is a ComposeView; its dependencies are injected lazily
 * through Koin delegates, so each is resolved on first access rather than at construction.
 */
class GeneralSettingsFragment : BaseFragment() {
    private val settingsViewModel: SettingsViewModel by inject()
    /**
     * Internal rather than private so the rendering code and helpers outside this class can read
     * sections, translation state and switch colors from it.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * Drives starting and stopping contact sync and reports whether sync can start, which
     * getGeneralList uses as the contacts switch's initial state.
     */
    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject()
    private val capabilitiesHelper: CapabilitiesHelper by inject()
    private val appConfig: AppConfig by inject()
    /**
     * Checked before opening translation settings, because only on-device translation works
     * offline.
     */
    internal val networkConnection: NetworkConnection by inject()

    /**
     * Created on first use, after the fragment exists, since the helper is built around this
     * fragment.
     */
    internal val translationErrorDialogHelper by lazy {
        TranslationErrorDialogHelper(this)
    }

    /**
     * Builds the navigation controller and cobranding helper once per view creation, then returns
     * a ComposeView whose content captures them for click handlers and switch colors.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Navigation targets the right pane's controller, so the appearance, landing screen and
        // translation screens open in that pane.
        val navController = NavUtils.getTeamsNavControllerForRightPane(requireActivity())
        val context = requireContext()
        // The cobranding view model comes from this fragment's Koin scope rather than the global
        // injector used for the other fields.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying it to
            // the fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val coroutineScope = rememberCoroutineScope()
                // One snackbar host state per composition; onSwitchChanged receives it so the
                // contacts permission message appears in this scaffold's SnackbarHost.
                val snackbarHostState = remember { SnackbarHostState() }

                WebexTeamsTheme(getToolkitThemeType()) {
                    // Navigation is shown on compact devices, or on larger devices when the
                    // toolbar has an up action; the action closes the pane when hosted by
                    // TeamsActivity and then handles back navigation.
                    BaseSettingsScaffold(
                        Modifier,
                        title = stringResource(R.string.general_settings),
                        fragment = this@GeneralSettingsFragment.getScopeName().toString(),
                        showNavigation = !OSUtils.isMediumOrExpandedDevice(requireActivity()) || toolbarHasNavUp(),
                        navigationAction = {
                            ((activity as? TeamsActivity)?.closePane())
                            handleBackNavigation()
                        },
                         snackbarHost = { SnackbarHost(snackbarHostState) { snackbarData -> Snackbar(snackbarData) } },
                        content = { paddingValues ->
                            LazyColumn(
                                Modifier.padding(paddingValues)
                            ) {
                                // Evaluated whenever the LazyColumn content is rebuilt, so
                                // selected and visible flags are reread from the view models each
                                // time rather than cached.
                                val list = getGeneralList()
                                // Each row's tag joins the type name and list position, for
                                // example the first row of type Theme gets "Theme_0".
                                itemsIndexed(list) { i, item ->
                                    when (item.preferenceItemType) {
                                        // Opens appearance settings; the subtitle shows the
                                        // current theme's display name.
                                        GeneralPreferenceItemType.Theme -> {
                                            WebexListItem.StandardListItem(
                                                modifier =
                                                    Modifier.clickable(
                                                        onClick = {
                                                            navController.navigate(R.id.action_generalSettingsFragment_to_appearanceSettingsFragment)
                                                        }
                                                    ),
                                                headlineText = item.title,
                                                supportingText = getThemeName(),
                                                tag = item.preferenceItemType.name + "_" + i
                                            )
                                        }
                                        // Every switch-type row shares one renderer; only
                                        // onSwitchChanged tells them apart.
                                        GeneralPreferenceItemType.ShareYourStatus,
                                        GeneralPreferenceItemType.OpenWebLinks,
                                        GeneralPreferenceItemType.InAppUpdate,
                                        GeneralPreferenceItemType.EnableNativeContactsIntegration -> {

                                            // Saved per row and seeded from item.selected only on
                                            // first composition, so later changes to item.selected
                                            // do not move the switch unless isSelected is also
                                            // set.
                                            val isSelected = rememberSaveable { mutableStateOf(item.selected) }
                                            WebexListItem.SwitchListItem(
                                                headlineText = item.title,
                                                supportingText = item.subtitle,
                                                checked = isSelected.value,
                                                onCheckedChange = { state ->
                                                    onSwitchChanged(item, isSelected, state, coroutineScope, snackbarHostState)
                                                },
                                                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors),
                                                tag = item.preferenceItemType.name + "_" + i,
                                            )
                                        }
                                        // Opens landing screen selection; the subtitle resolves
                                        // the stored default tab through getDefaultScreenLabel,
                                        // which may rewrite it.
                                        GeneralPreferenceItemType.LandingScreen -> {
                                            WebexListItem.StandardListItem(
                                                modifier =
                                                    Modifier.clickable(
                                                        onClick = {
                                                            navController.navigate(R.id.action_generalSettingsFragment_to_landingScreenFragment)
                                                        }
                                                    ),
                                                headlineText = item.title,
                                                supportingText = getDefaultScreenLabel(),
                                                tag = item.preferenceItemType.name + "_" + i
                                            )
                                        }
                                        // The subtitle depends on the translation mode:
                                        // on-device-only mode shows the display name of the
                                        // on-device language code, other modes show the current
                                        // language title from the translation preferences.
                                        GeneralPreferenceItemType.AllowMessageTranslation -> {
                                            val translationMode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()
                                            val translationSettingPreferences: TranslationSetting = mobileSettingsViewModel.getTranslationSettingPreferences()
                                            val privateTranslationLabel = if (translationMode == MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY) {
                                                // displayLanguage is rendered in the device's
                                                // default locale, so the code "fr" shows as "French"
                                                // on an English device.
                                                Locale.forLanguageTag(mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()).displayLanguage
                                            } else {
                                                translationSettingPreferences.currentLanguageTitle
                                            }

                                            WebexListItem.StandardListItem(
                                                modifier = Modifier.clickable(
                                                    onClick = {
                                                        if (!networkConnection.isConnected() && translationMode != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY) {
                                                            translationErrorDialogHelper.showTranslationError()
                                                            return@clickable
                                                        }
                                                        navController.navigate(R.id.action_generalSettingsFragment_to_TranslationLanguageSettingsFragment)
                                                    }
                                                ),
                                                headlineText = item.title,
                                                supportingText = privateTranslationLabel.ifEmpty { this@apply.context.getString(com.daltadex.teams.wrapper.R.string.LS_TranslationLanguageNoLanguageSelected) }.toString(),
                                                tag = item.preferenceItemType.name + "_" + i
                                            )
                                        }

                                        // Unknown sections are logged and render no row, though
                                        // their index still counts toward neighbouring tags.
                                        GeneralPreferenceItemType.Unknown -> {
                                            TeamsLogger.error("Settings", Throwable("Unknown general preference type"), "Unknown general preference type")
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Applies a switch toggle to the section, the row's saved switch state and the matching
     * setting; non-switch types reach the empty branches at the end so the when stays exhaustive.
     */
    fun onSwitchChanged(
        item: GeneralPreferenceSection,
        isSelected: MutableState<Boolean>,
        state: Boolean,
        scope: CoroutineScope,
        snackbarHostState: SnackbarHostState
    ) {
        // Set before the branch, so for the contacts row it holds the requested state even while
        // the switch stays off pending permission.
        item.selected = state
        when (item.preferenceItemType) {
            GeneralPreferenceItemType.ShareYourStatus -> {
                isSelected.value = state
                // Status sharing is saved through the mobile settings view model as a typed
                // boolean value rather than a settings property.
                mobileSettingsViewModel.saveBoolean(
                    BooleanSaveValue().apply {
                        value = state
                        saveType = BooleanSaveType.ShareYourStatus
                    }
                )
            }

            GeneralPreferenceItemType.OpenWebLinks -> {
                isSelected.value = state
                // Unlike the contacts switch, this one takes effect immediately with no extra
                // steps.
                settingsViewModel.isOpenWebLinksInExternalBrowser = state
            }
            GeneralPreferenceItemType.InAppUpdate -> {
                isSelected.value = state
                // Both outcomes show a short toast and a debug log naming the new state.
                settingsViewModel.setInAppUpdate(state)
                if (state) {
                    Toaster.showShort(requireContext(), R.string.app_updates_enabled)
                    TeamsLogger.debug("AppUpdater", "App Updates is enabled")
                } else {
                    Toaster.showShort(requireContext(), R.string.app_updates_disabled)
                    TeamsLogger.debug("AppUpdater", "App updates is disabled")
                }
            }
            // Enabling needs contact read/write permission; disabling never does.
            GeneralPreferenceItemType.EnableNativeContactsIntegration -> {
                if (state) {
                    // Permission already held: enable integration, start sync, and only then turn
                    // the switch on.
                    if (permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_WRITE_CONTACTS)) {
                        settingsViewModel.isContactsIntegrationEnabled = true
                        syncWithNativeContactManager.startSyncContacts(true)
                        isSelected.value = true
                    } else {
                        // With no permission handler nothing is requested and the switch stays
                        // off.
                        permissionHandler?.let {
                            it.requestUserPermissions(
                                PermissionRequest.READ_WRITE_CONTACTS,
                                callback = { permissionRequested, _ ->
                                    if (handlePermissionResult(permissionRequested)) {
                                        isSelected.value = true
                                    } else {
                                        // showSnackbar suspends until the snackbar is dismissed or
                                        // its action is tapped, so it runs in the composition's
                                        // coroutine scope.
                                        scope.launch {
                                            val result = snackbarHostState.showSnackbar(
                                                ResUtils.getString(R.string.enable_contacts_integration_permission_required),
                                                actionLabel = getString(R.string.open_settings),
                                                duration = SnackbarDuration.Long
                                            )
                                            when (result) {
                                                // The snackbar action opens this app's system
                                                // settings page so the user can grant the permission
                                                // there.
                                                SnackbarResult.ActionPerformed -> navigateToAppPermissionSettings()
                                                SnackbarResult.Dismissed -> { /* Do nothing */ }
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // Turning the switch off updates the UI, clears the setting and stops sync at
                    // once.
                    isSelected.value = false
                    settingsViewModel.isContactsIntegrationEnabled = false
                    syncWithNativeContactManager.stopSyncContacts()
                }
            }

            // Navigation rows and unknown types have no switch, so a toggle for them only changes
            // item.selected.
            GeneralPreferenceItemType.Theme ->  { }
            GeneralPreferenceItemType.LandingScreen -> { }
            GeneralPreferenceItemType.AllowMessageTranslation -> { }
            GeneralPreferenceItemType.Unknown -> { }
        }
    }

    /**
     * Returns true only for the contacts request when every permission in it is now granted; in
     * that case it also enables integration and starts sync.
     */
    private fun handlePermissionResult(permissionRequest: PermissionRequest): Boolean {
        if (permissionRequest == PermissionRequest.READ_WRITE_CONTACTS) {
            if (permissionsHelperV2.hasAllPermissions(permissionRequest)) {
                settingsViewModel.isContactsIntegrationEnabled = true
                syncWithNativeContactManager.startSyncContacts(true)
                return true
            }
        }
        return false
    }

    /**
     * Resolves the stored default tab to a visible navigation label, persisting a fallback when
     * needed; it assumes getNavigationItems returns at least one item.
     */
    internal fun getDefaultScreenLabel(): String {
        val defaultItem = try {
            // A stored name that is not a NavigationTabType constant throws
            // IllegalArgumentException, which the catch turns into the first navigation item's
            // type, saved back as the default.
            enumValueOf<NavigationTabType>(settingsViewModel.defaultTab)
        } catch (e: IllegalArgumentException) { // Prevent crash if set invalid value
            capabilitiesHelper.getNavigationItems()[0].navigationTabType.also {
                settingsViewModel.defaultTab = it.name
            }
        }
        // A valid type with no matching navigation item also falls back to the first item and is
        // saved; findLast picks the last match if several share a type.
        val item = capabilitiesHelper.getNavigationItems().findLast { it.navigationTabType == defaultItem }
            ?: capabilitiesHelper.getNavigationItems()[0].also {
                settingsViewModel.defaultTab = it.navigationTabType.name
            }
        return ResUtils.getString(item.label)
    }

    /**
     * Reads the theme display name from the current app theme setting.
     */
    internal fun getThemeName(): String = settingsViewModel.appTheme.themeDisplayName

    internal fun navigateToAppPermissionSettings() {
        // Builds the app detail settings intent and launches it through startActivitySafely.
        startActivitySafely(IntentUtils.getAppDetailSettingsIntent())
    }

    /**
     * Edits the sections returned by the view model in place before filtering, so the flag changes
     * land on those section objects.
     */
    internal fun getGeneralList(): List<GeneralPreferenceSection> {
        val list = mobileSettingsViewModel.getGeneralPreferences()
        val wlItemIndex = list.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.OpenWebLinks }
        if (wlItemIndex >= 0) {
            // The web links and in-app update switches take their state from the settings view
            // model, not from the section defaults.
            list[wlItemIndex].selected = settingsViewModel.isOpenWebLinksInExternalBrowser
        }
        val appUpdaterIndex = list.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.InAppUpdate }
        if (appUpdaterIndex >= 0) {
            list[appUpdaterIndex].selected = settingsViewModel.isInAppUpdate
        }
        val nativeContactIntegrationIndex = list.indexOfFirst { it.preferenceItemType == GeneralPreferenceItemType.EnableNativeContactsIntegration }
        if (nativeContactIntegrationIndex >= 0) {
            // The contacts switch reflects whether sync can start, and the row is shown only when
            // local contacts are enabled in the app config.
            list[nativeContactIntegrationIndex].selected = syncWithNativeContactManager.canStartSync()
            list[nativeContactIntegrationIndex].isVisible = appConfig.isLocalContactsEnabled()
        }
        // Counts navigation items whose visibility state is currently true.
        val visibleItemsSize = capabilitiesHelper.getNavigationItems().filter { it.isVisible.value }.size

        // Picking a landing screen only matters with a choice, so one visible tab hides that row
        // while two or more show it.
        list.find { item -> item.preferenceItemType == GeneralPreferenceItemType.LandingScreen }?.isVisible = visibleItemsSize > 1
        // Hidden sections are dropped here, so row indices and tags count visible rows only.
        return list.filter { item -> item.isVisible }
    }
}
