/*
 * Builds the messages tab from a data-bound layout: a Compose row of page tabs and the filter
 * button on top, a ConversationListFragment in a child container, and the floating buttons and NPS
 * survey card wired in onCreateView. The selected page lives in the activity-scoped
 * FiltersViewModel's spaceListPageType: a tab click posts to it and the tab row recomposes from
 * it. Settings from MobileSettingsViewModel decide which buttons and menu items show.
 * SMS-in-calling-only mode switches to another tab list and drops the filter button. The binding
 * is held only from onCreateView until onDestroyView.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.billing.BillingManager
import com.daltadex.teams.databinding.FragmentSpaceListBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.groups.SectionUseCase
import com.daltadex.teams.ui.nps.NPSDialogViewModel
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The messages tab: the page tabs with the filter button on top, the conversation list below, and
 * the buttons that start a space, a team or an SMS.
 */
class SpaceListFragment : BaseFragment() {

    /**
     * The tabs of the space list; which of them show depends on the filter in use.
     */
    enum class SpaceListPageType {
        /**
         * ALL is also the page shown before spaceListPageType has a value, and each constant's
         * ordinal keys its tab's click lambda in TabList.
         */
        ALL,
        PEOPLE,
        SPACES,
        PUBLIC,
        TEAMS,
        UNREAD,
        HIDDEN
    }

    companion object {
        private const val CONVERSATION_LIST_TAG = "ConversationListFragment"

        /**
         * The when covers every page type with no else branch, so a new constant won't compile
         * until it gets a label.
         */
        fun getTitleForTab(type: SpaceListPageType, context: Context): String =
            context.getString(
                when (type) {
                    SpaceListPageType.ALL -> R.string.space_list_tab_all
                    SpaceListPageType.PEOPLE -> R.string.space_list_tab_people
                    SpaceListPageType.SPACES -> R.string.space_list_tab_spaces
                    SpaceListPageType.PUBLIC -> R.string.space_list_tab_public
                    SpaceListPageType.TEAMS -> R.string.space_list_tab_teams
                    SpaceListPageType.UNREAD -> R.string.space_list_tab_unread
                    SpaceListPageType.HIDDEN -> R.string.space_list_tab_hidden
                }
            )
    }

    /**
     * Activity-scoped, so other screens of the activity share it; its filterType picks the tab
     * list outside SMS-in-calling-only mode.
     */
    internal val brickletsViewModel: BrickletsViewModel by activityViewModel()

    /**
     * Activity-scoped, so the selected page it holds outlives this fragment's view and is shared
     * with the filter screen.
     */
    internal val filtersViewModel: FiltersViewModel by activityViewModel()

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    val profileViewModel: ProfileViewModel by inject()

    val billingManager: BillingManager by inject()

    /** The core's NPS survey, shared with the survey's screens (the activity's view model). */
    private val npsDialogViewModel: NPSDialogViewModel by lazy {
        // Built on first use, which is setupNpsSurvey during onCreateView, so the fragment is
        // attached to its activity by then.
        SpaceListNpsDialogViewModelProvider(this, null, { requireActivity() }, null, null)() as NPSDialogViewModel
    }

    /**
     * Set when the filter screen is left, so the filter button takes accessibility focus on return.
     */
    var accessibilityFocusFilterClicked = false

    /**
     * True only with both capabilities: SMS capability alongside more than calling alone gives
     * false.
     */
    val isSmsInCallingOnlyModeEnabled: Boolean
        get() = mobileSettingsViewModel.hasSmsCapability && mobileSettingsViewModel.hasCallCapabilityOnly

    /**
     * Set to null in onDestroyView so the fragment keeps no views after its view is destroyed.
     */
    private var binding: FragmentSpaceListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSpaceListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        setupFiltering(binding)

        // After a configuration change the child fragment manager restores the list under this
        // tag; adding it only when the tag is absent keeps a second list from replacing the
        // restored one.
        if (childFragmentManager.findFragmentByTag(CONVERSATION_LIST_TAG) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.spaceListContainer.id, ConversationListFragment(), CONVERSATION_LIST_TAG)
                .commit()
        }

        binding.teamFabButton.setOnClickListener {
            findNavController().navigateOrCatch(
                requireContext(),
                SpaceListFragmentDirections.actionSpaceListFragmentToCreateTeamFragment()
            )
        }
        setupFabMenu(binding)
        setupNpsSurvey(binding)
        // The SMS button exists only in SMS-in-calling-only mode, the same mode that changes the
        // tab row.
        binding.sendSmsFab.visibility = if (isSmsInCallingOnlyModeEnabled) View.VISIBLE else View.GONE
        binding.sendSmsFab.setOnClickListener {
            findNavController().navigateOrCatch(
                requireContext(),
                SpaceListFragmentDirections.actionSpaceListFragmentToAddPeopleFragment()
            )
        }
        return binding.root
    }

    /**
     * The new-conversation menu: public spaces, a group space, a direct chat and a section, each shown as the
     * settings allow; hidden while space and team creation is locked.
     */
    private fun setupFabMenu(binding: FragmentSpaceListBinding) {
        val fabMenu = binding.fabMenu.root
        // Only the menu is hidden when creation is locked; its items are still set up below.
        fabMenu.visibility = if (mobileSettingsViewModel.isSpaceAndTeamCreationLocked) View.GONE else View.VISIBLE
        // Local helper: sets the item's visibility, which also asks its parent menu to update, and
        // binds a click that closes the menu and navigates; action is called only at click time.
        fun item(id: Int, visible: Boolean, action: () -> NavDirections) =
            fabMenu.findViewById<FloatingActionButton>(id).apply {
                setShouldBeVisible(visible)
                setOnClickListener {
                    fabMenu.close(false)
                    findNavController().navigateOrCatch(requireContext(), action())
                }
            }
        item(R.id.public_spaces_menu_item, mobileSettingsViewModel.isExplorePublicSpacesEnabled) {
            SpaceListFragmentDirections.actionSpaceListFragmentToExplorePublicSpacesFragment()
        }
        item(R.id.create_space_menu_item, true) {
            SpaceListFragmentDirections.actionSpaceListFragmentToCreateSpaceFragment()
        }
        item(R.id.send_message_menu_item, true) {
            SpaceListFragmentDirections.actionSpaceListFragmentToContactPersonFragment()
        }
        item(R.id.create_group_menu_item, mobileSettingsViewModel.isEditSpaceGroupsEnabled) {
            SpaceListFragmentDirections.actionSpaceListFragmentToCreateSectionAndAddSpacesFragment(
                SectionUseCase.CREATE_NEW_SECTION, null
            )
        }
    }

    /**
     * The survey card shows while the core asks for a rating: its start button starts the survey in the core and
     * opens the rating screens (nav_nps); its cancel button dismisses the survey in the core.
     */
    private fun setupNpsSurvey(binding: FragmentSpaceListBinding) {
        val card = binding.npsSurveyRequestedCard
        // Hidden until the survey LiveData emits; every emission rebinds the card's model and
        // shows it again.
        card.root.visibility = View.GONE
        // Observed with the view's lifecycle, so the observer goes with the view and a new one is
        // added for the next view.
        npsDialogViewModel.surveyRequestedLiveData.observe(viewLifecycleOwner) { request ->
            card.npsModel = request
            card.root.visibility = View.VISIBLE
        }
        card.applyYesButtonOnClickListener = View.OnClickListener {
            // The card is hidden first, before the survey starts and navigation happens.
            card.root.visibility = View.GONE
            npsDialogViewModel.startSurvey()
            findNavController().navigateOrCatch(requireContext(), SpaceListFragmentDirections.actionSpaceListFragmentToNavNps())
        }
        card.applyNoButtonOnClickListener = View.OnClickListener {
            // Declining hides the card and clears the survey in the core without opening any
            // screen.
            card.root.visibility = View.GONE
            npsDialogViewModel.clearSurvey()
        }
    }

    private fun setupFiltering(binding: FragmentSpaceListBinding) {
        binding.composeTabsAndFilterBtn.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    FilterRow()
                }
            }
        }
    }

    /**
     * The page tabs and, outside TEAMS and SMS-in-calling-only mode, the filter button.
     */
    @Composable
    private fun FilterRow() {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Called on each recomposition of the row, so the tab list is read again whenever the
            // page type changes.
            val tabList = if (isSmsInCallingOnlyModeEnabled) {
                filtersViewModel.getTopTabListForSmsInCallinOnlyMode()
            } else {
                filtersViewModel.getTopTabList(brickletsViewModel.filterType)
            }
            // Starts at ALL until the view model has posted a page type.
            val pageType by filtersViewModel.spaceListPageType.observeAsState(SpaceListPageType.ALL)
            // Gives the index handed to the tab row and the type marked as selected, both taken
            // from pageType and the tab list in use.
            val (currentPageIndex, currentPageType) = filtersViewModel.getTabIndex(pageType, tabList)
            WebexTabRow.PrimaryTabRow(
                currentPageIndex,
                Modifier.weight(0.80f)
                    .padding(end = if (pageType == SpaceListPageType.TEAMS) 48.dp else 0.dp)
            ) {
                TabList(tabList, currentPageType)
            }
            // Same test as the padding above, plus SMS-in-calling-only mode, so the button and the
            // reserved space never both appear on TEAMS.
            if (pageType != SpaceListPageType.TEAMS && !isSmsInCallingOnlyModeEnabled) {
                AddFilterButton()
            }
        }
    }

    /**
     * One tab per entry, in list order; [type] marks the selected tab.
     */
    @Composable
    private fun TabList(topTabList: List<SpaceListPageType>, type: SpaceListPageType) {
        for (tabType in topTabList) {
            // Keyed on the fragment and the tab's ordinal so each tab keeps the same click lambda
            // across recompositions; postValue delivers the new page to observers on the main
            // thread.
            val onTabClick: () -> Unit = remember(this, tabType.ordinal) {
                { filtersViewModel.spaceListPageType.postValue(tabType) }
            }
            WebexTab.PrimaryTabWithText(
                selected = type == tabType,
                onClick = onTabClick,
                label = getTitleForTab(tabType, requireContext())
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views; the Compose row disposes itself with the view tree's lifecycle.
        binding = null
    }

    /**
     * Opens the filter screen. After returning from it, the button takes accessibility focus.
     */
    @Composable
    fun AddFilterButton() {
        // Remembered so the same requester stays attached to the button across recompositions.
        val focusRequester = remember { FocusRequester() }
        IconButton(
            onClick = {
                accessibilityFocusFilterClicked = true
                findNavController().navigateOrCatch(
                    requireContext(),
                    SpaceListFragmentDirections.actionSpaceListFragmentToFilterFragment()
                )
            },
            modifier = Modifier.padding(end = 8.dp).focusRequester(focusRequester)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_filter_regular),
                contentDescription = stringResource(R.string.filter_by)
            )
        }
        // The flag is set by the click above, so when the view is composed again after the filter
        // screen the focus request runs; LaunchedEffect(Unit) runs once each time this branch
        // enters composition.
        if (accessibilityFocusFilterClicked) {
            LaunchedEffect(Unit) {
                requestFilterButtonFocus(focusRequester, this@SpaceListFragment)
            }
        }
    }
}
