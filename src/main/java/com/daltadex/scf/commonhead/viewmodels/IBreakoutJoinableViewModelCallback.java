/*
 * Defines the breakout joinable events a listener can receive, each keyed by a call UUID:
 * joinable-info changes, the local user joining a session, and closing. Each plain handler has an
 * empty default. A Native-suffixed wrapper logs the call, calls the plain handler and records the
 * return with the elapsed time in a finally block, so exceptions are logged and then propagate.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo;

import java.util.UUID;

public interface IBreakoutJoinableViewModelCallback {
  /**
   * The empty defaults let an implementer handle just one of the three events.
   */
  default void onBreakoutSessionJoinableInfoChanged(UUID callId, BreakoutSessionsJoinableInfo info) {
  }
  default void onBreakoutSessionSelfJoined(UUID callId) {
  }
  default void onBreakoutJoinableClose(UUID callId) {
  }

  /**
   * Log entries use the view model name and the handler name without Native, so each entry lines
   * up with the handler it reports.
   */
  default void onBreakoutSessionJoinableInfoChangedNative(java.util.UUID callId, BreakoutSessionsJoinableInfo info) {
    LogHelper.logFunctionCall(
        "IBreakoutJoinableViewModel",
        "onBreakoutSessionJoinableInfoChanged",
        new String[]{"callId","info"},
        new Object[]{callId,info});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutSessionJoinableInfoChanged(callId,info);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutJoinableViewModel",
          "onBreakoutSessionJoinableInfoChanged",
          System.currentTimeMillis() - startTick,null);
    }
  }

  /**
   * Follows the same pattern with only callId; for example, a start of 500 and an end of 503 logs
   * 3 ms.
   */
  default void onBreakoutSessionSelfJoinedNative(java.util.UUID callId) {
    LogHelper.logFunctionCall(
        "IBreakoutJoinableViewModel",
        "onBreakoutSessionSelfJoined",
        new String[]{"callId"},
        new Object[]{callId});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutSessionSelfJoined(callId);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutJoinableViewModel",
          "onBreakoutSessionSelfJoined",
          System.currentTimeMillis() - startTick,null);
    }
  }

  /**
   * The finally block records the return even if the close handler throws, and the exception still
   * reaches the caller.
   */
  default void onBreakoutJoinableCloseNative(java.util.UUID callId) {
    LogHelper.logFunctionCall(
        "IBreakoutJoinableViewModel",
        "onBreakoutJoinableClose",
        new String[]{"callId"},
        new Object[]{callId});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutJoinableClose(callId);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutJoinableViewModel",
          "onBreakoutJoinableClose",
          System.currentTimeMillis() - startTick,null);
    }
  }

}
