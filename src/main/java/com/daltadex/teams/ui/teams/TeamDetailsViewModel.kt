/*
 * Wraps an ITeamViewModel and turns its team details, members and spaces into LiveData that
 * screens observe. setTeamId initializes the wrapped model and posts its details. Each list getter
 * fetches a snapshot on ioDispatcher and then rebuilds a header-plus-item list. The model's
 * callbacks, registered in init and unregistered in onCleared, merge changes into the cached
 * scfTeamSpaces, scfTeamArchivedSpaces and scfTeamMembers lists and post the rebuilt lists again.
 * So the getters and the callbacks share those caches, and the getters read whichever team the
 * wrapped model was last initialized with.
 */
package com.daltadex.teams.ui.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.TeamColor
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.scf.commonhead.models.TeamMember
import com.daltadex.scf.commonhead.models.TeamSpace
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO and can be replaced, for example in tests, so that the
 * blocking reads of teamSpaces and teamMembers run on a dispatcher the caller chooses.
 */
open class TeamDetailsViewModel(
    private val scfTeamDetailsViewModel: ITeamViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(),
    ITeamViewModelCallback {

    /**
     * Stays null until the first setTeamId. It decides whether lists are cleared and whether
     * onTeamRemove applies to this screen.
     */
    private var currentTeamId: UUID? = null
    private var scfTeamDetails: TeamDetails? = null
    /**
     * After onSpaceListUpdated this holds only unarchived spaces, and archived ones move to
     * scfTeamArchivedSpaces; the space callbacks merge against both lists together.
     */
    private var scfTeamSpaces: List<TeamSpace> = listOf()
    private var scfTeamMembers: List<TeamMember> = listOf()
    private var scfTeamArchivedSpaces: List<TeamSpace> = listOf()
    private val liveTeamMemberList = MutableLiveData<List<TeamMember>>()
    private val liveTeamSpaceItemList = MutableLiveData<List<TeamListItem>>()
    private val liveTeamArchivedSpaceItemList = MutableLiveData<List<TeamSpace>>()
    private val liveMemberSpaceList = MutableLiveData<List<TeamListItem>>()
    private val liveTeamDetails = MutableLiveData<TeamDetails>()
    /**
     * Posted by prepareAndPostMemberSpaceItems each time the member list is rebuilt, so it always
     * matches the last posted header counts.
     */
    open var moderatorMemberCount = MutableLiveData<Int>(0)
    open var nonModeratorMemberCount = MutableLiveData<Int>(0)
    /**
     * Written as a side effect of populateHeaderAndCount, so it reflects the most recent space
     * list that was built.
     */
    open var joinedSpaceListCount = 0
    open var unJoinedSpaceListCount = 0
    /**
     * A SingleLiveEvent, so the removal signal is delivered as a one-off event rather than a value
     * that persists.
     */
    private val teamRemoved = SingleLiveEvent<Boolean>()
    /**
     * Mirrors liveTeamDetails.isArchived through the source added in init.
     */
    val isArchived = MediatorLiveData<Boolean>()

    /**
     * Lists are cleared only when the id differs from the current one, so a new team never briefly
     * shows the old team's items; calling again with the same id keeps them. The wrapped model is
     * initialized on every call, and details are posted only when it returns a non-null value.
     */
    fun setTeamId(teamId: UUID) {
        if (!(currentTeamId == teamId)) {
            clearTeamMemberList()
        }
        currentTeamId = teamId
        scfTeamDetailsViewModel.initialize(teamId)
        scfTeamDetails = scfTeamDetailsViewModel.teamDetails
        scfTeamDetails?.let { liveTeamDetails.postValue(it) }
    }

    override fun onCleared() {
        scfTeamDetailsViewModel.unregister()
    }

    /**
     * addSource sets isArchived.value directly, which works because LiveData dispatches to sources
     * on the main thread. register makes this object receive the on* callbacks below until
     * onCleared unregisters it.
     */
    init {
        isArchived.addSource(liveTeamDetails) {
            isArchived.value = it.isArchived
        }
        scfTeamDetailsViewModel.register(this)
    }

    fun createSpace(name: String): UUID {
        return scfTeamDetailsViewModel.createSpace(name)
    }

    fun leaveTeam() {
        scfTeamDetailsViewModel.leaveTeam()
    }

    fun archiveTeam() {
        scfTeamDetailsViewModel.archiveTeam()
    }

    fun assignModerator(contactId: UUID) {
        scfTeamDetailsViewModel.assignModerator(contactId)
    }

    fun removeModerator(contactId: UUID) {
        scfTeamDetailsViewModel.removeModerator(contactId)
    }

        fun removeParticipant(contactId: UUID) {
        scfTeamDetailsViewModel.removeParticipant(contactId)
    }

    /**
     * If both values are null nothing happens. If both are given, one combined call is made. If
     * only one is given, only its own setter is called, so the other field is not overwritten.
     */
    fun saveTeamTitleAndSummary(title: String?, summary: String?) {
        if (title != null || summary != null) {
            TeamsLogger.debug("TeamDetails", "update team name and summary")
            if (title != null && summary != null) {
                scfTeamDetailsViewModel.setTeamTitleAndSummary(title, summary)
            } else {
                title?.let { scfTeamDetailsViewModel.setTeamTitle(it) }
                summary?.let { scfTeamDetailsViewModel.setTeamSummary(it) }
            }
        }
    }

    fun getAssignableTeamColors(): List<TeamColor> {
        return scfTeamDetailsViewModel.assignableTeamColors
    }

    fun saveTeamColor(color: String) {
        scfTeamDetailsViewModel.setTeamColor(color)
    }

    /**
     * Both lists default to empty, so callers can pass only contacts or only emails.
     */
    fun addParticipants(contactIdList: List<UUID> = ArrayList(), emailList: List<String> = ArrayList()) {
        scfTeamDetailsViewModel.addParticipants(contactIdList, emailList)
    }

    fun joinTeamSpace(conversationId: UUID) {
        scfTeamDetailsViewModel.joinTeamSpace(conversationId)
    }

    fun unarchiveSpace(spaceId: UUID) {
        scfTeamDetailsViewModel.unarchiveTeamRoom(spaceId)
    }

    /**
     * Returns the LiveData at once; it is filled later by the coroutine. Through
     * onSpaceListUpdated this also refreshes the archived-space list.
     */
    open fun getTeamSpaceListItem(): LiveData<List<TeamListItem>> {
        viewModelScope.launch {
            scfTeamSpaces = withContext(ioDispatcher) { scfTeamDetailsViewModel.teamSpaces }
            onSpaceListUpdated(scfTeamSpaces)
        }
        return liveTeamSpaceItemList
    }

    /**
     * Details are refreshed before the list is built, so a change in the user's moderator role is
     * posted with the members.
     */
    open fun getTeamMemberListItems(): LiveData<List<TeamListItem>> {
        viewModelScope.launch {
            scfTeamMembers = withContext(ioDispatcher) { scfTeamDetailsViewModel.teamMembers }
            refreshTeamDetails()
            onTeamMemberListUpdated(scfTeamMembers)
        }
        return liveMemberSpaceList
    }

    /**
     * Reposts only when isSelfModerator differs from the cached value, and other changed fields
     * are ignored here. For example, a null cache and a fresh value of false compare unequal, so
     * the details get cached and posted.
     */
    private fun refreshTeamDetails() {
        val teamDetailsCopy = scfTeamDetailsViewModel.teamDetails
        if (scfTeamDetails?.isSelfModerator == teamDetailsCopy.isSelfModerator) {
            return
        }
        scfTeamDetails = teamDetailsCopy
        liveTeamDetails.postValue(teamDetailsCopy)
    }

    /**
     * Drops members whose name and externalEmail are both empty. A member with an empty name but
     * an email is kept.
     */
    open fun getTeamMemberList(): LiveData<List<TeamMember>> {
        viewModelScope.launch {
            val members = withContext(ioDispatcher) { scfTeamDetailsViewModel.teamMembers }
            liveTeamMemberList.postValue(
                members.filterNot {
                    it.name.isEmpty() &&
                    it.externalEmail.isEmpty()
                }
            )
        }
        return liveTeamMemberList
    }

    private fun clearTeamMemberList() {
        liveTeamMemberList.postValue(listOf())
        liveMemberSpaceList.postValue(listOf())
        liveTeamSpaceItemList.postValue(listOf())
        liveTeamArchivedSpaceItemList.postValue(listOf())
    }

    /**
     * Uses the same fetch as getTeamSpaceListItem, so calling it also reposts the joined and
     * unjoined space items.
     */
    open fun getTeamArchivedSpaceList(): MutableLiveData<List<TeamSpace>> {
        viewModelScope.launch {
            scfTeamSpaces = withContext(ioDispatcher) { scfTeamDetailsViewModel.teamSpaces }
            onSpaceListUpdated(scfTeamSpaces)
        }
        return liveTeamArchivedSpaceItemList
    }

    open fun isCurrentUserAModerator(): Boolean {
        return scfTeamDetails?.isSelfModerator ?: false
    }

    /**
     * Splits the given list by isArchived. For example, [A archived, B] gives archived [A] and
     * scfTeamSpaces [B], and only B reaches the header items.
     */
    private fun onSpaceListUpdated(spaces: List<TeamSpace>) {
        synchronized(scfTeamSpaces) {
            scfTeamArchivedSpaces = spaces.filter { it.isArchived }
            scfTeamSpaces = spaces.filterNot { it.isArchived }
            prepareAndPostSpaceItems(scfTeamSpaces)
            liveTeamArchivedSpaceItemList.postValue(scfTeamArchivedSpaces)
        }
    }

    /**
     * Sections are added in the order general, joined, unjoined, and each header is added even
     * when its count is 0. For example, general G, joined X and unjoined Y and Z give [header 0
     * (1), G, header 1 (1), X, header 2 (2), Y, Z].
     */
    fun prepareAndPostSpaceItems(teamSpaces: List<TeamSpace>) {
        val teamSpaceListItems = ArrayList<TeamListItem>()
        populateHeaderAndCount(teamSpaceListItems, teamSpaces, GENERAL_HEADER_TYPE)
        populateHeaderAndCount(
            teamSpaceListItems,
            teamSpaces,
            JOINED_HEADER_TYPE
        )
        populateHeaderAndCount(
            teamSpaceListItems,
            teamSpaces,
            UN_JOINED_HEADER_TYPE
        )
        liveTeamSpaceItemList.postValue(teamSpaceListItems)
    }

    /**
     * A headerType outside the three constants adds nothing to the list.
     */
    fun populateHeaderAndCount(
        teamSpaceListItems: ArrayList<TeamListItem>,
        teamSpaces: List<TeamSpace>,
        headerType: Int
    ) {
        when (headerType) {
            GENERAL_HEADER_TYPE -> {
                // General spaces keep their source order and are not split by joined state.
                val items = teamSpaces.filter { it.isGeneralSpace }
                teamSpaceListItems.add(
                    TeamHeaderItem(GENERAL_HEADER_TYPE, items.size)
                )
                teamSpaceListItems.addAll(items.map { TeamSpaceItem(it) })
            }

            JOINED_HEADER_TYPE -> {
                val items = teamSpaces.filterNot {
                    it.isGeneralSpace
                }.filter {
                    it.isJoined
                }.sortedBy { it.title.lowercase(Locale.getDefault()) }
                joinedSpaceListCount = items.size
                teamSpaceListItems.add(
                    TeamHeaderItem(JOINED_HEADER_TYPE, joinedSpaceListCount)
                )
                teamSpaceListItems.addAll(items.map { TeamSpaceItem(it) })
            }

            UN_JOINED_HEADER_TYPE -> {
                val items = teamSpaces.filterNot {
                    it.isGeneralSpace
                }.filterNot {
                    it.isJoined
                }.sortedBy { it.title.lowercase(Locale.getDefault()) }
                unJoinedSpaceListCount = items.size
                teamSpaceListItems.add(
                    TeamHeaderItem(
                        headerType = UN_JOINED_HEADER_TYPE,
                        itemSize = unJoinedSpaceListCount
                    )
                )
                teamSpaceListItems.addAll(items.map { TeamSpaceItem(it) })
            }
        }
    }

    /**
     * Filtering runs on ioDispatcher, and the list is then built and posted from the
     * viewModelScope coroutine.
     */
    private fun onTeamMemberListUpdated(members: List<TeamMember>) {
        viewModelScope.launch {
            val baseTeamMembers = withContext(ioDispatcher) {
                members.filterNot {
                    it.name.isEmpty() &&
                    it.externalEmail.isEmpty()
                }
            }
            prepareAndPostMemberSpaceItems(baseTeamMembers)
        }
    }

    /**
     * Moderators come first and then non-moderators, each sorted by lowercase name under its own
     * header. For example, 5 members with 2 moderators give [header 0 (2), 2 items, header 1 (3),
     * 3 items], and the counts posted are 2 and 3.
     */
    private fun prepareAndPostMemberSpaceItems(members: List<TeamMember>) {
        val memberSpaceListItems = ArrayList<TeamListItem>()
        val moderators = members.filter { it.isModerator }.sortedBy { it.name.lowercase(Locale.getDefault()) }
        moderatorMemberCount.postValue(moderators.size)
        memberSpaceListItems.add(TeamHeaderItem(MODERATOR_HEADER_TYPE, moderators.size))
        memberSpaceListItems.addAll(moderators.map { TeamMemberItem(it) })

        nonModeratorMemberCount.postValue(members.size - moderators.size)
        memberSpaceListItems.add(
            TeamHeaderItem(
                NON_MODERATOR_HEADER_TYPE,
                members.size - moderators.size
            )
        )
        val nonModerators = members
            .filterNot { it.isModerator }
            .sortedBy { it.name.lowercase(Locale.getDefault()) }
        memberSpaceListItems.addAll(nonModerators.map { TeamMemberItem(it) } )
        liveMemberSpaceList.postValue(memberSpaceListItems)
    }

    open fun getTeamDetails(): MutableLiveData<TeamDetails> {
        return liveTeamDetails
    }

    /**
     * Incoming spaces are placed first, so distinctBy keeps the new version when a conversationId
     * is already cached. An empty list is ignored.
     */
    override fun onTeamSpacesAdded(teamSpaces: List<TeamSpace>) {
        if (teamSpaces.isNotEmpty()) {
            val spaceList =
                (teamSpaces + scfTeamSpaces + scfTeamArchivedSpaces).distinctBy { it.conversationId }
            onSpaceListUpdated(spaceList.toList())
        }
    }

    override fun onTeamSpacesChanged(teamSpaces: List<TeamSpace>) {
        if (teamSpaces.isNotEmpty()) {
            // Only valid UUID strings are kept, so incoming spaces without a real previous id
            // remove nothing.
            val oldConversationIds = teamSpaces.map { it.oldConversationId }
                .filter { cid -> isValidUuid(cid) }.toSet()
            // Cached entries whose conversationId matches an incoming oldConversationId are
            // dropped. This lets a space whose id changed replace its old entry instead of
            // appearing twice.
            val changedSpaces = (teamSpaces + scfTeamSpaces + scfTeamArchivedSpaces).filterNot {
                cid -> oldConversationIds.contains(cid.conversationId)
            }
            onSpaceListUpdated(changedSpaces.distinctBy { it.conversationId })
        }
    }

    /**
     * Removal matches conversationIds only; teamId is not checked.
     */
    override fun onTeamSpaceRemoved(teamId: UUID, conversationIds: List<UUID>) {
        if (conversationIds.isNotEmpty()) {
            val spaceList =
                (scfTeamSpaces + scfTeamArchivedSpaces).filter { !conversationIds.contains(it.conversationId) }
            onSpaceListUpdated(spaceList)
        }
    }

    /**
     * The new member is appended after the cache, so if its contactId is already present,
     * distinctBy keeps the existing entry.
     */
    override fun onTeamMemberAdded(teamMember: TeamMember) {
        synchronized(scfTeamMembers) {
            scfTeamMembers =
                (scfTeamMembers + teamMember)
                    .distinctBy { it.contactId }
                    .sortedBy { it.name }
        }
        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    /**
     * Incoming members are placed first, so they replace cached entries with the same contactId.
     */
    override fun onTeamMembersChanged(teamMembers: List<TeamMember>) {
        synchronized(scfTeamMembers) {
            scfTeamMembers =
                (teamMembers + scfTeamMembers)
                    .distinctBy { it.contactId }
                    .sortedBy { it.name }
        }
        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    /**
     * Matches on participantId alone; conversationId is not used.
     */
    override fun onTeamMemberRemoved(conversationId: UUID, participantId: UUID) {
        synchronized(scfTeamMembers) {
            scfTeamMembers =
                scfTeamMembers.filter {
                    return@filter !(it.contactId == participantId)
                }
        }
        prepareAndPostMemberSpaceItems(scfTeamMembers)
    }

    /**
     * Removals of other teams are ignored, so only the team currently shown signals removal.
     */
    override fun onTeamRemove(teamId: UUID) {
        if (currentTeamId == teamId) {
            teamRemoved.postValue(true)
        }
    }

    /**
     * Replaces the cached details entirely. This also feeds isArchived and getTeamSummary through
     * liveTeamDetails.
     */
    override fun onTeamChanged(teamDetails: TeamDetails) {
        TeamsLogger.debug("TeamDetails", "teamId:" + teamDetails.teamId)
        scfTeamDetails = teamDetails
        scfTeamDetails?.let { liveTeamDetails.postValue(it) }
    }

    override fun onConversationStarted(conversationId: UUID) {
         // no op
    }

    override fun onUnjoinedTeamSpaceDetailsChanged(details: UnjoinedTeamSpaceDetails) {
         // no op
    }

    fun getUnjoinedSpaceDetails(conversationId: UUID) : UnjoinedTeamSpaceDetails {
        return scfTeamDetailsViewModel.getUnjoinedSpaceDetails(conversationId)
    }

    /**
     * Each call returns a new mapped LiveData that updates whenever details are posted.
     */
    fun getTeamSummary(): LiveData<String> {
        return liveTeamDetails.map {
            it.summary
        }
    }

    fun getTeamRemoved(): SingleLiveEvent<Boolean> {
        return teamRemoved
    }

    /**
     * The member header types reuse 0 and 1, so a header type only has meaning within its own
     * list.
     */
    companion object {
        const val GENERAL_HEADER_TYPE = 0
        const val JOINED_HEADER_TYPE = 1
        const val UN_JOINED_HEADER_TYPE = 2

        const val MODERATOR_HEADER_TYPE = 0

        const val NON_MODERATOR_HEADER_TYPE = 1
    }
}
