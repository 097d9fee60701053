/*
 * Wraps a native preferred-dialing-mode object in a Java view model that reads and sets the
 * dialing mode and default caller-ID mode and reports caller-ID feature flags. m_handle is
 * non-zero while the native object is live; every public query or setter throws
 * IllegalStateException once it is 0. Each operation logs its call, forwards to a private native
 * method, and logs elapsed milliseconds and the result. Listeners implementing
 * IPreferredDialingModeViewModelCallback are attached with register and detached with unregister.
 * Destruction runs through destructor, reached from ucfSignOut and finalize.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DefaultCallerId;
import com.daltadex.scf.commonhead.models.DefaultCallerIdMode;
import com.daltadex.scf.commonhead.models.DialingMode;
import com.daltadex.scf.commonhead.models.PreferredDialingMode;

public class IPreferredDialingModeViewModel extends UcfViewModelBase {
  // Destructor.
  @Override
  protected void finalize() {
    // When destructor has already run, the zero handle means only the registry removal is repeated
    // here.
    this.destructor();
  }

  /**
   * destructorNative runs only while m_handle is non-zero, then the handle is zeroed so later
   * guarded calls fail fast. UcfViewModels removal runs on every call.
   */
  public final void destructor() {
    if (m_handle != 0L) {
      this.destructorNative();
      this.m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  protected long m_callbackHandle;

  /**
   * Passes the listener to native code without keeping it in a Java field.
   */
  public void register(IPreferredDialingModeViewModelCallback arg1) {
    this.registerNative(arg1);
  }

  private native void registerNative(IPreferredDialingModeViewModelCallback arg1);

  public void unregister() {
    this.unregisterNative();
  }

  private native void unregisterNative();

  private void unregisterAndDestructor() {
    this.unregister();
    this.destructor();
  }

  protected long m_handle;

  /**
   * Unregisters first, then destroys, matching unregisterAndDestructor.
   */
  public void ucfSignOut() {
    this.unregister();
    this.destructor();
  }

  /**
   * The guard comes before timing and logging, so calls on a destroyed view model leave no log
   * entries. A native exception skips logFunctionReturn because there is no try/finally.
   */
  public PreferredDialingMode getPreferredDialingMode() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "getPreferredDialingMode", new String[] {}, new Object[] {});
    PreferredDialingMode ret = this.getPreferredDialingModeNative();
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "getPreferredDialingMode", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native PreferredDialingMode getPreferredDialingModeNative();

  /**
   * Returns the native boolean unchanged and logs it as the result. The chosen mode itself is not
   * logged, since the argument arrays are empty.
   */
  public boolean selectDialingMode(final DialingMode selectedDialingMode) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "selectDialingMode", new String[] {}, new Object[] {});
    boolean ret = this.selectDialingModeNative(selectedDialingMode);
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "selectDialingMode", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native boolean selectDialingModeNative(final DialingMode selectedDialingMode);

  public DefaultCallerIdMode getDefaultCallerIdMode() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "getDefaultCallerIdMode", new String[] {}, new Object[] {});
    DefaultCallerIdMode ret = this.getDefaultCallerIdModeNative();
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "getDefaultCallerIdMode", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native DefaultCallerIdMode getDefaultCallerIdModeNative();

  /**
   * As a void call it logs the string "void" as its result, and selectionValue is not logged.
   */
  public void selectDefaultCallerIdMode(final DefaultCallerId selectionValue) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "selectDefaultCallerIdMode", new String[] {}, new Object[] {});
    this.selectDefaultCallerIdModeNative(selectionValue);
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "selectDefaultCallerIdMode", System.currentTimeMillis() - start, "void");
  }

  private final native void selectDefaultCallerIdModeNative(final DefaultCallerId selectionValue);

  /**
   * Queried from native code on every call; nothing is cached on the Java side.
   */
  public boolean isBroadWorksCallerIdEnabled() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "isBroadWorksCallerIdEnabled", new String[] {}, new Object[] {});
    boolean ret = this.isBroadWorksCallerIdEnabledNative();
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "isBroadWorksCallerIdEnabled", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native boolean isBroadWorksCallerIdEnabledNative();

  /**
   * Same flow as isBroadWorksCallerIdEnabled; only the native query differs.
   */
  public boolean isBroadWorksCallerIdAndDualPersonaEnabled() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "isBroadWorksCallerIdAndDualPersonaEnabled", new String[] {}, new Object[] {});
    boolean ret = this.isBroadWorksCallerIdAndDualPersonaEnabledNative();
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "isBroadWorksCallerIdAndDualPersonaEnabled", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native boolean isBroadWorksCallerIdAndDualPersonaEnabledNative();

  /**
   * Same flow again, returning the single boolean the native side computes.
   */
  public boolean isBroadWorksCallerIdOrBroadCloudCallerIdEnabled() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPreferredDialingModeViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "isBroadWorksCallerIdOrBroadCloudCallerIdEnabled", new String[] {}, new Object[] {});
    boolean ret = this.isBroadWorksCallerIdOrBroadCloudCallerIdEnabledNative();
    LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "isBroadWorksCallerIdOrBroadCloudCallerIdEnabled", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native boolean isBroadWorksCallerIdOrBroadCloudCallerIdEnabledNative();
}
