/*
 * Wraps a native webcast settings view model that is reached through the handle in m_handle. Each
 * public operation checks that the handle is still nonzero, logs the call with LogHelper, forwards
 * to a private native method and logs the elapsed milliseconds. A caller initializes it with a
 * webcast UUID, reads WebcastSettingsInfo, and reports action, layout and checkbox clicks;
 * register attaches an IWebcastSettingsViewModelCallback. The destructor can be reached directly,
 * through ucfSignOut or from finalize. It releases the native side at most once and removes the
 * object from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.WebcastLayoutButton;
import com.daltadex.scf.commonhead.models.WebcastSettingsButton;
import com.daltadex.scf.commonhead.models.WebcastSettingsInfo;

import java.util.UUID;

public class IWebcastSettingsViewModel
  extends UcfViewModelBase
{
  protected long m_callbackHandle;
  /**
   * Nonzero while the native object is live. The destructor sets it to 0, after which every
   * guarded method throws IllegalStateException.
   */
  protected long m_handle;
  
  /**
   * Runs the destructor when the object is collected. Because the destructor skips the native
   * release once m_handle is 0, an earlier explicit call is not repeated here, though
   * removeViewModel runs again.
   */
  protected void finalize()
  {
    destructor();
  }
  
  public final void destructor()
  {
    // This check makes the release happen at most once: the first call frees and zeroes the
    // handle, and later calls go straight to removeViewModel.
    if (m_handle != 0L)
    {
      destructorNative();
      m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }
  
  /**
   * Neither register nor unregister checks m_handle, so both reach the native layer even after the
   * destructor has run.
   */
  public void register(IWebcastSettingsViewModelCallback callback)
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
   * Unregisters the callback first and only then destroys the object; unregisterAndDestructor
   * follows the same order.
   */
  public void ucfSignOut()
  {
    unregister();
    destructor();
  }
  
  public void initialize(UUID webcastId)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebcastSettingsViewModel is destroyed");
    }
    // The timer starts before the call is logged, so the logged duration includes that logging
    // call as well as the native work. The argument arrays are empty, so the UUID does not appear
    // in the log.
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "initialize", new String[0], new Object[0]);
    initializeNative(webcastId);
    // Void results are logged as the string "void". If the native call throws, this line is
    // skipped and no return entry is written.
    LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "initialize", System.currentTimeMillis() - start, "void");
  }
  
  public WebcastSettingsInfo getSettingsInfo()
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebcastSettingsViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "getSettingsInfo", new String[0], new Object[0]);
    // The native result is logged and returned as is.
    WebcastSettingsInfo ret = getSettingsInfoNative();
    LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "getSettingsInfo", System.currentTimeMillis() - start, ret);
    return ret;
  }
  
  public void handleActionButtonClicked(WebcastSettingsButton webcastSettingsButton)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebcastSettingsViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "handleActionButtonClicked", new String[0], new Object[0]);
    handleActionButtonClickedNative(webcastSettingsButton);
    LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "handleActionButtonClicked", System.currentTimeMillis() - start, "void");
  }
  
  public void handleLayoutButtonClicked(WebcastLayoutButton webcastSetting)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebcastSettingsViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "handleLayoutButtonClicked", new String[0], new Object[0]);
    handleLayoutButtonClickedNative(webcastSetting);
    LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "handleLayoutButtonClicked", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * Sends the clicked Button and its new checked state to the native side in one call; the state
   * itself is not logged.
   */
  public void handleCheckboxChecked(Button webcastSetting, boolean isChecked)
  {
    if (m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IWebcastSettingsViewModel is destroyed");
    }
    long start = System.currentTimeMillis();
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "handleCheckboxChecked", new String[0], new Object[0]);
    handleCheckboxCheckedNative(webcastSetting, isChecked);
    LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "handleCheckboxChecked", System.currentTimeMillis() - start, "void");
  }
  
  /**
   * Private native counterparts. Each one is called only from its guarded public wrapper above.
   */
  private final native void initializeNative(UUID webcastId);
  
  private final native WebcastSettingsInfo getSettingsInfoNative();
  
  private final native void handleActionButtonClickedNative(WebcastSettingsButton webcastSettingsButton);
  
  private final native void handleLayoutButtonClickedNative(WebcastLayoutButton layoutButton);
  
  private final native void handleCheckboxCheckedNative(Button button, boolean isChecked);
  
  private native void registerNative(IWebcastSettingsViewModelCallback callback);
  
  private native void unregisterNative();
  
  private native void destructorNative();
}
