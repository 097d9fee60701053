package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo;

/**
 * Java wrapper over a native viewmodel. Queries and actions throw once m_handle is zero, while
 * register and unregister go to native code without that check.
 */
public class IE911DisclaimerViewModel extends UcfViewModelBase {

  /**
   * Nonzero while a native object is attached. destructor resets it to 0.
   */
  protected long m_handle;

  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    // Releases the native object at collection time if destructor was never called. After an
    // explicit call this only repeats the registry removal.
    destructor();
  }

  /**
   * This method is called when the IE911DisclaimerViewModel object is no longer required and the
   * application is ready to terminate. It unloads all of the related memory instances of
   * IE911DisclaimerViewModel.
   */
  public final void destructor() {
    // The native release runs at most once. UcfViewModels removal runs on every call.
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
  public void register(IE911DisclaimerCallback callback) {
    // There is no handle check, so this reaches native code even after destruction.
    registerNative(callback);
  }

  private native void registerNative(IE911DisclaimerCallback callback);

  /**
   * This method allows the application to unregister the e911 disclaimer callback from the
   * viewmodel.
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
    // Unregister runs first, while the native object still exists, because destructor releases it
    // and zeroes the handle.
    unregister();
    destructor();
  }

  /**
   * These are the cached E911 Disclaimer Info. NOTE: The update frequency of the info is much more
   * frequent than the callback onShouldPromptE911Disclaimer when network change happens. When the
   * onShouldPromptE911Disclaimer is triggered, the E911 Disclaimer should be prompted. For more
   * details, see E911DisclaimerInfo.
   *
   * @return E911DisclaimerInfo information.
   */
  public E911DisclaimerInfo getE911DisclaimerInfo() {
    // Each public method below throws IllegalStateException after destructor has run, instead of
    // calling native code with a zero handle.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "getE911DisclaimerInfo", new String[] {
        }, new Object[] {
        });
    E911DisclaimerInfo retVal = getE911DisclaimerInfoNative();
    // The returned info object is logged whole, with no masking.
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "getE911DisclaimerInfo", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * These are the cached E911 Disclaimer Info. NOTE: The update frequency of the info is much more
   * frequent than the callback onShouldPromptE911Disclaimer when network change happens. When the
   * onShouldPromptE911Disclaimer is triggered, the E911 Disclaimer should be prompted. For more
   * details, see E911DisclaimerInfo.
   *
   * @return E911DisclaimerInfo information.
   */
  private final native E911DisclaimerInfo getE911DisclaimerInfoNative();

  /**
   * This method acknowledges if user has been clicked OK in the E911 Disclaimer to proceed service.
   */
  public void acknowledgeE911Prompt(boolean ifAcknowlege) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    // The acknowledgement flag is not logged because the name and value arrays are empty. Only the
    // call and its duration are recorded.
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "acknowledgeE911Prompt", new String[] {
        }, new Object[] {
        });
    // The flag is forwarded unchanged, and both true and false reach native code.
    acknowledgeE911PromptNative(ifAcknowlege);
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "acknowledgeE911Prompt", System.currentTimeMillis() - startTimeMillis, "void");
  }

  /**
   * This method acknowledges if user has been clicked OK in the E911 Disclaimer to proceed service.
   */
  private final native void acknowledgeE911PromptNative(boolean ifAcknowlege);

  /**
   * This method performs reconnect on E911 disclaimer, can be done if user has been clicked OK in
   * the E911 Disclaimer.
   */
  public void performReconnect() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "performReconnect", new String[] {
        }, new Object[] {
        });
    performReconnectNative();
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "performReconnect", System.currentTimeMillis() - startTimeMillis, "void");
  }

  /**
   * This method performs reconnect on E911 disclaimer, can be done if user has been clicked OK in
   * the E911 Disclaimer.
   */
  private final native void performReconnectNative();

  /**
   * This method is used to get the "Desktop.forceUCMCert" configuration in manifest. The
   * application can decide on whether to do the reset client certification before call.
   *
   * @return True: "Desktop.forceUCMCert" is enabled. False: it is disabled.
   */
  public boolean isDesktopForceUcmCertEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "isDesktopForceUcmCertEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isDesktopForceUcmCertEnabledNative();
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "isDesktopForceUcmCertEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method is used to get the "Desktop.forceUCMCert" configuration in manifest. The
   * application can decide on whether to do the reset client certification before call.
   *
   * @return True: "Desktop.forceUCMCert" is enabled. False: it is disabled.
   */
  private final native boolean isDesktopForceUcmCertEnabledNative();

  /**
   * This method indicates whether the E911 location monitor is enabled.
   *
   * @return True if E911 Location Monitor is enabled otherwise false.
   */
  public boolean isE911LocationMonitorEnabled() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "isE911LocationMonitorEnabled", new String[] {
        }, new Object[] {
        });
    boolean retVal = isE911LocationMonitorEnabledNative();
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "isE911LocationMonitorEnabled", System.currentTimeMillis() - startTimeMillis, retVal);
    return retVal;
  }

  /**
   * This method indicates whether the E911 location monitor is enabled.
   *
   * @return True if E911 Location Monitor is enabled otherwise false.
   */
  private final native boolean isE911LocationMonitorEnabledNative();

  /**
   * This method should be invoked when SDK receives onShouldPromptE911Disclaimer() callback and
   * Application is getting ready to display the disclaimer.
   */
  public void didPromptE911Disclaimer(boolean inhibitReconnect) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    final long startTimeMillis = System.currentTimeMillis();
    // inhibitReconnect is likewise left out of the call log. It is forwarded unchanged.
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "didPromptE911Disclaimer", new String[] {
        }, new Object[] {
        });
    didPromptE911DisclaimerNative(inhibitReconnect);
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "didPromptE911Disclaimer", System.currentTimeMillis() - startTimeMillis, "void");
  }

  /**
   * This method should be invoked when SDK receives onShouldPromptE911Disclaimer() callback and
   * Application is getting ready to display the disclaimer.
   */
  private final native void didPromptE911DisclaimerNative(boolean inhibitReconnect);

  /**
   * This method should be invoked when SDK receives onShouldPromptE911Disclaimer() callback, and
   * when the Application is getting ready to display the disclaimer, and the device location making
   * the Emergency Call also needs to be updated (instead of relying on the E911 Disclaimer – CER
   * Location) This API would re-evaluate the Location parameters (submnm, psapcallbackNumber etc)
   * with the current location, and Login and E911 ACK may be performed accordingly.
   */
  public void didPromptE911DisclaimerUpdateLocation() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IE911DisclaimerViewModel is destroyed");
    }
    // The duration covers only the native call. The "void" return is logged only if that call
    // returns normally.
    final long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall("IE911DisclaimerViewModel", "didPromptE911DisclaimerUpdateLocation", new String[] {
        }, new Object[] {
        });
    didPromptE911DisclaimerUpdateLocationNative();
    LogHelper.logFunctionReturn("IE911DisclaimerViewModel", "didPromptE911DisclaimerUpdateLocation", System.currentTimeMillis() - startTimeMillis, "void");
  }

  /**
   * This method should be invoked when SDK receives onShouldPromptE911Disclaimer() callback, and
   * when the Application is getting ready to display the disclaimer, and the device location making
   * the Emergency Call also needs to be updated (instead of relying on the E911 Disclaimer – CER
   * Location) This API would re-evaluate the Location parameters (submnm, psapcallbackNumber etc)
   * with the current location, and Login and E911 ACK may be performed accordingly.
   */
  private final native void didPromptE911DisclaimerUpdateLocationNative();
}
