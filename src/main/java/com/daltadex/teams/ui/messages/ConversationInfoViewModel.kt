/*
 * Connects an Android screen to a shared conversation-info view model. User actions are forwarded
 * to that model, and its callbacks become LiveData, a failure event and a conflated channel for
 * move-to-team checks. The instance registers itself as the callback at construction and
 * unregisters in onCleared. setConversationId must be called first: it initializes the shared
 * model and seeds the details and menu LiveData, which the type and link helpers read through
 * conversationInfoLiveData.value. While a move-to-team check is in flight, isLoading stays true
 * until the validation callback turns it into an alert.
 */
package com.daltadex.teams.ui.messages

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.catch
import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.ConversationInfoConfig
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem
import com.daltadex.scf.commonhead.models.ConversationInfoRoomNotificationType
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IConversationInfoViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Acts as its own CoroutineScope for launch calls such as the content-URI avatar copy, and also
 * uses viewModelScope for the move-room validation result.
 */
class ConversationInfoViewModel(
    val application: Application,
    val scfConversationInfoViewModel: IConversationInfoViewModel,
    val scfTelemetryVM: ITelemetryViewModel,
    val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(), CoroutineScope, IConversationInfoViewModelCallback {
    private val TAG = "ConversationInfoViewModel"
    val conversationMenuItemsLiveData: MutableLiveData<List<ConversationInfoMenuItem>> = MutableLiveData()
    private val conversationInfoLiveData: MutableLiveData<ConversationInfo> = MutableLiveData()
    /**
     * CONFLATED keeps only the newest alert, so send never suspends. If two results arrive before
     * the collector reads, only the second is received.
     */
    private val _moveRoomValidationResult = kotlinx.coroutines.channels.Channel<MessageAlert>(kotlinx.coroutines.channels.Channel.CONFLATED)
    val moveRoomValidationResult: ReceiveChannel<MessageAlert> = _moveRoomValidationResult
    val hasTranslatableMessages:LiveData<Boolean>
        get() = _hasTranslatableMessages

    val isLoading : LiveData<Boolean>
        get() = _isLoading

    /**
     * Starts false. checkIfRoomCanBeMovedToTeam sets it true, and onMoveRoomValidationResult sets
     * it back to false.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)

    /**
     * Each onActionFailed call posts a new ConversationActionFailed here, holding the failure
     * type, title and description.
     */
    private val _conversationActionFailedEvent: SingleLiveEvent<ConversationActionFailed> = SingleLiveEvent()

    val conversationActionFailedEvent: LiveData<ConversationActionFailed>
        get() = _conversationActionFailedEvent

    private val viewModelJob = Job()
    /**
     * Coroutines from launch run on uiDispatcher, which defaults to Main, under viewModelJob.
     * Tests can pass other dispatchers through the constructor.
     */
    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = uiDispatcher + viewModelJob


    /**
     * Starts true, so observers see true until setHasTranslatableMessages posts a value.
     */
    private val _hasTranslatableMessages = MutableLiveData(true)

    fun setHasTranslatableMessages(hasTranslatable: Boolean) {
        // postValue lets this be called from any thread. The value lands later on the main thread,
        // and if several posts come before then, only the last is kept.
        _hasTranslatableMessages.postValue(hasTranslatable)
    }

    val makeSpacePrivateConfirmationAlert: MessageAlert
        get() = scfConversationInfoViewModel.makeSpacePrivateAlert

    val conversationInfo: LiveData<ConversationInfo>
        get() = conversationInfoLiveData

    /**
     * Re-evaluated on every new conversationInfo, but the result comes from the shared model's
     * AI-assistant flag, not from the info itself.
     */
    val shouldShowAIIconInToolbar: LiveData<Boolean> = conversationInfoLiveData.map {
        canShowAIButton()
    }

    val isRemoved: LiveData<Boolean> = conversationInfoLiveData.map {
        it.isRemoved
    }

    init {
        scfConversationInfoViewModel.register(this)
    }

    /**
     * Initializes with NULL_UUID and a default config. Because both values are posted,
     * conversationInfoLiveData.value may still hold the old info right after this returns, so
     * isOneOnOne or getConversationType called straight away can see stale data.
     */
    fun setConversationId(entity: RenderedEntity) {
        scfConversationInfoViewModel.initialize(entity, NULL_UUID, ConversationInfoConfig())
        conversationInfoLiveData.postValue(scfConversationInfoViewModel.conversationDetails)
        conversationMenuItemsLiveData.postValue(scfConversationInfoViewModel.conversationMenuItems)
    }

    /**
     * The space's details as a flow; an error while reading them is logged and ends the flow.
     */
    fun getConversationInfoFlow(): kotlinx.coroutines.flow.Flow<ConversationInfo> =
        conversationInfo.asFlow().catch { logConversationInfoFlowError(it) }

    /**
     * Reads straight from the shared model, unlike conversationInfo, which can lag behind a
     * pending post.
     */
    fun getConversationDetails(): ConversationInfo {
        return scfConversationInfoViewModel.conversationDetails
    }

    fun setFavorite(isFavorite: Boolean) {
        scfConversationInfoViewModel.setIsFavorited(isFavorite)
    }

    fun setIsModerator(isModerated: Boolean) {
        scfConversationInfoViewModel.toggleLockRoom(isModerated)
    }

    fun setIsAnnouncementSpace(isAnnouncementSpace: Boolean) {
        scfConversationInfoViewModel.setIsAnnouncementSpace(isAnnouncementSpace)
    }

    fun toggleDisableGroupMention(disable: Boolean) {
        scfConversationInfoViewModel.toggleDisableGroupMention(disable)
    }

    fun archiveSpace() {
        scfConversationInfoViewModel.archiveRoom()
    }

    fun leaveSpace() {
        scfConversationInfoViewModel.leaveSpace()
    }

    fun isSmsFavouriteChatEnabled(): Boolean {
        return scfConversationInfoViewModel.isSmsFavouriteChatEnabled
    }

    fun setRoomTitle(title: String) {
        scfConversationInfoViewModel.setRoomTitle(title)
    }

    fun setSpaceClassification(classificationId: UUID) {
        scfConversationInfoViewModel.setSpaceClassification(classificationId)
    }

    fun makeSpacePrivate() {
        scfConversationInfoViewModel.makeSpacePrivate()
    }

    fun setRoomAvatar(url: String) {
        val uri = Uri.parse(url)
        when (uri.scheme) {
            "file" -> {
                val path = uri.path
                scfConversationInfoViewModel.setRoomAvatar(path ?: "")
            }
            "content" -> {
                launch {
                    val path = withContext(ioDispatcher) {
                        FileUtils.getFilePathFromContentResolver(application, url, uri.lastPathSegment!!)
                    }
                    if (path.isBlank())
                        Toast.makeText(application, R.string.toast_error_file_copy, Toast.LENGTH_LONG).show()
                    else
                        scfConversationInfoViewModel.setRoomAvatar(path)
                }
            }
        }
    }

    fun getConversationMenuItems(): List<ConversationInfoMenuItem> {
        return scfConversationInfoViewModel.conversationMenuItems
    }

    /**
     * Acts only when the conversation is not one-to-one and is a team room. Otherwise it logs a
     * warning and changes nothing.
     */
    fun removeSpaceFromTeam() {
        if (!scfConversationInfoViewModel.conversationDetails.isOneToOne &&
            scfConversationInfoViewModel.conversationDetails.roomInfo.isTeamRoom) {
            val conversationId = scfConversationInfoViewModel.conversationDetails.conversationId
            val teamId = scfConversationInfoViewModel.conversationDetails.roomInfo.teamRoomInfo.teamId
            TeamsLogger.info(TAG, "Removing conversation $conversationId to team $teamId")
            scfConversationInfoViewModel.removeRoomFromTeam()
        } else {
            TeamsLogger.warn(
                TAG,
                "Conversation " +
                        "${scfConversationInfoViewModel.conversationDetails.conversationId} does not belong to a team." +
                        " Can not remove."
            )
        }
    }

    /**
     * The reverse of removeSpaceFromTeam: acts only on a non-one-to-one room that is not yet in a
     * team, and otherwise only logs a warning.
     */
    fun addSpaceToTeam(teamId: UUID) {
        if (!scfConversationInfoViewModel.conversationDetails.isOneToOne &&
            !scfConversationInfoViewModel.conversationDetails.roomInfo.isTeamRoom) {
            TeamsLogger.info(
                TAG,
                "Adding conversation " +
                        "${scfConversationInfoViewModel.conversationDetails.conversationId} to team $teamId"
            )
            scfConversationInfoViewModel.moveRoomToTeam(teamId)
        } else {
            TeamsLogger.warn(
                TAG,
                "Conversation " +
                        "${scfConversationInfoViewModel.conversationDetails.conversationId} is a One-on-One or " +
                        "already belongs to a team. Can not add."
            )
        }
    }

    override fun onConversationInfoChanged(conversationInfo: ConversationInfo) {
        // Posted so that callers on any thread can update the value.
        conversationInfoLiveData.postValue(conversationInfo)
    }

    override fun onConversationMenuItemsChanged(menuItems: List<ConversationInfoMenuItem>) {
        conversationMenuItemsLiveData.postValue(menuItems)
    }

    /**
     * The flag is checked and then marked before the event is sent. Later calls see the flag set
     * and send nothing.
     */
    fun messageHighlightsBrickletFirstClickEvent() {
        if (!scfConversationInfoViewModel.isFirstTimeMessageHighlightsBrickletClickedFlag) {
            scfConversationInfoViewModel.markFirstTimeMessageHighlightsBrickletClickedFlag()
            scfConversationInfoViewModel.sendMessageHighlightsFirstBrickletClickedEvent()
          }
    }

    /**
     * Pairs with register in init so the shared model stops calling back into this instance.
     */
    override fun onCleared() {
        scfConversationInfoViewModel.unregister()
    }

    /**
     * One-to-one chats only have muted or unmuted: Off maps to muted true and every other type
     * maps to false. Rooms receive the type itself.
     */
    fun setNotificationType(type: ConversationInfoRoomNotificationType) {
        if (isOneOnOne()) {
            scfConversationInfoViewModel.setOneToOneNotificationsMuted(type == ConversationInfoRoomNotificationType.Off)
        } else {
            scfConversationInfoViewModel.setRoomNotificationType(type)
        }
    }

    enum class ConversationType {
        TEAM,
        TEAM_SPACE,
        ONE_2_ONE,
        GROUP,
        ANNOUNCEMENT,
        TEAM_ANNOUNCEMENT
    }

    /**
     * The order of checks matters. One-to-one wins first. Announcement is checked before general,
     * so a general announcement room gives TEAM_ANNOUNCEMENT. A plain general room gives TEAM, and
     * any other team room gives TEAM_SPACE. With no info posted yet, every helper returns false
     * and the result is GROUP.
     */
    fun getConversationType() : ConversationType {
        if (isOneOnOne()) return ConversationType.ONE_2_ONE
        if(isAnnouncement()) return if(isGeneralRoom()) ConversationType.TEAM_ANNOUNCEMENT else ConversationType.ANNOUNCEMENT
        if(isGeneralRoom()) return ConversationType.TEAM
        if(isTeamRoom()) return ConversationType.TEAM_SPACE
        return ConversationType.GROUP
    }

    /**
     * Returns false while no conversation info has been posted.
     */
    fun isOneOnOne() : Boolean {
        return conversationInfoLiveData.value?.isOneToOne ?: false
    }

    /**
     * Sets isLoading before asking the shared model. The answer comes back through
     * onMoveRoomValidationResult.
     */
    fun checkIfRoomCanBeMovedToTeam(teamId: UUID) {
        _isLoading.postValue(true)
        scfConversationInfoViewModel.checkIfRoomCanBeMovedToTeam(teamId)
    }

    /**
     * Null when no info has been posted or any link in the roomInfo chain is null.
     */
    fun getTeamId(): UUID? {
        return conversationInfoLiveData.value?.roomInfo?.teamRoomInfo?.teamId
    }

    fun getconversationLink(): String? {
        return conversationInfoLiveData.value?.roomInfo?.conversationLink
    }

    fun toggleHideSmsChat() {
        scfConversationInfoViewModel.toggleHideChat()
    }

    fun toggleMuteSmsChat() {
        scfConversationInfoViewModel.toggleMuteChat()
    }

    fun isLiveTranslationEnabled(): Boolean {
        return scfConversationInfoViewModel.isLiveTranslationEnabled()
    }

    fun toggleLiveTranslation() {
        scfConversationInfoViewModel.toggleLiveTranslation()
    }

    /**
     * Runs in viewModelScope on Dispatchers.Default. It clears isLoading, builds the dialog alert
     * from the result and sends it to the conflated channel for the screen to collect.
     */
    override fun onMoveRoomValidationResult(teamId: UUID, allowMove: Boolean, message: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                _isLoading.postValue(false)
                val alert = getMessageAlertForAddSpaceToTeamCheck(allowMove, message)
                _moveRoomValidationResult.send(alert)
            }
        }
    }

    /**
     * Carries one failure from onActionFailed to observers of conversationActionFailedEvent.
     */
    data class ConversationActionFailed(
        val failure: ConversationInfoViewModelFailureType,
        val title: String,
        val failureDescription: String
    )

    /**
     * Re-posts the shared model's current details so observers show its state after the failed
     * change, then raises the failure event.
     */
    override fun onActionFailed(failure: ConversationInfoViewModelFailureType, failureTitle: String, failureDescription: String) {
        TeamsLogger.error(TAG, message = "Updating conversation info failed: $failureTitle - Reason: $failureDescription")
        conversationInfoLiveData.postValue(scfConversationInfoViewModel.conversationDetails)
        _conversationActionFailedEvent.postValue(ConversationActionFailed(failure, failureTitle, failureDescription))
    }

    private fun isGeneralRoom(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.teamRoomInfo?.isGeneralTeamRoom ?: false
    }

    private fun isTeamRoom(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isTeamRoom ?: false
    }

    fun isGroupMentionDisabled(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isGroupMentionDisabled ?: false
    }

    private fun isAnnouncement(): Boolean {
        return conversationInfoLiveData.value?.roomInfo?.isAnnouncementSpace ?: false
    }

    private fun canShowAIButton(): Boolean {
        return scfConversationInfoViewModel.isAIAssistantEnabled()
    }

    /**
     * An allowed move gives an OkCancel dialog with the add-space title, confirm label and cancel
     * label. A refused move gives an Ok-only dialog with the not-allowed title. In both cases the
     * message text comes from the callback.
     */
    private fun getMessageAlertForAddSpaceToTeamCheck(allowMove: Boolean, message: String): MessageAlert {
        val alert = MessageAlert()

        if (allowMove) {
            alert.messageAlertType = MessageAlertType.OkCancel
            alert.title = application.getString(R.string.add_space_to_team_dialog_title)
            alert.okButtonLabel = application.getString(R.string.add_space_to_team_dialog_button_label)
            alert.cancelButtonLabel = application.getString(R.string.cancel)
        } else {
            alert.messageAlertType = MessageAlertType.Ok
            alert.title = application.getString(R.string.add_space_to_team_not_allowed_dialog_title)
            alert.okButtonLabel = application.getString(R.string.ok)
        }

        alert.message = message

        return alert
    }
}
