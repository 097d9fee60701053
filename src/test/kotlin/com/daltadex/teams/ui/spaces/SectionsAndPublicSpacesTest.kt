package com.daltadex.teams.ui.spaces

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AccessibleButton
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.Contact
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoMenuType
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.PublicSpacesEmptyListView
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchResultsInfo
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMemberAction
import com.daltadex.scf.commonhead.models.TeamMemberActionType
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceState
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModel
import com.daltadex.scf.commonhead.viewmodels.IPublicSpacesListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceGroupsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.composeNodes
import com.daltadex.teams.runFrames
import com.daltadex.teams.text
import com.daltadex.teams.ui.bottomsheet.TeamModeratorContextMenuOptions
import com.daltadex.teams.ui.messages.ConversationInfoFragmentArgs
import com.daltadex.teams.ui.messages.SpaceListFragmentDirections
import com.daltadex.teams.ui.teams.TeamPagerFragmentDirections
import java.time.Duration
import java.util.Collections
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * From the start (one sign-in per class): the messages tab's new-conversation menu creates a
 * section with a chosen space, which reaches the core's space-groups bridge; the filter screen manages the sections
 * and a space's info moves the space to one; a team's page lists its unjoined space, whose details' Join reaches the
 * core's team bridge; the menu opens the public spaces, where joining one reaches the core's public-spaces list. The
 * core plays the account's settings and filter options, its sections, a space's info, a team and its spaces, the
 * spaces a search finds and the public spaces it lists: data that only a server holds.
 */
@RunWith(RobolectricTestRunner::class)
class SectionsAndPublicSpacesTest {

    private val space: UUID = UUID.randomUUID()
    private val team: UUID = UUID.randomUUID()
    private val teamSpace: UUID = UUID.randomUUID()
    private val teamJoins: MutableList<UUID> = Collections.synchronizedList(mutableListOf())
    private val lockedSpace: UUID = UUID.randomUUID()
    private val moderator: UUID = UUID.randomUUID()
    private val chat: UUID = UUID.randomUUID()
    private val memberActions: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private class CoreSettings : ISettingsViewModel() {
        override fun isEditSpaceGroupsEnabled() = true
        override fun isExplorePublicSpacesEnabled() = true
    }

    /** The core's filters: the account may edit its sections. */
    private class CoreFilters : IFiltersViewModel() {
        override fun getFilterListOptions() = listOf(
            FilterListOptionItem().apply { type = FilterOptionType.EditSpaceGroups; title = "Edit sections"; isOn = true }
        )
    }

    /** The core's space groups: the account's section "Projects", which it may rename or remove. */
    private class CoreSpaceGroups : ISpaceGroupsViewModel() {
        val created: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val managed: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val projects: UUID = UUID.randomUUID()
        private var screen: ISpaceGroupsViewModelCallback? = null
        override fun register(_callback: ISpaceGroupsViewModelCallback) {
            screen = _callback
            super.register(_callback)
        }
        /** The core reports the sections to the screen that asks for its section info. */
        private fun report() =
            screen!!.onSpaceGroupsChangedNative(listOf(AddToSpaceGroupSelectionItem().apply { groupId = projects; title = "Projects" }))
        override fun getCreateSpaceGroupInfo() = super.getCreateSpaceGroupInfo().also { report() }
        override fun getAddSpaceToGroupInfo(spaceId: UUID) = super.getAddSpaceToGroupInfo(spaceId).also {
            it.newGroupButton = Button().apply { text = "New section" }
            report()
        }
        override fun getSpaceGroupContextMenu(groupId: UUID) = ContextMenu().apply {
            items = listOf(ContextMenuItemType.RenameGroup, ContextMenuItemType.RemoveGroup)
                .map { ContextMenuItem().apply { type = it; title = it.name } }
        }
        override fun updateGroupName(groupId: UUID, name: String, source: SpaceListTelemetrySource) {
            managed += "rename $groupId $name"
        }
        override fun spaceGroupsHeaderContextMenuAction(groupId: UUID, buttonId: ContextMenuItemType) {
            managed += "$buttonId $groupId"
        }
        override fun addSpacesToGroup(groupId: UUID, spaceIds: List<UUID>, source: SpaceListTelemetrySource) {
            managed += "move $spaceIds $groupId"
        }
        override fun createSpaceGroup(name: String, source: SpaceListTelemetrySource) {
            created += "$name []"
        }
        override fun createSpaceGroupAndAddSpacesToGroup(name: String, spaceIds: List<UUID>, source: SpaceListTelemetrySource) {
            created += "$name $spaceIds"
        }
    }

    /** The core's info of the space [space], "Design crew", which the user may move to a section. */
    private inner class CoreSpaceInfo : IConversationInfoViewModel() {
        override fun getConversationMenuItems(): List<ConversationInfoMenuItem> = listOf(
            ConversationInfoMenuItem(true).apply {
                itemType = ConversationInfoMenuType.MoveSpaceToGroup
                text = "Move to section"
                isHidden = false
            }
        )
        override fun getConversationDetails() = ConversationInfo(true).apply {
            conversationId = space
            roomInfo.title = "Design crew"
        }
    }

    /** The core's search: every search finds the one space [space], titled "Design crew". */
    private inner class CoreSearch : ISearchViewModel() {
        private var screen: ISearchViewModelCallback? = null
        override fun register(callback: ISearchViewModelCallback) {
            screen = callback
            super.register(callback)
        }
        override fun search(queryText: String, modifiers: List<QueryModifier>, queryType: QueryTypeInfo, queryOverwrite: Boolean) =
            found(queryText)
        override fun search(queryText: String, queryType: QueryTypeInfo) = found(queryText)
        private fun found(query: String) = screen!!.onSearchResultsInfoNative(SearchResultsInfo().apply {
            this.queryType = QueryType.Spaces
            queryResults = listOf(QueryResult().apply {
                conversationId = space
                participantId = UUID(0L, 0L)
                primaryDisplayInfo = "Design crew"
            })
            isFinishedSearch = true
            searchId = query
        })
    }

    /**
     * The core's team [team], "Garden team", with one space the user has not joined, "Seed bank", locked but joinable;
     * and a locked space [lockedSpace] whose moderator Ann Lee may be messaged, which starts the conversation [chat].
     */
    private inner class CoreTeam : ITeamViewModel() {
        private var screen: ITeamViewModelCallback? = null
        override fun register(callback: ITeamViewModelCallback) {
            screen = callback
            super.register(callback)
        }
        override fun getTeamMemberActions(teamMemberId: UUID) =
            listOf(TeamMemberAction().apply { type = TeamMemberActionType.Message; actionTitle = "Message" })
        override fun performTeamMemberAction(action: TeamMemberActionType, instanceId: UUID) {
            memberActions += "$action $instanceId"
            screen!!.onConversationStartedNative(chat)
        }
        override fun getTeamDetails() = TeamDetails().apply { teamId = team; title = "Garden team" }
        override fun getTeamSpaces() = listOf(
            TeamSpace().apply { teamId = team; conversationId = teamSpace; title = "Seed bank"; teamColor = "#1D805F"; isLocked = true }
        )
        override fun getUnjoinedSpaceDetails(conversationId: UUID) = UnjoinedTeamSpaceDetails().apply {
            this.conversationId = conversationId
            state = UnjoinedTeamSpaceState.LockedJoinable
            subHeader = "Ask to join Seed bank"
            joinButton = AccessibleButton().apply { isHidden = false; text = "Join" }
            if (conversationId == lockedSpace) {
                state = UnjoinedTeamSpaceState.Locked
                moderators = listOf(Contact().apply { contactId = moderator; displayName = "Ann Lee" })
            }
        }
        override fun getConversationTitle(conversationId: UUID) = "Seed bank"
        override fun joinTeamSpace(conversationId: UUID) {
            teamJoins += conversationId
        }
    }

    /** The core's public spaces: one, "Open garden", that the user may join; joining it succeeds. */
    private inner class CorePublicSpaces : IPublicSpacesListViewModel() {
        val queries: MutableList<String> = Collections.synchronizedList(mutableListOf())
        val joined: MutableList<UUID> = Collections.synchronizedList(mutableListOf())
        private var screen: IPublicSpacesListViewModelCallback? = null
        override fun register(onPublicSpacesListViewModelListener: IPublicSpacesListViewModelCallback) {
            screen = onPublicSpacesListViewModelListener
            super.register(onPublicSpacesListViewModelListener)
        }
        override fun getEmptyListView() =
            PublicSpacesEmptyListView().apply { createButton = Button().apply { text = "Create a public space" } }
        override fun getPublicSpaces(limit: Long, searchQuery: String) {
            queries += searchQuery
            val card = SpaceContactCardModel().apply {
                conversationId = space
                title = "Open garden"
                messageButton = Button()
                copyDetailsButton = Button()
                joinButton = Button().apply { isHidden = false; text = "Join" }
            }
            screen!!.onGetPublicSpacesNative(listOf(card), searchQuery, true)
        }
        override fun joinSpace(model: SpaceContactCardModel) {
            joined += model.conversationId
            screen!!.onJoinSpaceCompletedNative(model, true)
        }
    }

    private fun shownTexts(root: View, text: String): List<TextView> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shownTexts(root.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun windows(): List<View> {
        val global = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(global, "mViews").reversed()
    }

    /** Taps [text] in the window that shows it (popup menus and dialogs are windows of their own). */
    private fun tapInAnyWindow(text: String) {
        windows().first { runCatching { tap(it, text, false) }.isSuccess }
        frames()
    }

    /** Touches the popup menu's item [text]: the item's semantics (cleared for its description) hold no click. */
    private fun touchMenuItem(text: String) {
        val popup = windows().first { root -> composeNodes(root).any { it.text() == text } }
        val at = composeNodes(popup).first { it.text() == text }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            popup.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
        frames()
    }

    /** Frames only as the clock moves: the sections' popup menu would have the looper's idle draw frames without end. */
    private fun frames() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    /** The filter screen's edit-sections row manages the sections; renaming and removing one reach the core. */
    private fun manageSections(main: TeamsActivity, groups: CoreSpaceGroups) {
        tap(main.window.decorView, main.getString(R.string.filter_by))
        assertEquals(R.id.filterFragment, main.destination)
        tap(main.window.decorView, "editSections")
        assertEquals(R.id.spaceGroupsManagementFragment, main.destination)
        ShadowChoreographer.setPaused(true)
        val more = main.getString(R.string.accessibility_space_group_more_menu, "Projects")
        tapInAnyWindow(more)
        touchMenuItem("RenameGroup")
        val title = main.getString(R.string.rename_section_title)
        val dialog = windows().first { root -> composeNodes(root).any { it.text() == title } }
        type(dialog, "Plans")
        frames()
        tapInAnyWindow("confirmButton")
        tapInAnyWindow(more)
        touchMenuItem("RemoveGroup")
        assertEquals(listOf("rename ${groups.projects} Plans", "RemoveGroup ${groups.projects}"), groups.managed)
        repeat(2) {
            main.onBackPressedDispatcher.onBackPressed()
            frames()
        }
        ShadowChoreographer.setPaused(false)
        frames() // the frame asked for while paused comes as the clock moves
        assertEquals(R.id.spaceListFragment, main.destination)
    }

    /** A space's info moves the space to a section, here a new one named there; the move reaches the core. */
    private fun moveSpaceToSection(main: TeamsActivity, groups: CoreSpaceGroups) {
        // What the message page's header does for the space it shows.
        main.navHost.navController.navigate(
            R.id.conversationInfoFragment, ConversationInfoFragmentArgs.Builder(space.toString()).build().toBundle()
        )
        runFrames()
        shownTexts(main.currentPage.requireView(), "Move to section").single().performClick()
        runFrames()
        assertEquals(R.id.selectGroupFragment, main.destination)
        tap(main.currentPage.requireView(), "New section")
        val title = main.getString(R.string.new_section_title)
        val dialog = windows().first { root -> composeNodes(root).any { it.text() == title } }
        type(dialog, "Launch")
        tapInAnyWindow("confirmButton")
        assertEquals("Launch [$space]", groups.created.last())
        assertEquals(R.id.conversationInfoFragment, main.destination)
        main.onBackPressedDispatcher.onBackPressed()
        runFrames()
    }

    /**
     * A team row of the space list opens the team's page (the core's team); the team's unjoined space's
     * details show what the core says of it, and Join reaches the core's team bridge.
     */
    private fun joinTeamSpace(main: TeamsActivity) {
        // What a team row of the space list does (TeamListFragment.handleListItemClickEvent).
        main.navHost.navController.navigate(SpaceListFragmentDirections.actionSpaceListFragmentToTeamPagerFragment(team.toString()))
        runFrames()
        assertEquals(R.id.teamPagerFragment, main.destination)
        assertTrue(composeNodes(main.currentPage.requireView()).any { it.text() == "Garden team" })
        // What the team's space list does for a locked space on one pane (TeamSpacesListFragment.openUnjoinedTeamSpace).
        main.navHost.navController.navigate(
            TeamPagerFragmentDirections.actionTeamPagerFragmentToUnjoinedTeamSpaceFragment(team.toString(), teamSpace.toString())
        )
        runFrames()
        assertEquals(R.id.unjoinedTeamSpaceDetailsFragment, main.destination)
        val details = main.currentPage.requireView()
        assertEquals(1, shownTexts(details, "Ask to join Seed bank").size)
        shownTexts(details, "Join").single().performClick()
        runFrames()
        assertEquals(listOf(teamSpace), teamJoins)
        repeat(2) {
            main.onBackPressedDispatcher.onBackPressed()
            runFrames()
        }
        assertEquals(R.id.spaceListFragment, main.destination)
    }

    /** A locked space's moderator row offers the moderator's actions; Message opens the conversation the core starts. */
    private fun messageTeamSpaceModerator(main: TeamsActivity) {
        main.navHost.navController.navigate(SpaceListFragmentDirections.actionSpaceListFragmentToTeamPagerFragment(team.toString()))
        runFrames()
        main.navHost.navController.navigate(
            TeamPagerFragmentDirections.actionTeamPagerFragmentToUnjoinedTeamSpaceFragment(team.toString(), lockedSpace.toString())
        )
        runFrames()
        (shownTexts(main.currentPage.requireView(), "Ann Lee").single().parent as View).performClick() // the row
        runFrames()
        // The sheet of the moderator's actions: its Message row is tapped.
        val sheet = main.currentPage.childFragmentManager.fragments.single { it is TeamModeratorContextMenuOptions }
        shownTexts(sheet.requireView(), "Message").single().performClick()
        runFrames()
        assertEquals(listOf("Message $moderator"), memberActions)
        assertEquals(R.id.messageFragment, main.destination)
        assertEquals(chat.toString(), main.navHost.navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        repeat(3) {
            main.onBackPressedDispatcher.onBackPressed()
            runFrames()
        }
        assertEquals(R.id.spaceListFragment, main.destination)
    }

    @Test
    fun sectionsAndPublicSpacesReachTheCore() {
        val groups = CoreSpaceGroups()
        val publicSpaces = CorePublicSpaces()
        val main = signIn(module {
            factory<ISettingsViewModel> { CoreSettings().also { AndroidViewModelFactory.createSettingsViewModel(get(), it) } }
            single<IConversationInfoViewModel> {
                CoreSpaceInfo().also { AndroidViewModelFactory.createConversationInfoViewModel(get<CoreFramework>(), it) }
            }
            factory<IFiltersViewModel> { CoreFilters().also { AndroidViewModelFactory.createFiltersViewModel(get<CoreFramework>(), it) } }
            single<ISpaceGroupsViewModel> { groups.also { AndroidViewModelFactory.createSpaceGroupsViewModel(get<CoreFramework>(), it) } }
            factory<ISearchViewModel> { CoreSearch().also { AndroidViewModelFactory.createSearchViewModel(get<CoreFramework>(), it) } }
            single<IPublicSpacesListViewModel> {
                publicSpaces.also { AndroidViewModelFactory.createPublicSpacesListViewModel(get<CoreFramework>(), it) }
            }
            factory<ITeamViewModel> { CoreTeam().also { AndroidViewModelFactory.createTeamViewModel(get<CoreFramework>(), it) } }
        })
        main.openMessagesTab()

        // Name the section, pick a space that the search finds, create.
        main.clickDescribed(main.getString(R.string.accessibility_filter_menu_action))
        main.clickDescribed(main.getString(R.string.space_list_fab_create_section))
        assertEquals(R.id.createSectionAndAddSpacesFragment, main.destination)
        val section = main.currentPage.requireView()
        type(section, "Projects")
        tap(section, main.getString(R.string.next_section_button_label))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the search waits 250 ms before it asks the core
        runFrames()
        tap(section, "Design crew")
        tap(section, main.getString(R.string.create_section_button_label))
        assertEquals(listOf("Projects [$space]"), groups.created)
        assertEquals(R.id.spaceListFragment, main.destination)
        manageSections(main, groups)
        moveSpaceToSection(main, groups)
        joinTeamSpace(main)
        messageTeamSpaceModerator(main)

        // The public spaces that the core lists, searched and joined; the joined space opens.
        main.clickDescribed(main.getString(R.string.accessibility_filter_menu_action))
        main.clickDescribed(main.getString(R.string.explore_public_spaces))
        assertEquals(R.id.ExplorePublicSpacesFragment, main.destination)
        shownTexts(main.currentPage.requireView(), "Create a public space").single().performClick()
        runFrames()
        assertEquals(R.id.createSpaceFragment, main.destination)
        assertTrue(main.navHost.navController.currentBackStackEntry!!.arguments!!.getBoolean("publicSpacesToggle"))
        main.onBackPressedDispatcher.onBackPressed()
        runFrames()
        assertEquals(R.id.ExplorePublicSpacesFragment, main.destination)
        val explore = main.currentPage.requireView()
        type(explore, "garden")
        assertEquals(listOf("", "garden"), publicSpaces.queries)
        shownTexts(explore, "Join").single().performClick()
        runFrames()
        assertEquals(listOf(space), publicSpaces.joined)
        assertEquals(R.id.messageFragment, main.destination)
    }
}
