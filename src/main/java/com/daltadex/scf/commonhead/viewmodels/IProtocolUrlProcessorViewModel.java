/*
 * Wraps a native view model that receives URLs, using the same lifecycle as the presence view
 * model. A nonzero m_handle gates the one public operation. destructor releases the native side
 * once and removes this object from UcfViewModels, and ucfSignOut unregisters the callback before
 * destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IProtocolUrlProcessorViewModel extends UcfViewModelBase {
  @Override
  protected void finalize() { destructor(); }

  public final void destructor() {
    if (m_handle != 0) {
      destructorNative();
      m_handle = 0;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  public void register(IProtocolUrlProcessorViewModelCallback callback) { registerNative(callback); }
  public void unregister() { unregisterNative(); }

  /** Calls unregister and destructor. (internal use only) */
  private void unregisterAndDestructor() { unregister(); destructor(); }

  @Override
  public void ucfSignOut() { unregister(); destructor(); }

  /**
   * Hands the URL to native code after the destroyed-handle check. The URL itself is not logged,
   * because the argument arrays are empty, and void is logged as the result.
   */
  public void registerWebexProtocolUrlForCallbacks(String url) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IProtocolUrlProcessorViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IProtocolUrlProcessorViewModel", "registerWebexProtocolUrlForCallbacks", new String[]{}, new Object[]{});
    registerWebexProtocolUrlForCallbacksNative(url);
    LogHelper.logFunctionReturn("IProtocolUrlProcessorViewModel", "registerWebexProtocolUrlForCallbacks", System.currentTimeMillis() - __startTime, "void");
  }

  private native void registerNative(IProtocolUrlProcessorViewModelCallback callback);
  private native void unregisterNative();
  private final native void registerWebexProtocolUrlForCallbacksNative(String url);
  private native void destructorNative();

  protected long m_handle;
  protected long m_callbackHandle;
}
