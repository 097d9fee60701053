/*
 * Shows the messaging settings page as a Compose list inside a fragment. The fragment builds a
 * ComposeView, wraps it in the theme and a settings scaffold, and hands its view models and
 * NavController to MessagingSettingsScreen. That screen fetches the preference sections and drops
 * some of them. It reads each row's starting switch value through getSelectedState into one map
 * held in Compose state, and draws every row with MessagingPreferenceItem. A switch toggle updates
 * the map first so the row flips at once, then launches onSwitchChanged to store the value through
 * the owning view model; plain rows navigate to other settings fragments.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.MessagingPreferenceItemType
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceSmartReplyMetrics
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

/**
 * Hosts the messaging settings screen. filtersViewModel comes from Koin's viewModel delegate, so
 * it is tied to this fragment's ViewModelStore, while the other two view models come from the
 * plain inject delegate.
 */
class MessagingSettingsFragment : BaseFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    private val filtersViewModel: FiltersViewModel by viewModel()

    /**
     * The system back press (through BackHandler) and the toolbar navigation action both end here.
     * The fragment is popped first, and only then is the pane closed; if the host activity is not
     * a TeamsActivity, the cast gives null and only the pop happens.
     */
    override fun handleBackNavigation() {
        findNavController().popBackStack()
        (activity as? TeamsActivity)?.closePane()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached from the window, so state survives a temporary detach while the
        // fragment's view still exists.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(
                themeType = getToolkitThemeType(),
            ) {
                // While this content is composed, the system back press is intercepted and routed
                // to handleBackNavigation instead of the default back behaviour.
                BackHandler {
                    handleBackNavigation()
                }

                val title = stringResource(id = R.string.messaging_settings)
                val scopeName = getScopeName().toString()

                // On compact devices the toolbar is always shown; on medium or expanded devices it
                // is shown only when toolbarHasNavUp() is true. For example, a tablet whose
                // toolbar has no up navigation gets no toolbar here.
                val showToolbar = !OSUtils.isMediumOrExpandedDevice(requireActivity()) || toolbarHasNavUp()
                BaseSettingsScaffold(
                    modifier = Modifier,
                    title = title,
                    showNavigation = showToolbar,
                    fragment = scopeName,
                    navigationAction = ::handleBackNavigation,
                ) { paddingValues ->
                    MessagingSettingsScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        controller = findNavController(),
                        mobileSettingsViewModel = mobileSettingsViewModel,
                        settingsViewModel = settingsViewModel,
                        filtersViewModel = filtersViewModel,
                        cobrandingColorsHelper = CobrandingColorsHelper(
                            LocalContext.current,
                            getKoinScope()
                                .get<CobrandingViewModel>(),
                            mobileSettingsViewModel,
                        ),
                    )
                }
            }
        }
    }
}
/**
 * Renders the filtered preference sections as a lazy list and keeps the switch values in one
 * shared map. Switch and navigation events from each row come back here through the two lambdas.
 * NavController is used only for row navigation, through navigateOrCatch.
 */
@Composable
fun MessagingSettingsScreen(modifier: Modifier = Modifier, controller: NavController, mobileSettingsViewModel: MobileSettingsViewModel, settingsViewModel: SettingsViewModel, filtersViewModel: FiltersViewModel, cobrandingColorsHelper: CobrandingColorsHelper) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Saved first visible row, so the list reopens at the same position
    val scrollIndex = rememberSaveable {
        mutableStateOf(0)
    }
    // The saved index is read only when the list state is first created, so later writes to
    // scrollIndex do not move the list; they only matter after the screen is recreated.
    val scrollableState = rememberLazyListState(initialFirstVisibleItemIndex = scrollIndex.value)
    // derivedStateOf limits change notifications to changes of the first visible index, so
    // pixel-level scroll offset changes do not restart the effect below.
    val firstVisibleItemIndex by remember { derivedStateOf { scrollableState.firstVisibleItemIndex } }
    // Restarts on each new first visible index and copies it into the saveable holder. For
    // example, scrolling until row 4 is on top stores 4, and a recreated screen opens at row 4.
    LaunchedEffect(firstVisibleItemIndex) {
        scrollIndex.value = firstVisibleItemIndex
    }
    // The value read here is the remember key, so the section list is fetched and filtered again
    // only when a recomposition sees a different value.
    val isCollapsedTreadAllowed = mobileSettingsViewModel.isCollapsedThreadAllowed
    // Threads is kept only when collapsed threads are allowed, and AllowMessageTranslation is
    // always removed. For example, with collapsed threads disallowed, neither the Threads nor the
    // translation row appears.
    val settingsItems = remember(isCollapsedTreadAllowed) {
        mobileSettingsViewModel.getMessageSettingsPreferences()
            .filter { (it.itemType != MessagingPreferenceItemType.Threads || mobileSettingsViewModel.isCollapsedThreadAllowed) }
            .filter { it.itemType != MessagingPreferenceItemType.AllowMessageTranslation }
    }
    // Built once per settingsItems instance, one entry per item type. A repeated type keeps only
    // the last computed value. Every section type gets an entry, including navigation rows, which
    // get false.
    val checkedStates = remember(settingsItems) {
        mutableStateOf(
            settingsItems.associate { it.itemType to getSelectedState(it, mobileSettingsViewModel, settingsViewModel, filtersViewModel) }
        )
    }
    LazyColumn(state = scrollableState, modifier = modifier) {
        items(settingsItems) { section ->
            MessagingPreferenceItem(
                section, checkedStates, { isChecked ->
                    val list = checkedStates.value.toMutableMap()
                    list[section.itemType] = isChecked
                    checkedStates.value = list
                    // The switch shows the new value before it is stored. Nothing here rolls it
                    // back if storing fails. The coroutine belongs to this composition's scope,
                    // which is cancelled when the screen leaves the composition.
                    coroutineScope.launch {
                        onSwitchChanged(section, isChecked, mobileSettingsViewModel, settingsViewModel, filtersViewModel)
                    }
                }, { action ->
                    controller.navigateOrCatch(context, action)
                }, cobrandingColorsHelper
            )
        }
    }
}

/**
 * Maps an item type to a row. Switch rows take their checked value from the shared map and treat a
 * missing key as off. Three types become clickable rows that pass a generated navigation action to
 * onNavigate. AllowMessageTranslation and Unknown draw nothing. Every switch row except Threads
 * uses item.title with a non-null assertion, so a section with a null title throws here.
 */
@Composable
fun MessagingPreferenceItem(item: MessagingPreferenceSection, checkedState: State<Map<MessagingPreferenceItemType, Boolean>>, onCheckedChange: (Boolean) -> Unit, onNavigate: (NavDirections) -> Unit, cobrandingColorsHelper: CobrandingColorsHelper) {
    when (item.itemType) {
        // Every switch branch hands the same onCheckedChange lambda to its row, so the lambda
        // built for this section in MessagingSettingsScreen decides which key is updated.
        MessagingPreferenceItemType.DownloadImagePreviews ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.ShowLinkPreviews ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.UseReadReciepts ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.UseReturnAsSendKey ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.EmojiAutoComplete ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.NameAutoComplete ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.SeparateDMsAndSpaces ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.ShowRecommendedMessages ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        // Draws nothing; this type is already removed from the list in MessagingSettingsScreen.
        MessagingPreferenceItemType.AllowMessageTranslation -> Unit
        MessagingPreferenceItemType.ShowSections ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        // Unlike the other switch rows, the headline comes from a local string resource, so
        // item.title is ignored and may be null here.
        MessagingPreferenceItemType.Threads ->
            WebexListItem.SwitchListItem(
                headlineText = stringResource(R.string.LS_CollapseThreads),
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        MessagingPreferenceItemType.SmartReply ->
            WebexListItem.SwitchListItem(
                headlineText = item.title!!,
                supportingText = item.footerText,
                checked = checkedState.value[item.itemType] ?: false,
                onCheckedChange = onCheckedChange,
                colors = cobrandingColorsHelper.getSwitchColors(WebexTeamsTheme.colors.themeControlColors)
            )
        // The three navigation rows do not touch the checked map. The action is built on each
        // click and passed to onNavigate, which calls navigateOrCatch in MessagingSettingsScreen.
        MessagingPreferenceItemType.SendReducedFileSize ->
            WebexListItem.StandardListItem(
                modifier = Modifier.clickable {
                    val action = MessagingSettingsFragmentDirections.actionMessagingSettingsFragmentToSendReducedFileSizeSettingsFragment()
                    onNavigate(action)
                },
                headlineText = item.title,
                supportingText = item.footerText
            )
        // No supporting text is passed here, so footerText from the section is not shown for this
        // row.
        MessagingPreferenceItemType.VoiceClipSettings ->
            WebexListItem.StandardListItem(
                modifier = Modifier.clickable {
                    val action = MessagingSettingsFragmentDirections.actionMessagingSettingsFragmentToVoiceClipsSettingsFragment()
                    onNavigate(action)
                },
                headlineText = item.title
            )
        MessagingPreferenceItemType.ArchivedTeams ->
            WebexListItem.StandardListItem(
                modifier = Modifier.clickable {
                    val action = MessagingSettingsFragmentDirections.actionMessagingSettingsFragmentToArchivedTeamsFragment()
                    onNavigate(action)
                },
                headlineText = item.title
            )
        // Unknown sections draw nothing, and no filter removes them from the list.
        MessagingPreferenceItemType.Unknown -> Unit
    }
}

/**
 * Gives the starting switch value for a section. ShowLinkPreviews and UseReadReciepts trust the
 * selected flag delivered with the section. DownloadImagePreviews, UseReturnAsSendKey,
 * SeparateDMsAndSpaces, ShowRecommendedMessages, Threads and SmartReply ask their view model. The
 * two auto-complete types and every non-switch type are fixed at false.
 */
private fun getSelectedState(item: MessagingPreferenceSection, mobileSettingsViewModel: MobileSettingsViewModel, settingsViewModel: SettingsViewModel, filtersViewModel: FiltersViewModel): Boolean {
    return when (item.itemType) {
        MessagingPreferenceItemType.DownloadImagePreviews -> settingsViewModel.autoDownloadImagePreference
        MessagingPreferenceItemType.ShowLinkPreviews -> item.selected
        MessagingPreferenceItemType.UseReadReciepts -> item.selected
        MessagingPreferenceItemType.UseReturnAsSendKey -> mobileSettingsViewModel.getUseReturnAsSendKey()
        MessagingPreferenceItemType.EmojiAutoComplete -> false
        MessagingPreferenceItemType.NameAutoComplete -> false
        MessagingPreferenceItemType.SeparateDMsAndSpaces -> filtersViewModel.getSplitPeopleSpacesEnabled()
        MessagingPreferenceItemType.ShowRecommendedMessages -> filtersViewModel.getMessageHighlightsEnabled()
        // When pin favourite is unavailable the row starts off, whatever the stored value. For
        // example, isPinFavoriteAvailable() false gives false even if getPinFavouriteEnabled()
        // would return true.
        MessagingPreferenceItemType.ShowSections -> if (filtersViewModel.isPinFavoriteAvailable()) filtersViewModel.getPinFavouriteEnabled() else false
        MessagingPreferenceItemType.Threads -> mobileSettingsViewModel.threadIsCollapsedDefault()
        MessagingPreferenceItemType.SmartReply -> mobileSettingsViewModel.getSmartReplySettingEnabled()
        MessagingPreferenceItemType.SendReducedFileSize -> false
        MessagingPreferenceItemType.VoiceClipSettings -> false
        MessagingPreferenceItemType.ArchivedTeams -> false
        MessagingPreferenceItemType.Unknown -> false
        MessagingPreferenceItemType.AllowMessageTranslation -> false
    }
}

/**
 * Stores a toggled value through the view model that owns that setting. It is called from a
 * coroutine in MessagingSettingsScreen after the local map has already changed. Types without a
 * switch, and the two auto-complete switches, do nothing, so toggling an auto-complete row only
 * changes the on-screen map.
 */
fun onSwitchChanged(item: MessagingPreferenceSection, isChecked: Boolean, mobileSettingsViewModel: MobileSettingsViewModel, settingsViewModel: SettingsViewModel, filtersViewModel: FiltersViewModel) {
    when (item.itemType) {
        MessagingPreferenceItemType.DownloadImagePreviews -> {
            settingsViewModel.setUserAutoDownloadPreference(isChecked)
        }
        MessagingPreferenceItemType.ShowLinkPreviews -> {
            // ShowLinkPreviews and UseReadReciepts share one saveBoolean call. The saveType set in
            // the apply block tells them apart, and value carries the new switch state.
            mobileSettingsViewModel.saveBoolean(BooleanSaveValue().apply { value = isChecked; saveType = BooleanSaveType.ShowLinkPreviews })
        }
        MessagingPreferenceItemType.UseReadReciepts -> {
            mobileSettingsViewModel.saveBoolean(BooleanSaveValue().apply { value = isChecked; saveType = BooleanSaveType.UseReadReciepts })
        }
        MessagingPreferenceItemType.UseReturnAsSendKey -> {
            mobileSettingsViewModel.setUseReturnAsSendKey(isChecked)
        }
        MessagingPreferenceItemType.EmojiAutoComplete -> {}
        MessagingPreferenceItemType.NameAutoComplete -> {}
        // The value is stored first and the event is sent second with the same flag, so both
        // always carry the same isChecked.
        MessagingPreferenceItemType.SeparateDMsAndSpaces -> {
            filtersViewModel.setSplitPeopleSpacesEnabled(isChecked)
            filtersViewModel.sendSplitPeopleSpacesEvent(isChecked)
        }
        MessagingPreferenceItemType.ShowRecommendedMessages -> {
            filtersViewModel.setMessageHighlightsEnabled(isChecked)
        }
        // Stores through setShowSectionsEnabled, while getSelectedState reads the start value from
        // getPinFavouriteEnabled, so the reopened screen shows whatever that getter returns.
        MessagingPreferenceItemType.ShowSections -> {
            filtersViewModel.setShowSectionsEnabled(isChecked)
            filtersViewModel.sendShowFavoriteOnTopEvent(isChecked)
        }
        MessagingPreferenceItemType.Threads -> {
            mobileSettingsViewModel.saveCollapsedThreadsDefaultOption(isCollapsedThreadsEnabled = isChecked)
        }
        // The new setting is stored before the metrics event is sent, and the event carries the
        // same enabled value the user picked.
        MessagingPreferenceItemType.SmartReply -> {
            mobileSettingsViewModel.setSmartReplySettingEnabled(isChecked)
            OnDeviceSmartReplyMetrics.sendSmartReplySettingChangedEvent(enabled = isChecked)
        }
        MessagingPreferenceItemType.SendReducedFileSize -> {}
        MessagingPreferenceItemType.VoiceClipSettings -> {}
        MessagingPreferenceItemType.ArchivedTeams -> {}
        MessagingPreferenceItemType.Unknown -> {}
        MessagingPreferenceItemType.AllowMessageTranslation -> {}
    }
}
