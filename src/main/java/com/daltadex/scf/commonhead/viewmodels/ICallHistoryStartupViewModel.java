/*
 * Holds the native handle for the call-history startup view model, with one initialize call
 * guarded by that handle and the same destroy and registry removal as the details view model.
 */
package com.daltadex.scf.commonhead.viewmodels;

public class ICallHistoryStartupViewModel extends com.daltadex.scf.UcfViewModelBase {
  /**
   * Zero after destructor; initialize throws IllegalStateException while it is zero.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    destructor();
  }
  private native void destructorNative();
  public final void destructor() {
    if (m_handle != 0) {
      {
        destructorNative();
        m_handle = 0;
      }
    }
    com.daltadex.scf.UcfViewModels.INSTANCE.removeViewModel(this);
  }

  @Override
  public void ucfSignOut()
  {
    destructor();
  }

  private final native void initializeNative(com.daltadex.scf.commonhead.models.CallHistoryConfig config);
  /**
   * Only the config is passed and logged as a void return. The timing covers both the logging and
   * the native call.
   */
  public void initialize(com.daltadex.scf.commonhead.models.CallHistoryConfig config) {
    if (m_handle == 0) {
      throw(new IllegalStateException("The viewmodel ICallHistoryStartupViewModel is destroyed"));
    }
    {
      long start = System.currentTimeMillis();
      com.daltadex.scf.LogHelper.logFunctionCall("ICallHistoryStartupViewModel", "initialize", new String[]{}, new Object[]{});
      initializeNative(config);
      com.daltadex.scf.LogHelper.logFunctionReturn("ICallHistoryStartupViewModel", "initialize", System.currentTimeMillis() - start, "void");
      return;
    }
  }

}
