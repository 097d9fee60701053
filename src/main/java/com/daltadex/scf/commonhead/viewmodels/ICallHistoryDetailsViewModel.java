/*
 * Wraps a native view model for one call-history entry: each public method checks that the native
 * object still exists, then forwards to a private native method and logs the call and its elapsed
 * time. m_handle is the state all methods share. It is nonzero while the native side is alive, and
 * destructor sets it to zero, after which every guarded method throws IllegalStateException. A
 * caller registers an ICallHistoryDetailsViewModelCallback and calls initialize or
 * initializeWithSessionId before the query and action methods. Sign-out unregisters the callback
 * and destroys the view model.
 */
package com.daltadex.scf.commonhead.viewmodels;

public class ICallHistoryDetailsViewModel extends com.daltadex.scf.UcfViewModelBase {
  /**
   * Native object handle; the Java code here only ever tests it against zero or sets it to zero,
   * so zero means "destroyed" and any nonzero value means "alive".
   */
  protected long m_handle;
  /**
   * No Java method in this class reads or writes this field.
   */
  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    destructor();
  }
  private native void destructorNative();
  /**
   * Can be called more than once: the native release happens only while m_handle is nonzero, but
   * removal from the UcfViewModels registry runs on every call.
   */
  public final void destructor() {
    if (m_handle != 0) {
      {
        destructorNative();
        // Clearing the handle right after the native release makes later destructor calls skip
        // destructorNative, and makes every guarded method below throw instead of reaching the
        // native side.
        m_handle = 0;
      }
    }
    // This is outside the m_handle test, so it also runs when the view model was already
    // destroyed.
    com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void registerNative(com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModelCallback callback);
  /**
   * Unlike the query and action methods, this has no m_handle check and no logging; it goes
   * straight to the native side.
   */
  public void register(com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModelCallback callback) {
    registerNative(callback);
  }

  private native void unregisterNative();
  /**
   * No m_handle check here either, so calling it after destructor still reaches unregisterNative.
   */
  public void unregister() {
    unregisterNative();
  }

  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * Unregisters first, while m_handle is still set, and only then releases the native object and
   * leaves the registry.
   */
  @Override
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }

  private final native void initializeNative(com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord, com.daltadex.scf.commonhead.models.CallHistoryConfig config);
  /**
   * Guarded like every method below: if destructor has already run (m_handle == 0), this throws
   * IllegalStateException before any logging or native call.
   */
  public void initialize(com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecord, com.daltadex.scf.commonhead.models.CallHistoryConfig config) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      // Elapsed time is wall-clock milliseconds measured around the logging call and the native
      // call. For example, start = 1000 and a finish at 1012 logs 12.
      long start = System.currentTimeMillis();
      // Empty name and value arrays are passed, so the arguments are not written to the log. The
      // return is logged as the literal "void".
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "initialize", new String[]{}, new Object[]{});
      initializeNative(callHistoryRecord, config);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "initialize", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native void initializeWithSessionIdNative(java.lang.String sessionId, com.daltadex.scf.commonhead.models.CallHistoryConfig config);
  /**
   * Same guard, timing and logging as initialize, but it passes a session id string in place of a
   * CallHistoryRecord.
   */
  public void initializeWithSessionId(java.lang.String sessionId, com.daltadex.scf.commonhead.models.CallHistoryConfig config) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "initializeWithSessionId", new String[]{}, new Object[]{});
      initializeWithSessionIdNative(sessionId, config);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "initializeWithSessionId", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native com.daltadex.scf.commonhead.models.CallHistoryDetails getDetailsNative();
  /**
   * The returned CallHistoryDetails object itself is handed to logFunctionReturn, unlike the
   * string methods, which log only a length.
   */
  public com.daltadex.scf.commonhead.models.CallHistoryDetails getDetails() {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getDetails", new String[]{}, new Object[]{});
      com.daltadex.scf.commonhead.models.CallHistoryDetails ret = getDetailsNative();
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getDetails", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

  private final native java.lang.String getContactDisplayNameNative(java.lang.String email);
  /**
   * Only the length of the result is logged. Because ret.length() is evaluated before returning,
   * the native side must return a non-null string for this method to return at all.
   */
  public java.lang.String getContactDisplayName(java.lang.String email) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getContactDisplayName", new String[]{}, new Object[]{});
      java.lang.String ret = getContactDisplayNameNative(email);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getContactDisplayName", System.currentTimeMillis() - start, "returned string length: " + ret.length());
      return ret;
    }
  }

  private final native java.lang.String callNative(boolean enableVideo);
  /**
   * Returns the string from callNative, logged only by its length. The same non-null requirement
   * applies to the result of every string-returning method here.
   */
  public java.lang.String call(boolean enableVideo) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "call", new String[]{}, new Object[]{});
      java.lang.String ret = callNative(enableVideo);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "call", System.currentTimeMillis() - start, "returned string length: " + ret.length());
      return ret;
    }
  }

  private final native java.lang.String contactIdNative();
  /**
   * Takes no arguments; the id comes entirely from native state held behind m_handle.
   */
  public java.lang.String contactId() {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "contactId", new String[]{}, new Object[]{});
      java.lang.String ret = contactIdNative();
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "contactId", System.currentTimeMillis() - start, "returned string length: " + ret.length());
      return ret;
    }
  }

  private final native java.lang.String getModelConversationIdNative();
  public java.lang.String getModelConversationId() {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getModelConversationId", new String[]{}, new Object[]{});
      java.lang.String ret = getModelConversationIdNative();
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getModelConversationId", System.currentTimeMillis() - start, "returned string length: " + ret.length());
      return ret;
    }
  }

  private final native void resolveBySipUrlOrPhoneNumberNative(com.daltadex.scf.commonhead.models.CallHistoryDetails record);
  /**
   * Returns nothing, so whatever the native side does with the record is not handed back to the
   * caller here.
   */
  public void resolveBySipUrlOrPhoneNumber(com.daltadex.scf.commonhead.models.CallHistoryDetails record) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveBySipUrlOrPhoneNumber", new String[]{}, new Object[]{});
      resolveBySipUrlOrPhoneNumberNative(record);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveBySipUrlOrPhoneNumber", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native void resolveContactsByCallbackSipOrNumberNative(com.daltadex.scf.commonhead.models.CallHistoryDetails record);
  /**
   * Same void pattern as resolveBySipUrlOrPhoneNumber, with the record passed straight to the
   * native side.
   */
  public void resolveContactsByCallbackSipOrNumber(com.daltadex.scf.commonhead.models.CallHistoryDetails record) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveContactsByCallbackSipOrNumber", new String[]{}, new Object[]{});
      resolveContactsByCallbackSipOrNumberNative(record);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveContactsByCallbackSipOrNumber", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native void resolveAssistantContactIdNative(com.daltadex.scf.commonhead.models.CallHistoryDetails record);
  public void resolveAssistantContactId(com.daltadex.scf.commonhead.models.CallHistoryDetails record) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "resolveAssistantContactId", new String[]{}, new Object[]{});
      resolveAssistantContactIdNative(record);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "resolveAssistantContactId", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native boolean shouldShowMessageButtonNative(com.daltadex.scf.commonhead.models.CallHistoryDetails record);
  /**
   * Boolean results are logged as the value itself.
   */
  public boolean shouldShowMessageButton(com.daltadex.scf.commonhead.models.CallHistoryDetails record) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldShowMessageButton", new String[]{}, new Object[]{});
      boolean ret = shouldShowMessageButtonNative(record);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldShowMessageButton", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

  private final native boolean shouldEnableMessageButtonNative(com.daltadex.scf.commonhead.models.CallHistoryDetails record);
  /**
   * Takes the same CallHistoryDetails record as shouldShowMessageButton and is logged the same
   * way.
   */
  public boolean shouldEnableMessageButton(com.daltadex.scf.commonhead.models.CallHistoryDetails record) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldEnableMessageButton", new String[]{}, new Object[]{});
      boolean ret = shouldEnableMessageButtonNative(record);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldEnableMessageButton", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

  private final native boolean isSmsContactNative(java.lang.String contactId);
  /**
   * The answer depends only on the contactId passed and native state.
   */
  public boolean isSmsContact(java.lang.String contactId) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "isSmsContact", new String[]{}, new Object[]{});
      boolean ret = isSmsContactNative(contactId);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "isSmsContact", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

  private final native java.lang.String createSmsChatNative(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber);
  /**
   * Returns a string result, whereas getOrCreateSmsChat, with the same three arguments, returns
   * nothing.
   */
  public java.lang.String createSmsChat(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "createSmsChat", new String[]{}, new Object[]{});
      java.lang.String ret = createSmsChatNative(contactId, name, phoneNumber);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "createSmsChat", System.currentTimeMillis() - start, "returned string length: " + ret.length());
      return ret;
    }
  }

  private final native void validateSmsPhoneNumberNative(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber);
  /**
   * Void; the callback interface declares onSmsPhoneNumberValid and onSmsRequestFailed, which
   * carry the same contactId and phoneNumber fields.
   */
  public void validateSmsPhoneNumber(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "validateSmsPhoneNumber", new String[]{}, new Object[]{});
      validateSmsPhoneNumberNative(contactId, name, phoneNumber);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "validateSmsPhoneNumber", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native void getOrCreateSmsChatNative(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber);
  /**
   * Void; the callback interface declares onGetOrCreateSmsChatResult, which carries a success
   * flag, chat entity, contactId and phoneNumber.
   */
  public void getOrCreateSmsChat(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "getOrCreateSmsChat", new String[]{}, new Object[]{});
      getOrCreateSmsChatNative(contactId, name, phoneNumber);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "getOrCreateSmsChat", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native void saveContactNumberNative(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber, java.lang.String email);
  /**
   * The only method that takes an email as well as contactId, name and phoneNumber.
   */
  public void saveContactNumber(java.lang.String contactId, java.lang.String name, java.lang.String phoneNumber, java.lang.String email) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "saveContactNumber", new String[]{}, new Object[]{});
      saveContactNumberNative(contactId, name, phoneNumber, email);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "saveContactNumber", System.currentTimeMillis() - start, "void");
      return;
    }
  }

  private final native boolean shouldShowBlockIndicationNative();
  /**
   * Reads only native state; no record argument is passed.
   */
  public boolean shouldShowBlockIndication() {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "shouldShowBlockIndication", new String[]{}, new Object[]{});
      boolean ret = shouldShowBlockIndicationNative();
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "shouldShowBlockIndication", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

  private final native boolean isPhoneServiceRegisteredNative();
  /**
   * Same parameterless boolean pattern as shouldShowBlockIndication.
   */
  public boolean isPhoneServiceRegistered() {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryDetailsViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "isPhoneServiceRegistered", new String[]{}, new Object[]{});
      boolean ret = isPhoneServiceRegisteredNative();
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "isPhoneServiceRegistered", System.currentTimeMillis() - start, ret);
      return ret;
    }
  }

}
