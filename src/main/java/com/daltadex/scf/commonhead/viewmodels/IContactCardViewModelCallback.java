/*
 * Defines the handler that IContactCardViewModel.register passes on, with one default hook per
 * event that does nothing, so an implementer overrides only the events it needs. Each hook has a
 * matching wrapper with a Native suffix. The wrapper logs the call with labelled arguments, runs
 * the hook, and logs the return with elapsed milliseconds. The return entry is written in a
 * finally block, so it appears even when a hook throws, and the exception still reaches the
 * wrapper's caller.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ContactCardModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;
import com.daltadex.scf.commonhead.models.SmsRequestType;

public interface IContactCardViewModelCallback  {

   /**
    * Empty default body: an event with no override does nothing beyond what its wrapper logs.
    */
   default void onContactCardChanged( ContactCardModel contactCard){}

   default void onContactCardCrossLaunchFailed( String requestId,String reason){}

   default void onSmsPhoneNumberValid( String contactId,String number,String validationRequestId){}

   default void onSmsRequestFailed( SmsRequestType requestType,String contactId,String number,String title,String description,SmsPhoneNumberValidationResult validationStatus){}

   default void onGetOrCreateSmsChatResult( boolean created,RenderedEntity chatRoom,String contactId,String number,MessageAlert messageAlert,SmsPhoneNumberValidationResult validationStatus){}

    /**
     * Logs the call before reading the start time, so the reported duration covers only the hook
     * and not the call-log write.
     */
    default void onContactCardChangedNative(ContactCardModel contactCard){
        LogHelper.logFunctionCall("IContactCardViewModel", "onContactCardChanged", new String[]{ "contactCard"}, new Object[]{contactCard});
        long fromTS = System.currentTimeMillis();
        try{
            onContactCardChanged(contactCard);
        }
        finally {
            // Passes null as the result, since every hook returns void.
            LogHelper.logFunctionReturn("IContactCardViewModel", "onContactCardChanged", System.currentTimeMillis() - fromTS, null);
        }
    }

    default void onContactCardCrossLaunchFailedNative(String requestId,String reason){
        // The labels origin and errorText are only strings given to logFunctionCall; they differ
        // from the Java parameter names requestId and reason.
        LogHelper.logFunctionCall("IContactCardViewModel", "onContactCardCrossLaunchFailed", new String[]{ "origin", "errorText"}, new Object[]{requestId, reason});
        long fromTS = System.currentTimeMillis();
        try{
            onContactCardCrossLaunchFailed(requestId,reason);
        }
        finally {
            LogHelper.logFunctionReturn("IContactCardViewModel", "onContactCardCrossLaunchFailed", System.currentTimeMillis() - fromTS, null);
        }
    }

    default void onSmsPhoneNumberValidNative(String contactId,String number,String validationRequestId){
        // The log labels the number as phoneNumber and validationRequestId as origin.
        LogHelper.logFunctionCall("IContactCardViewModel", "onSmsPhoneNumberValid", new String[]{ "contactId", "phoneNumber", "origin"}, new Object[]{contactId, number, validationRequestId});
        long fromTS = System.currentTimeMillis();
        try{
            onSmsPhoneNumberValid(contactId,number,validationRequestId);
        }
        finally {
            LogHelper.logFunctionReturn("IContactCardViewModel", "onSmsPhoneNumberValid", System.currentTimeMillis() - fromTS, null);
        }
    }

    default void onSmsRequestFailedNative(SmsRequestType requestType,String contactId,String number,String title,String description,SmsPhoneNumberValidationResult validationStatus){
        // All six arguments, including the failure title, description and validation status, go to
        // the log in the order the hook receives them.
        LogHelper.logFunctionCall("IContactCardViewModel", "onSmsRequestFailed", new String[]{ "request", "contactId", "phoneNumber", "failureTitle", "failureDescription", "result"}, new Object[]{requestType, contactId, number, title, description, validationStatus});
        long fromTS = System.currentTimeMillis();
        try{
            onSmsRequestFailed(requestType,contactId,number,title,description,validationStatus);
        }
        finally {
            LogHelper.logFunctionReturn("IContactCardViewModel", "onSmsRequestFailed", System.currentTimeMillis() - fromTS, null);
        }
    }

    default void onGetOrCreateSmsChatResultNative(boolean created,RenderedEntity chatRoom,String contactId,String number,MessageAlert messageAlert,SmsPhoneNumberValidationResult validationStatus){
        // created is autoboxed to Boolean to fit the Object array, and the chat entity and message
        // alert are logged as objects.
        LogHelper.logFunctionCall("IContactCardViewModel", "onGetOrCreateSmsChatResult", new String[]{ "success", "entity", "contactId", "phoneNumber", "messageAlert", "result"}, new Object[]{created, chatRoom, contactId, number, messageAlert, validationStatus});
        long fromTS = System.currentTimeMillis();
        try{
            onGetOrCreateSmsChatResult(created,chatRoom,contactId,number,messageAlert,validationStatus);
        }
        finally {
            LogHelper.logFunctionReturn("IContactCardViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - fromTS, null);
        }
    }
}
