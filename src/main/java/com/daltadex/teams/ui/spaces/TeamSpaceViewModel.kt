/*
 * Connects two shared-layer view models, one for team details and one for conversation info, to
 * Android UI state. It registers itself as the callback for both when constructed and unregisters
 * in onCleared. setTeamAndSpaceId must run before anything that reads conversationId, because that
 * lateinit field is first assigned there. Callbacks from the shared layer feed a LiveData of
 * unjoined-space details and push conversation ids into two channels, and the remaining methods
 * pass straight through to the team view model.
 */
package com.daltadex.teams.ui.spaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoConfig
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.TeamMemberAction
import com.daltadex.scf.commonhead.models.TeamMemberActionType
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModel
import com.daltadex.scf.commonhead.viewmodels.ITeamViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.UUID

class TeamSpaceViewModel(
    private val scfTeamDetailsViewModel: ITeamViewModel,
    private val scfConversationInfoViewModel: IConversationInfoViewModel
) : ViewModel(), ITeamViewModelCallback, IConversationInfoViewModelCallback {

    /**
     * Reading this before setTeamAndSpaceId throws UninitializedPropertyAccessException;
     * onConversationIdChanged can later replace the value.
     */
    private lateinit var conversationId: UUID

    private val _liveUnjoinedTeamSpaceDetails: MutableLiveData<UnjoinedTeamSpaceDetails> = MutableLiveData<UnjoinedTeamSpaceDetails>()
    val liveUnjoinedTeamSpaceDetails: LiveData<UnjoinedTeamSpaceDetails>
        get() = _liveUnjoinedTeamSpaceDetails

    /**
     * CONFLATED means send never suspends and an id not yet received is overwritten by a newer
     * one, so a collector sees only the latest.
     */
    var joinTeamSpaceChannel = Channel<UUID>(Channel.CONFLATED)

    var conversationStartedChannel = Channel<UUID>(Channel.CONFLATED)

    init {
        scfTeamDetailsViewModel.register(this)
        scfConversationInfoViewModel.register(this)
    }

    val teamId: UUID
        get() = scfTeamDetailsViewModel.teamDetails.teamId

    /**
     * The space id is stored before the conversation view model is initialized, because the
     * rendered entity is built from the field.
     */
    fun setTeamAndSpaceId(teamId: UUID, spaceId: UUID) {
        this.conversationId = spaceId
        scfTeamDetailsViewModel.initialize(teamId)
        scfConversationInfoViewModel.initialize(
            RenderedEntity().also { it.id = conversationId; it.type = RenderedEntityType.Conversation },
            NULL_UUID,
            ConversationInfoConfig()
        )
        // Posts the details fetched now, so observers get a value before any change callback
        // arrives.
        _liveUnjoinedTeamSpaceDetails.postValue(getUnjoinedTeamSpaceDetails(spaceId))
    }

    fun joinTeamSpace() {
        scfTeamDetailsViewModel.joinTeamSpace(conversationId)
    }

    override fun onCleared() {
        scfTeamDetailsViewModel.unregister()
        scfConversationInfoViewModel.unregister()
    }

    override fun onConversationIdChanged(newConversationId: UUID) {
        conversationId = newConversationId
    }

    override fun onConversationInfoChanged(conversationInfo: ConversationInfo) {
        // Only info for the tracked conversation signals the join channel; info for other
        // conversations is ignored.
        if (conversationId == conversationInfo.conversationId) {
            viewModelScope.launch {
                joinTeamSpaceChannel.send(conversationId)
            }
        }
    }

    override fun onUnjoinedTeamSpaceDetailsChanged(details: UnjoinedTeamSpaceDetails) {
        _liveUnjoinedTeamSpaceDetails.postValue(details)
    }

    /**
     * The parameter shadows the field, so the id sent is the callback argument, not the tracked
     * conversationId.
     */
    override fun onConversationStarted(conversationId: UUID) {
        viewModelScope.launch {
            conversationStartedChannel.send(conversationId)
        }
    }

    fun getUnjoinedTeamSpaceDetails(conversationId: UUID): UnjoinedTeamSpaceDetails = scfTeamDetailsViewModel.getUnjoinedSpaceDetails(conversationId)

    fun getTeamMemberActions(contactId: UUID): List<TeamMemberAction> = scfTeamDetailsViewModel.getTeamMemberActions(contactId)

    fun performTeamMemberAction(type: TeamMemberActionType, contactId: UUID) = scfTeamDetailsViewModel.performTeamMemberAction(type, contactId)

    /**
     * Needs setTeamAndSpaceId to have run first, like every other reader of conversationId.
     */
    val spaceTitle: String
        get() = scfTeamDetailsViewModel.getConversationTitle(conversationId)
}
