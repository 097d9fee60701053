/*
 * Forwards space creation, one-to-one lookups, SMS chat and meeting-container sharing requests to
 * an ICreateSpaceViewModel, and turns that model's callbacks into LiveData events for the UI. The
 * instance registers itself as the callback object in init and unregisters in onCleared, so
 * callbacks are only delivered between those two points. Most requests return at once, and their
 * outcomes come back later through the override methods, which post to the matching event holder.
 * The two suspend one-to-one lookups work differently: each subscribes to
 * conversationIdRecordFlow, starts its request on subscription, and waits for a record that
 * onSpaceAvailable emits with a matching source.
 */
package com.daltadex.teams.ui.spaces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.CreateSpaceInfo
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.CreatorOrigin
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SMSErrorInfo
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.journeys.FirstSpaceInfo
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeout

/**
 * Acts as both the UI-facing view model and the callback receiver for the backing model passed to
 * the constructor.
 */
class CreateSpaceViewModel internal constructor(private val scfCreateSpaceViewModel: ICreateSpaceViewModel) :
    ViewModel(), ICreateSpaceViewModelCallback {

    // Create Space
    private val spaceCreationFailure = SingleLiveEvent<DialogMessage>()
    val spaceCreationFailureLiveData: SingleLiveEvent<DialogMessage>
        get() = spaceCreationFailure

    /**
     * Posted by onSpaceFullyCreated with the conversation id parsed as a UUID.
     */
    private val spaceCreationComplete = SingleLiveEvent<UUID>()
    val spaceCreationCompletionLiveData: SingleLiveEvent<UUID>
        get() = spaceCreationComplete

    /**
     * Written by createFirstSpace with the id returned at request time, and again by
     * onSpaceFullyCreated with the updated id, so the later write wins.
     */
    var createdSpaceConversationId = ""
        private set

    // Create Space and Share Meeting Container
    private val shareMeetingContainerFailure = SingleLiveEvent<DialogMessage>()
    val shareMeetingContainerFailureLiveData: SingleLiveEvent<DialogMessage>
        get() = shareMeetingContainerFailure

    /**
     * Posted by onMeetingContainerShared as a (conversationId, containerId) pair.
     */
    private val shareMeetingContainerComplete = SingleLiveEvent<Pair<String /*conversationId*/, String /*containerId*/>>()
    val shareMeetingContainerCompletionLiveData: SingleLiveEvent<Pair<String, String>>
        get() = shareMeetingContainerComplete

    // Create SMS chat
    private val smsChatCreationComplete = SingleLiveEvent<String>()
    val smsChatCreationCompleteLiveData: SingleLiveEvent<String>
        get() = smsChatCreationComplete

    /**
     * Each failure carries the dialog text, the validation result and the SMS error info built
     * from that result.
     */
    private val smsRequestFailure = SingleLiveEvent<Triple<DialogMessage, SmsPhoneNumberValidationResult, SMSErrorInfo>>()
    val smsRequestFailureLiveData: SingleLiveEvent<Triple<DialogMessage, SmsPhoneNumberValidationResult, SMSErrorInfo>>
        get() = smsRequestFailure

    /**
     * Posted with true only from onGetOrCreateSmsChatResult, when the alert action is
     * Sms911AppCrossLaunch and the result is not a successful SMS entity.
     */
    val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>() // ok to open 911 app

    override fun onCleared() {
        // Unregistering before super.onCleared stops the backing model from posting into event
        // holders of a cleared view model.
        scfCreateSpaceViewModel.unregister()
        super.onCleared()
    }

    override fun onSpaceFullyCreated(
        updatedConversationId: String,
        quotedMessage: QuoteMessage
    ) {
        // The id is stored before parsing, so the field is updated even if UUID.fromString throws
        // IllegalArgumentException on a string that is not in UUID form.
        createdSpaceConversationId = updatedConversationId
        spaceCreationComplete.postValue(UUID.fromString(updatedConversationId))
    }

    fun validateSmsPhoneNumber(phoneNumber: String) = scfCreateSpaceViewModel.validateSmsPhoneNumber(phoneNumber)
    fun getSmsDefaultPhoneNumber(): String = scfCreateSpaceViewModel.getSmsDefaultCountryCode()

    fun getDisplayNameFromGuid(personId: String): String {
        return scfCreateSpaceViewModel.getDisplayNameFromGuid(personId)
    }

    /**
     * Calls getCreateSpaceInfo on every use and returns only its classification list.
     */
    fun getClassifications(type: CreateSpaceType): MutableList<ConversationClassification> {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type).classifications
    }

    fun createSpace(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        isPublic: Boolean = false
    ): String {
        return scfCreateSpaceViewModel.createSpace(title, peopleIds, peopleEmails, classificationId, isPublic)
    }

    /**
     * Unlike the one-argument overload above, this passes an empty string as the first argument
     * and returns nothing.
     */
    fun validateSmsPhoneNumber(phoneNumber: String, origin: String) {
        scfCreateSpaceViewModel.validateSmsPhoneNumber("", phoneNumber, origin)
    }

    fun createTeamSpace(
        title: String,
        teamId: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String
    ): String {
        return scfCreateSpaceViewModel.createTeamSpace(title, teamId, peopleIds, peopleEmails, classificationId)
    }

    fun createSpaceAndSendMessage(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        messageContent: String
    ): String {
        // The trailing false is always passed to the backing call, so callers cannot set that
        // flag.
        return scfCreateSpaceViewModel.createSpaceAndSendMessage(title, peopleIds, peopleEmails, classificationId, messageContent, false)
    }

    fun createSpaceAndForwardRecording(
        title: String,
        peopleIds: ArrayList<String>,
        peopleEmails: ArrayList<String>,
        classificationId: String = "",
        containerId: String
    ): String {
        // The backing call takes containerId second, before the people lists, unlike this method's
        // parameter order.
        return scfCreateSpaceViewModel.createSpaceAndShareMeetingContainer(title, containerId, peopleIds, peopleEmails, classificationId)
    }

    /**
     * Neither branch passes person ids; members are added by email only. A null message body
     * creates a plain private space, and any other body creates the space and sends the body.
     */
    fun createFirstSpace(firstSpaceInfo: FirstSpaceInfo) {
        createdSpaceConversationId = if (firstSpaceInfo.messageBody == null) {
            createSpace(
                firstSpaceInfo.spaceTitle,
                ArrayList(),
                firstSpaceInfo.memberEmails,
                isPublic = false
            )
        } else {
            createSpaceAndSendMessage(
                firstSpaceInfo.spaceTitle,
                ArrayList(),
                firstSpaceInfo.memberEmails,
                messageContent = firstSpaceInfo.messageBody!!
            )
        }
    }

    fun getCreateSpaceInfo(type: CreateSpaceType): CreateSpaceInfo {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type)
    }

    /**
     * Both ids default to the all-zero UUID string. A call that passes only type resolves to the
     * one-argument overload above, because Kotlin prefers the candidate that needs no defaults, so
     * these defaults apply only when one id is given.
     */
    fun getCreateSpaceInfo(type: CreateSpaceType, meetingContainerId: String = "00000000-0000-0000-0000-000000000000", teamId: String = "00000000-0000-0000-0000-000000000000"): CreateSpaceInfo {
        return scfCreateSpaceViewModel.getCreateSpaceInfo(type, meetingContainerId, teamId)
    }

    fun isValidEmail(email: String): Boolean {
        return scfCreateSpaceViewModel.isValidEmail(email)
    }

    fun createOneToOneWithEmailAsync(email: String) {
        scfCreateSpaceViewModel.createOneToOneWithEmailAsync(email, false)
    }

    suspend fun getOneToOneConversationIdFromContactId(uuid: UUID, timeout: Duration = 5.seconds): String {
        try {
            // withTimeout cancels the wait after the timeout, 5 s by default. The resulting
            // TimeoutCancellationException is caught below and turned into the all-zero UUID
            // string.
            return withTimeout(timeout) {
                val uuidString = uuid.toString()

                // onSubscription starts the request only after this collector is subscribed, so a
                // record emitted quickly by onSpaceAvailable cannot slip past before collection
                // begins. first compares data-class values, so records for other contacts or for
                // emails are skipped, and collection stops at the first match.
                conversationIdRecordFlow
                    .onSubscription { scfCreateSpaceViewModel.getOrCreateOneToOneSpaceAsync(uuidString) }
                    .first { it.source == SourceType.ContactId(uuidString) }
                    .conversationId
            }
        } catch (e: TimeoutCancellationException) {
            // Return an empty UUID to indicate that the timeout was reached
            return "00000000-0000-0000-0000-000000000000"
        }
    }

    suspend fun getOneToOneConversationIdFromEmail(newEmailAddress: String, timeout: Duration = 3.seconds): String {
        try {
            // This works like the contact-id lookup above with a 3 s default. Matching uses String
            // equality on the email as passed in.
            return withTimeout(timeout) {
                conversationIdRecordFlow
                    .onSubscription { scfCreateSpaceViewModel.getOrCreateOneToOneSpaceEmailAsync(newEmailAddress, false) }
                    .first { it.source == SourceType.Email(newEmailAddress) }
                    .conversationId
            }
        } catch (e: TimeoutCancellationException) {
            // Return an empty UUID to indicate that the timeout was reached
            return "00000000-0000-0000-0000-000000000000"
        }
    }

    /**
     * With no replay, records emitted while nobody is collecting are dropped. With
     * extraBufferCapacity 10, tryEmit succeeds without suspending until ten records are waiting
     * for a slow collector; after that it returns false and the record is lost.
     */
    internal val conversationIdRecordFlow =
        MutableSharedFlow<ConversationIdRecord>(extraBufferCapacity = 10)

    internal data class ConversationIdRecord(
        val source: SourceType,
        val conversationId: String,
    )

    /**
     * Data-class subtypes give value equality, which is what the first filters in the lookups rely
     * on.
     */
    internal sealed class SourceType {
        data class ContactId(val contactId: String) : SourceType()
        data class Email(val email: String) : SourceType()
    }

    var spaceTitle: String = ""
    val addParticipantErrorHint = MutableLiveData<String>()

    // Registered only after every property above has been initialized
    init {
        // Kotlin runs property initializers and init blocks in declaration order. The flow and the
        // event holders are therefore set before register, so a callback arriving during
        // registration does not see null fields.
        synchronized(this) {
            scfCreateSpaceViewModel.register(this)
        }
    }

    fun getAddParticipantErrorHint(invalidEmailList: List<String>) {
        // The hint is posted to addParticipantErrorHint instead of being returned; postValue
        // allows this to be called off the main thread.
        addParticipantErrorHint.postValue(scfCreateSpaceViewModel.getAddParticipantErrorHint(invalidEmailList))
    }

    fun isPublicSpacesEnabled(): Boolean {
        return scfCreateSpaceViewModel.publicSpacesEnabled()
    }

    override fun onSpaceAvailable(
        contactId: String,
        conversationId: String,
        email: String,
    ) {
        // A valid contact id takes precedence over the email. If the contact id is not a valid
        // UUID and the email is empty, nothing is emitted, and a waiting lookup ends with its
        // timeout value.
        if(isValidUuid(contactId.toUuid())) {
            TeamsLogger.info("CreateSpace", "space available via id")
            // The Boolean returned by tryEmit is ignored, so a full buffer drops the record
            // silently.
            conversationIdRecordFlow.tryEmit(
                ConversationIdRecord(
                    source = SourceType.ContactId(contactId),
                    conversationId = conversationId
                )
            )
        }
        else{
            if(email.isNotEmpty()){
                TeamsLogger.info("CreateSpace", "space available via email")
                conversationIdRecordFlow.tryEmit(
                    ConversationIdRecord(
                        source = SourceType.Email(email),
                        conversationId = conversationId
                    )
                )
            }
        }
    }

    override fun onShareMeetingContainerFailed(failureTitle: String, failureDescription: String) {
        TeamsLogger.warn("CreateSpace","Failed to share meeting container")
        // postValue lets the backing model call this from any thread; the UI receives the title
        // and description as one DialogMessage.
        shareMeetingContainerFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    override fun onMeetingContainerShared(conversationId: String, containerId: String) {
        shareMeetingContainerComplete.postValue(conversationId to containerId)
    }

    override fun onSpaceCreationFailed(
        reason: SpaceCreationFailureReason,
        failureTitle: String,
        failureDescription: String
    ) {
        TeamsLogger.warn("CreateSpace","Failed to create a space with reason: $reason")
        // The failure reason is logged only; observers receive just the title and description.
        spaceCreationFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    override fun onSmsPhoneNumberValid(
        contactId: String,
        phoneNumber: String,
        origin: String
    ) {
        // A valid number leads straight to creating the SMS chat, and the string returned by that
        // call is posted as the completion value.
        smsChatCreationComplete.postValue(scfCreateSpaceViewModel.createSmsChat(contactId, phoneNumber, origin))
    }

    override fun onSmsRequestFailed(
        request: SmsRequestType,
        contactId: String,
        phoneNumber: String,
        failureTitle: String,
        failureDescription: String,
        result : SmsPhoneNumberValidationResult
    ) {
        TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
        // The error info is computed at failure time from the validation result, contact id and
        // phone number.
        val smsErrorInfo = scfCreateSpaceViewModel.getSmsErrorInfo(result, contactId, phoneNumber)
        smsRequestFailure.postValue(Triple(DialogMessage(failureTitle, failureDescription), result, smsErrorInfo))
    }

    fun createSmsChat(
        contactId: String,
        phoneNumber: String,
        origin: String
    ) {
        // Returns nothing; no result is produced by this call itself.
        scfCreateSpaceViewModel.getOrCreateSmsChat(contactId, phoneNumber, origin)
    }

    fun saveContact( contactId: String, phoneNumber: String, phoneNumberToUpdate: String, origin: String) {
        scfCreateSpaceViewModel.saveContactNumber(contactId, phoneNumber, phoneNumberToUpdate, origin )
    }

    fun sendActionTelemetry( contactId: String, result: SmsPhoneNumberValidationResult, saveOptionSelected: Boolean,
                             continueAction: Boolean, origin: String) {
        scfCreateSpaceViewModel.sendUserActionTelemetry(contactId, result, saveOptionSelected, continueAction, origin )
    }

    fun getSmsErrorInfo( result: SmsPhoneNumberValidationResult, contactId: String, phoneNumber: String): SMSErrorInfo {
        return scfCreateSpaceViewModel.getSmsErrorInfo(result, contactId, phoneNumber)
    }

    override fun onGetOrCreateSmsChatResult(
        isSuccess: Boolean,
        entity: RenderedEntity,
        contactId: String,
        phoneNumber: String,
        messageAlert: MessageAlert,
        result: SmsPhoneNumberValidationResult
    ) {
        // Branch order matters. A success only counts when the entity type is Sms; for example,
        // isSuccess true with another entity type falls through to the alert check. An
        // Sms911AppCrossLaunch alert triggers the redirect event, and every other case becomes an
        // error built from the alert's title and message.
        when {
            (isSuccess && entity.type == RenderedEntityType.Sms) ->
                smsChatCreationComplete.postValue(entity.id.toString())

            (messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch) ->
                smsEmergencyNumberRedirectEvent.postValue(true)

            else -> {
                TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
                val smsErrorInfo = scfCreateSpaceViewModel.getSmsErrorInfo(result, contactId, phoneNumber)
                smsRequestFailure.postValue(Triple(DialogMessage(messageAlert.title, messageAlert.message), result, smsErrorInfo))
            }
        }
    }

    fun shareRecording(conversationId: String, containerId: String, origin: CreatorOrigin) {
        // The creator origin is set on the backing model before the share call is issued.
        scfCreateSpaceViewModel.setCreatorOrigin(origin)
        scfCreateSpaceViewModel.shareMeetingContainer(conversationId, containerId)
    }
}
