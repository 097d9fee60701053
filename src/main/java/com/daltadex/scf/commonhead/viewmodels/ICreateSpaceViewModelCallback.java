/*
 * Lists the events a space-creation listener can receive: a match with an existing conversation, a
 * space becoming available and later fully created, creation and meeting-container share failures,
 * a computed temporary name, a shared meeting container, and SMS phone-number validation and chat
 * results. Each event pairs an empty default handler with a *Native wrapper. The wrapper logs the
 * call and its arguments under ICreateSpaceViewModel, times the handler with
 * System.currentTimeMillis, and logs the elapsed milliseconds from a finally block. Overriding a
 * *Native method instead of the plain handler would drop this logging. The wrappers keep no state.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;
import com.daltadex.scf.commonhead.models.SmsRequestType;
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason;

public interface ICreateSpaceViewModelCallback {
    default void onConversationMatch(String conversationId, String screenReaderAnnouncement){}
    /**
     * The screen-reader announcement text arrives alongside the conversation id, and both are
     * logged verbatim.
     */
    default void onConversationMatchNative(String conversationId, String screenReaderAnnouncement){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onConversationMatch", new String[]{"conversationId","screenReaderAnnouncement"}, new Object[]{conversationId,screenReaderAnnouncement});
        long startTime=System.currentTimeMillis();
        try {
            onConversationMatch(conversationId,screenReaderAnnouncement);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onConversationMatch", endTime-startTime, null);
        }
    }
    
    
    default void onSpaceAvailable(String contactId, String conversationId, String email){}
    /**
     * The contact id, conversation id and email are logged as given, so the email value appears in
     * the log.
     */
    default void onSpaceAvailableNative(String contactId, String conversationId, String email){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceAvailable", new String[]{"contactId","conversationId","email"}, new Object[]{contactId,conversationId,email});
        long startTime=System.currentTimeMillis();
        try {
            onSpaceAvailable(contactId,conversationId,email);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceAvailable", endTime-startTime, null);
        }
    }
    
    
    default void onSpaceFullyCreated(String updatedConversationId, QuoteMessage quotedMessageInfo){}
    /**
     * The handler receives the possibly updated conversation id together with the quoted message
     * info, and both are logged before it runs.
     */
    default void onSpaceFullyCreatedNative(String updatedConversationId, QuoteMessage quotedMessageInfo){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceFullyCreated", new String[]{"updatedConversationId","quotedMessageInfo"}, new Object[]{updatedConversationId,quotedMessageInfo});
        long startTime=System.currentTimeMillis();
        try {
            onSpaceFullyCreated(updatedConversationId,quotedMessageInfo);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceFullyCreated", endTime-startTime, null);
        }
    }
    
    
    default void onSpaceCreationFailed(SpaceCreationFailureReason reason, String failureTitle, String failureDescription){}
    /**
     * The reason value comes with the human-readable title and description, so a handler that
     * shows only the text still has the reason to branch on.
     */
    default void onSpaceCreationFailedNative(SpaceCreationFailureReason reason, String failureTitle, String failureDescription){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceCreationFailed", new String[]{"reason","failureTitle","failureDescription"}, new Object[]{reason,failureTitle,failureDescription});
        long startTime=System.currentTimeMillis();
        try {
            onSpaceCreationFailed(reason,failureTitle,failureDescription);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceCreationFailed", endTime-startTime, null);
        }
    }
    
    
    default void onShareMeetingContainerFailed(String failureTitle, String failureDescription){}
    /**
     * Unlike onSpaceCreationFailed, this failure carries no reason value, only a title and a
     * description.
     */
    default void onShareMeetingContainerFailedNative(String failureTitle, String failureDescription){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onShareMeetingContainerFailed", new String[]{"failureTitle","failureDescription"}, new Object[]{failureTitle,failureDescription});
        long startTime=System.currentTimeMillis();
        try {
            onShareMeetingContainerFailed(failureTitle,failureDescription);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onShareMeetingContainerFailed", endTime-startTime, null);
        }
    }
    
    
    default void onTemporarySpaceNameCalculated(String temporarySpaceName){}
    /**
     * The duration is end minus start, taken in finally; for example, a handler entered at 2000
     * and left at 2003 logs 3.
     */
    default void onTemporarySpaceNameCalculatedNative(String temporarySpaceName){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onTemporarySpaceNameCalculated", new String[]{"temporarySpaceName"}, new Object[]{temporarySpaceName});
        long startTime=System.currentTimeMillis();
        try {
            onTemporarySpaceNameCalculated(temporarySpaceName);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onTemporarySpaceNameCalculated", endTime-startTime, null);
        }
    }
    
    
    default void onMeetingContainerShared(String conversationId, String containerId){}
    /**
     * Both ids are logged under their own parameter names.
     */
    default void onMeetingContainerSharedNative(String conversationId, String containerId){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onMeetingContainerShared", new String[]{"conversationId","containerId"}, new Object[]{conversationId,containerId});
        long startTime=System.currentTimeMillis();
        try {
            onMeetingContainerShared(conversationId,containerId);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onMeetingContainerShared", endTime-startTime, null);
        }
    }
    
    
    default void onSmsPhoneNumberValid(String contactId, String phoneNumber, String origin){}
    /**
     * The phone number and origin strings are passed through and logged unchanged.
     */
    default void onSmsPhoneNumberValidNative(String contactId, String phoneNumber, String origin){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSmsPhoneNumberValid", new String[]{"contactId","phoneNumber","origin"}, new Object[]{contactId,phoneNumber,origin});
        long startTime=System.currentTimeMillis();
        try {
            onSmsPhoneNumberValid(contactId,phoneNumber,origin);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSmsPhoneNumberValid", endTime-startTime, null);
        }
    }
    
    
    default void onSmsRequestFailed(SmsRequestType requestType, String contactId, String phoneNumber, String failureTitle, String failureDescription, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){}
    /**
     * The log labels differ from the parameter names: requestType is logged as request and the
     * validation result as result, so match log entries by those labels.
     */
    default void onSmsRequestFailedNative(SmsRequestType requestType, String contactId, String phoneNumber, String failureTitle, String failureDescription, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSmsRequestFailed", new String[]{"request","contactId","phoneNumber","failureTitle","failureDescription","result"}, new Object[]{requestType,contactId,phoneNumber,failureTitle,failureDescription,smsPhoneNumberValidationResult});
        long startTime=System.currentTimeMillis();
        try {
            onSmsRequestFailed(requestType,contactId,phoneNumber,failureTitle,failureDescription,smsPhoneNumberValidationResult);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSmsRequestFailed", endTime-startTime, null);
        }
    }
    
    
    default void onGetOrCreateSmsChatResult(boolean success, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){}
    /**
     * The payload is the same as the contact-list callback's onGetOrCreateSmsChatResult, but it is
     * logged under ICreateSpaceViewModel, so the two sources can be told apart in the log.
     */
    default void onGetOrCreateSmsChatResultNative(boolean success, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult){
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onGetOrCreateSmsChatResult", new String[]{"success","entity","contactId","phoneNumber","messageAlert","result"}, new Object[]{success,renderedEntity,contactId,phoneNumber,messageAlert,smsPhoneNumberValidationResult});
        long startTime=System.currentTimeMillis();
        try {
            onGetOrCreateSmsChatResult(success,renderedEntity,contactId,phoneNumber,messageAlert,smsPhoneNumberValidationResult);
        } finally {
            long endTime=System.currentTimeMillis();
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onGetOrCreateSmsChatResult", endTime-startTime, null);
        }
    }
    
    
}
