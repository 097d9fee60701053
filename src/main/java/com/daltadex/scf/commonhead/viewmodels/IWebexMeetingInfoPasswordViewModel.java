/*
 * Wraps a native view model for entering meeting info and passwords, reached through m_handle, and
 * every public operation follows the same pattern: guard, log, forward to native, log again. A
 * caller initializes it with a RequestJoinMeetingStruct, an initial type, input parameters and
 * captcha info. It then runs or cancels queries, refreshes the captcha and fetches captcha image
 * or audio. It also reads back the current query state, initial type, secret type, input
 * parameters, error texts, error info and common strings. register attaches an
 * IWebexMeetingInfoPasswordViewModelCallback, and the destructor frees the native side at most
 * once and drops the object from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CommonStringEnum;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo;
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingInfoQueryState;
import com.daltadex.scf.commonhead.models.MeetingRequestPasswordErrorInfo;
import com.daltadex.scf.commonhead.models.QueryMeetingInfoSecretType;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;

public class IWebexMeetingInfoPasswordViewModel
  extends UcfViewModelBase
{
  protected long m_callbackHandle;
  /**
   * Nonzero while the native object is live. The destructor sets it to 0, and from then on every
   * guarded method throws IllegalStateException naming this class.
   */
  protected long m_handle;
  
  /**
   * Runs the destructor on collection; the m_handle check inside keeps the native release from
   * running twice.
   */
  protected void finalize()
  {
    destructor();
  }
  
  public final void destructor()
  {
    // The first call releases and zeroes the handle; later calls only repeat removeViewModel.
    if (m_handle != 0L)
    {
      destructorNative();
      m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }
  
  /**
   * Neither register nor unregister checks m_handle, so they still reach the native layer after
   * destruction.
   */
  public void register(IWebexMeetingInfoPasswordViewModelCallback callback)
  {
    registerNative(callback);
  }
  
  public void unregister()
  {
    unregisterNative();
  }
  
  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }
  
  /**
   * Unregisters the callback before destroying; unregisterAndDestructor does the same two steps in
   * the same order.
   */
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }
  
  /**
   * All four arguments go to the native side in one call. None of them is logged, because the
   * argument arrays passed to LogHelper are empty.
   */
  public void initialize(RequestJoinMeetingStruct joinMeetingStruct, MeetingInfoInitialType initialType, MeetingInfoInputParam inputParam, MeetingInfoCaptchaInfo captchaInfo)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    // The timer starts before the call is logged, so the duration includes the logging call. If
    // the native call throws, no return entry is written.
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "initialize", new String[0], new Object[0]);
    initializeNative(joinMeetingStruct, initialType, inputParam, captchaInfo);
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "initialize", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * first and second are passed through unchanged and in that order. This method returns nothing;
   * the resulting state is exposed separately through getCurrentQueryState.
   */
  public void queryMeetingInfo(String first, String second)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "queryMeetingInfo", new String[0], new Object[0]);
    queryMeetingInfoNative(first, second);
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "queryMeetingInfo", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * Takes no arguments and, like every operation here, throws if the view model was already
   * destroyed.
   */
  public void cancelQuery()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "cancelQuery", new String[0], new Object[0]);
    cancelQueryNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "cancelQuery", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * refreshCaptcha, fetchCaptchaImage and fetchCaptchaAudio take no arguments and return nothing
   * here, each logging "void" as its result.
   */
  public void refreshCaptcha()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "refreshCaptcha", new String[0], new Object[0]);
    refreshCaptchaNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "refreshCaptcha", System.currentTimeMillis() - start, "void");
  }
  
  public void fetchCaptchaImage()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaImage", new String[0], new Object[0]);
    fetchCaptchaImageNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaImage", System.currentTimeMillis() - start, "void");
  }
  
  public void fetchCaptchaAudio()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaAudio", new String[0], new Object[0]);
    fetchCaptchaAudioNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "fetchCaptchaAudio", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * Unlike the string getters, the returned object itself is handed to the log.
   */
  public MeetingInfoQueryState getCurrentQueryState()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCurrentQueryState", new String[0], new Object[0]);
    MeetingInfoQueryState ret = getCurrentQueryStateNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCurrentQueryState", System.currentTimeMillis() - start, ret);
    return ret;
  }
  
  public MeetingInfoInitialType getCurrentInitialType()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCurrentInitialType", new String[0], new Object[0]);
    MeetingInfoInitialType ret = getCurrentInitialTypeNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCurrentInitialType", System.currentTimeMillis() - start, ret);
    return ret;
  }
  
  /**
   * Only the length of the text is logged, not its content, so a 12-character message logs as
   * "returned string length: 12". The native result must be non-null, because ret.length() is
   * called on it before it is returned.
   */
  public String getErrorString(MeetingInfoQueryState queryState)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getErrorString", new String[0], new Object[0]);
    String ret = getErrorStringNative(queryState);
    String retString = "returned string length: " + ret.length();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getErrorString", System.currentTimeMillis() - start, retString);
    return ret;
  }
  
  /**
   * Takes the same kind of MeetingInfoQueryState as getErrorString but returns a
   * MeetingRequestPasswordErrorInfo object, which is logged whole rather than by length.
   */
  public MeetingRequestPasswordErrorInfo getErrorInfo(MeetingInfoQueryState meetingQueryState){
	  if (m_handle == 0L) {
	      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
	    }
	    long start = System.currentTimeMillis();
	    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getErrorInfo", new String[0], new Object[0]);
	    MeetingRequestPasswordErrorInfo ret = getErrorInfoNative(meetingQueryState);
	    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getErrorInfo", System.currentTimeMillis() - start, ret);
	    return ret;
  }
  
  /**
   * Uses the same length-only logging as getErrorString, so an empty result logs as "returned
   * string length: 0"; a null result would throw before logging.
   */
  public String getCommonString(CommonStringEnum stringEnum)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCommonString", new String[0], new Object[0]);
    String ret = getCommonStringNative(stringEnum);
    String retString = "returned string length: " + ret.length();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCommonString", System.currentTimeMillis() - start, retString);
    return ret;
  }
  
  /**
   * Returns the input parameters as the native side currently holds them and logs that object.
   */
  public MeetingInfoInputParam getMeetingInfoInputParam()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getMeetingInfoInputParam", new String[0], new Object[0]);
    MeetingInfoInputParam ret = getMeetingInfoInputParamNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getMeetingInfoInputParam", System.currentTimeMillis() - start, ret);
    return ret;
  }

  /**
   * Reads the current secret type from the native side and logs it as the result.
   */
  public QueryMeetingInfoSecretType getCurrentSecretType()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebexMeetingInfoPasswordViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebexMeetingInfoPasswordViewModel", "getCurrentSecretType", new String[0], new Object[0]);
    QueryMeetingInfoSecretType ret = getCurrentSecretTypeNative();
    LogHelper.logFunctionReturn("IWebexMeetingInfoPasswordViewModel", "getCurrentSecretType", System.currentTimeMillis() - start, ret);
    return ret;
  }

  /**
   * Private native counterparts. Each one is called only from its guarded public wrapper above, so
   * none of them runs without the m_handle check except register, unregister and destructor.
   */
  private final native void initializeNative(RequestJoinMeetingStruct joinMeetingStruct, MeetingInfoInitialType initialType, MeetingInfoInputParam inputParam, MeetingInfoCaptchaInfo captchaInfo);
  
  private final native void queryMeetingInfoNative(String first, String second);
  
  private final native void cancelQueryNative();
  
  private final native void refreshCaptchaNative();
  
  private final native void fetchCaptchaImageNative();
  
  private final native void fetchCaptchaAudioNative();
  
  private final native MeetingInfoQueryState getCurrentQueryStateNative();
  
  private final native MeetingInfoInitialType getCurrentInitialTypeNative();
  
  private final native String getErrorStringNative(MeetingInfoQueryState queryState);
  
  private final native MeetingRequestPasswordErrorInfo getErrorInfoNative(MeetingInfoQueryState meetingQueryState);
  
  private final native String getCommonStringNative(CommonStringEnum stringEnum);
  
  private final native MeetingInfoInputParam getMeetingInfoInputParamNative();
  
  private final native QueryMeetingInfoSecretType getCurrentSecretTypeNative();
  
  private native void registerNative(IWebexMeetingInfoPasswordViewModelCallback callback);
  
  private native void unregisterNative();
  
  private native void destructorNative();
}
