/*
 * Renders one team's spaces and members as a two-page Compose pager inside a view-based fragment.
 * onViewCreated reads the team id from the navigation arguments and hands it to the
 * activity-scoped TeamDetailsViewModel before the Compose content is installed. LiveData from that
 * view model supplies the space list, the member list and the member counts, and each is observed
 * as Compose state. The tabIndex state is written from the pager's current page and decides which
 * floating action button the Scaffold shows. List item helpers are handed this fragment instance,
 * and user actions end in dialogs, navigation, or view model calls that join spaces, create spaces
 * and add members.
 */
package com.daltadex.teams.ui.teams

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.R
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.fab.WebexFloatingActionButton
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.TeamUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

/*
 * Shows a team's spaces and members in a pager view.
 * */
class TeamPagerFragment : BaseFragment() {
    companion object {
        /**
         * Bundle key that startRoomCreation reads the team id from, as a string, when it starts
         * space creation.
         */
        const val TEAM_ID = "team_id"
        const val MANAGE_MODERATOR = 0
        const val REMOVE_FROM_ROOM = 1
    }

    /**
     * Assigned in onCreateView and read by setUpTeamPagerView, so it can only be used once the
     * view has been created.
     */
    private lateinit var binding: FragmentTeamPagerBinding
    /**
     * Set from the navigation arguments in onViewCreated. Being lateinit, any read before that
     * point throws.
     */
    private lateinit var teamId: UUID
    /**
     * Built in onCreateView. It supplies the accent colour and the FAB colours, so composables
     * that use it run only after the view exists.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    /**
     * When true, SetUpTabs opens the pager on the members page. It stays false unless the
     * arguments say otherwise.
     */
    private var openTeamMembers = false
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deviceInfoManager: DeviceInfoManager by inject()
    internal val avatarViewModel: AvatarViewModel by inject()
    /**
     * Activity-scoped view models are shared with the other fragments of the same activity. Team
     * details and the add-people state therefore outlive this fragment and can be reached from the
     * screens it navigates to.
     */
    private val createSpaceViewModel: CreateSpaceViewModel by activityViewModel()
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    internal val teamDetailsViewModel: TeamDetailsViewModel by activityViewModel()
    /**
     * Backed by Compose state, so writing it from SetUpTabs recomposes SetUpFloatingActionButton.
     * It holds a TeamTabs ordinal: 0 for spaces, 1 for members.
     */
    private var tabIndex by mutableStateOf(TeamTabs.SPACES.ordinal)
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()
    /**
     * Shared horizontal inset for the subtitle and the space rows. It is internal so code outside
     * this class that receives the fragment can use the same value.
     */
    internal val horizontalPadding = 16.dp

    /**
     * The ordinal of each entry is also its pager page index and its tabTitles index, so all three
     * must stay in this order.
     */
    enum class TeamTabs {
        SPACES,
        TEAM_MEMBERS
    }

    /**
     * Tags the subtitle and title so UI tests can find them. Only Subtitle is applied in this
     * class.
     */
    object TeamPagerFragmentTestTags {
        const val Title = "title_tag"
        const val Subtitle = "subtitle_tag"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentTeamPagerBinding.inflate(inflater, container, false)
        // The helper takes the Koin scope's resolved dependency and the settings view model. The
        // accent and FAB colours used later come from it.
        cobrandingColorsHelper =
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get(),
                mobileSettingsViewModel
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are parsed only when present. The teamId string is turned into a UUID with
        // toUuid.
        if (arguments != null) {
            val args: TeamPagerFragmentArgs = TeamPagerFragmentArgs.fromBundle(requireArguments())
            teamId = args.teamId.toUuid()
            openTeamMembers = args.openTeamMembers
        }
        // The view model must know the team before the Compose content starts observing its team
        // lists and counts. That is why this call comes before setUpTeamPagerView.
        teamDetailsViewModel.setTeamId(teamId)
        setUpTeamPagerView()
        dualPaneViewModel.resetMessageFragmentArgsIfShould()

        // isNewInstance is set to false in onStart. After the first start, later view recreations
        // of this same fragment skip setting the dual-pane controller.
        if (isNewInstance) {
            NavUtils.setDualPaneController(requireActivity())
        }

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not added twice if the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On an expanded (two-pane) screen the right pane shows a conversation. Clearing
                // the id to NULL_UUID keeps that pane from holding a conversation from this team
                // after leaving.
                if (deviceInfoManager.isExpandedScreen(requireActivity())) {
                    // Reset the selected conversation when going back in expanded mode
                    dualPaneViewModel.updateConversationId(NULL_UUID)
                }
                findNavController().popBackStack()
            }
        })
    }

    private fun setUpTeamPagerView() {
        // With this strategy the composition is disposed with the view tree's lifecycle, not when
        // the view is detached. It matches the fragment's view lifecycle across back-stack
        // changes.
        binding.teamPagerComposeContent.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        binding.teamPagerComposeContent.setContent {
            WebexTeamsTheme(toolkitThemeType) {
                // TeamPagerContent is given this fragment and renders the actual screen. The theme
                // wraps it so WebexTeamsTheme.colors is available inside.
                TeamPagerContent(this@TeamPagerFragment).Content()
            }
        }

        // Each time the team details emit, including the first time, the team title is announced
        // to accessibility services on the Compose host view.
        teamDetailsViewModel.getTeamDetails().observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(
                binding.teamPagerComposeContent,
                it.title
            )
        }
    }

    override fun onStart() {
        super.onStart()
        isNewInstance = false
    }

    @Composable
    private fun getTextAccentColor(): Color {
        // If the fragment is no longer attached, the colour falls back to the static resource
        // instead of the cobranding helper's accent colour.
        return if (isAdded) {
            Color(cobrandingColorsHelper.textAccentColor)
        } else {
            colorResource(R.color.theme_text_accent_normal_ldt)
        }
    }

    @Composable
    fun ContentView(teamDetails: TeamDetails) {
        // Both counts read 0 until the LiveData emits. Before the first emission the FAB logic
        // therefore takes the zero-member branch.
        val nonModeratorMemberCount: Int by teamDetailsViewModel.nonModeratorMemberCount.observeAsState(0)
        val moderatorMemberCount: Int by teamDetailsViewModel.moderatorMemberCount.observeAsState(0)

        Scaffold(
            topBar = { SetUpToolbar(teamDetails = teamDetails) },
            floatingActionButton = {
                SetUpFloatingActionButton(nonModeratorMemberCount, teamDetails)
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        ) { paddingValues ->
            Column(Modifier.padding(paddingValues)) {
                // The modifier carries the test tag and the summary as content description. It
                // only reaches the screen when TeamDetailsSubtitle decides to draw the summary.
                TeamDetailsSubtitle(
                    Modifier.padding(horizontal = horizontalPadding).testTag(
                        TeamPagerFragmentTestTags.Subtitle
                    ).semantics {
                        contentDescription = teamDetails.summary
                    },
                    teamDetails
                )
                SetUpTabs(moderatorMemberCount, nonModeratorMemberCount, teamDetails)
            }
        }
    }

    @Composable
    private fun SetUpFloatingActionButton(nonModeratorMemberCount: Int, teamDetails: TeamDetails) {
        // Spaces tab: the create-space FAB appears unless space and team creation is locked by
        // settings.
        if (tabIndex == TeamTabs.SPACES.ordinal) {
            if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked) {
                addTeamSpaceFab()
            }
        } else if (tabIndex == TeamTabs.TEAM_MEMBERS.ordinal) {
            // Members tab, with existing non-moderator members: the FAB needs a moderator viewer
            // and no backing group. With none, only the backing-group check applies. For example,
            // count 0, non-moderator viewer, no backing group: the FAB is shown. Count 3 with the
            // same viewer: no FAB. A negative count matches neither branch and shows nothing.
            when {
                nonModeratorMemberCount > 0 -> {
                    toggleAddMemberEnabled(
                        teamDetailsViewModel.isCurrentUserAModerator() && // Add member is disabled if current user is not moderator
                            !(teamDetails.backingGroupMemberSection.showHelpInfo) // Add member is disabled if the team is connected to a backing group
                    )
                }
                nonModeratorMemberCount == 0 -> {
                    if (!teamDetails.backingGroupMemberSection.showHelpInfo) {
                        addTeamMemberFab()
                    }
                }
            }
        }
    }

    @Composable
    private fun TeamDetailsSubtitle(modifier: Modifier = Modifier, details: TeamDetails) {
        // Nothing is drawn when the summary is empty or blank, so the passed modifier is dropped
        // in that case.
        details.summary.takeIf { it.isNotEmptyOrBlank() }?.let { summary ->
            WebexText.SecondaryText(text = summary, modifier = modifier)
        }
    }

    @Composable
    private fun SetUpToolbar(teamDetails: TeamDetails) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Toolbar(
                title = teamDetails.title,
                content = {
                    AppBarButton(
                        iconId = R.drawable.ic_info_20,
                        contentDescription = stringResource(R.string.team_details)
                    ) {
                        // The info button passes the team id as a string to the team details
                        // screen. navigateOrCatch is used rather than a plain navigate call.
                        findNavController().navigateOrCatch(
                            context,
                            TeamPagerFragmentDirections.actionTeamPagerFragmentToTeamDetailsFragment(teamId.toString())
                        )
                    }
                },
                onNavigate = { callActivityOnBackPressed() }
            )
        }
    }

    @Composable
    private fun SetUpTabs(
        moderatorMemberCount: Int,
        nonModeratorMemberCount: Int,
        teamDetails: TeamDetails?
    ) {
        Column {
            // Page count comes from this list's size, 2. The order must match TeamTabs, because
            // pages and tabs are matched by ordinal.
            val tabTitles = listOf(
                getString(R.string.spaces_word),
                getString(R.string.team_members)
            )
            val tabPosition = if (openTeamMembers) 1 else 0
            // rememberPagerState keeps the pager position across recompositions. initialPage, 1
            // when openTeamMembers is set, only applies the first time the state is created.
            val pagerState = rememberPagerState(
                initialPage = tabPosition,
                pageCount = { tabTitles.size }
            )
            // Written during composition, so every page change updates tabIndex and in turn
            // recomposes the FAB in the Scaffold.
            tabIndex = pagerState.currentPage

            WebexTabRow.PrimaryTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.padding(vertical = 16.dp)
            ) {
                SetUpTabsContent(tabTitles, pagerState).Content()
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) { pageNumber ->
                if (pageNumber == TeamTabs.SPACES.ordinal) {
                    CreateSpaceListInATeam()
                } else if (pageNumber == TeamTabs.TEAM_MEMBERS.ordinal) {
                    CreateTeamMemberListInATeam(
                        moderatorMemberCount,
                        nonModeratorMemberCount,
                        teamDetails
                    )
                }
            }
        }
    }

    @Composable
    internal fun CreateTeamMemberListInATeam(
        moderatorMemberCount: Int,
        nonModeratorMemberCount: Int,
        teamDetails: TeamDetails?
    ) {
        // Starts as an empty list, so the list has no rows until the view model emits.
        val teamMemberListItems: List<TeamListItem> = teamDetailsViewModel.getTeamMemberListItems().observeAsState(
            listOf()
        ).value
        LazyColumn(modifier = Modifier.fillMaxWidth().testTag("webex_list_team_pager_team_members")) {
            // A TeamMemberListItemContent is built for each index with the whole list and the
            // counts. It is then invoked with the LazyItemScope and that index to draw the row.
            items(
                count = teamMemberListItems.size
            ) { listIndex ->
                TeamMemberListItemContent(
                    teamMemberListItems,
                    this@TeamPagerFragment,
                    moderatorMemberCount,
                    nonModeratorMemberCount,
                    teamDetails
                )(this, listIndex)
            }
        }
    }

    /**
     * Returns a stable key per row: a space's conversationId, a member's contactId, a header's
     * headerType, or the item itself. The !! throws if a space or member id is null.
     */
    internal fun createKeyForLazyColumn(titleList: TeamListItem): Any {
        return when (titleList) {
            is TeamSpaceItem -> titleList.teamSpace.conversationId!!
            is TeamMemberItem -> titleList.teamMember.contactId!!
            is TeamHeaderItem -> titleList.headerType
            else -> titleList
        }
    }

    @Composable
    private fun CreateSpaceListInATeam() {
        // Observed as state with an empty default, so the LazyColumn recomposes whenever the space
        // list emits.
        val teamSpaceListItem: List<TeamListItem> by teamDetailsViewModel.getTeamSpaceListItem().observeAsState(
            listOf()
        )

        LazyColumn(modifier = Modifier.fillMaxSize().testTag("webex_list_team_pager_spaces")) {
            items(
                count = teamSpaceListItem.size
            ) { listIndex ->
                SpaceListItemContent(teamSpaceListItem, this@TeamPagerFragment)(this, listIndex)
            }
        }
    }

    @Composable
    internal fun CreateTeamMemberHeaderAndHelpInfo(
        headerIndex: Int,
        moderatorCount: Int,
        teamDetails: TeamDetails?
    ) {
        val headerPadding = PaddingValues(
            top = 13.dp,
            bottom = 11.dp,
            start = 16.dp,
            end = 0.dp
        )

        // The plural string takes moderatorCount both as the quantity and as its format argument.
        // For example, 1 selects the singular form and prints 1.
        val headerText =
            resources.getQuantityString(R.plurals.team_members_count, moderatorCount, moderatorCount)
        WebexText.SecondaryText(
            text = headerText,
            modifier = Modifier.testTag("team_pager_team_members_$headerIndex")
                .padding(headerPadding),
            fontSize = FontSize.MEDIUM
        )

        // This is null when teamDetails or its member section is missing. In that case neither
        // help message is shown.
        val showHelpInfo = teamDetails?.backingGroupMemberSection?.showHelpInfo
        // A backing-group team shows the group help message whatever the count. With count 0 and
        // no backing group, the add-first-member empty state is shown. A negative count shows only
        // the header.
        if (moderatorCount > 0) {
            if (showHelpInfo == true) {
                showO365GroupMessage(teamDetails)
            }
        } else if (moderatorCount == 0) {
            if (showHelpInfo == true) {
                showO365GroupMessage(teamDetails)
            } else if (showHelpInfo == false) {
                showAddFirstTeamMemberContent()
            }
        }
    }

    @Composable
    internal fun CreateTeamModeratorHeader(
        headerIndex: Int,
        moderatorCount: Int
    ) {
        val headerPadding = PaddingValues(
            top = 0.dp,
            bottom = 13.dp,
            start = 16.dp,
            end = 0.dp
        )
        // Same plural pattern as the member header: moderatorCount picks the form and fills the
        // number. It has no top padding, unlike the member header's 13.dp.
        val headerText =
            resources.getQuantityString(
                R.plurals.moderator_count_header,
                moderatorCount,
                moderatorCount
            )
        WebexText.SecondaryText(
            text = headerText,
            modifier = Modifier.testTag("team_pager_team_members_$headerIndex")
                .padding(headerPadding),
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    internal fun CreateEachTeamMember(
        index: Int,
        moderatorCount: Int,
        teamMember: TeamMember,
        data: LiveData<Avatar>,
        titleText: String
    ) {
        // The test tag includes the list index, so every member row gets its own tag.
        val modifier =
            Modifier.testTag("team_pager_team_members_$index")
                .padding(
                    top = 10.dp,
                    bottom = 10.dp,
                    start = 16.dp,
                    end = 16.dp
                )

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val avatarSize = dimensionResource(id = R.dimen.conversation_list_avatar_size_v2)
            // The avatar's content description is set to Strings.empty(), and the name text that
            // follows gives the row its label.
            val avatarModifier = Modifier.size(avatarSize).semantics { contentDescription = Strings.empty() }

            AvatarImage(data, avatarModifier)

            // The viewer's own row uses the actor_you string, formatted with the member's name.
            val teamMemberTitle =
                if (teamMember.isSelfContact) getString(R.string.actor_you, teamMember.name) else teamMember.name

            // A click only acts when the viewer is a moderator. On someone else's row it opens the
            // participant dialog. On their own row it offers to drop their moderator role, but
            // only when there is more than one moderator. With exactly one, the click does
            // nothing, so the last moderator cannot unassign themselves here.
            val onMemberClick: () -> Unit = {
                if (teamDetailsViewModel.isCurrentUserAModerator()) {
                    if (!teamMember.isSelfContact) {
                        // The dialog gets the member's name, moderator flag and contact id, and a
                        // callback that links the member to this fragment. It is shown on the
                        // child fragment manager under the "ParticipantDialog" tag.
                        val newFragment = TeamParticipantDialog.newInstance(
                            teamMember.name, teamMember.isModerator, teamMember.contactId,
                            TeamMemberParticipantCallback(
                                teamMember,
                                this@TeamPagerFragment
                            )
                        )
                        newFragment.show(childFragmentManager, "ParticipantDialog")
                    } else if (moderatorCount > 1) {
                        val dialog =
                            WebexAlertDialog.Builder(requireContext()).setTitle(R.string.room_moderation_title)
                                .setMessage(R.string.team_unassign_me_moderator).setNegativeButton(R.string.no, null)
                                .setPositiveButton(R.string.yes) { _, _ ->
                                    teamDetailsViewModel.removeModerator(teamMember.contactId)
                                }.create()
                        dialog.show()
                    }
                }
            }

            WebexText.PrimaryTitleWithSubTitle(
                modifier =
                Modifier
                    .padding(start = 16.dp)
                    .clickable(onClick = onMemberClick),
                title = teamMemberTitle,
                subTitle = titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    @Composable
    internal fun CreateSpaceAvatar(
        modifier: Modifier = Modifier,
        space: TeamSpace
    ) {
        val context = requireContext()
        // A locked space the viewer has not joined gets a plain coloured avatar with no letter and
        // no content description. Every other space shows its first title character.
        if (space.isLocked && !space.isJoined) {
            val backgroundColor = Color(
                context.getTeamsColorOrDefault(space.teamColor,
                    PaletteR.attr.avatar_color_avatar_background_default
                )
            )
            WebexButton.AvatarWithCharacterButton(
                onClick = {},
                modifier = modifier,
                containerColor = backgroundColor
            )
        } else {
            val aCharacter = space.title
            // For example, the title "Design" gives "D", and an empty title gives ".". The same
            // character is used as the content description.
            val spaceCharacter = if (aCharacter.isNotEmpty()) aCharacter.first().toString() else "."

            // The space's team colour is used when it resolves. Otherwise the default avatar
            // background attribute is used.
            val backgroundColor = Color(
                context.getTeamsColorOrDefault(space.teamColor,
                    PaletteR.attr.avatar_color_avatar_background_default
                )
            )
            WebexButton.AvatarWithCharacterButton(
                onClick = {},
                modifier = modifier,
                contentDescription = spaceCharacter,
                containerColor = backgroundColor,
                color = Color.White
            )
        }
    }

    @Composable
    internal fun CreateEachExistingSpace(
        item: TeamSpaceItem,
        index: Int
    ) {
        val space = item.teamSpace
        val modifier =
            Modifier.testTag("team_pager_spaces_$index")
                .padding(bottom = 10.dp)
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        val onSpaceClick: () -> Unit = {
            if (space.isJoined) {
                openMessageFragment(space.conversationId)
            } else {
                val info = teamDetailsViewModel.getUnjoinedSpaceDetails(space.conversationId)
                // The three locked states go to the unjoined-space screen. Every other state shows
                // a join alert whose action calls joinTeamSpace with this space's conversation id.
                when (info.state) {
                    UnjoinedTeamSpaceState.Locked,
                    UnjoinedTeamSpaceState.LockedJoinable,
                    UnjoinedTeamSpaceState.LockedNoModerators -> {
                        openUnjoinedTeamSpace(space)
                    }

                    else -> {
                        showAlertMessageDialog(
                            TeamUtils.getJoinSpaceAlert(resources, info),
                            { teamDetailsViewModel.joinTeamSpace(space.conversationId) }
                        )
                    }
                }
            }
        }
        ConstraintLayout(
            modifier = modifier
                .clickable(
                    role = Role.Button,
                    onClick = onSpaceClick
                )
        ) {
            ExistingSpaceContent(space, this@TeamPagerFragment)
        }
    }

    private fun openUnjoinedTeamSpace(teamSpace: TeamSpace) {
        // The destination gets both ids as strings under the keys "conversationId" and "teamId".
        // It opens through the master-detail layout rather than findNavController.
        displayMasterDetailLayout(
            R.id.nav_unjoined_team_space,
            bundleOf(
                "conversationId" to teamSpace.conversationId.toString(),
                "teamId" to teamSpace.teamId.toString()
            )
        )
    }

    @Composable
    internal fun CreateWebexDividerBeforeHeader() {
        WebexDivider.PrimaryDivider(
            modifier = Modifier.padding(top = 3.dp)
        )
    }

    @Composable
    internal fun CreateJoinedRoomsHeader(
        text: String,
        index: Int
    ) {
        val headerPadding = PaddingValues(
            top = 13.dp,
            bottom = 3.dp,
            start = 16.dp,
            end = 0.dp
        )
        WebexText.SecondaryText(
            text = text,
            modifier = Modifier.testTag("team_pager_spaces_$index")
                .padding(headerPadding),
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    internal fun CreateUnjoinedSpacesHeader(
        item: TeamHeaderItem,
        index: Int
    ) {
        val joinRoomsHeaderPadding = PaddingValues(
            top = 13.dp,
            bottom = 3.dp,
            start = 16.dp,
            end = 0.dp
        )
        // itemSize is both the quantity and the number shown. For example, 3 picks the plural form
        // and prints 3.
        val unjoinedRoomsText = resources.getQuantityString(
            R.plurals.n_others_to_join,
            item.itemSize,
            item.itemSize
        )
        Row(
            modifier =
            Modifier
                .testTag("team_pager_spaces_$index")
                .padding(joinRoomsHeaderPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WebexText.SecondaryText(
                text = unjoinedRoomsText,
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    internal fun CreateAFirstNonGeneralSpaceForTeam(index: Int) {
        // remember keeps the dialog flag across recompositions while this row stays in
        // composition. The row click and the help icon both set it to true.
        val infoAlertDialog = remember { mutableStateOf(false) }
        val padding = 16.dp
        val onCreateSpaceFirst: () -> Unit = {
            infoAlertDialog.value = true
        }
        Row(
            modifier = Modifier
                .testTag("team_pager_spaces_$index")
                .clickable(onClick = onCreateSpaceFirst),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            WebexText.SecondaryText(
                text = resources.getString(R.string.other_spaces),
                modifier = Modifier
                    .padding(padding)
                    .weight(0.9f),
                fontSize = FontSize.MEDIUM
            )
            WebexButton.GhostIconButton(
                onClick = { infoAlertDialog.value = true },
                modifier = Modifier.padding(end = 16.dp),
                icon = R.drawable.ic_help,
                size = WebexIconButtonSize.LARGE
            )
        }

        // This composable is called on every recomposition. isVisible decides whether the dialog
        // shows, and OK hides it by clearing the flag.
        com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog.showOkOnlyInfoAlert(
            isVisible = infoAlertDialog.value,
            onOkButtonClick = {
                infoAlertDialog.value = false
            },
            title = resources.getString(R.string.create_space_help_dialog_title),
            message = resources.getString(R.string.create_space_help_dialog_message),
            okButtonLabel = resources.getString(R.string.ok)
        )
    }

    @Composable
    private fun addTeamSpaceFab() {
        WebexFloatingActionButton.PrimaryButton(
            modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
            onClick = {
                startRoomCreation()
            },
            iconId = R.drawable.ic_start_chat_regular,
            contentDescription = resources.getString(R.string.create_space_menu_item),
            colors =
            cobrandingColorsHelper.getFabColors(
                WebexTeamsTheme.colors.fabMenuColors
            )
        )
    }

    private fun startRoomCreation() {
        // The team id here comes from the arguments bundle under TEAM_ID, with "" as the default.
        // It does not come from the teamId field.
        val teamId = requireArguments().getString(TEAM_ID, "")
        // getCreateSpaceInfo is asked for a team-space creation for this team. Its
        // showClassifications flag decides between the full create-space screen and the quick
        // dialog.
        val createSpaceInfo = createSpaceViewModel.getCreateSpaceInfo(
            CreateSpaceType.CreateTeamSpace,
            teamId = teamId!!
        )
        if (createSpaceInfo.showClassifications) {
            findNavController().navigateOrCatch(
                context,
                TeamPagerFragmentDirections.actionTeamPagerFragmentToCreateSpaceFragment().apply {
                    // Passes the same team id string on to the create-space screen.
                    this.teamId = teamId
                }
            )
        } else {
            showCreateRoomDialog()
        }
    }

    private fun showCreateRoomDialog() {
        // Inflated with no parent because the dialog hosts the view.
        val createRoomView = layoutInflater.inflate(R.layout.create_room_layout, null)
        val editText = createRoomView.findViewById<EditText>(R.id.add_topic)
        // Plain single-line text with the short-message variation is used for the topic.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE

        val dialog =
            WebexAlertDialog.Builder(requireContext()).setCancelable(true).setView(createRoomView)
                .setTitle(R.string.create_team_room).setPositiveButton(R.string.create) { _, _ ->
                    if (editText.text != null) {
                        teamDetailsViewModel.createSpace(editText.text.toString())
                        TeamsLogger.debug("CreateSpace", "Creating new space ${editText.text}")
                    }
                }.setNegativeButton(R.string.cancel, null).create()
        // The watcher gets both the dialog and the field.
        editText.addTextChangedListener(CreateRoomTextWatcher(dialog, editText))
        // Focus and cursor are set up once the dialog is showing, so the topic field is ready for
        // typing.
        dialog.setOnShowListener {
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.isCursorVisible = true
            editText.requestFocus()
            // The positive button is looked up here, inside the show listener, after the dialog
            // has been shown. It starts disabled every time the dialog appears.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false // only enable button when the input is valid
        }
        dialog.show()
    }

    @Composable
    private fun toggleAddMemberEnabled(enabled: Boolean) {
        // Draws the add-member FAB only when enabled is true. Otherwise nothing is composed.
        if (enabled) {
            addTeamMemberFab()
        }
    }

    @Composable
    private fun addTeamMemberFab() {
        // Same placement and cobranding colours as the create-space FAB. The tap starts the
        // add-members flow.
        WebexFloatingActionButton.PrimaryButton(
            modifier = Modifier.padding(end = 16.dp, bottom = 24.dp),
            onClick = {
                addMembersListener()
            },
            iconId = PaletteR.drawable.ic_participant_add_regular,
            contentDescription = resources.getString(R.string.add_team_members),
            colors =
            cobrandingColorsHelper.getFabColors(
                WebexTeamsTheme.colors.fabMenuColors
            )
        )
    }

    @Composable
    private fun showAddFirstTeamMemberContent() {
        // Empty state for a team with no members: an illustration, then a title and instructions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 9.dp, end = 9.dp, bottom = 9.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_people_talking_192_cobalt_lime),
                contentDescription = null
            )
            WebexText.SecondaryText(
                text = resources.getString(R.string.no_team_members),
                modifier = Modifier.padding(top = 10.dp)
            )
            WebexText.SecondaryText(
                text = resources.getString(R.string.no_team_members_instructions),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = FontSize.MEDIUM
            )
        }
    }

    @Composable
    private fun showO365GroupMessage(teamDetails: TeamDetails?) {
        Row(
            modifier =
            Modifier
                .testTag("team_pager_o365")
                .padding(start = 16.dp, top = 9.dp, end = 9.dp, bottom = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon button is disabled and its click does nothing, so it only shows the group
            // icon, sized like a member avatar.
            WebexButton.GhostIconButton(
                onClick = { },
                enabled = false,
                icon = R.drawable.ic_0365_group,
                modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(id = R.dimen.conversation_list_avatar_size_v2))
            )
            // Shows the backing group's help text, or an empty string when the details or the text
            // are missing.
            WebexText.PrimaryText(
                text = teamDetails?.backingGroupMemberSection?.helpText ?: "",
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 16.dp)
            )
        }
    }

    private fun addMembersListener() {
        // Navigation waits until teamMemberList holds a value. The observer is removed on the
        // first emission, so setUp and navigation run once per tap.
        val teamMemberList = teamDetailsViewModel.getTeamMemberList()
        teamMemberList.observe(viewLifecycleOwner) { members ->
            teamMemberList.removeObservers(viewLifecycleOwner)
            // The current members' contact ids are gathered as a set of strings and passed to
            // setUp.
            val memberIds = members.map { it.contactId.toString() }.toHashSet()
            // The callback turns the chosen people into contact UUIDs and the guests into emails,
            // then adds both to this team. setUp runs before the navigation below, so the
            // add-member screen opens with this state already set.
            addPeopleViewModel.setUp(memberIds) { persons, guestEmails ->
                val contactIds = persons.map { it.id.toUuid() }
                val emails = guestEmails.map { it.email }
                teamDetailsViewModel.addParticipants(contactIds, emails)
            }
            findNavController().navigateOrCatch(
                context,
                TeamPagerFragmentDirections.actionTeamPagerFragmentToAddMemberFragment()
            )
        }
    }
}
