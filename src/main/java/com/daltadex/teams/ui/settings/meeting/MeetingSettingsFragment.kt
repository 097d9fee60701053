/*
 * Shows the meeting preference screen as Compose content inside a fragment: a row of tabs above a
 * swipeable pager, with one page per tab. The tab list comes from the view model inside the
 * setContent lambda and reaches TabsAndPages through ContentView, which wraps it in the themed
 * settings scaffold. The tab row and the pager share one pager state, so tapping a tab moves the
 * pager and swiping moves the selected tab. The tab's type picks the page: join/leave pages get
 * view model lookups as lambdas plus a call-me navigation action, and every other page gets only
 * its sections and colors.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab
import com.daltadex.scf.commonhead.models.MeetingPreferenceTabType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class MeetingSettingsFragment : BaseFragment() {

    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    /**
     * Lazy, so requireContext and the scope lookups run on first use during composition, when the
     * fragment is attached; on an unattached fragment requireContext throws. The helper resolves
     * its own MobileSettingsViewModel from the Koin scope instead of using the injected field
     * above.
     */
    private val cobrandingColorsHelper by lazy {
        CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>(),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A ComposeView replaces an inflated layout, so the fragment's whole UI is defined by the
        // Compose tree set here.
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed together with
            // the fragment's view rather than being left running after the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentView(
                    mobileSettingsViewModel.getMeetingPreferenceTabs(),
                )
            }
        }
    }

    /**
     * The scaffold hands innerPadding to its content, and TabsAndPages applies that padding before
     * filling the remaining space, which keeps the tabs clear of the scaffold's own chrome.
     */
    @Composable
    fun ContentView(tabs: List<MeetingPreferenceTab>) {
        WebexTeamsTheme(themeType = getToolkitThemeType()) {
            // On the navigation icon the side pane closes before the back stack pops. The icon
            // shows on compact devices, or whenever the toolbar shows an up arrow.
            BaseSettingsScaffold(
                title = stringResource(R.string.meetings),
                navigationAction = {
                    (activity as? TeamsActivity)?.closePane()
                    findNavController().popBackStack()
                },
                fragment = getScopeName().toString(),
                showNavigation = !OSUtils.isMediumOrExpandedDevice(requireActivity()) || toolbarHasNavUp(),
            ) { innerPadding ->
                TabsAndPages(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    tabs = tabs,
                )
            }
        }
    }

    @Composable
    private fun TabsAndPages(
        modifier: Modifier = Modifier,
        tabs: List<MeetingPreferenceTab> = listOf(),
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // pageCount reads tabs.size, so the pager has exactly one page per tab; with an empty
            // list there are no pages and the row has no tabs.
            val pagerState = rememberPagerState(
                pageCount = { tabs.size },
            )
            // The selected tab follows pagerState.currentPage, so a swipe to page 1 also moves the
            // highlight to the tab at index 1.
            WebexTabRow.PrimaryTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(56.dp),
            ) {
                // scrollToPage is a suspend function, so each click starts it in this
                // composition-bound scope; it jumps straight to the page without animating.
                val tabScope = rememberCoroutineScope()
                tabs.forEachIndexed { index, tab ->
                    val isSelected = pagerState.currentPage == index
                    // For example, tapping the third tab launches scrollToPage(2); currentPage
                    // becomes 2, so on recomposition only that tab has isSelected true.
                    WebexTab.PrimaryTabWithText(
                        selected = isSelected,
                        label = tab.tabName,
                        onClick = { tabScope.launch { pagerState.scrollToPage(index) } },
                    )
                }
            }

            // weight(1f) gives the pager all of the column's height left below the 56dp tab row.
            // Page indexes run from 0 to tabs.size minus one, so tabs[index] stays in range.
            HorizontalPager(
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { index ->
                val currentPage = tabs[index]
                // Only JoinLeaveOption gets the join view; any other tab type falls through to
                // GeneralOptionsView.
                if (currentPage.tabType == MeetingPreferenceTabType.JoinLeaveOption) {
                    // The option sources are passed as lambdas, so the view model is only queried
                    // when JoinOptionsView calls them. The colors are the theme's control and
                    // radio colors run through the cobranding helper, recomputed each time the
                    // page composes. The call-me click builds the nav action from two string
                    // arguments and navigates through navigateOrCatch with the current context.
                    JoinOptionsView(
                        currentPage.sections,
                        audioVideoJoinOptions = {
                            mobileSettingsViewModel.getAudioVideoJoinOptions()
                        },
                        audioConnectionOptions = {
                            mobileSettingsViewModel.getAudioConnectionOptions()
                        },
                        callMePhoneNumber = {
                            mobileSettingsViewModel.getDefaultCallMePhoneNumber()
                        },
                        crossLaunchOptions = {
                            mobileSettingsViewModel.getCrossLaunchOptions()
                        },
                        moveMeetingOptions = {
                            mobileSettingsViewModel.getMoveMeetingOptions()
                        },
                        leaveMeetingOptions = {
                            mobileSettingsViewModel.getLeaveMeetingOptions()
                        },
                        switchColors = cobrandingColorsHelper.getSwitchColors(
                            WebexTeamsTheme.colors.themeControlColors,
                        ),
                        radioButtonColors = cobrandingColorsHelper.getRadioButtonColors(
                            WebexTeamsTheme.colors.radioButtonColors,
                        ),
                        callMeClickAction = {
                            val action = MeetingSettingsFragmentDirections
                                .actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(
                                    "",
                                    "PreferenceSettings")
                            findNavController().navigateOrCatch(
                                requireContext(),
                                action)
                        },
                    )
                } else {
                    // General pages receive their sections and the same cobranded colors, but no
                    // view model callbacks or navigation.
                    GeneralOptionsView(
                        currentPage.sections,
                        switchColors = cobrandingColorsHelper.getSwitchColors(
                            WebexTeamsTheme.colors.themeControlColors,
                        ),
                        radioButtonColors = cobrandingColorsHelper.getRadioButtonColors(
                            WebexTeamsTheme.colors.radioButtonColors,
                        ),
                    )
                }
            }
        }
    }
}
