/*
 * Lets an implementer react to voicemail detail changes, attachment state changes, connection
 * state changes and the outcome of an SMS chat request by overriding handlers that do nothing by
 * default. Each ...Native default method logs the call under the name IVoicemailDetailsViewModel
 * with its argument names and values, then times the matching handler. It logs the return in a
 * finally block, so an exception from the handler still leaves a return entry before it
 * propagates.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailDetails;

public interface IVoicemailDetailsViewModelCallback {
    default void onDetailsChanged(VoicemailDetails voicemailDetails) {
    }

    public default void onDetailsChangedNative(VoicemailDetails voicemailDetails) {
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onDetailsChanged", new String[]{"details"}, new Object[]{voicemailDetails});
        // Timing starts after the call log, so the measured milliseconds cover only the handler,
        // unlike the view model's guarded methods.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onDetailsChanged(voicemailDetails);
        } finally {
            // The return value is logged as null because each handler returns void.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onDetailsChanged", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }

    /**
     * Receives the same VoicemailDetails type as onDetailsChanged and is logged with the same
     * argument name, details, so the log tells the two apart only by method name.
     */
    default void onAttachmentStateChanged(VoicemailDetails voicemailDetails) {
    }

    public default void onAttachmentStateChangedNative(VoicemailDetails voicemailDetails) {
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onAttachmentStateChanged", new String[]{"details"}, new Object[]{voicemailDetails});
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onAttachmentStateChanged(voicemailDetails);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onAttachmentStateChanged", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }

    default void onVoicemailConnectionStateChanged(VoicemailConnectionState voicemailConnectionState) {
    }

    public default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState voicemailConnectionState) {
        // The argument is logged under the name connectionState.
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onVoicemailConnectionStateChanged", new String[]{"connectionState"}, new Object[]{voicemailConnectionState});
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onVoicemailConnectionStateChanged(voicemailConnectionState);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onVoicemailConnectionStateChanged", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }

    /**
     * The default ignores all six values; nothing here checks any of them for null before they
     * reach an override.
     */
    default void onGetOrCreateSmsChatRequest(boolean isSuccess, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult) {
    }

    /**
     * The logged names match the parameters by position: smsPhoneNumberValidationResult is
     * "result". isSuccess is boxed for the log.
     */
    public default void onGetOrCreateSmsChatRequestNative(boolean isSuccess, RenderedEntity renderedEntity, String contactId, String phoneNumber, MessageAlert messageAlert, SmsPhoneNumberValidationResult smsPhoneNumberValidationResult) {
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onGetOrCreateSmsChatRequest", new String[]{"isSuccess", "entity", "contactId", "phoneNumber", "messageAlert", "result"}, new Object[]{Boolean.valueOf(isSuccess), renderedEntity, contactId, phoneNumber, messageAlert, smsPhoneNumberValidationResult});
        long currentTimeMillis = System.currentTimeMillis();
        try {
            onGetOrCreateSmsChatRequest(isSuccess, renderedEntity, contactId, phoneNumber, messageAlert, smsPhoneNumberValidationResult);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onGetOrCreateSmsChatRequest", System.currentTimeMillis() - currentTimeMillis, null);
        }
    }
}
