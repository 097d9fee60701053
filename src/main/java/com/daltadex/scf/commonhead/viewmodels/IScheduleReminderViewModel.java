/*
 * Wraps a natively backed schedule-reminder view model. It is initialized with a resource and
 * reminder UUID pair, can set or delete the reminder, and returns the strings for the deletion
 * dialog. Each action guards on the handle, logs its name and duration and forwards to a native
 * method. Results arrive through the IScheduleReminderViewModelCallback passed to register.
 * Destructor releases the native side while the handle is non-zero and deregisters from
 * UcfViewModels.INSTANCE on every call.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ScheduleReminderDeleteStrings;

public class IScheduleReminderViewModel extends UcfViewModelBase {

  /**
   * Zero means destroyed, and each action throws IllegalStateException while it is zero.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  protected void finalize() {
    destructor();
  }

  public final void destructor() {
    if (0 != m_handle) {
      destructorNative();
      m_handle = 0;
    }

    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  public void register(IScheduleReminderViewModelCallback callback) {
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
    // Same unregister-then-destroy order as unregisterAndDestructor. Register and unregister
    // themselves skip the handle check.
    unregister();
    destructor();
  }

  public void initialize(java.util.UUID resourceID, java.util.UUID reminderID) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IScheduleReminderViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IScheduleReminderViewModel", "initialize", new String[] {}, new Object[] {});
    // Both UUIDs are passed through without a null check on this side, and neither is logged.
    initializeNative(resourceID, reminderID);
    LogHelper.logFunctionReturn(
        "IScheduleReminderViewModel", "initialize", System.currentTimeMillis() - start, "void");
  }

  /**
   * TimeBefore reaches native code unchanged; no range or sign check is made on this side.
   */
  public void setReminder(long timeBefore) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IScheduleReminderViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IScheduleReminderViewModel", "setReminder", new String[] {}, new Object[] {});
    setReminderNative(timeBefore);
    LogHelper.logFunctionReturn(
        "IScheduleReminderViewModel", "setReminder", System.currentTimeMillis() - start, "void");
  }

  public void deleteReminder() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IScheduleReminderViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IScheduleReminderViewModel", "deleteReminder", new String[] {}, new Object[] {});
    deleteReminderNative();
    LogHelper.logFunctionReturn(
        "IScheduleReminderViewModel", "deleteReminder", System.currentTimeMillis() - start, "void");
  }

  public ScheduleReminderDeleteStrings getDeletedDialogStrings() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IScheduleReminderViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IScheduleReminderViewModel", "getDeletedDialogStrings", new String[] {}, new Object[] {});
    // The returned strings object is logged as the return value and handed back without a null
    // check. If the native call throws, no return entry is logged.
    ScheduleReminderDeleteStrings ret = getDeletedDialogStringsNative();
    LogHelper.logFunctionReturn(
        "IScheduleReminderViewModel",
        "getDeletedDialogStrings",
        System.currentTimeMillis() - start,
        ret);
    return ret;
  }

  private native void registerNative(IScheduleReminderViewModelCallback callback);

  private native void unregisterNative();

  private final native void initializeNative(java.util.UUID resourceID, java.util.UUID reminderID);

  private final native void setReminderNative(long timeBefore);

  private final native void deleteReminderNative();

  private final native ScheduleReminderDeleteStrings getDeletedDialogStringsNative();

  private native void destructorNative();

}
