package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ControlAccessibility;
import com.daltadex.scf.commonhead.models.ECMConnectionSource;
import com.daltadex.scf.commonhead.models.ECMConnectionStrings;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.ECMOptionsModel;
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.ECMWebErrorType;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Java facade over a native view model. Each public method checks m_handle, logs the call,
 * forwards to a private native method and logs the result. The Java side holds no ECM state of its
 * own.
 */
public class IECMOptionsViewModel extends UcfViewModelBase {
  /**
   * Safety net for instances the host never destroys. It runs on the garbage collector's finalizer
   * thread at an unpredictable time, so hosts should still call ucfSignOut or destructor
   * explicitly.
   */
  @Override
  protected void finalize() {
    destructor();
  }
  /**
   * Releases the native object at most once: the handle is zeroed right after destructorNative, so
   * a second call (explicit, then again from finalize) skips the native release. removeViewModel
   * still runs on every call, so it may see the same instance more than once.
   */
  public final void destructor() {
    if (m_handle != 0) {
      destructorNative();
      // Zeroing must follow destructorNative, not precede it. It is what turns every later public
      // call into an IllegalStateException instead of a native call on a released object.
      m_handle = 0;
    }
    // Runs whether or not the handle was live, so an instance that was never bound or was already
    // destroyed is still removed from UcfViewModels.
    UcfViewModels.INSTANCE.removeViewModel(this);
  }
  /**
   * The callback is handed straight to native code. Register after construction and before
   * populateExistingEcmAccounts, or the first onEcmOptionsModelUpdatedCallback can be missed.
   */
  public void register(IECMOptionsViewModelCallback callback) {
    registerNative(callback);
  }
  /**
   * Has no m_handle check, unlike the data methods, so its behavior after destructor depends
   * entirely on unregisterNative.
   */
  public void unregister() {
    unregisterNative();
  }
  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }
  /**
   * Detaches the callback before freeing the native object, so no callback arrives once the native
   * side is gone. Reversing the two calls would release the native object while it still holds the
   * callback.
   */
  public void ucfSignOut() {
    // The order matters here: unregister first, then destructor, for the reason given on
    // ucfSignOut.
    unregister();
    destructor();
  }

  /**
   * Get a point in time snapshot of the ECM options model.
   */
  public ECMOptionsModel getECMOptionsModel() {
    // The destroyed check comes before timing and logging, so a call on a destroyed view model
    // leaves no log entry and never reaches native code. Every public method except register,
    // unregister and the teardown methods repeats this guard.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    // The names and values arrays are always empty, so no argument reaches the log. Account names,
    // tokens, metadata and error strings passed to the other methods stay out of it too, because
    // each one logs the same way.
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getECMOptionsModel", new String[]{}, new Object[]{});
    // Whatever native returns is passed through unchanged. Each call yields a fresh snapshot that
    // later state changes do not update; listen for the callback instead of polling.
    ECMOptionsModel result = getECMOptionsModelNative();
    // The elapsed time is wall-clock milliseconds measured around the native call only. For
    // example, a start of 1000 and an end of 1012 logs 12. A system clock change between the two
    // reads can make the value wrong or negative.
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getECMOptionsModel", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native ECMOptionsModel getECMOptionsModelNative();

  /**
   * Get a point in time snapshot of the ECM connection strings for a specific ECM provider.
   * @param providerName the name of the ECM provider exactly how is displayed in the options model
   */
  public ECMConnectionStrings getECMConnectionStrings(String providerName) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getECMConnectionStrings", new String[]{}, new Object[]{});
    // providerName is passed as given, with no trimming or case change on this side.
    ECMConnectionStrings result = getECMConnectionStringsNative(providerName);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getECMConnectionStrings", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native ECMConnectionStrings getECMConnectionStringsNative(String providerName);

  /**
   * This API must be called at the start.
   * It will trigger the callback with the ECM options that are already authenticated by a user.
   * It will allows the host app to correctly update the UI so that it is not showing the "Sign in to service" buttons for a
   * pre-authenticated services.
   * The callback IECMOptionsViewModelCallback.onEcmOptionsModelUpdatedCallback will be triggered when the state of the options changes.
   */
  public void populateExistingEcmAccounts() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "populateExistingEcmAccounts", new String[]{}, new Object[]{});
    // Its results arrive asynchronously through the registered callback, not as a return value.
    populateExistingEcmAccountsNative();
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "populateExistingEcmAccounts", System.currentTimeMillis() - startMs, "void");
  }
  private final native void populateExistingEcmAccountsNative();

  /** Call after successfully signing the user into Outlook using a Web View.
   *  Pass the accountName that can be used where required for MessageAlert in getMsExternalBrowserAuthInfoDetails()
   *  This method will dismiss the Outllok sign in browser window.
   * @param accountName The account name of the use who is now signed into Outlook.
   */
  public void addMsAccount( String accountName ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "addMsAccount", new String[]{}, new Object[]{});
    // accountName is forwarded unchecked; an empty or null name reaches native code as is.
    addMsAccountNative(accountName);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "addMsAccount", System.currentTimeMillis() - startMs, "void");
  }
  private final native void addMsAccountNative( String accountName );

  /** Removes the Microsoft Account
   */
  public void deleteMsAccount() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "deleteMsAccount", new String[]{}, new Object[]{});
    deleteMsAccountNative();
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "deleteMsAccount", System.currentTimeMillis() - startMs, "void");
  }
  private final native void deleteMsAccountNative();

  /**
   * Returns true if the provided ECM provider is supporting authentication via browser
   * @param provider the ECM provider enum
   * @return true if authentication with external browser is supported
   */
  public boolean isBrowserAuthEnabled(ECMProvider provider) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "isBrowserAuthEnabled", new String[]{}, new Object[]{});
    // Like every method here, this throws IllegalStateException rather than returning false once
    // destroyed. Callers cannot use false to mean "view model gone".
    boolean result = isBrowserAuthEnabledNative(provider);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "isBrowserAuthEnabled", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native boolean isBrowserAuthEnabledNative(ECMProvider provider);

  /**
   * Returns true to use the V8 FilePicker's feature flags, false to disable V8 FilePicker feature flags
   * @return true if the V8 FilePicker is enabled
   */
  public boolean isECMMicrosoftFilePickerV8Enabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "isECMMicrosoftFilePickerV8Enabled", new String[]{}, new Object[]{});
    boolean result = isECMMicrosoftFilePickerV8EnabledNative();
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "isECMMicrosoftFilePickerV8Enabled", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native boolean isECMMicrosoftFilePickerV8EnabledNative();

  /**
   * Get OneDrive client id.
   * The string can be empty if Microsoft OneDrive is not supported.
   */
  public String getMsClientId() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsClientId", new String[]{}, new Object[]{});
    String result = getMsClientIdNative();
    // Only the length of the returned string is logged, never its contents. The native side must
    // return a non-null string, since a null result throws NullPointerException here after the
    // native call has already run. The same applies to every other String getter in this class.
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsClientId", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getMsClientIdNative();

  /**
   * Get OneDrive authentication endpoint.
   * The string can be empty if Microsoft OneDrive is not supported.
   */
  public String getMsAuthenticationUrl() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsAuthenticationUrl", new String[]{}, new Object[]{});
    String result = getMsAuthenticationUrlNative();
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsAuthenticationUrl", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getMsAuthenticationUrlNative();

  /**
   * Get OneDrive api url.
   * The string can be empty if Microsoft OneDrive is not supported.
   */
  public String getMsClientUrl() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsClientUrl", new String[]{}, new Object[]{});
    String result = getMsClientUrlNative();
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsClientUrl", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getMsClientUrlNative();

  /**
   * Call after a user is authenticated by a 3rd party that will provide an acess token.
   * The API will store the token and add it to the outgoing ECM message calls to the ECM back end
   * @param provider that uses an external browser
   * @param token retrived after authentication that will be included in the ECM message
   */
  public void addAccount( ECMProvider provider, String token ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    // The token goes to native code without being logged; see the empty argument arrays passed to
    // logFunctionCall.
    LogHelper.logFunctionCall("IECMOptionsViewModel", "addAccount", new String[]{}, new Object[]{});
    addAccountNative(provider, token);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "addAccount", System.currentTimeMillis() - startMs, "void");
  }
  private final native void addAccountNative( ECMProvider provider, String token );

  /** Removes a user's account for the ECM provider
   * @param provider the ECM provider enum
   */
  public void deleteAccount( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "deleteAccount", new String[]{}, new Object[]{});
    deleteAccountNative(provider);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "deleteAccount", System.currentTimeMillis() - startMs, "void");
  }
  private final native void deleteAccountNative( ECMProvider provider );

  /**
   * Get the ClientId of a given ECM service provider
   * @param provider the ECM provider object
   * @return ClientId of the provider
   */
  public String getClientId( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getClientId", new String[]{}, new Object[]{});
    // The result depends on the provider passed in. A provider that is not configured may still
    // yield a string, whose content is decided natively.
    String result = getClientIdNative( provider );
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getClientId", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getClientIdNative( ECMProvider provider );

  /**
   * Get the AuthenticationUrl of a given ECM service provider
   * @param provider the ECM provider enum
   * @return the AuthenticationUrl of the provider
   */
  public String getAuthenticationUrl( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getAuthenticationUrl", new String[]{}, new Object[]{});
    String result = getAuthenticationUrlNative(provider);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getAuthenticationUrl", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getAuthenticationUrlNative( ECMProvider provider );

  /**
   * Get the ClientUrl of a given ECM service provider
   * @param provider the ECM provider object
   * @return the ClientUrl of the provider
   */
  public String getClientUrl( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getClientUrl", new String[]{}, new Object[]{});
    String result = getClientUrlNative(provider);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getClientUrl", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getClientUrlNative( ECMProvider provider );

  /**
   * Get the RedirectUrl of a given ECM service provider
   * @param provider the ECM provider object
   * @return the RedirectUrl of the provider
   */
  public String getRedirectUrl( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getRedirectUrl", new String[]{}, new Object[]{});
    String result = getRedirectUrlNative( provider );
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getRedirectUrl", System.currentTimeMillis() - startMs, "returned string length: " + result.length());
    return result;
  }
  private final native String getRedirectUrlNative( ECMProvider provider );

  /**
   * Returns true if the provider is enabled and the user is already authenticated
   * @param provider the ECM provider enum
   * @return true if provider is enabled and user is authenticated
   */
  public boolean isEcmAuthenticated( ECMProvider provider ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "isEcmAuthenticated", new String[]{}, new Object[]{});
    boolean result = isEcmAuthenticatedNative(provider);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "isEcmAuthenticated", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native boolean isEcmAuthenticatedNative( ECMProvider provider );

  /**
   * If user has already authenticated for the provider, the file picker will be launched with a default file system.
   * If user has not authenticated for the provider, this method will trigger the workflow that handles the authentication.
   * Once authenticated, it will launch the file picker.
   * @param provider the ECM provider enum
   * @param source can be Attachments, Meeting or WhiteBoard
   * @param metadata that the host app needs to pass to the ECM UX
   */
  public void authenticateEcmAndLaunchFilePicker( ECMProvider provider, ECMConnectionSource source, String metadata ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "authenticateEcmAndLaunchFilePicker", new String[]{}, new Object[]{});
    // The file picker may launch after this returns, since authentication can still be in progress
    // when the call completes.
    authenticateEcmAndLaunchFilePickerNative(provider, source, metadata);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "authenticateEcmAndLaunchFilePicker", System.currentTimeMillis() - startMs, "void");
  }
  private final native void authenticateEcmAndLaunchFilePickerNative( ECMProvider provider, ECMConnectionSource source, String metadata );

   /**
   * setupTelemetryFunnel
   * @param provider that uses an external browser
   * @param source can be Attachments, Meeting or Whiteboard
   * @param isEntryTelemetry
   */
  public void setupTelemetryFunnel( ECMProvider provider, ECMFunnelSource source, boolean isEntryTelemetry ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "setupTelemetryFunnel", new String[]{}, new Object[]{});
    // The funnel's entry flag is fixed here. The four-argument completeTelemetryFunnel lets the
    // caller pass the same flag when the funnel is closed.
    setupTelemetryFunnelNative(provider, source, isEntryTelemetry);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "setupTelemetryFunnel", System.currentTimeMillis() - startMs, "void");
  }
  private final native void setupTelemetryFunnelNative( ECMProvider provider, ECMFunnelSource source, boolean isEntryTelemetry );

  /**
   * initial funnel with options
   * @param funnel
   * @param source can be Attachments, Meeting or Whiteboard
   * @param browserbased
   */
  public void initialTelemetryFunnel( ECMFunnel funnel, ECMFunnelSource source, boolean browserbased ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "initialTelemetryFunnel", new String[]{}, new Object[]{});
    initialTelemetryFunnelNative(funnel, source, browserbased);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startMs, "void");
  }
  private final native void initialTelemetryFunnelNative( ECMFunnel funnel, ECMFunnelSource source, boolean browserbased );

  /**
   * updateECMProviderType
   * @param funnel
   * @param accountType can be enums which are defined on Host UX side
   */
  public void updateECMProviderType( ECMFunnel funnel, ECMProvider accountType ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMProviderType", new String[]{}, new Object[]{});
    updateECMProviderTypeNative(funnel, accountType);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMProviderType", System.currentTimeMillis() - startMs, "void");
  }
  private final native void updateECMProviderTypeNative( ECMFunnel funnel, ECMProvider accountType );

  /**
   * updateAuthBrowser
   * @param funnel
   * @param authBrowser can be enums which are defined on Host UX side
   */
  public void updateAuthBrowser( ECMFunnel funnel, ECMFunnelAuthBrowser authBrowser ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "updateAuthBrowser", new String[]{}, new Object[]{});
    updateAuthBrowserNative(funnel, authBrowser);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateAuthBrowser", System.currentTimeMillis() - startMs, "void");
  }
  private final native void updateAuthBrowserNative( ECMFunnel funnel, ECMFunnelAuthBrowser authBrowser );

  /**
   * updatePageLoadStatus
   * @param funnel
   * @param pageLoadStatus can be enums which are defined on Host UX side
   */
  public void updatePageLoadStatus( ECMFunnel funnel, ECMPageLoadStatus pageLoadStatus ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "updatePageLoadStatus", new String[]{}, new Object[]{});
    // The parameter name differs from the native declaration's pageloaded, but both carry the same
    // ECMPageLoadStatus value.
    updatePageLoadStatusNative(funnel, pageLoadStatus);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "updatePageLoadStatus", System.currentTimeMillis() - startMs, "void");
  }
  private final native void updatePageLoadStatusNative( ECMFunnel funnel, ECMPageLoadStatus pageloaded );
    /**
     * updateECMErrorTelemetry
     * @param funnel
     * @param errorType can be enums which are defined on Host UX side
     * @param errorCode can be error code returned from provider or created on Host UX side
     * @param errorDescription can be error description returned from provider or created on Host UX side
     */
    public void updateECMErrorTelemetry(ECMFunnel funnel, ECMWebErrorType errorType, String errorCode, String errorDescription) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
        }
        long startMs = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMErrorTelemetry", new String[]{}, new Object[]{});
        updateECMErrorTelemetryNative(funnel, errorType, errorCode, errorDescription);
        LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMErrorTelemetry", System.currentTimeMillis() - startMs, "void");
    }

    private final native void updateECMErrorTelemetryNative( ECMFunnel funnel, ECMWebErrorType errorType, String errorCode, String errorDescription);

  /**
     * updateECMCustomErrorCode
     * @param funnel
     * @param errorName
     * @param errorCode
     */
  public void updateECMCustomErrorCode( ECMFunnel funnel, String errorName, int errorCode ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "updateECMCustomErrorCode", new String[]{}, new Object[]{});
    // errorCode is a plain int handed through unchanged. Negative values and zero are not filtered
    // here.
    updateECMCustomErrorCodeNative(funnel, errorName, errorCode);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "updateECMCustomErrorCode", System.currentTimeMillis() - startMs, "void");
  }
  private final native void updateECMCustomErrorCodeNative( ECMFunnel funnel, String errorName, int errorCode );

  /**
   * updatePickerVersion
   * @param funnel
   * @param pickerVersion
   */
  public void updatePickerVersion( ECMFunnel funnel, String pickerVersion ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "updatePickerVersion", new String[]{}, new Object[]{});
    updatePickerVersionNative(funnel, pickerVersion);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "updatePickerVersion", System.currentTimeMillis() - startMs, "void");
  }
  private final native void updatePickerVersionNative( ECMFunnel funnel, String pickerVersion );

  /**
   * completeTelemetryFunnel
   * @param funnel
   * @param step
   * @param action
   */
  public void completeTelemetryFunnel( ECMFunnel funnel, ECMFunnelStep step, ECMFunnelAction action ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "completeTelemetryFunnel", new String[]{}, new Object[]{});
    // Each overload is backed by its own native name (1Native and 2Native). This is needed because
    // JNI overloaded natives would otherwise need signature-mangled symbol names. Keep the
    // numbering in step with the native side when adding or removing an overload.
    completeTelemetryFunnel1Native(funnel, step, action);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startMs, "void");
  }
  private final native void completeTelemetryFunnel1Native( ECMFunnel funnel, ECMFunnelStep step, ECMFunnelAction action );

  /**
   * completeTelemetryFunnel
   * @param funnel
   * @param step
   * @param action
   * @param isEntryTelemetry
   */
  public void completeTelemetryFunnel( ECMFunnel funnel, ECMFunnelStep step, ECMFunnelAction action, boolean isEntryTelemetry ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "completeTelemetryFunnel", new String[]{}, new Object[]{});
    // Identical to the three-argument overload except that isEntryTelemetry is forwarded. The
    // three-argument form passes no such flag, and whatever it means there is decided natively.
    completeTelemetryFunnel2Native(funnel, step, action, isEntryTelemetry);
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startMs, "void");
  }
  private final native void completeTelemetryFunnel2Native( ECMFunnel funnel, ECMFunnelStep step, ECMFunnelAction action, boolean isEntryTelemetry );

  /**
   * Get a point in time snapshot of the ControlAccessibility model accessibility info
   * Check ControlAccessibilityControlId on which control id
   */
  public ControlAccessibility ecmConnectionWindowFinishButtonAccessibilityInfo(String providerName) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "ecmConnectionWindowFinishButtonAccessibilityInfo", new String[]{}, new Object[]{});
    // Returns a new snapshot per call for the given providerName. It does not track later
    // accessibility changes.
    ControlAccessibility result = ecmConnectionWindowFinishButtonAccessibilityInfoNative( providerName );
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "ecmConnectionWindowFinishButtonAccessibilityInfo", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native ControlAccessibility ecmConnectionWindowFinishButtonAccessibilityInfoNative(String providerName);

  /**
   * logs in user to MS Office365
   * @param provider
   * @param source
   */
  public void loginToMsEcm( ECMProvider provider, ECMConnectionSource source ) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "loginToMsEcm", new String[]{}, new Object[]{});
    loginToMsEcmNative( provider, source );
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "loginToMsEcm", System.currentTimeMillis() - startMs, "void");
  }
  private final native void loginToMsEcmNative( ECMProvider provider, ECMConnectionSource source );

  /**
   * Get a point in time snapshot of the MessageAlert model alert msg info
   * MessageAlert: buttons, title, message, etc
   */
  public MessageAlert getMsExternalBrowserAuthInfoDetails(ECMProvider provider, ECMConnectionSource source) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IECMOptionsViewModel is destroyed");
    }
    long startMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IECMOptionsViewModel", "getMsExternalBrowserAuthInfoDetails", new String[]{}, new Object[]{});
    // Pairs with addMsAccount, whose accountName can be used in this alert's contents.
    MessageAlert result = getMsExternalBrowserAuthInfoDetailsNative( provider, source );
    LogHelper.logFunctionReturn("IECMOptionsViewModel", "getMsExternalBrowserAuthInfoDetails", System.currentTimeMillis() - startMs, result);
    return result;
  }
  private final native MessageAlert getMsExternalBrowserAuthInfoDetailsNative(ECMProvider provider, ECMConnectionSource source);

  private native void destructorNative();
  private native void registerNative(IECMOptionsViewModelCallback callback);
  private native void unregisterNative();

  /**
   * Address of the native peer. 0 means no native object exists, and every public method checks
   * for 0 before crossing into native code. Only destructor sets it back to 0 in this class.
   */
  protected long m_handle;
  /**
   * Not read or written by any Java code in this class.
   */
  protected long m_callbackHandle;
}
