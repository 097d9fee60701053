/*
 * Shows the call history screen: a Compose filter bar above a child fragment container whose
 * content follows the selected tab and line. While the view is STARTED, the fragment collects
 * selectedTab from CallHistoryRecentsViewModel. Each emission may call fetchItems on the
 * activity-scoped CallingHubCallHistoryViewModel, then always swaps the child fragment. Chip
 * clicks call selectTab, which feeds back into that same flow. The filter bar is left empty when
 * the bricklet shows or action mode is on.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.databinding.FragmentCallHistoryRecentsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as RContainer
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.utils.CallHistoryUtils
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.util.displayMasterDetailLayout
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallHistoryRecentsFragment : BaseFragment() {
    private lateinit var binding: FragmentCallHistoryRecentsBinding
    private val callHistoryRecentsViewModel: CallHistoryRecentsViewModel by inject()
    /**
     * Tab chosen when the user taps the chip that is already selected, so the filter toggles back
     * to All.
     */
    private val defaultCallingHubTabType = CallingHubTabType.All
    /**
     * Compose state read inside the filter bar's content, so startActionMode and stopActionMode
     * recompose it and hide or restore the chips.
     */
    internal val actionModeStarted = mutableStateOf(false)

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * The getter runs on every access, so the setting is checked each time; when it is off,
     * callers get null and skip all fetching.
     */
    internal val callingHubCallHistoryViewModel: Lazy<CallingHubCallHistoryViewModel>?
        get() = if (mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled) {
            activityViewModel()
        } else {
            null
        }

    private val brickletsViewModel: BrickletsViewModel by activityViewModel()
    /**
     * True only when the user lacks message capability and the bricklets view model asks for
     * bricklets; when true, the filter bar composes nothing.
     */
    val shouldShowBricklet: Boolean
        get() = !mobileSettingsViewModel.hasMessageCapability && brickletsViewModel.shouldShowBricklets()

    private val callHistoryUtils: CallHistoryUtils by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallHistoryRecentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filtersView.apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme {
                    if (!shouldShowBricklet && !actionModeStarted.value) {
                        FiltersContainerView()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the view returns to STARTED, and a new collector
            // receives the current tab again, so the fetch decision and child replacement rerun.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callHistoryRecentsViewModel.selectedTab.collect {
                    // Recordings always fetches; other tabs go through shouldFetchItems. Either
                    // way nothing is fetched when the optimization setting leaves the view model
                    // null.
                    if (it.tabType == CallingHubTabType.Recordings || shouldFetchItems()) {
                        callingHubCallHistoryViewModel?.let { viewModel ->
                            TeamsLogger.debug(
                                "CallHistoryFilters",
                                "call fetchItems: ${it.tabType.name}"
                            )
                            viewModel.value.fetchItems(it.tabType)
                        }
                    } else {
                        TeamsLogger.debug("CallHistoryFilters", "skip fetchItems: ${it.tabType.name}")
                    }
                    // Runs whether or not a fetch happened, so the child fragment always matches
                    // the emitted tab and line.
                    updateFilteredContent(it)
                }
            }
        }
    }

    /**
     * The flag is one-shot: with skipping enabled and the first fetch done, a true flag is flipped
     * to false and this returns false (skip). The next call sees false, compareAndSet fails, and
     * this returns true (fetch). Because || short-circuits, the flag is consumed only when the
     * first two checks are both false.
     */
    internal fun shouldFetchItems(): Boolean {
        val viewModel = callingHubCallHistoryViewModel
        return if (viewModel != null) {
            // Items are skipped only when skipping is enabled, the first fetch has already happened
            // and the skip flag is reset from true to false
            !viewModel.value.isSkipCallHistoryItemsFetchEnabled() ||
                    !viewModel.value.hasFirstFetchOfItems() ||
                    !callHistoryUtils.shouldSkipFetchItems.compareAndSet(true, false)
        } else {
            false
        }
    }

    @Composable
    @Suppress("longMethod")
    fun FiltersContainerView() {
        // neverEqualPolicy makes every emission recompose, even when the new list equals the
        // previous one.
        val callingFilters by callHistoryRecentsViewModel.callingFilters.observeAsState(
            listOf(),
            neverEqualPolicy()
        )

        val selectedTab by callHistoryRecentsViewModel.selectedTab.collectAsState()

        val multilineFilter by callHistoryRecentsViewModel.multilineFilter.observeAsState(
            listOf(),
            neverEqualPolicy()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("calling_recents_filters_container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The line chip appears only when more than one line exists; a single line shows
                // just the tab chips.
                if (multilineFilter.size > 1) {
                    // This runs during composition: an empty line name is filled from the first
                    // multiline entry's badge text. Tab type and line id stay as they are.
                    if (selectedTab.line.lineName == "") {
                        callHistoryRecentsViewModel.selectTab(
                            selectedTab.tabType,
                            selectedTab.line.copy(lineName = multilineFilter.first().lineBadge.text)
                        )
                    }
                    if (selectedTab.line.lineId > 0) {
                        WebexChip.MultilineLabelFilterChip(
                            selected = selectedTab.line.lineId > 0,
                            lineNumber = selectedTab.line.lineId,
                            modifier = Modifier
                                .padding(2.dp)
                                .testTag("multiline_filter_tag"),
                            onClick = {
                                MultilineHistoryFilterBottomSheetFragment.show(childFragmentManager)
                            }
                        )
                    } else {
                        WebexChip.PrimaryFilterChip(
                            selected = selectedTab.line.lineId > 0,
                            text = selectedTab.line.lineName,
                            modifier = Modifier
                                .padding(2.dp)
                                .testTag("multiline_filter_tag"),
                            onClick = {
                                MultilineHistoryFilterBottomSheetFragment.show(childFragmentManager)
                            },
                        )
                    }
                }
                // Items whose label is null or hidden get no chip.
                callingFilters.forEach { item ->
                    val control = item.label as com.daltadex.scf.commonhead.models.Label?
                    control?.let {
                        if (!control.isHidden) {
                            WebexChip.PrimaryFilterChip(
                                selected = selectedTab.tabType == item.itemType,
                                text = control.text,
                                modifier = Modifier
                                    .padding(2.dp)
                                    .testTag("calling_recents_filter"),
                                onClick = {
                                    if (selectedTab.tabType == item.itemType) {
                                        // Tapping the selected chip falls back to the default tab,
                                        // while tapping another selects it. For example, with
                                        // Missed selected, tapping Missed selects All and tapping
                                        // Recordings selects Recordings. The current line is kept
                                        // in both cases.
                                        callHistoryRecentsViewModel.selectTab(
                                            defaultCallingHubTabType,
                                            selectedTab.line
                                        )
                                    } else {
                                        callHistoryRecentsViewModel.selectTab(
                                            item.itemType,
                                            selectedTab.line
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
                // The weighted spacer takes the remaining width, pushing the settings button to
                // the row's end.
                Spacer(Modifier.weight(1f))
                RecentSettingsIconButton(Modifier.align(Alignment.CenterVertically))
            }
        }
    }

    @Composable
    private fun RecentSettingsIconButton(modifier: Modifier) {
        WebexButton.GhostIconButton(
            onClick = {
                navigateToCallNotificationSettingsView()
            },
            modifier = modifier
                .wrapContentSize()
                .padding(2.dp)
                .testTag("calling_recents_settings_icon"),
            icon = RContainer.drawable.ic_settings_regular,
            contentDescription = getString(R.string.accessibility_notifications_settings_button),
            size = WebexIconButtonSize.MEDIUM,
        )
    }

    private fun navigateToCallNotificationSettingsView() {
        // Opens the calling notification settings destination within the call history detail
        // navigation graph.
        displayMasterDetailLayout(
            R.id.nav_settings_calling_notification,
            null,
            R.navigation.nav_call_history_detail
        )
    }

    /**
     * Builds a fresh child fragment for the tab, passing the selected line id. The when is used as
     * a value, so a new CallingHubTabType needs its own branch here.
     */
    internal fun updateFilteredContent(selectedTab: SelectedTab) {
        TeamsLogger.debug("CallHistoryFilters", "filterType: ${selectedTab.tabType.name}")
        val filteredFragment = when (selectedTab.tabType) {
            CallingHubTabType.Missed -> MissedCallsFragmentV2(selectedTab.line.lineId)
            CallingHubTabType.Recordings -> CallRecordingsFragment(selectedTab.line.lineId)
            CallingHubTabType.All -> {
                AllCallsFragment(selectedTab.line.lineId)
            }
        }
        // commitNow applies the replacement before returning and cannot add it to the back stack.
        // allowStateLoss lets it run after state is saved, but then the change may be lost if the
        // state is restored.
        childFragmentManager.commitNow(allowStateLoss = true) {
            replace(R.id.fragment_container_view, filteredFragment)
        }
    }

    /**
     * Hides the filter chips by flipping the Compose state the filter bar reads.
     */
    fun startActionMode() {
        actionModeStarted.value = true
    }

    /**
     * Restores the filter chips, provided the bricklet is not shown.
     */
    fun stopActionMode() {
        actionModeStarted.value = false
    }
}
