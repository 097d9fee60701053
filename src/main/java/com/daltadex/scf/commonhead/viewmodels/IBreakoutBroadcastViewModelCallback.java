/*
 * Defines the breakout-broadcast events a listener can receive and the logging wrappers that
 * deliver them. Each event has a plain handler that does nothing by default and a matching
 * Native-suffixed wrapper. The wrapper logs the call with its argument names and values, then
 * calls the plain handler. It always logs the return with the elapsed milliseconds, even when the
 * handler throws. Implementers override only the plain handlers; the wrappers are the entry points
 * that forward to them.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification;

import java.util.UUID;

public interface IBreakoutBroadcastViewModelCallback {
  /**
   * The three plain handlers have empty bodies, so an implementer overrides only the events it
   * needs and the rest are ignored.
   */
  default void onBreakoutSessionBroadcastInfoChanged(UUID callId, BreakoutBroadcastInfo info) {
  }
  default void onBreakoutSessionBroadcastSendResult(UUID callId, BreakoutBroadcastNotification info) {
  }
  default void onBreakoutSessionBroadcastClose(UUID callId) {
  }

  /**
   * Logs under the view model's name, not the callback's, and under the event name without the
   * Native suffix, so call and return entries pair up by that name.
   */
  default void onBreakoutSessionBroadcastInfoChangedNative(java.util.UUID callId, BreakoutBroadcastInfo info) {
    LogHelper.logFunctionCall(
        "IBreakoutBroadcastViewModel",
        "onBreakoutSessionBroadcastInfoChanged",
        new String[]{"callId","info"},
        new Object[]{callId,info});

    // The elapsed time is the difference of two wall-clock readings; a start of 1000 and an end of
    // 1012 logs 12 ms.
    long startTick = System.currentTimeMillis();
    // The finally block records the return even if the handler throws, and the exception still
    // reaches the caller; the logged return value is null because the handler returns nothing.
    try {
      onBreakoutSessionBroadcastInfoChanged(callId,info);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutBroadcastViewModel",
          "onBreakoutSessionBroadcastInfoChanged",
          System.currentTimeMillis() - startTick,null);
    }
  }

  default void onBreakoutSessionBroadcastSendResultNative(java.util.UUID callId, BreakoutBroadcastNotification info) {
    LogHelper.logFunctionCall(
        "IBreakoutBroadcastViewModel",
        "onBreakoutSessionBroadcastSendResult",
        new String[]{"callId","info"},
        new Object[]{callId,info});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutSessionBroadcastSendResult(callId,info);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutBroadcastViewModel",
          "onBreakoutSessionBroadcastSendResult",
          System.currentTimeMillis() - startTick,null);
    }
  }

  default void onBreakoutSessionBroadcastCloseNative(java.util.UUID callId) {
    LogHelper.logFunctionCall(
        "IBreakoutBroadcastViewModel",
        "onBreakoutSessionBroadcastClose",
        new String[]{"callId"},
        new Object[]{callId});

    long startTick = System.currentTimeMillis();
    try {
      onBreakoutSessionBroadcastClose(callId);
    }
    finally {
      LogHelper.logFunctionReturn(
          "IBreakoutBroadcastViewModel",
          "onBreakoutSessionBroadcastClose",
          System.currentTimeMillis() - startTick,null);
    }
  }

}
