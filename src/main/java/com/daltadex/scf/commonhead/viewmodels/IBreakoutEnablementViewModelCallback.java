/*
 * Defines the two events an enablement listener can receive, each identified by a source UUID and
 * carrying BreakoutEnablementSettings. Each event pairs an empty overridable handler with a
 * Native-suffixed wrapper. The wrapper logs the call, invokes the handler and logs the return with
 * the elapsed milliseconds in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings;

import java.util.UUID;

public interface IBreakoutEnablementViewModelCallback {
  /**
   * Both plain handlers are empty by default, so an implementer that overrides neither just gets
   * the logging.
   */
  default void onBreakoutEnablementSettingsChanged(UUID sourceId, BreakoutEnablementSettings settings) {
  }
  default void onBreakoutActionSucceed(UUID sourceId, BreakoutEnablementSettings settings) {
  }

  /**
   * The log entries use the view model's name and the handler name without Native, so the call and
   * return lines match.
   */
  default void onBreakoutEnablementSettingsChangedNative(java.util.UUID sourceId, BreakoutEnablementSettings settings) {
    LogHelper.logFunctionCall(
        "IBreakoutEnablementViewModel",
        "onBreakoutEnablementSettingsChanged",
        new String[]{"sourceId","settings"},
        new Object[]{sourceId,settings});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutEnablementSettingsChanged(sourceId,settings);
    }
    finally {
      // Runs even if the handler throws, so every logged call gets a logged return; the exception
      // still propagates after logging.
      LogHelper.logFunctionReturn(
          "IBreakoutEnablementViewModel",
          "onBreakoutEnablementSettingsChanged",
          System.currentTimeMillis() - startTick,null);
    }
  }

  default void onBreakoutActionSucceedNative(java.util.UUID sourceId, BreakoutEnablementSettings settings) {
    LogHelper.logFunctionCall(
        "IBreakoutEnablementViewModel",
        "onBreakoutActionSucceed",
        new String[]{"sourceId","settings"},
        new Object[]{sourceId,settings});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutActionSucceed(sourceId,settings);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutEnablementViewModel",
          "onBreakoutActionSucceed",
          System.currentTimeMillis() - startTick,null);
    }
  }

}
