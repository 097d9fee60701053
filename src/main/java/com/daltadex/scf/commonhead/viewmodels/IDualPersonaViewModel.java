package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * Java wrapper over a native viewmodel. Every query below throws once m_handle is zero, but
 * register and unregister do not check it.
 */
public class IDualPersonaViewModel extends UcfViewModelBase {

  /**
   * Nonzero while a native object is attached. destructor resets it to 0, after which every query
   * throws IllegalStateException.
   */
  protected long m_handle;

  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    // Lets garbage collection release the native object if destructor was never called. After an
    // explicit call the handle is already 0, so only the registry removal repeats.
    destructor();
  }

  /**
   * This method is called when the IDualPersonaViewModel object is no longer required and the
   * application is ready to terminate. It unloads all of the related memory instances of
   * IDualPersonaViewModel.
   */
  public final void destructor() {
    // The guard makes repeated calls release the native object only once. Removal from
    // UcfViewModels still runs on every call.
    if (m_handle != 0) {
      destructorNative();
      // The handle is zeroed only after destructorNative returns, so an exception from the native
      // release leaves it set.
      m_handle = 0;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  /**
   * This method allows the application to register the callbacks from the viewmodel.
   *
   * @param callback This parameter contains the callback methods the application implemented.
   */
  public void register(IDualPersonaViewModelCallback callback) {
    // There is no handle check here, unlike the queries, so the call reaches native code even
    // after destruction.
    registerNative(callback);
  }

  private native void registerNative(IDualPersonaViewModelCallback callback);

  /**
   * This method allows the application to unregister the dual persona callback from the viewmodel.
   */
  public void unregister() {
    unregisterNative();
  }

  private native void unregisterNative();

  /**
   * This method serves as an internal wrapper to unregister and destructor the viewmodel.
   */
  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * Unregister runs before destructor because destructor releases the native object and zeroes the
   * handle. Reversing the order would unregister against a released object.
   */
  @Override
  public void ucfSignOut() {
    unregister();
    destructor();
  }

  /**
   * This method is an asynchronous request to fetch the cached caller ID shortcut for outgoing
   * caller ID.
   *
   * <p><em>Important Notes:</em></p><p>
   * ONLY for BroadSoft Cloud PBX/Hosted UC-One users.
   */
  public void fetchCachedCallerIdShortcut() {
    // Every query fails fast with IllegalStateException once destroyed, rather than calling native
    // code with a zero handle.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    // The duration excludes the guard and the call log. The return, logged as "void", is recorded
    // only if the native call returns normally.
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "fetchCachedCallerIdShortcut", new String[] {
        }, new Object[] {
        });
    fetchCachedCallerIdShortcutNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "fetchCachedCallerIdShortcut", System.currentTimeMillis() - startTimeMillis, "void");
  }

  /**
   * This method is an asynchronous request to fetch the cached caller ID shortcut for outgoing
   * caller ID.
   *
   * <p><em>Important Notes:</em></p><p>
   * ONLY for BroadSoft Cloud PBX/Hosted UC-One users.
   */
  private final native void fetchCachedCallerIdShortcutNative();

  /**
   * This method indicates whether the button to change the caller ID is or should be enabled. <p>
   * <em>Important Notes:</em></p><p> ONLY for BroadSoft Cloud PBX/Hosted UC-One users.
   *
   * @return True if the button to select caller ID is or should be enabled; otherwise, return false
   * if it is not configured.
   */
  public boolean isSelectCallerIdButtonEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "isSelectCallerIdButtonEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isSelectCallerIdButtonEnabledNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "isSelectCallerIdButtonEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether the button to change the caller ID is or should be enabled. <p>
   * <em>Important Notes:</em></p><p> ONLY for BroadSoft Cloud PBX/Hosted UC-One users.
   *
   * @return True if the button to select caller ID is or should be enabled; otherwise, return false
   * if it is not configured.
   */
  private final native boolean isSelectCallerIdButtonEnabledNative();

  /**
   * @return True if the Outgoing Caller Mode is enabled. False otherwise.
   */
  public boolean isOutgoingCallerModeEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "isOutgoingCallerModeEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isOutgoingCallerModeEnabledNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "isOutgoingCallerModeEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * @return True if the Outgoing Caller Mode is enabled. False otherwise.
   */
  private final native boolean isOutgoingCallerModeEnabledNative();

  /**
   * @return A string representing which label to display, consistent with display name string in
   * client profile data.
   */
  public String getOutgoingCallerModeLabel() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "getOutgoingCallerModeLabel", new String[] {
        }, new Object[] {
        });
    // Only the length of the label is logged, not its text; for example, a four-character label
    // logs "returned string length: 4". length() is called unconditionally, so the native side
    // must not return null here.
    String retVal = getOutgoingCallerModeLabelNative();
    String strRetVal = "returned string length: " + retVal.length();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "getOutgoingCallerModeLabel", System.currentTimeMillis() - startTimeMillis, strRetVal);
    return retVal;
  }

  /**
   * @return A string representing which label to display, consistent with display name string in
   * client profile data.
   */
  private final native String getOutgoingCallerModeLabelNative();

  /**
   * This method is used when BroadWorks outgoing caller ID feature is enabled.
   *
   * @return true if BroadSoft Caller ID feature for outgoing calls is enabled for the logged-in
   * user. Otherwise, false.
   */
  public boolean isBroadWorksCallerIdAndDualPersonaEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "isBroadWorksCallerIdAndDualPersonaEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isBroadWorksCallerIdAndDualPersonaEnabledNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "isBroadWorksCallerIdAndDualPersonaEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method is used when BroadWorks outgoing caller ID feature is enabled.
   *
   * @return true if BroadSoft Caller ID feature for outgoing calls is enabled for the logged-in
   * user. Otherwise, false.
   */
  private final native boolean isBroadWorksCallerIdAndDualPersonaEnabledNative();

  /**
   * This method indicates whether WebEx Go is enabled.
   *
   * @return True if WebEx Go is enabled. Otherwise, return false.
   */
  public boolean isWebexGoEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "isWebexGoEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isWebexGoEnabledNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "isWebexGoEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether WebEx Go is enabled.
   *
   * @return True if WebEx Go is enabled. Otherwise, return false.
   */
  private final native boolean isWebexGoEnabledNative();

  /**
   * This method indicates whether multi-line is enabled.
   *
   * @return True if multi-line is enabled. Otherwise, return false.
   */
  public boolean isMultilineEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IDualPersonaViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IDualPersonaViewModel", "isMultilineEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isMultilineEnabledNative();
    LogHelper.logFunctionReturn("IDualPersonaViewModel", "isMultilineEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether multi-line is enabled.
   *
   * @return True if multi-line is enabled. Otherwise, return false.
   */
  private final native boolean isMultilineEnabledNative();
}
