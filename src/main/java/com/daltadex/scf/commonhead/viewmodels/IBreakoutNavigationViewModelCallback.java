/*
 * Defines the breakout navigation events a listener can receive, each keyed by a source UUID: a
 * navigation failure with error details, a close-dialog request and a content change. Each event
 * has an empty overridable handler and a Native-suffixed wrapper. The wrapper logs the call with
 * argument names and values, invokes the handler and logs the return with the elapsed milliseconds
 * in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent;
import com.daltadex.scf.commonhead.models.BreakoutNavigationErrorInfo;

import java.util.UUID;

public interface IBreakoutNavigationViewModelCallback {
  /**
   * All three handlers have empty defaults, so unhandled events are simply logged by their
   * wrappers.
   */
  default void onBreakoutNavigationFailed(UUID sourceId, BreakoutNavigationErrorInfo error) {
  }
  default void onBreakoutCloseDialog(UUID sourceId) {
  }
  default void onBreakoutNavigationContentChanged(UUID sourceId, BreakoutNavigationContent contentType) {
  }

  /**
   * Logs under the view model name and the handler name without Native; the error object appears
   * in the call log as given.
   */
  default void onBreakoutNavigationFailedNative(java.util.UUID sourceId, BreakoutNavigationErrorInfo error) {
    LogHelper.logFunctionCall(
        "IBreakoutNavigationViewModel",
        "onBreakoutNavigationFailed",
        new String[]{"sourceId","error"},
        new Object[]{sourceId,error});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutNavigationFailed(sourceId,error);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutNavigationViewModel",
          "onBreakoutNavigationFailed",
          System.currentTimeMillis() - startTick,null);
    }
  }

  /**
   * Only sourceId is logged and passed on; the finally block logs the return even if the handler
   * throws.
   */
  default void onBreakoutCloseDialogNative(java.util.UUID sourceId) {
    LogHelper.logFunctionCall(
        "IBreakoutNavigationViewModel",
        "onBreakoutCloseDialog",
        new String[]{"sourceId"},
        new Object[]{sourceId});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutCloseDialog(sourceId);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutNavigationViewModel",
          "onBreakoutCloseDialog",
          System.currentTimeMillis() - startTick,null);
    }
  }

  /**
   * The content type is logged as contentType and passed to the handler unchanged; any exception
   * propagates after the return log.
   */
  default void onBreakoutNavigationContentChangedNative(java.util.UUID sourceId, BreakoutNavigationContent contentType) {
    LogHelper.logFunctionCall(
        "IBreakoutNavigationViewModel",
        "onBreakoutNavigationContentChanged",
        new String[]{"sourceId","contentType"},
        new Object[]{sourceId,contentType});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutNavigationContentChanged(sourceId,contentType);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutNavigationViewModel",
          "onBreakoutNavigationContentChanged",
          System.currentTimeMillis() - startTick,null);
    }
  }

}
