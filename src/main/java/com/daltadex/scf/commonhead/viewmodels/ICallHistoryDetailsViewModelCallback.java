/*
 * Declares the callbacks for the call-history details view model, each as a pair of default
 * methods. Each public hook is a no-op that implementations override. Its matching *Native method
 * writes the argument names and values to the log, times the hook and always logs the return.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface ICallHistoryDetailsViewModelCallback {
  default public void onDetailsChanged(com.daltadex.scf.commonhead.models.CallHistoryDetails details) {}
  /**
   * Logs the call before reading the start time, so the logged duration covers only the hook. The
   * finally block logs the return even when the override throws, and the exception still
   * propagates to the caller.
   */
  default void onDetailsChangedNative(com.daltadex.scf.commonhead.models.CallHistoryDetails details) {
    com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onDetailsChanged", new String[]{"details"}, new Object[]{details});
    long start = System.currentTimeMillis();
    try {
      onDetailsChanged(details);
    } finally {
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onDetailsChanged", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * Empty by default, so implementations that ignore this event need not override it.
   */
  default public void onSmsPhoneNumberValid(final java.lang.String contactId, final java.lang.String phoneNumber, final java.lang.String origin) {}
  default void onSmsPhoneNumberValidNative(final java.lang.String contactId, final java.lang.String phoneNumber, final java.lang.String origin) {
    // The argument values themselves, phone number included, go to the log.
    com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onSmsPhoneNumberValid", new String[]{"contactId", "phoneNumber", "origin"}, new Object[]{contactId, phoneNumber, origin});
    long start = System.currentTimeMillis();
    try {
      onSmsPhoneNumberValid(contactId, phoneNumber, origin);
    } finally {
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onSmsPhoneNumberValid", System.currentTimeMillis() - start, null);
    }
  }
  default public void onSmsRequestFailed(final com.daltadex.scf.commonhead.models.SmsRequestType type, final java.lang.String contactId, final java.lang.String phoneNumber, final java.lang.String title, final java.lang.String message) {}
  default void onSmsRequestFailedNative(final com.daltadex.scf.commonhead.models.SmsRequestType type, final java.lang.String contactId, final java.lang.String phoneNumber, final java.lang.String title, final java.lang.String message) {
    // The logged argument names are request, failureTitle and failureDescription, not the
    // parameter names type, title and message. Search logs by the logged names.
    com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onSmsRequestFailed", new String[]{"request", "contactId", "phoneNumber", "failureTitle", "failureDescription"}, new Object[]{type, contactId, phoneNumber, title, message});
    long start = System.currentTimeMillis();
    try {
      onSmsRequestFailed(type, contactId, phoneNumber, title, message);
    } finally {
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onSmsRequestFailed", System.currentTimeMillis() - start, null);
    }
  }
  default public void onGetOrCreateSmsChatResult(final boolean success, final com.daltadex.scf.commonhead.models.RenderedEntity chat, final java.lang.String contactId, final java.lang.String phoneNumber, final com.daltadex.scf.commonhead.models.MessageAlert messageAlert, final com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult validationResult) {}
  default void onGetOrCreateSmsChatResultNative(final boolean success, final com.daltadex.scf.commonhead.models.RenderedEntity chat, final java.lang.String contactId, final java.lang.String phoneNumber, final com.daltadex.scf.commonhead.models.MessageAlert messageAlert, final com.daltadex.scf.commonhead.models.SmsPhoneNumberValidationResult validationResult) {
    // The logged names here are entity and result for the chat and validationResult parameters;
    // success is boxed to Boolean for the Object array.
    com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onGetOrCreateSmsChatResult", new String[]{"success", "entity", "contactId", "phoneNumber", "messageAlert", "result"}, new Object[]{success, chat, contactId, phoneNumber, messageAlert, validationResult});
    long start = System.currentTimeMillis();
    try {
      onGetOrCreateSmsChatResult(success, chat, contactId, phoneNumber, messageAlert, validationResult);
    } finally {
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - start, null);
    }
  }
}
