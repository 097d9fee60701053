package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

import java.util.List;

/**
 * Every handler has an empty default, so an implementation overrides only the events it needs.
 * Each xNative method wraps the matching handler with call and return logging. Override the plain
 * handler, because overriding an xNative method drops that logging.
 */
public interface IVoicemailRecordingViewModelCallback {
    /**
     * Called to notify the view that deleting the specified voicemail has finish.
     * @param vmId vmId of the deleted voicemail
     */
    default void onDeleted(java.util.UUID vmId) {}

    /**
     * Called to notify the view that fetching the message attachment has finished.
     * @param vmId vmId of the forward voicemail that the fetched message attachment belongs to
     * @param attachments List of voice attachments
     * @param success A flag indicates whether the fetch is succeeded or not
     */
    default void onFetchAttachment(java.util.UUID vmId, List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> attachments, boolean success) {}

    /**
     * Called to notify the view that the search results are available.
     * @param recipients Recipients found by the search
     */
    default void onSearch(List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> recipients) {}

    /**
     * Called to notify the view that the user should no longer wait for this voicemail.
     * @param vmId vmId of the forward voicemail the user is no longer waiting for
     */
    default void onStopWaiting(java.util.UUID vmId) {}

    /**
     * Called to notify the view that the voicemail was sent successfully.
     * @param vmId vmId of the forward voicemail that sent successfully.
     */
    default void onSentSuccess(java.util.UUID vmId) {}

    /**
     * Triggered when an alert is to be shown to the user.
     * @param alert MessageAlert to be shown when this event is triggered.
     */
    default void onShowAlert(com.daltadex.scf.commonhead.models.MessageAlertEx alert) {}

    /**
     * Called to notify the view that the Enable status of the send button may have changed.
     * @param vmId vmId of the forward voicemail whose send button status may have changed.
     */
    default void onSendButtonEnableStatusChanged(java.util.UUID vmId) {}

    /**
     * Called when voice message disconnects.
     * @param vmId vmId of the forward voicemail that is linked with the disconnected voicemail channel
     */
    default void onVoicemailDisconnected(java.util.UUID vmId) {}

    
    /**
     * Called to notify the view that fetching the message attachment has finished.
     * @param vmId vmId of the forward voicemail that the fetched message attachment belongs to
     * @param attachments List of voice attachments
     * @param success A flag indicates whether the fetch is succeeded or not
     */
    default void onFetchAttachmentNative(java.util.UUID vmId, List<com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment> attachments, boolean success) {
    	// Unlike the view model methods, these wrappers log their argument values, including the
    	// whole attachment list. The entry uses the view model's class name and the handler name
    	// without the Native suffix.
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onFetchAttachment", new String[] { "vmId", "attachments", "success" }, new Object[] { vmId, attachments, success });
    	// The clock starts after the call is logged, so the duration covers only the handler.
    	final long startTime = System.currentTimeMillis();;
    	// The finally block logs the return even when the handler throws, and the exception still
    	// propagates to whoever invoked this method.
    	try {
    		onFetchAttachment(vmId, attachments, success);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onFetchAttachment", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called to notify the view that deleting the specified voicemail has finish.
     * @param vmId vmId of the deleted voicemail
     */
    default void onDeletedNative(java.util.UUID vmId) {
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onDeleted", new String[] { "vmId" }, new Object[] { vmId });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onDeleted(vmId);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onDeleted", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called to notify the view that the search results are available.
     * @param recipients Recipients found by the search
     */
    default void onSearchNative(List<com.daltadex.scf.commonhead.models.VoicemailRecordingContact> recipients) {
    	// The argument is logged under the label "results", not "recipients".
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onSearch", new String[] { "results" }, new Object[] { recipients });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onSearch(recipients);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onSearch", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called to notify the view that the user should no longer wait for this voicemail.
     * @param vmId vmId of the forward voicemail the user is no longer waiting for
     */
    default void onStopWaitingNative(java.util.UUID vmId) {
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onStopWaiting", new String[] { "vmId" }, new Object[] { vmId });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onStopWaiting(vmId);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onStopWaiting", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called to notify the view that the voicemail was sent successfully.
     * @param vmId vmId of the forward voicemail that sent successfully.
     */
    default void onSentSuccessNative(java.util.UUID vmId) {
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onSentSuccess", new String[] { "vmId" }, new Object[] { vmId });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onSentSuccess(vmId);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onSentSuccess", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Triggered when an alert is to be shown to the user.
     * @param alert MessageAlert to be shown when this event is triggered.
     */
    default void onShowAlertNative(com.daltadex.scf.commonhead.models.MessageAlertEx alert) {
    	// The whole alert object is passed to the logger.
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onShowAlert", new String[] { "alert" }, new Object[] { alert });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onShowAlert(alert);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onShowAlert", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called to notify the view that the Enable status of the send button may have changed.
     * @param vmId vmId of the forward voicemail whose send button status may have changed.
     */
    default void onSendButtonEnableStatusChangedNative(java.util.UUID vmId) {
    	// The vmId is logged; the handler gets no new enable state and must read it back itself.
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onSendButtonEnableStatusChanged", new String[] { "vmId" }, new Object[] { vmId });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onSendButtonEnableStatusChanged(vmId);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onSendButtonEnableStatusChanged", System.currentTimeMillis() - startTime, null);
    	}
    }
    /**
     * Called when voice message disconnects.
     * @param vmId vmId of the forward voicemail that is linked with the disconnected voicemail channel
     */
    default void onVoicemailDisconnectedNative(java.util.UUID vmId) {
    	LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onVoicemailDisconnected", new String[] { "vmId" }, new Object[] { vmId });
    	final long startTime = System.currentTimeMillis();;
    	try {
    		onVoicemailDisconnected(vmId);
    	} finally {
    		LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onVoicemailDisconnected", System.currentTimeMillis() - startTime, null);
    	}
    }
    
}
