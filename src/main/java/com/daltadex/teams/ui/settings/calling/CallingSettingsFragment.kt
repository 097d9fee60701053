/*
 * Renders the calling settings screen as a Compose list inside a fragment, one row per
 * CallingPreferenceSection, with itemType deciding whether and how each row is drawn. onCreateView
 * asks the activity-scoped call preferences view model to load its data. ContentView then keeps
 * the section list in Compose state and reads it again whenever any of ten LiveData sources emits.
 * Row helpers navigate with CallingSettingsFragmentDirections, open a web view or browser, or
 * toggle a preference. The overlay, auto answer and foreground service switches add permission and
 * confirmation dialogs, and the overlay flow stores a flag in that view model before visiting
 * system settings and reads it on the next resume.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.calling

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.scf.commonhead.models.CallingPreferenceItemType
import com.daltadex.scf.commonhead.models.CallingPreferenceSection
import com.daltadex.scf.commonhead.models.DVOSettings
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.UcmForegroundService
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.e911cer.E911CERViewModel
import com.daltadex.teams.ui.e911redsky.E911RedSkyViewModel
import com.daltadex.teams.ui.settings.FeedbackHelper
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.ui.settings.calls.CallSettingsWebviewType
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daltadex.teams.wrapper.R as WrapperR

class CallingSettingsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view. The overlay
     * permission flag set in WebexCallOverlayItem needs this so that it is still set on return
     * from system settings.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by activityViewModel()
    /**
     * Scoped to this fragment, unlike the call preferences and RedSky view models, so its E911
     * state is created again with each new fragment instance.
     */
    private val e911CERViewModel: E911CERViewModel by viewModel()
    private val perUserSettings: PerUserSettings by inject()
    private val e911RedSkyViewModel: E911RedSkyViewModel by activityViewModel()
    /**
     * Resolved eagerly when the fragment is constructed, not lazily. ContentView asks it for the
     * phone service connection state on each composition of the column.
     */
    private val ucConnectionManager: UCConnectionManager = getKoinScope().get()
    private val blockUsersViewModel: BlockUsersViewModel by viewModel()
    /**
     * Lazy because requireContext() throws until the fragment is attached. Its first use is during
     * composition, after onCreateView has run.
     */
    private val cobrandingColorsHelper: CobrandingColorsHelper by lazy {
        CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get(),
            getKoinScope().get()
        )
    }
    private val settingsViewModel: SettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These loads start before the ComposeView is built, so the LiveData that ContentView
        // observes can begin filling. Rows that depend on that data stay hidden until it arrives.
        callPreferencesViewModel.apply {
            refreshSingleNumberReachData()
            initializeDVOSettings()
            initializePreferredDialingModeInfo()
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle owner. The Compose tree and
            // its observers are torn down when the fragment's view is destroyed, even if the
            // fragment instance is kept on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Empty PaddingValues adds no padding around the list.
                    ContentView(paddingValues = PaddingValues())
                }
            }
        }
    }

    /**
     * Holds the section list in remembered state, seeded once from getCallingPreferences(). Each
     * observeToRefershList call below replaces the whole list when its source emits, and the new
     * value recomposes the column. The connection flag is not observed: it is read again only when
     * this function recomposes, for example after one of those sources changes the list.
     */
    @Composable
    fun ContentView(paddingValues: PaddingValues) {
        // remember keeps the same MutableState across recompositions. Without it, every
        // recomposition would reset the list to a fresh read and drop the updates the observers
        // made.
        val list = remember { mutableStateOf(getMobileSettingsViewModel().getCallingPreferences()) }

        // Ten sources share the one list state. Their emitted values are ignored and only signal
        // that the preferences should be read again. LiveData delivers its current value to a new
        // observer once the owner is started, so each source that already holds a value causes one
        // rebuild at start.
        observeToRefershList(callPreferencesViewModel.dvoSettingsLiveData, list)
        observeToRefershList(callPreferencesViewModel.ucmSNRNumbersLiveData, list)
        observeToRefershList(callPreferencesViewModel.bwcSNRLiveData, list)
        observeToRefershList(e911CERViewModel.isE911CEREnabled, list)
        observeToRefershList(e911CERViewModel.isE911CERLocationValid, list)
        observeToRefershList(callPreferencesViewModel.onSelfCareUrlUpdateLiveEvent, list)
        observeToRefershList(callPreferencesViewModel.onCupSettingsUrlUpdateLiveEvent, list)
        observeToRefershList(callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutLiveData,list)
        observeToRefershList(callPreferencesViewModel.preferredDialingModeLiveData, list)
        observeToRefershList(blockUsersViewModel.blockUserConfigValue, list)

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read once per composition of the column and passed to every row, so all rows in one
            // pass agree on the connection state.
            val isPhoneServiceConnected = ucConnectionManager.isPhoneServiceConnected()
            list.value.forEach {
                CallingListItem(it, isPhoneServiceConnected)
            }
        }
    }

    /**
     * Generic over T, so any LiveData type can act as a refresh trigger. DisposableEffect is keyed
     * on the source and the lifecycle owner. The observer is added once rather than on every
     * recomposition, and it is removed when this call leaves the composition or either key
     * changes, so observers do not pile up on the same LiveData.
     */
    @Composable
    fun <T> observeToRefershList(
        data: LiveData<T>,
        sectionList: MutableState<List<CallingPreferenceSection>>
    ) {
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(data, lifecycleOwner) {
            val observer = Observer<T> {
                // The value passed to the observer is not used. The whole list is fetched again
                // and assigned, and that assignment makes ContentView recompose.
                sectionList.value = getMobileSettingsViewModel().getCallingPreferences()
            }
            data.observe(lifecycleOwner, observer)
            onDispose { data.removeObserver(observer) }
        }
    }

    /**
     * Chooses the row for one section by itemType. Rows tied to the phone service (call forward,
     * both auto answer kinds, both single number reach kinds and DVO) draw nothing while
     * isPhoneServiceConnected is false. Other rows are hidden by feature checks or missing data,
     * so a section in the list can produce no row at all. Unknown renders nothing.
     */
    @Composable
    @Suppress("LongMethod", "ComplexMethod")
    private fun CallingListItem(
        item: CallingPreferenceSection,
        isPhoneServiceConnected: Boolean
    ) {
        when (item.itemType) {

            CallingPreferenceItemType.PreferredDialingMode -> {
                if (callPreferencesViewModel.isPreferredDialingModeEnabled()) {
                    // The lambda runs openPreferredDialingMode only when the row is tapped. The
                    // row is absent while the view model reports the feature as off.
                    CallingSettingTextItem(item, { openPreferredDialingMode() })
                }
            }

            CallingPreferenceItemType.WebexCallOverlay -> {
                WebexCallOverlayItem(item)
            }

            CallingPreferenceItemType.PhoneService -> {
                PhoneServiceStateItem(item, isPhoneServiceConnected)
            }

            CallingPreferenceItemType.CallForward -> {
                // Both the connection and the call forward check must pass. showMultilineSettings
                // then picks between the summary-string row and the single-forward row in
                // CallForwardItem.
                if (isPhoneServiceConnected) {
                    if (callPreferencesViewModel.isCallForwardSNREnabled()) {
                        val showMultilineSettings = callPreferencesViewModel.showMultilineSettings()
                        CallForwardItem(item, showMultilineSettings)
                    }
                }
            }

            CallingPreferenceItemType.AutoAnswer -> {
                if (isPhoneServiceConnected) {
                    AutoAnswerSwitchItem(item)
                }
            }
            // The multiline variant opens a separate screen through a text row; the single-line
            // variant above is an in-place switch.
            CallingPreferenceItemType.AutoAnswerForMultiline -> {
                if (isPhoneServiceConnected) {
                    CallingSettingTextItem(item, {
                        findNavController().navigateOrCatch(
                            context,
                            CallingSettingsFragmentDirections
                                .actionCallingSettingsFragmentToCallAutoAnswerSettingFragment()
                        )
                    })
                }
            }

            CallingPreferenceItemType.UcmSNR -> {
                if (isPhoneServiceConnected) {
                    // The initial empty list hides the row until numbers are loaded. An emitted
                    // empty list hides it too.
                    val ucmSNRNumbers by callPreferencesViewModel.ucmSNRNumbersLiveData.observeAsState(
                        initial = ArrayList()
                    )
                    if (ucmSNRNumbers.isNotEmpty()) {
                        UcmSNRItem(item)
                    }
                }
            }

            CallingPreferenceItemType.BwcSNR -> {
                if (isPhoneServiceConnected) {
                    // Without an initial value the state starts as null, so isNullOrEmpty hides
                    // the row until a value with at least one location arrives.
                    val bwcSRN by callPreferencesViewModel.bwcSNRLiveData.observeAsState()
                    if (!bwcSRN?.locations.isNullOrEmpty()) {
                        BwcSNRItem(item)
                    }
                }
            }

            CallingPreferenceItemType.DVO -> {
                if (isPhoneServiceConnected) {
                    val dvoSettings by callPreferencesViewModel.dvoSettingsLiveData.observeAsState(
                        initial = DVOSettings()
                    )
                    // Any one flag is enough. For example, showModeOption false,
                    // showCallBackNumbers true and showAlternateNumbers false still shows the row.
                    // The default DVOSettings() seed is used until the LiveData has a value.
                    if (dvoSettings.showModeOption ||
                        dvoSettings.showCallBackNumbers ||
                        dvoSettings.showAlternateNumbers
                    ) {
                        CallingStateItem(item) { CallingSettingsFragmentDirections.actionCallingSettingsFragmentToCallDvoSettingFragment() }
                    }
                }
            }

            CallingPreferenceItemType.CallQueue -> {
                // The RTL check runs first and logs on each call. The URL must also be non-blank,
                // which is why openCallQueue does not check it again.
                if (shouldWebViewBasedCallSettingsBeAvailable()
                    && callPreferencesViewModel.getCallCenterQueueUrl().isNotEmptyOrBlank()
                ) {
                    CallingSettingTextItem(item, { openCallQueue() })
                }
            }

            CallingPreferenceItemType.SelfCare -> {
                if (shouldWebViewBasedCallSettingsBeAvailable()
                    && callPreferencesViewModel.getSelfCareUrl().isNotEmptyOrBlank()
                ) {
                    CallingSettingTextItem(item, { openSelfCare() })
                }
            }

            CallingPreferenceItemType.ExportCallingEnvironment -> {
                // Read here because LocalContext.current can only be read inside a composable. The
                // click lambda then captures it for openExport.
                val context = LocalContext.current
                CallingSettingTextItem(item, { openExport(context) })
            }

            CallingPreferenceItemType.UcForeground -> {
                // The foreground service switch is offered only while UCM push is off.
                if (!getMobileSettingsViewModel().isAndroidUCMPushEnabled) {
                    CallingUCForegroundItem(item)
                }
            }

            CallingPreferenceItemType.E911Service -> {
                // Observed with false as the starting value, so the row appears only after the
                // LiveData reports true. Location validity is read directly rather than observed,
                // and it updates only when this row recomposes.
                val e911Enabled by e911CERViewModel.isE911CEREnabled.observeAsState(false)
                if (e911Enabled) {
                    E911ServiceItem(item, e911CERViewModel.isE911CERLocationValid())
                }
            }

            CallingPreferenceItemType.RedSkyService -> {
                // isEnabled is a plain read, not observed state, so it is checked only when this
                // item composes.
                if (e911RedSkyViewModel.isEnabled) {
                    RedSkyServiceItem()
                }
            }

            CallingPreferenceItemType.UserPortal -> {
                if (callPreferencesViewModel.getCupSettingsUrl().isNotEmptyOrBlank()) {
                    // The URL is checked for non-blank here, and openUserPortal checks it again
                    // for empty before using it.
                    CallingStateItem(item.title, subtitle = "", onItemClick = { openUserPortal() })
                }
            }

            CallingPreferenceItemType.BlockList -> {
                // The directions are passed as a lambda and built only when the row is tapped.
                if (blockUsersViewModel.isCallBlockingEnabled()) {
                    CallingStateItem(item) {
                        CallingSettingsFragmentDirections.actionCallingSettingsFragmentToBlockListSettingFragment()
                    }
                }
            }
            CallingPreferenceItemType.AutoHideCallControl -> {
                // The current preference seeds CallingSwitchItem, which keeps its own saved switch
                // state after the first composition. Later changes to this value therefore do not
                // move the switch.
                val curValue = getMobileSettingsViewModel().isHideCallControlEnabled
                CallingSwitchItem(
                    item,
                    item.footerText,
                    curValue,
                    { getMobileSettingsViewModel().enableAutoHideCallControl(it) }
                )
            }

            CallingPreferenceItemType.Unknown -> {}
        }
    }

    /**
     * Design-time preview of a disconnected phone service row in the dark theme. The screen itself
     * does not call it.
     */
    @Preview
    @Composable
    fun Preview() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            CallingStateItem(
                title = stringResource(id = R.string.phone_services),
                icon = R.drawable.ic_clear_red_20,
                subtitle = stringResource(R.string.uc_settings_disconnected),
                onItemClick = {}
            )
        }
    }

    /**
     * Generic row with a title on the left and an optional icon plus subtitle on the right. A null
     * onItemClick leaves the row without a click modifier, as E911ServiceItem uses. Every call
     * adds a secondary divider below the row.
     */
    @Composable
    private fun CallingStateItem(
        title: String,
        @DrawableRes icon: Int? = null,
        subtitle: String,
        onItemClick: (() -> Unit)?
    ) {
        val modifier = if (onItemClick != null) {
            Modifier.clickable(onClick = onItemClick)
        } else {
            Modifier
        }
        ListItem(
            headlineContent = {
                Text(text = title)
            },
            modifier = modifier,
            trailingContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (icon != null) {
                        // contentDescription is null, so accessibility services skip the icon and
                        // the subtitle text carries the meaning.
                        Icon(painter = painterResource(icon), contentDescription = null)
                    }
                    Text(text = subtitle)
                }
            },
        )
        WebexDivider.SecondaryDivider()
    }

    /**
     * Overload for rows that show only a title. The directions lambda is invoked at click time,
     * not at composition, and navigation goes through navigateOrCatch with the composition's
     * context.
     */
    @Composable
    private fun CallingStateItem(
        item: CallingPreferenceSection,
        onClickNavByDirections: () -> NavDirections
    ) {
        val context = LocalContext.current
        CallingStateItem(
            title = item.title,
            icon = null,
            subtitle = "",
            onItemClick = { findNavController().navigateOrCatch(context, onClickNavByDirections()) }
        )
    }

    @Composable
    private fun PhoneServiceStateItem(
        item: CallingPreferenceSection,
        isPhoneServiceConnected: Boolean
    ) {
        // Destructures the pair. Connected gives the green check icon and the connected string;
        // otherwise the row shows the red clear icon and the disconnected string.
        val (icon, stringId) = if (isPhoneServiceConnected) {
            R.drawable.ic_check_circle_green_20 to R.string.uc_settings_connected
        } else {
            R.drawable.ic_clear_red_20 to R.string.uc_settings_disconnected
        }
        val context = LocalContext.current
        CallingStateItem(
            title = item.title,
            icon = icon,
            subtitle = stringResource(stringId),
            onItemClick = {
                TeamsLogger.debug("Settings", "open phone service settings")
                findNavController().navigateOrCatch(
                    context,
                    CallingSettingsFragmentDirections.actionCallingSettingsFragmentToPhoneServiceFragment()
                )
            }
        )
    }

    /**
     * Two forms of the call forward row. With multiline settings, the subtitle is the summary
     * string from the view model and a tap opens the detail screen. Otherwise the subtitle is
     * derived from the single forward target and a tap opens the single setting screen.
     */
    @Composable
    private fun CallForwardItem(item: CallingPreferenceSection, showMultilineSettings: Boolean) {
        if (showMultilineSettings) {
            // Starts with an empty subtitle until the LiveData emits.
            val forwardStringState = callPreferencesViewModel.callForwardSettingStringLiveData.observeAsState("")
            val context = LocalContext.current
            CallingStateItem(
                title = item.title,
                icon = null,
                subtitle = forwardStringState.value,
                onItemClick = {
                    findNavController().navigateOrCatch(
                        context,
                        CallingSettingsFragmentDirections
                            .actionCallingSettingsFragmentToCallForwardDetailFragment()
                    )
                }
            )
        } else {
            val forwardInfo = callPreferencesViewModel.callForwardInfoLiveData.observeAsState()
            // Worked cases: type VoiceMail gives the voicemail string. Type Number with number
            // "5551234" gives "5551234", or "" if the number is null. Type None, or no forward
            // info yet, gives an empty subtitle.
            val curTitle = when (forwardInfo.value?.callForwardingNumber?.type) {
                CallForwardType.VoiceMail -> stringResource(R.string.call_settings_call_forward_to_voicemail)
                CallForwardType.Number -> {
                    forwardInfo.value?.callForwardingNumber?.number ?: ""
                }
                CallForwardType.None, null -> ""
            }
            val context = LocalContext.current
            CallingStateItem(
                title = item.title,
                icon = null,
                subtitle = curTitle,
                onItemClick = {
                    findNavController().navigateOrCatch(
                        context,
                        CallingSettingsFragmentDirections
                            .actionCallingSettingsFragmentToCallForwardSettingFragment()
                    )
                }
            )
        }
    }

    /**
     * The subtitle reports single number reach as on when any loaded number has enabled set, and
     * is empty otherwise. A tap passes true to the SNR setting screen; BwcSNRItem passes false to
     * the same destination.
     */
    @Composable
    private fun UcmSNRItem(item: CallingPreferenceSection) {
        // This refresh request sits directly in the composable body rather than in an effect, so
        // it runs each time this function composes.
        callPreferencesViewModel.refreshSingleNumberReachData()
        val status = callPreferencesViewModel
            .ucmSNRNumbersLiveData
            .observeAsState(initial = emptyList())
            .value
            .run {
                // For example, three numbers with only the second enabled give the on string, and
                // three disabled numbers give "".
                if (any { it.enabled }) {
                    stringResource(id = R.string.call_settings_single_number_reach_on)
                } else {
                    ""
                }
            }
        val context = LocalContext.current
        CallingStateItem(
            title = item.title,
            icon =  null,
            subtitle = status,
            onItemClick = {
                findNavController().navigateOrCatch(
                    context,
                    CallingSettingsFragmentDirections
                        .actionCallingSettingsFragmentToCallSNRSettingFragment(true)
                )
            }
        )
    }

    @Composable
    private fun BwcSNRItem(item: CallingPreferenceSection) {
        // Two steps. The first run turns the optional state into a Boolean that is true only if
        // some location is active, treating null data or null locations as false. The second maps
        // that Boolean to the on string or "".
        val status = callPreferencesViewModel
            .bwcSNRLiveData
            .observeAsState()
            .run {
                value?.locations?.any { it.active } == true
            }.run {
                if (this) {
                    stringResource(id = R.string.call_settings_single_number_reach_on)
                } else {
                    ""
                }
            }
        val context = LocalContext.current
        CallingStateItem(
            title = item.title,
            icon =  null,
            subtitle = status,
            onItemClick = {
                findNavController().navigateOrCatch(
                    context,
                    CallingSettingsFragmentDirections
                        .actionCallingSettingsFragmentToCallSNRSettingFragment(false)
                )
            }
        )
    }

    /**
     * Only the icon reflects the location check: a green check when valid, a red clear when not.
     * The subtitle string is the same in both cases, and the row is not clickable because
     * onItemClick is null.
     */
    @Composable
    private fun E911ServiceItem(item: CallingPreferenceSection, isLocationValid: Boolean) {
        val icon = if (isLocationValid) {
            R.drawable.ic_check_circle_green_20
        } else {
            R.drawable.ic_clear_red_20
        }
        CallingStateItem(
            title = item.title,
            icon = icon,
            subtitle = stringResource(id = R.string.e911_service_location_verified),
            onItemClick = null
        )
    }

    /**
     * Two layouts. With a blank address description, the headline is the summary from
     * getRedSkySummaryAnnotatedString and a fixed address-required warning sits below it.
     * Otherwise the description is the headline and the summary moves below. Both rows open the
     * RedSky screen with plain navigate and end with a divider.
     */
    @Composable
    private fun RedSkyServiceItem() {
        // Both values are plain reads from the view model, not observed, so the row shows them as
        // of its last composition.
        val redSkyAddress = e911RedSkyViewModel.redSkyAddress
        val goToRedSkyFragment = {
            findNavController().navigate(
                CallingSettingsFragmentDirections
                    .actionCallingSettingsFragmentToE911RedSkyFragment()
            )
        }
        val addressDescription = e911RedSkyViewModel.e911RedSkyAddress.addressDescription
        if (addressDescription.isBlank()) {
            val curSummary = getRedSkySummaryAnnotatedString(redSkyAddress)
            val warning = stringResource(id = WrapperR.string.LS_E911AddressRequiredWarning)
            ListItem(
                headlineContent = {
                    Text(curSummary)
                },
                modifier = Modifier.clickable(onClick = {
                    goToRedSkyFragment()
                }),
                supportingContent = {
                    Text(text = warning)
                }
            )
        } else {
            val curSummary = getRedSkySummaryAnnotatedString(redSkyAddress)
            ListItem(
                headlineContent = { Text(addressDescription) },
                modifier = Modifier.clickable(onClick = {
                    goToRedSkyFragment()
                }),
                supportingContent = { Text(curSummary) }
            )
        }
        WebexDivider.SecondaryDivider()
    }

    /**
     * Picks one of three texts. An empty address gives the address-required title in the theme's
     * error color. A non-empty address that the view model reports as not matched gives the
     * unable-to-verify text in the error color. Any other address is shown as is, unstyled.
     * Emptiness is checked first, so addressNotMatched is not consulted for "".
     */
    @Composable
    fun getRedSkySummaryAnnotatedString(address: String): AnnotatedString {
        return if (address.isEmpty()) {
            val errorTextColor = WebexTeamsTheme.colors.labelColors.labelErrorText
            buildAnnotatedString {
                withStyle(
                    style = SpanStyle(errorTextColor)
                ) {
                    append(stringResource(id = WrapperR.string.LS_E911AddressRequiredTitle))
                }
            }
        } else {
            if (e911RedSkyViewModel.addressNotMatched()) {
                val errorTextColor = WebexTeamsTheme.colors.labelColors.labelErrorText
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(errorTextColor)
                    ) {
                        append(stringResource(id = WrapperR.string.LS_E911UnableToVerifyAddress))
                    }
                }
            } else {
                buildAnnotatedString { append(address) }
            }
        }
    }

    /**
     * Plain clickable row that shows the section title with its footer text as supporting text,
     * followed by a divider.
     */
    @Composable
    private fun CallingSettingTextItem(item: CallingPreferenceSection, onClick: () -> Unit) {
        WebexListItem.StandardListItem(
            Modifier.clickable(onClick = onClick),
            item.title,
            item.footerText
        )
        WebexDivider.SecondaryDivider()
    }

    /**
     * rememberSaveable uses defaultState only when no saved value exists, so the switch keeps its
     * own state across recomposition and configuration change. Each toggle updates the local state
     * first, then reports to onStateChanged. Nothing here reads the stored preference back.
     */
    @Composable
    private fun CallingSwitchItem(
        itemInfo: CallingPreferenceSection,
        supportingText: String,
        defaultState: Boolean,
        onStateChanged: (Boolean) -> Unit
    ) {
        var state by rememberSaveable {
            mutableStateOf(defaultState)
        }

        WebexListItem.SwitchListItem(
            headlineText = itemInfo.title,
            supportingText = supportingText,
            checked = state,
            onCheckedChange = {
                state = it
                onStateChanged(it)
            },
            colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors),
        )
        WebexDivider.SecondaryDivider()
    }

    /**
     * The switch starts on only if the auto answer preference is on and overlay permission is
     * held. Turning it on without the permission stores the preference, opens the system overlay
     * permission screen and shows the switch as on in the meantime. The result callback reads both
     * conditions again and writes the preference to match, so declining leaves both the preference
     * and the switch off.
     */
    @Composable
    private fun AutoAnswerSwitchItem(item: CallingPreferenceSection) {
        // remember is used, not rememberSaveable, so this initial check runs again whenever the
        // item enters the composition afresh. That picks up permission changes made outside this
        // screen.
        var state by remember {
            mutableStateOf(
                getMobileSettingsViewModel().isAutoAnswerEnabled &&
                    Settings.canDrawOverlays(context)
            )
        }

        val startForActivityForResult =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
                TeamsLogger.info("CallingSettings", "receive overlay permission callback")
                state =
                    if (getMobileSettingsViewModel().isAutoAnswerEnabled && Settings.canDrawOverlays(context)) {
                        getMobileSettingsViewModel().enableAutoAnswer(true)
                        true
                    } else {
                        getMobileSettingsViewModel().enableAutoAnswer(false)
                        TeamsLogger.info("CallingSettings", "User does not grant permission to enable auto answer")
                        false
                    }
            }
        WebexListItem.SwitchListItem(
            headlineText = item.title,
            supportingText = item.footerText,
            checked = state,
            onCheckedChange = {
                getMobileSettingsViewModel().enableAutoAnswer(it)
                if (it) {
                    // The preference was already written with the new value just above, so it is
                    // stored as on before the permission screen is opened.
                    if (Settings.canDrawOverlays(context)) {
                        getMobileSettingsViewModel().enableAutoAnswer(true)
                    } else {
                        // No permission granted, jump to Settings
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                            // The package URI points the overlay permission settings at this app's
                            // entry.
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        }
                        startForActivityForResult.launch(intent)
                    }
                }
                state = it
            },
        )
        WebexDivider.SecondaryDivider()
    }

    /**
     * Turning the switch on starts nothing; it only shows the confirmation dialog, and the switch
     * stays off until the dialog answers. Turning it off stops the service at once, records the
     * choice and flips the switch off.
     */
    @Composable
    private fun CallingUCForegroundItem(
        item: CallingPreferenceSection
    ) {
        // Seeded from the view model's effective setting on first composition. After that, the
        // saved local value drives the switch.
        var curState by rememberSaveable { mutableStateOf(settingsViewModel.effectiveUCForegroundServiceEnabled) }
        var showNotificationDialog by remember { mutableStateOf(false) }
        val title = item.title
        val summary = stringResource(id = R.string.settings_uc_foreground_service_summary)
        WebexListItem.SwitchListItem(
            headlineText = title,
            supportingText = summary,
            checked = curState,
            onCheckedChange = {
                if (it) {
                    showNotificationDialog = true
                } else {
                    UcmForegroundService.stopUcmForegroundService(requireActivity())
                    curState = false
                    settingsViewModel.setUCForegroundServiceEnabledByUser(false)
                }
            },
            colors = cobrandingColorsHelper
                .getSwitchColors(WebexTeamsTheme.colors.themeControlColors),
        )
        UcForegroundDialog(
            showDialog = showNotificationDialog,
            onShowDialogChange = {
                if (it) {
                    // Only a positive answer starts the service. Cancel and dismissal reach this
                    // handler with false, which leaves the switch off and records false.
                    UcmForegroundService.startUcmForegroundService(TeamsApplication.applicationContext())
                }
                curState = it
                settingsViewModel.setUCForegroundServiceEnabledByUser(it)
                showNotificationDialog = false
            }
        )
    }

    /**
     * The switch starts on only when the item is selected, overlay permission is held and the
     * per-user display preference is set. Turning it on stores the preference as true, then
     * branches. With no permission it opens AskPermissionDialog. With permission and an unselected
     * item it opens the notice dialog. With permission and a selected item it turns the switch on
     * directly. Turning it off stores false and turns the switch off.
     */
    @Composable
    private fun WebexCallOverlayItem(
        item: CallingPreferenceSection
    ) {
        val context = LocalContext.current
        // rememberSaveable keeps the switch value across configuration change, so the three-part
        // check only seeds it.
        var curState by rememberSaveable { mutableStateOf(getWebexCallOverDefaultSelectedState(context, item)) }
        var showCobrandingDialog by remember { mutableStateOf(false) }
        var showWideNoticeDialog by remember { mutableStateOf(false) }

        // Re-check the overlay permission after returning from the system settings screen
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The flag lives in an activity-scoped view model, so it survives the trip out to
            // system settings. It is read once on the next resume and then cleared. The notice
            // dialog appears only if the permission was granted and the item is not already
            // selected. An already selected item switches on as soon as the permission is
            // granted; otherwise the switch moves only after that dialog is answered.
            if (callPreferencesViewModel.overlayPermissionRequested) {
                if (Settings.canDrawOverlays(context) && !item.selected) {
                    showWideNoticeDialog = true
                } else if (Settings.canDrawOverlays(context)) {
                    curState = true
                }
                callPreferencesViewModel.overlayPermissionRequested = false
            }
        }

        val title = item.title
        val summary = stringResource(id = R.string.mno_widget_settings_summary)

        WebexListItem.SwitchListItem(
            headlineText = title,
            supportingText = summary,
            checked = curState,
            onCheckedChange = { state ->
                if (state) {
                    // Written before any permission or dialog outcome, so the preference is true
                    // even if the user then declines the permission.
                    perUserSettings.setBooleanPref(
                        PerUserSettings.BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST,
                        true
                    )
                    if (!Settings.canDrawOverlays(context)) {
                        showCobrandingDialog = true
                    } else {
                        if (!item.selected) {
                            showWideNoticeDialog = true
                        } else {
                            curState = state
                        }
                    }
                } else {
                    perUserSettings.setBooleanPref(
                        PerUserSettings.BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST,
                        false
                    )
                    curState = state
                }
            },
            colors = cobrandingColorsHelper
                .getSwitchColors(WebexTeamsTheme.colors.themeControlColors),
        )
        WebexDivider.SecondaryDivider()

        // The handler ignores which button was pressed, and dismissal also calls onClick. Every
        // way of closing this dialog therefore unsilences mobile call notifications, marks the
        // item selected and turns the switch on.
        MNODialogWarning(
            warningMNO = showWideNoticeDialog,
            onClick = { _ ->
                getMobileSettingsViewModel().setMobileCallNotificationSilenced(false)
                item.selected = true
                curState = true
                showWideNoticeDialog = false
            }
        )

        // Only the positive answer leaves the app for the overlay permission screen. startActivity
        // is used instead of a result launcher, so the flag set right after it is what lets the
        // ON_RESUME handler above react on return. Both answers hide the dialog.
        AskPermissionDialog(
            askPermission = showCobrandingDialog,
            onClick = { it ->
                if (it) {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        data = Uri.fromParts("package", requireActivity().packageName, null)
                    }
                    startActivity(intent)
                    // Set after startActivity. The activity-scoped view model keeps the flag while
                    // the app is in the background.
                    callPreferencesViewModel.overlayPermissionRequested = true
                }
                showCobrandingDialog = false
            }
        )
    }

    /**
     * Maps the positive button to true, and both the negative button and dismissal to false.
     * Whether the dialog shows depends only on askPermission.
     */
    @Composable
    private fun AskPermissionDialog(askPermission: Boolean, onClick: (Boolean) -> Unit) {
        val title = stringResource(id = R.string.mno_widget_settings_permission_dialog_title)
        val message = stringResource(id = R.string.mno_widget_settings_permission_dialog_message)
        val settings = stringResource(id = R.string.mno_widget_permission_dialog_settings)
        val notAllow = stringResource(id = R.string.mno_widget_permission_dialog_not_allow)

        WebexAlertDialog.showWebexAlertDialog(askPermission, title, message, null,
            settings, notAllow, onNegativeButtonClick = {
                onClick(false)
            }, onPositiveButtonClick = {
                onClick(true)
            }, onDismissRequest = {
            onClick(false)
        })
    }

    /**
     * Both button labels use the same allow string. The negative button and dismissal pass false
     * to onClick, and the positive button passes true.
     */
    @Composable
    private fun MNODialogWarning(warningMNO: Boolean, onClick: (Boolean) -> Unit) {
        val title = stringResource(id = R.string.mno_widget_management_permission_dialog_title)
        val message = stringResource(id = R.string.mno_widget_management_permission_dialog_message)
        val allow = stringResource(id = R.string.mno_widget_permission_dialog_allow)

        WebexAlertDialog.showWebexAlertDialog(warningMNO, title, message, null,
            allow, allow, onNegativeButtonClick = {
                onClick(false)
            }, onPositiveButtonClick = {
                onClick(true)
            }, onDismissRequest = {
            onClick(false)
        })
    }

    /**
     * True only when all three hold: the item is selected, overlay permission is granted and the
     * per-user display preference is on. For example, a selected item with permission but the
     * preference off seeds the switch as off.
     */
    private fun getWebexCallOverDefaultSelectedState(
        context: Context,
        item: CallingPreferenceSection
    ) =
        item.selected && Settings.canDrawOverlays(context) &&
            perUserSettings.getBooleanPref(
                PerUserSettings.BooleanPerUserPreference.DISPLAY_WEBEX_OVERLAY_REQUEST
            )

    /**
     * Positive reports true, while negative and dismissal report false, so the caller treats any
     * close without confirming as a refusal.
     */
    @Composable
    private fun UcForegroundDialog(showDialog: Boolean, onShowDialogChange: (Boolean) -> Unit) {
        val title = stringResource(id = R.string.settings_uc_foreground_alert_title)
        val message = stringResource(id = R.string.settings_uc_foreground_alert_message)
        val ok = stringResource(id = android.R.string.ok)
        val cancel = stringResource(id = android.R.string.cancel)

        WebexAlertDialog.showWebexAlertDialog(showDialog, title, message, null,
            ok,
            cancel,
            onNegativeButtonClick = {
                onShowDialogChange(false)},
            onPositiveButtonClick = {
                onShowDialogChange(true)},
            onDismissRequest = { onShowDialogChange(false)
        })
    }

    /**
     * Inverts the view model's RTL check: true from the view model means web-view-based rows are
     * hidden. It logs on every call, and CallingListItem calls it while composing the call queue
     * and self care rows.
     */
    private fun shouldWebViewBasedCallSettingsBeAvailable(): Boolean {
        val layoutDirectionRtlNeedsToBeHandled =
            callPreferencesViewModel.shouldHideWebViewBasedCallSettingsInCaseOfRtlLayout()
        TeamsLogger.info(
            "CallingSettings",
            "Should hide web view-based call settings in case of right-to-left UI layout direction: $layoutDirectionRtlNeedsToBeHandled"
        )

        return !layoutDirectionRtlNeedsToBeHandled
    }

    /**
     * An empty URL stops here, before telemetry is sent. Internal user portals open in the in-app
     * web view screen, and any other URL goes to the external browser through openLinkWithBrowser.
     */
    private fun openUserPortal() {
        val cupSettingsUrl = callPreferencesViewModel.getCupSettingsUrl()
        if (cupSettingsUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No cup settings url")
            return
        }
        callPreferencesViewModel.sendUserPortalTelemetry()
        if (callPreferencesViewModel.isCupInternal() || callPreferencesViewModel.isCupInternalWithOtherParams()) {
            val directions = CallingSettingsFragmentDirections
                .actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.USER_PORTAL)
            findNavController().navigate(directions)
        } else {
            openLinkWithBrowser(cupSettingsUrl)
        }
    }

    /**
     * No URL check here, because CallingListItem shows this row only with a non-blank call queue
     * URL. Telemetry is sent after navigating, with true, whereas openSelfCare passes false.
     */
    private fun openCallQueue() {
        val directions = CallingSettingsFragmentDirections
                .actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.CALL_QUEUES)
        findNavController().navigate(directions)
        callPreferencesViewModel.sendSelfCareTelemetry(true)
    }

    /**
     * Same shape as openUserPortal: an empty URL logs and returns without telemetry. CSW or
     * internal self care opens the web view screen, and anything else opens the browser.
     */
    private fun openSelfCare() {
        val selfCareUrl = callPreferencesViewModel.getSelfCareUrl()
        if (selfCareUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No self care url")
            return
        }
        callPreferencesViewModel.sendSelfCareTelemetry(false)
        if (callPreferencesViewModel.isSelfCareCSW() || callPreferencesViewModel.isSelfCareInternal()) {
            val directions = CallingSettingsFragmentDirections
                .actionCallingSettingsFragmentToCallSettingsWebViewFragment(CallSettingsWebviewType.SELF_CARE)
            findNavController().navigate(directions)
        } else {
            openLinkWithBrowser(selfCareUrl)
        }
    }

    /**
     * The context comes from the composition, captured in CallingListItem, and the fragment itself
     * is also handed to the helper.
     */
    private fun openExport(context: Context) {
        FeedbackHelper.startExportEmailActivity(
            context,
            this@CallingSettingsFragment
        )
    }

    /**
     * Plain navigate, reached only from the preferred dialing mode row once the view model reports
     * that mode as enabled.
     */
    private fun openPreferredDialingMode() {
        findNavController().navigate(
            CallingSettingsFragmentDirections
                .actionCallingSettingsFragmentToPreferredDialingModeFragment()
        )
    }
}
