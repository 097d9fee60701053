/*
 * Drives native login logic through a long handle. Each public operation checks that the handle is
 * nonzero, logs the call, calls a matching native method, and logs the elapsed wall-clock time and
 * the result. Callers register an ILoginViewModelCallback to receive updates. They drive the flow
 * through setConfigurationEmail, the verify* steps and the login variants, and finally call
 * unregisterAndDestructor. Once destructor has zeroed the handle, every guarded method throws
 * IllegalStateException. No argument is ever passed to the log, and string results are logged only
 * by their length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConsumerType;
import com.daltadex.scf.commonhead.models.LoginFailedReason;
import com.daltadex.scf.commonhead.models.LoginModel;
import com.daltadex.scf.commonhead.models.PasswordValidationResult;
import com.daltadex.scf.commonhead.models.ThirdPartySSOProvider;
import javax.annotation.Nonnull;

public  class ILoginViewModel {

  /**
   * Passes the listener straight to native code without checking m_handle, so it can still be
   * called after destructor. The Java side keeps no field referring to the callback.
   */
  public void register(ILoginViewModelCallback callback) {
    registerNative(callback);
  }

  private native void registerNative(ILoginViewModelCallback callback);

  /**
   * Like register, this runs without the handle check. It takes no argument, so it cannot pick one
   * callback among several.
   */
  public void unregister() {
    unregisterNative();
  }

  private native void unregisterNative();

  /**
   * Detaches the callback before releasing the handle. After this returns, every guarded method
   * throws IllegalStateException. A second call runs unregisterNative again but skips
   * destructorNative, because destructor checks the handle.
   */
  public void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * Calls destructorNative only while m_handle is nonzero and zeroes the handle right after.
   * Repeated sequential calls, from user code or from finalize, therefore reach destructorNative
   * at most once. Being final, this method keeps the same behaviour when finalize calls it from a
   * subclass.
   */
  public final void destructor() {
    if(m_handle != 0) {
      destructorNative();
      m_handle = 0;
    }
  }

  private native void destructorNative();

  @Override
  protected void finalize() {
    destructor();
  }

  public @Nonnull LoginModel getLoginState() {
    // Every public operation below repeats this check. A zero handle means destructor has run or
    // no handle was assigned, so the call fails before reaching native code.
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    // Timing starts before the call is logged and covers the native call. There is no try/finally
    // here, so if the native call throws, no return entry is logged. Example: a startTime of 1000
    // and a native call ending at 1012 give a durationMs of 12.
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "getLoginState", new String[] {}, new Object[] {});
    @Nonnull LoginModel ret = getLoginStateNative();
    long durationMs = System.currentTimeMillis() - startTime;
    // The LoginModel object itself is passed to the log as the result, unlike the string getters,
    // which log only a length.
    LogHelper.logFunctionReturn("ILoginViewModel", "getLoginState", durationMs, ret);
    return ret;
  }

  private @Nonnull final native LoginModel getLoginStateNative();




  /**
   * The email goes to native code but not to the log, which receives empty name and value arrays.
   * Void methods log the literal string "void" as their result.
   */
  public void setConfigurationEmail(@Nonnull String email) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "setConfigurationEmail", new String[] {}, new Object[] {});
    setConfigurationEmailNative(email);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "setConfigurationEmail", durationMs, "void");
  }

  private @Nonnull final native void setConfigurationEmailNative(@Nonnull String email);


  /**
   * This method takes no input and returns nothing, so callers see its effect only through later
   * calls such as getLoginState or through the registered callback.
   */
  public void startLogin() {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "startLogin", new String[] {}, new Object[] {});
    startLoginNative();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "startLogin", durationMs, "void");
  }

  private @Nonnull final native void startLoginNative();


  /**
   * isTyping is forwarded unchanged alongside the email, and neither value is logged.
   */
  public void verifyUserEnteredEmail(@Nonnull String email, boolean isTyping) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyUserEnteredEmail", new String[] {}, new Object[] {});
    verifyUserEnteredEmailNative(email,isTyping);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyUserEnteredEmail", durationMs, "void");
  }

  private @Nonnull final native void verifyUserEnteredEmailNative(@Nonnull String email, boolean isTyping);


  public void verifyMdmEnteredEmail(@Nonnull String email) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyMdmEnteredEmail", new String[] {}, new Object[] {});
    verifyMdmEnteredEmailNative(email);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyMdmEnteredEmail", durationMs, "void");
  }

  private @Nonnull final native void verifyMdmEnteredEmailNative(@Nonnull String email);


  /**
   * Both flags are forwarded to native code exactly as given.
   */
  public void verifyCurrentEmail(boolean openMdmScreen, boolean useLatestEmailIfSkipped) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyCurrentEmail", new String[] {}, new Object[] {});
    verifyCurrentEmailNative(openMdmScreen,useLatestEmailIfSkipped);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyCurrentEmail", durationMs, "void");
  }

  private @Nonnull final native void verifyCurrentEmailNative(boolean openMdmScreen, boolean useLatestEmailIfSkipped);


  /**
   * The PIN is passed only to native code; the empty log arrays keep it out of the log.
   */
  public void verifyUserEnteredPin(@Nonnull String pin) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyUserEnteredPin", new String[] {}, new Object[] {});
    verifyUserEnteredPinNative(pin);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyUserEnteredPin", durationMs, "void");
  }

  private @Nonnull final native void verifyUserEnteredPinNative(@Nonnull String pin);


  public void verifyActivationLink(@Nonnull String link) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyActivationLink", new String[] {}, new Object[] {});
    verifyActivationLinkNative(link);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyActivationLink", durationMs, "void");
  }

  private @Nonnull final native void verifyActivationLinkNative(@Nonnull String link);


  /**
   * As with login, the password is forwarded but never logged.
   */
  public void verifyUserEnteredPassword(@Nonnull String password) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "verifyUserEnteredPassword", new String[] {}, new Object[] {});
    verifyUserEnteredPasswordNative(password);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "verifyUserEnteredPassword", durationMs, "void");
  }

  private @Nonnull final native void verifyUserEnteredPasswordNative(@Nonnull String password);


  public void sendBehaviouralEvent(@Nonnull String event) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "sendBehaviouralEvent", new String[] {}, new Object[] {});
    sendBehaviouralEventNative(event);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "sendBehaviouralEvent", durationMs, "void");
  }

  private @Nonnull final native void sendBehaviouralEventNative(@Nonnull String event);


  /**
   * This method is guarded like the others, so it cannot be used to recover after destructor; it
   * throws once the handle is zero.
   */
  public void resetLogin() {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "resetLogin", new String[] {}, new Object[] {});
    resetLoginNative();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "resetLogin", durationMs, "void");
  }

  private @Nonnull final native void resetLoginNative();


  public void setUserName(@Nonnull String userName) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "setUserName", new String[] {}, new Object[] {});
    setUserNameNative(userName);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "setUserName", durationMs, "void");
  }

  private @Nonnull final native void setUserNameNative(@Nonnull String userName);


  /**
   * The URL is forwarded as is; this class does no checking of its form.
   */
  public void setOverrideU2CUrl(@Nonnull String url) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "setOverrideU2CUrl", new String[] {}, new Object[] {});
    setOverrideU2CUrlNative(url);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "setOverrideU2CUrl", durationMs, "void");
  }

  private @Nonnull final native void setOverrideU2CUrlNative(@Nonnull String url);


  /**
   * The reason enum is forwarded as given, and the call returns only after the native call does.
   */
  public void requestAccessDeniedScreen(@Nonnull LoginFailedReason reason) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "requestAccessDeniedScreen", new String[] {}, new Object[] {});
    requestAccessDeniedScreenNative(reason);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "requestAccessDeniedScreen", durationMs, "void");
  }

  private @Nonnull final native void requestAccessDeniedScreenNative(@Nonnull LoginFailedReason reason);


  /**
   * The password reaches native code only; nothing about it is written to the log.
   */
  public void login(@Nonnull String password) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "login", new String[] {}, new Object[] {});
    loginNative(password);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "login", durationMs, "void");
  }

  private @Nonnull final native void loginNative(@Nonnull String password);


  /**
   * Both the credential and the provider go to native code, and neither appears in the log.
   */
  public void loginAsThirdParty(@Nonnull String credential, @Nonnull ThirdPartySSOProvider provider) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "loginAsThirdParty", new String[] {}, new Object[] {});
    loginAsThirdPartyNative(credential,provider);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "loginAsThirdParty", durationMs, "void");
  }

  private @Nonnull final native void loginAsThirdPartyNative(@Nonnull String credential, @Nonnull ThirdPartySSOProvider provider);


  /**
   * The user name and email are forwarded in that order; neither is logged.
   */
  public void loginAsGuest(@Nonnull String userName, @Nonnull String email) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "loginAsGuest", new String[] {}, new Object[] {});
    loginAsGuestNative(userName,email);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "loginAsGuest", durationMs, "void");
  }

  private @Nonnull final native void loginAsGuestNative(@Nonnull String userName, @Nonnull String email);


  public @Nonnull String getAuthorizationUrl(@Nonnull String urlParameter) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "getAuthorizationUrl", new String[] {}, new Object[] {});
    @Nonnull String ret = getAuthorizationUrlNative(urlParameter);
	  // Only the length is logged. For example, a 42-character URL yields "returned string length:
	  // 42". ret.length() throws NullPointerException if the native call returns null.
	  String resultDigest = "returned string length: "+ret.length();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "getAuthorizationUrl", durationMs, resultDigest);
    return ret;
  }

  private @Nonnull final native String getAuthorizationUrlNative(@Nonnull String urlParameter);


  public @Nonnull ConsumerType getConsumerType(@Nonnull String email) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "getConsumerType", new String[] {}, new Object[] {});
    // The ConsumerType result is logged, though the email it was derived from is not.
    @Nonnull ConsumerType ret = getConsumerTypeNative(email);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "getConsumerType", durationMs, ret);
    return ret;
  }

  private @Nonnull final native ConsumerType getConsumerTypeNative(@Nonnull String email);



  public boolean isGuestModeEnabled() {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "isGuestModeEnabled", new String[] {}, new Object[] {});
    // The boolean result is autoboxed and logged as the return value.
    boolean ret = isGuestModeEnabledNative();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "isGuestModeEnabled", durationMs, ret);
    return ret;
  }

  private @Nonnull final native boolean isGuestModeEnabledNative();


  public boolean isValidEmail(@Nonnull String email) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "isValidEmail", new String[] {}, new Object[] {});
    // All validation happens in native code; this method only checks the handle, logs and returns
    // the answer.
    boolean ret = isValidEmailNative(email);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "isValidEmail", durationMs, ret);
    return ret;
  }

  private @Nonnull final native boolean isValidEmailNative(@Nonnull String email);


  public @Nonnull PasswordValidationResult validatePassword(@Nonnull String password) {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "validatePassword", new String[] {}, new Object[] {});
    // The PasswordValidationResult object is logged as the result, while the password argument is
    // not.
    @Nonnull PasswordValidationResult ret = validatePasswordNative(password);
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "validatePassword", durationMs, ret);
    return ret;
  }

  private @Nonnull final native PasswordValidationResult validatePasswordNative(@Nonnull String password);


  public @Nonnull String getTermsOfServiceText() {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "getTermsOfServiceText", new String[] {}, new Object[] {});
    @Nonnull String ret = getTermsOfServiceTextNative();
	  // As in getAuthorizationUrl, only the text's length is logged, so an empty result logs
	  // "returned string length: 0".
	  String resultDigest = "returned string length: "+ret.length();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "getTermsOfServiceText", durationMs, resultDigest);
    return ret;
  }

  private @Nonnull final native String getTermsOfServiceTextNative();


  public void checkForUserAccountValidation() {
    if(m_handle == 0) {
      throw new IllegalStateException("The viewmodel ILoginViewModel is destroyed");
    }
    long startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("ILoginViewModel", "checkForUserAccountValidation", new String[] {}, new Object[] {});
    // This method takes no arguments and returns nothing, so its outcome can only show up through
    // the callback or later queries.
    checkForUserAccountValidationNative();
    long durationMs = System.currentTimeMillis() - startTime;
    LogHelper.logFunctionReturn("ILoginViewModel", "checkForUserAccountValidation", durationMs, "void");
  }

  private @Nonnull final native void checkForUserAccountValidationNative();

  /**
   * Every guarded method treats zero as destroyed. The field starts at 0 by Java default, and this
   * class only ever writes 0 to it, in destructor.
   */
  protected long m_handle;
  protected long m_callbackHandle;
}
