/*
 * Wraps a natively backed device-authentication view model. Each public action checks that the
 * handle is non-zero, logs the call, forwards to a matching native method and logs the elapsed
 * time. Results reach the IDeviceAuthViewModelCallback passed to register. Teardown runs through
 * destructor, which is reached from finalize, unregisterAndDestructor or ucfSignOut.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IDeviceAuthViewModel extends UcfViewModelBase {

  /**
   * Zero marks the view model as destroyed. Destructor sets it to zero after the native release,
   * and every action method throws IllegalStateException while it is zero.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  protected void finalize() {
    destructor();
  }

  /**
   * Can run more than once. The native release happens only while the handle is non-zero, but
   * removeViewModel is called on every run, including the one from finalize.
   */
  public final void destructor() {
    if (0 != m_handle) {
      destructorNative();
      m_handle = 0;
    }

    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * Unlike the action methods, register and unregister do not check m_handle, so they reach native
   * code even after destructor has run.
   */
  public void register(IDeviceAuthViewModelCallback callback) {
    registerNative(callback);
  }

  public void unregister() {
    unregisterNative();
  }

  public void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  @Override
  public void ucfSignOut() {
    // Unregisters before destroying, the same order that unregisterAndDestructor uses.
    unregister();
    destructor();
  }

  public void deviceLogin() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IDeviceAuthViewModel is destroyed");
    }
    // The clock starts before the call is logged, so the reported duration covers both the log
    // call and the native call. If deviceLoginNative throws, no return entry is written, because
    // there is no finally block.
    long start = System.currentTimeMillis();

    // Arguments are not logged: the name and value arrays are empty in every action method here.
    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "deviceLogin", new String[] {}, new Object[] {});
    deviceLoginNative();
    LogHelper.logFunctionReturn(
        "IDeviceAuthViewModel", "deviceLogin", System.currentTimeMillis() - start, "void");
  }

  public void cancelLogin() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IDeviceAuthViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "cancelLogin", new String[] {}, new Object[] {});
    cancelLoginNative();
    LogHelper.logFunctionReturn(
        "IDeviceAuthViewModel", "cancelLogin", System.currentTimeMillis() - start, "void");
  }

  public void verifyUserCode(String userCode) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IDeviceAuthViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "verifyUserCode", new String[] {}, new Object[] {});
    verifyUserCodeNative(userCode);
    LogHelper.logFunctionReturn(
        "IDeviceAuthViewModel", "verifyUserCode", System.currentTimeMillis() - start, "void");
  }

  public void approveDeviceAuthRequest(String email) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IDeviceAuthViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "approveDeviceAuthRequest", new String[] {}, new Object[] {});
    approveDeviceAuthRequestNative(email);
    LogHelper.logFunctionReturn(
        "IDeviceAuthViewModel",
        "approveDeviceAuthRequest",
        System.currentTimeMillis() - start,
        "void");
  }

  public String getSelfContactEmail() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IDeviceAuthViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "getSelfContactEmail", new String[] {}, new Object[] {});
    String ret = getSelfContactEmailNative();
    // Only the length is logged, never the address itself. A null from the native method would
    // throw NullPointerException here, before anything is logged or returned.
    String returnString = "returned string length: " + ret.length();
    LogHelper.logFunctionReturn(
        "IDeviceAuthViewModel",
        "getSelfContactEmail",
        System.currentTimeMillis() - start,
        returnString);
    return ret;
  }

  private native void registerNative(IDeviceAuthViewModelCallback callback);

  private native void unregisterNative();

  private final native void deviceLoginNative();

  private final native void cancelLoginNative();

  private final native void verifyUserCodeNative(String userCode);

  private final native void approveDeviceAuthRequestNative(String email);

  private final native String getSelfContactEmailNative();

  private native void destructorNative();
}
