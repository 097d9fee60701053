/*
 * Declares the reminder-update callback. Native code calls onReminderUpdatedNative, which logs the
 * dialog details, runs the overridable no-op onReminderUpdated and logs the elapsed time in a
 * finally block, so the return entry appears even if the override throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ScheduleReminderDialog;

public interface IScheduleReminderViewModelCallback {

  default void onReminderUpdatedNative(ScheduleReminderDialog details) {
    LogHelper.logFunctionCall(
        "IScheduleReminderViewModel",
        "onReminderUpdated",
        new String[] {"scheduleReminderDetails"},
        new Object[] {details});
    long start = System.currentTimeMillis();
    try {
      onReminderUpdated(details);
    } finally {
      LogHelper.logFunctionReturn(
          "IScheduleReminderViewModel",
          "onReminderUpdated",
          System.currentTimeMillis() - start,
          null);
    }
  }

  default void onReminderUpdated(ScheduleReminderDialog details) {}
}
