/*
 * Connects IContactCardViewModel to Android UI state. The class registers as that model's
 * callback, configures and loads a contact in initialize, and forwards each card change into
 * contactCardInfo. The SMS calls return nothing; their outcomes arrive later through
 * onSmsPhoneNumberValid, onSmsRequestFailed and onGetOrCreateSmsChatResult. Those callbacks post
 * to one-shot SingleLiveEvent streams for an opened chat, a failure dialog and an emergency
 * redirect. Failure details come from ICreateSpaceViewModel, and the remaining actions pass
 * straight through.
 */
package com.daltadex.teams.ui.contactcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.ContactCardConfig
import com.daltadex.scf.commonhead.models.ContactCardContextType
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertAction
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SMSErrorInfo
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult
import com.daltadex.scf.commonhead.models.SmsRequestType
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IContactCardViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ICreateSpaceViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage

import java.util.UUID

open class ContactCardViewModel(
        val scfContactCardViewModel: IContactCardViewModel,
        val scfCreateSpaceViewModel: ICreateSpaceViewModel
) : ViewModel(),
        IContactCardViewModelCallback {

    companion object {
        const val ORIGIN = "android_contact_card_origin"
    }

    /**
     * The mutable holder stays private, and observers see it only as the read-only
     * contactCardInfo.
     */
    private val contactCardLiveData = MutableLiveData<ContactCardModel>()
    private val smsChatCreationComplete = SingleLiveEvent<String>()
    /**
     * Each event carries the dialog text, the validation result and the matching error info from
     * scfCreateSpaceViewModel.
     */
    private val smsRequestFailure = SingleLiveEvent<Triple<DialogMessage, SmsPhoneNumberValidationResult, SMSErrorInfo>>()
    val smsEmergencyNumberRedirectEvent = SingleLiveEvent<Boolean>()

    val contactCardInfo: LiveData<ContactCardModel>
        get() = contactCardLiveData

    val smsChatCreationCompleteLiveData: SingleLiveEvent<String>
        get() = smsChatCreationComplete

    val smsRequestFailureLiveData: SingleLiveEvent<Triple<DialogMessage, SmsPhoneNumberValidationResult, SMSErrorInfo>>
        get() = smsRequestFailure

    val smsEmergencyNumberRedirectEventLiveData: SingleLiveEvent<Boolean>
        get() = smsEmergencyNumberRedirectEvent


    /**
     * Registration happens at construction, before initialize, and is undone in onCleared, so
     * callbacks can arrive at any point in between.
     */
    init {
        scfContactCardViewModel.register(this)
    }

    /**
     * The context type is Meeting only when fromIMC is true, and sourceId defaults to NULL_UUID.
     * After initializing, the current details are posted at once, so observers get a card before
     * any onContactCardChanged. postValue keeps only the latest value, so a change posted before
     * delivery replaces this one.
     */
    open fun initialize(contactId: String, fromIMC: Boolean = false, sourceId: UUID = NULL_UUID) {
        val contactCardConfig = ContactCardConfig().apply {
            canCallThroughExternalApp = true
            supportsNativeCalling = true
            context.type = if (fromIMC) ContactCardContextType.Meeting else ContactCardContextType.None
            context.sourceId = sourceId
        }
        scfContactCardViewModel.initialize(contactId, contactCardConfig)
        contactCardLiveData.postValue(scfContactCardViewModel.getContactCardDetails())
    }

    /**
     * Unregisters so the wrapped model stops calling back into this instance.
     */
    public override fun onCleared() {
        scfContactCardViewModel.unregister()
    }

    fun email() {
        scfContactCardViewModel.email()
    }

    fun joinPersonalMeetingRoom(): String {
        return scfContactCardViewModel.joinPersonalMeetingRoom()
    }

    open fun removeFromContactList() {
        scfContactCardViewModel.removeFromContactList()
    }

    /**
     * postValue lets this callback come from any thread; observers receive the value on the main
     * thread.
     */
    override fun onContactCardChanged(contactCard: ContactCardModel) {
        contactCardLiveData.postValue(contactCard)
    }

    fun sendNativeDialerTelemetry(isNativeDialer: Boolean) {
        scfContactCardViewModel.sendNativeDialerTelemetry(isNativeDialer)
    }

    open fun isSmsContact(): Boolean {
        return scfContactCardViewModel.isSmsContact()
    }

    fun validateSmsPhoneNumber(contactId: String, phoneNumber: String, origin: String) {
        scfContactCardViewModel.validateSmsPhoneNumber(contactId, phoneNumber, origin)
    }

    open fun isUCCopyMyNumberEnabled(): Boolean = scfContactCardViewModel.isUCCopyMyNumberEnabled()

    /**
     * A valid number leads straight to chat creation inside this callback, and the returned chat
     * id is posted for the UI to open.
     */
    override fun onSmsPhoneNumberValid(contactId: String, phoneNumber: String, origin: String) {
        val chatId: String = scfContactCardViewModel.createSmsChat(
            contactId,
            phoneNumber,
            origin
        )
        smsChatCreationComplete.postValue(chatId)
    }

    /**
     * The log records only the request type, never the number. The dialog text comes from the
     * callback, while the error info is looked up from the result, contact and number.
     */
    override fun onSmsRequestFailed(
        request: SmsRequestType,
        contactId: String,
        phoneNumber: String,
        failureTitle: String,
        failureDescription: String,
        result: SmsPhoneNumberValidationResult
    ) {
        TeamsLogger.warn("SMS", "Sms Request failed with Request Type: $request")
        val smsError: SMSErrorInfo = scfCreateSpaceViewModel.getSmsErrorInfo(
            result,
            contactId,
            phoneNumber
        )
        smsRequestFailure.postValue(
            Triple(
                DialogMessage(
                    title = failureTitle,
                    description = failureDescription
                ),
                result,
                smsError
            )
        )
    }

    /**
     * Posts a neutral event: empty text, a Valid result and a default SMSErrorInfo. Observers
     * receive it like any failure and can tell it apart only by its Valid result.
     */
    fun clearFailedSmsRequest() {
        smsRequestFailure.postValue(
            Triple(
                DialogMessage(
                    title = "",
                    description = ""
                ),
                SmsPhoneNumberValidationResult.Valid,
                SMSErrorInfo()
            )
        )
    }

    /**
     * The outcome arrives in onGetOrCreateSmsChatResult, not as a return value.
     */
    fun getOrCreateSmsChat(contactId: String, phoneNumber: String, origin: String) {
        scfContactCardViewModel.getOrCreateSmsChat(contactId, phoneNumber, origin)
    }

    fun saveContact(contactId: String, phoneNumber: String, phoneNumberToUpdate: String, origin: String) {
        scfContactCardViewModel.saveContactNumber(contactId, phoneNumber, phoneNumberToUpdate, origin)
    }

    override fun onGetOrCreateSmsChatResult(
        isSuccess: Boolean,
        entity: RenderedEntity,
        contactId: String,
        phoneNumber: String,
        messageAlert: MessageAlert,
        result: SmsPhoneNumberValidationResult
    ) {
        // The branches are checked in order. Success counts only when the entity is an SMS chat,
        // and the emergency alert is checked whatever isSuccess is. For example, isSuccess true
        // with a non-Sms entity and an ordinary alert ends in the failure branch.
        when {
            isSuccess && entity.type == RenderedEntityType.Sms -> {
                // The chat id goes to the same stream that onSmsPhoneNumberValid uses, so one
                // observer handles both paths.
                smsChatCreationComplete.postValue(entity.id.toString())
            }
            messageAlert.action == MessageAlertAction.Sms911AppCrossLaunch -> smsEmergencyNumberRedirectEvent.postValue(true)
            else -> {
                TeamsLogger.warn("SMS", "Sms Request failed: ${messageAlert.title}")
                // Built like onSmsRequestFailed, but the dialog text comes from the alert's title
                // and message.
                val smsError: SMSErrorInfo = scfCreateSpaceViewModel.getSmsErrorInfo(
                        result,
                        contactId,
                        phoneNumber
                )
                smsRequestFailure.postValue(
                        Triple(
                                DialogMessage(
                                        title = messageAlert.title,
                                        description = messageAlert.message
                                ),
                                result,
                                smsError
                        )
                )
            }
        }
    }
}
