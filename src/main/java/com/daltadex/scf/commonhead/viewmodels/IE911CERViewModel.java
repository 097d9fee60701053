package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

/**
 * The purpose of this viewmodel is to provide methods and callbacks to enable or disable E911 CER
 * feature and notify location validity to the Application.
 */
public class IE911CERViewModel extends UcfViewModelBase {

  /**
   * Zero means no native object is attached. Both queries check it before calling native code.
   */
  protected long m_handle;

  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    // Garbage collection fallback for release. After an explicit destructor the handle is 0 and
    // the native release is skipped.
    destructor();
  }

  /**
   * This method is called when the IE911CERViewModel object is no longer required and the
   * application is ready to terminate. It unloads all of the related memory instances of
   * IE911CERViewModel.
   */
  public final void destructor() {
    // The native object is released at most once, while registry removal runs on every call.
    if (m_handle != 0) {
      destructorNative();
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
  public void register(IE911CERViewModelCallback callback) {
    // Unlike the queries, this is not guarded by the handle check.
    registerNative(callback);
  }

  private native void registerNative(IE911CERViewModelCallback callback);

  /**
   * This method allows the application to unregister the E911 CER callback from the viewmodel.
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

  @Override
  public void ucfSignOut() {
    // The callback is detached before destructor releases the native object and zeroes the handle.
    unregister();
    destructor();
  }

  /**
   * This method indicates whether the E911 CER feature is enabled on the UC-One account.
   *
   * @return Return true if E911 CER feature is enabled. Otherwise return false.
   *
   *         See Also: onExE911CERLocationInfoChanged.
   */
  public boolean isE911CEREnabled() {
    // Throws instead of calling native code once destructor has run.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911CERViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911CERViewModel", "isE911CEREnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isE911CEREnabledNative();
    LogHelper.logFunctionReturn("IE911CERViewModel", "isE911CEREnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether the E911 CER feature is enabled on the UC-One account.
   *
   * @return Return true if E911 CER feature is enabled. Otherwise return false.
   *
   *         See Also: onExE911CERLocationInfoChanged.
   */
  private final native boolean isE911CEREnabledNative();

  /**
   * This method indicates whether the E911 CER feature location info is valid.
   *
   * @return True if the E911 CER location info is valid. Otherwise false.
   *
   *         See Also: onExE911CERLocationInfoChanged. Also note that: <p> 1. E911 CER feature is
   *         independent of Line Settings and Location Info that client tracks. The Application
   *         should present the client's E911 Location Info to user only when E911 CER feature is
   *         enabled and location is valid. <p> 2. If Application chooses to listen to to the
   *         locationChanged CallBack of ILocationInfoManagerEx for location changes, this API may
   *         not be invoked due to cache in the validity of location. In which case, the
   *         Application can call the API to determine the E911 CER Location validity.
   */
  public boolean isE911CERLocationValid() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911CERViewModel is destroyed");
    }
    // Timing starts after the guard. The boolean result is logged as the return value.
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911CERViewModel", "isE911CERLocationValid", new String[] {
        }, new Object[] {
        });
    boolean retVal = isE911CERLocationValidNative();
    LogHelper.logFunctionReturn("IE911CERViewModel", "isE911CERLocationValid", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether the E911 CER feature location info is valid.
   *
   * @return True if the E911 CER location info is valid. Otherwise false.
   *
   *         See Also: onExE911CERLocationInfoChanged. Also note that: <p> 1. E911 CER feature is
   *         independent of Line Settings and Location Info that client tracks. The Application
   *         should present the client's E911 Location Info to user only when E911 CER feature is
   *         enabled and location is valid. <p> 2. If Application chooses to listen to to the
   *         locationChanged CallBack of ILocationInfoManagerEx for location changes, this API may
   *         not be invoked due to cache in the validity of location. In which case, the
   *         Application can call the API to determine the E911 CER Location validity.
   */
  private final native boolean isE911CERLocationValidNative();
}
