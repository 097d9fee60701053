/*
 * Android ViewModel that adapts a shared call-history-details view model to LiveData. It registers
 * itself as that model's callback on construction and unregisters in onCleared. initialize loads
 * details for one session id, and onDetailsChanged republishes any later change. SMS actions are
 * forwarded to the shared model, whose callbacks become a chat-id event, an emergency redirect
 * event or a failure dialog. Some getters read the shared model at call time, while
 * isAddContactEnabled and isAnExistingContact read the last LiveData value.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallHistoryConfig
import com.daltadex.scf.commonhead.models.CallHistoryDetails
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage

import java.util.UUID

open class CallHistoryDetailsViewModel(
    private val scfCallHistoryDetailsViewModel: ICallHistoryDetailsViewModel
) : ViewModel(),
    ICallHistoryDetailsViewModelCallback {

    /**
     * Renaming the generated getter avoids a JVM signature clash with the explicit
     * getCallHistoryDetails() below, which has the same name and return type.
     */
    @get:JvmName("callHistoryDetailsValue")
    val callHistoryDetails = MutableLiveData<CallHistoryDetails>()
    /**
     * Receives a chat id from two paths: a successful onGetOrCreateSmsChatResult and
     * onSmsPhoneNumberValid.
     */
    private val smsChatCreationComplete = SingleLiveEvent<String>()
    /**
     * A plain MutableLiveData keeps the last failure dialog, so an observer attached later still
     * receives it.
     */
    private val smsRequestFailure = MutableLiveData<DialogMessage>()
    /**
     * Renamed for the same reason as callHistoryDetails, since
     * getSmsEmergencyNumberRedirectEvent() is declared explicitly.
     */
    @get:JvmName("smsEmergencyNumberRedirectEventValue")
    val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>()

    init {
        TeamsLogger.info("Calling", "init call history details view model")
        // Registering here means callbacks can arrive before initialize has been called.
        scfCallHistoryDetailsViewModel.register(this)
    }

    fun getCallHistoryDetails(): MutableLiveData<CallHistoryDetails> = callHistoryDetails
    fun getSmsEmergencyNumberRedirectEvent(): SingleLiveEvent<Boolean> =
        smsEmergencyNumberRedirectEvent

    val isMessageButtonVisible: Boolean
        get() {
            // A missing button and a hidden button both count as not visible.
            val messageButton = scfCallHistoryDetailsViewModel.getDetails().messageButton
            val isVisible = messageButton != null && !messageButton.isHidden
            return isVisible
        }

    val isCallButtonVisible: Boolean
        get() {
            val callButton = scfCallHistoryDetailsViewModel.getDetails().callButton
            val isVisible = callButton != null && !callButton.isHidden
            return isVisible
        }

    fun initialize(callHistoryRecordSessionId: String) {
        val callHistoryConfig = CallHistoryConfig().also {
            it.canCallThroughExternalApp = true
        }

        // Must run before getDetails so that the details read next belong to this session.
        scfCallHistoryDetailsViewModel.initializeWithSessionId(callHistoryRecordSessionId, callHistoryConfig)

        // setValue delivers at once on the main thread; the catch falls back to postValue, which
        // delivers later on the main thread.
        try {
            // Can throw IllegalStateException if not called on the main thread
            callHistoryDetails.value = scfCallHistoryDetailsViewModel.getDetails()
        } catch (ex: IllegalStateException) {
            TeamsLogger.debug(
                "CallHistory",
                "Failed to set call history details not on main thread, posting value instead"
            )
            // Posting value recovers from thread related exception
            callHistoryDetails.postValue(scfCallHistoryDetailsViewModel.getDetails())
        }
    }

    override fun onCleared() {
        scfCallHistoryDetailsViewModel.unregister()
    }

    override fun onDetailsChanged(details: CallHistoryDetails) {
        super.onDetailsChanged(details)
        // postValue accepts any thread, but several posts made before the main thread runs
        // collapse to the last one.
        callHistoryDetails.postValue(details)
    }

    /**
     * The string id from the shared model is converted and asserted valid, and the UUID is
     * returned whatever the assertion finds.
     */
    fun contactId(): UUID = scfCallHistoryDetailsViewModel.contactId().toUuid().also {
        UcfAssert.assert_(it.isValidUuid(), "Expected valid UUID from UCF")
    }

    fun getModelConversationId(): UUID = scfCallHistoryDetailsViewModel.getModelConversationId().toUuid().also {
        UcfAssert.assert_(it.isValidUuid(), "Expected valid UUID from UCF")
    }

    fun isAddContactEnabled(): Boolean {
        // Returns false while no details have been published yet.
        callHistoryDetails.value?.let {
            return it.showAddContactButton
        }
        return false
    }

    fun isAnExistingContact(): Boolean {
        val details = callHistoryDetails.value
        TeamsLogger.debug("CallHistory", "size of addContactActions = ${details?.addContactActions?.size}")
        // True only when the action list exists and has exactly one entry, so null details or a
        // list of 0 or 2 actions give false.
        return details?.addContactActions != null && details.addContactActions?.size == 1
    }

    fun getDisplayName(contactId: String): String {
        return scfCallHistoryDetailsViewModel.getContactDisplayName(contactId)
    }

    fun getSmsChatCreationCompleteLiveData() = smsChatCreationComplete
    fun getSmsRequestFailureLiveData() = smsRequestFailure
    open fun isSmsContact(contactId: String): Boolean =
        scfCallHistoryDetailsViewModel.isSmsContact(contactId)

    /**
     * Returns nothing; the outcome reaches this class only through the callback overrides below.
     */
    fun validateSmsPhoneNumber(contactId: String, phoneNumber: String, origin: String) {
        scfCallHistoryDetailsViewModel.validateSmsPhoneNumber(contactId, phoneNumber, origin)
    }

    fun getOrCreateSmsChat(contactId: String, phoneNumber: String, origin: String) {
        scfCallHistoryDetailsViewModel.getOrCreateSmsChat(contactId, phoneNumber, origin)
    }

    override fun onGetOrCreateSmsChatResult(
        isSuccess: Boolean,
        entity: RenderedEntity,
        contactId: String,
        phoneNumber: String,
        messageAlert: MessageAlert,
        result: SmsPhoneNumberValidationResult
    ) {
        // Both conditions are needed: a success whose entity type is not Sms falls through to the
        // failure handling.
        if (isSuccess && entity.type == RenderedEntityType.Sms)
            smsChatCreationComplete.postValue(entity.id.toString())
        else { // Chat could not be created... check for 911 cross launch
            // An emergency cross-launch alert raises the redirect event instead of a dialog.
            if (messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch) {
                smsEmergencyNumberRedirectEvent.postValue(true)
            } else {
                TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
                smsRequestFailure.postValue(
                    DialogMessage(
                        messageAlert.title,
                        messageAlert.message
                    )
                )
            }
        }
    }

    override fun onSmsPhoneNumberValid(contactId: String, phoneNumber: String, origin: String) {
        // createSmsChat returns the id directly, and it goes out on the same event as the
        // asynchronous result path.
        val chatId: String = scfCallHistoryDetailsViewModel.createSmsChat(contactId, phoneNumber, origin)
        smsChatCreationComplete.postValue(chatId)
    }

    override fun onSmsRequestFailed(
        request: SmsRequestType,
        contactId: String,
        phoneNumber: String,
        failureTitle: String,
        failureDescription: String
    ) {
        // Only the request type is logged, while the dialog shows the title and description
        // supplied by the shared model.
        TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
        smsRequestFailure.postValue(DialogMessage(failureTitle, failureDescription))
    }

    fun shouldEnableBlockUnblockButton(): Boolean {
        return scfCallHistoryDetailsViewModel.shouldShowBlockIndication()
    }

    fun isPhoneServiceRegistered(): Boolean {
        return scfCallHistoryDetailsViewModel.isPhoneServiceRegistered()
    }

    /**
     * Reads the shared model directly rather than the LiveData value.
     */
    fun getCallHistoryRecord(): CallHistoryRecord = scfCallHistoryDetailsViewModel.getDetails().record
}
