/*
 * Declares the hooks a listener of the preferred-dialing-mode view model can override: a mode
 * change, plus started, updated, finished and failed events for a default outgoing-mode change.
 * Each is a no-op by default. Every hook has a Native-suffixed wrapper that logs the call, times
 * the hook, and logs the return in a finally block, so the return is logged even when the hook
 * throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.PreferredDialingMode;

public interface IPreferredDialingModeViewModelCallback {
  default void onPreferredDialingModeChanged(final PreferredDialingMode preferredDialingMode) {
  }
  default void onDefaultOutgoingModeChangeStarted() {
  }
  default void onDefaultOutgoingModeChangeUpdated() {
  }
  default void onDefaultOutgoingModeChangeFinished() {
  }
  default void onDefaultOutgoingModeChangeFailed(final String errorMessage) {
  }

  /**
   * Timing starts after logFunctionCall, so the logged duration covers only the hook. The return
   * is logged with a null result.
   */
  default void onPreferredDialingModeChangedNative(final PreferredDialingMode preferredDialingMode) {
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onPreferredDialingModeChanged", new String[] {"preferredDialingMode"}, new Object[] {preferredDialingMode});
    long start= System.currentTimeMillis();
    try {
      this.onPreferredDialingModeChanged(preferredDialingMode);
    } finally {
      LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onPreferredDialingModeChanged", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * With no parameters, the wrapper logs empty name and value arrays.
   */
  default void onDefaultOutgoingModeChangeStartedNative() {
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeStarted", new String[] {}, new Object[] {});
    long start= System.currentTimeMillis();
    try {
      this.onDefaultOutgoingModeChangeStarted();
    } finally {
      LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeStarted", System.currentTimeMillis() - start, null);
    }
  }
  default void onDefaultOutgoingModeChangeUpdatedNative() {
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeUpdated", new String[] {}, new Object[] {});
    long start= System.currentTimeMillis();
    try {
      this.onDefaultOutgoingModeChangeUpdated();
    } finally {
      LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeUpdated", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * Same wrapper shape as the started and updated events; override
   * onDefaultOutgoingModeChangeFinished, not this method, to keep the logging.
   */
  default void onDefaultOutgoingModeChangeFinishedNative() {
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFinished", new String[] {}, new Object[] {});
    long start= System.currentTimeMillis();
    try {
      this.onDefaultOutgoingModeChangeFinished();
    } finally {
      LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFinished", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * The message is logged under the parameter name "error", not "errorMessage". Log searches must
   * use that name.
   */
  default void onDefaultOutgoingModeChangeFailedNative(final String errorMessage) {
    LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFailed", new String[] {"error"}, new Object[] {errorMessage});
    long start= System.currentTimeMillis();
    try {
      this.onDefaultOutgoingModeChangeFailed(errorMessage);
    } finally {
      LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFailed", System.currentTimeMillis() - start, null);
    }
  }
}
