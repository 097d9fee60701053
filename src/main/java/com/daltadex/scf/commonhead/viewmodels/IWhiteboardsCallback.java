/*
 * Declares the whiteboard notifications a listener can handle, each with an empty default body, so
 * implementers override only the events they need. Beside each handler sits a Native-suffixed
 * default that logs the call with parameter names and values under the IWhiteboardsViewModel
 * label, times the handler, and logs the return in a finally block. Implementations override the
 * plain handlers and leave the wrappers alone, because overriding a wrapper drops its logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.Whiteboard;
import com.daltadex.scf.commonhead.models.WhiteboardAction;
import com.daltadex.scf.commonhead.models.WhiteboardDescription;

import java.util.List;

public interface IWhiteboardsCallback {
  /**
   * With empty defaults, an event that has no override is silently ignored.
   */
  default void onWhiteboardAdded(List<Whiteboard> whiteboards) {}

  default void onWhiteboardRemoved(List<Whiteboard> whiteboards) {}

  default void onWhiteboardChanged(List<Whiteboard> whiteboards) {}

  default void onActionFailed(WhiteboardAction action, String channelUrl, String errorMessage) {}

  default void onGetWhiteboardListForConversationCompleted(List<WhiteboardDescription> whiteboardDescriptions) {}

  default void onGetWhiteboardListImageCompleted(String channelUrl, Image image) {}

  /**
   * callId arrives here as a String, unlike the UUID callId taken by the starter view model's
   * methods.
   */
  default void onCallConnectStateChanged(String callId, boolean connected) {}

  /**
   * Logs the whiteboards list itself, not just its size, before dispatching to onWhiteboardAdded.
   */
  default void onWhiteboardAddedNative(List<Whiteboard> whiteboards) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onWhiteboardAdded", new String[] {"whiteboards"}, new Object[] {whiteboards});
    // Timing starts after logFunctionCall, so the logged duration covers only the handler; a
    // handler that takes 5 ms logs 5, however long the call log itself took.
    long startTimeMillis = System.currentTimeMillis();
    // The finally block logs the return with a null result even when the handler throws; the
    // exception then propagates to whoever called the wrapper.
    try {
      onWhiteboardAdded(whiteboards);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onWhiteboardAdded",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  default void onWhiteboardRemovedNative(List<Whiteboard> whiteboards) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onWhiteboardRemoved", new String[] {"whiteboards"}, new Object[] {whiteboards});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onWhiteboardRemoved(whiteboards);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onWhiteboardRemoved",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  default void onWhiteboardChangedNative(List<Whiteboard> whiteboards) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onWhiteboardChanged", new String[] {"whiteboards"}, new Object[] {whiteboards});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onWhiteboardChanged(whiteboards);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onWhiteboardChanged",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  /**
   * The logged parameter labels are "action", "channelUrl" and "message", so the errorMessage
   * value appears under "message" in the log.
   */
  default void onActionFailedNative(WhiteboardAction action, String channelUrl, String errorMessage) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onActionFailed", new String[] {"action", "channelUrl", "message"}, new Object[] {action, channelUrl, errorMessage});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onActionFailed(action, channelUrl, errorMessage);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onActionFailed",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  /**
   * The full description list is logged before the handler runs, with the same finally-based
   * return logging as the other wrappers.
   */
  default void onGetWhiteboardListForConversationCompletedNative(List<WhiteboardDescription> whiteboardDescriptions) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onGetWhiteboardListForConversationCompleted", new String[] {"whiteboardDescriptions"}, new Object[] {whiteboardDescriptions});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onGetWhiteboardListForConversationCompleted(whiteboardDescriptions);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onGetWhiteboardListForConversationCompleted",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  default void onGetWhiteboardListImageCompletedNative(String channelUrl, Image image) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onGetWhiteboardListImageCompleted", new String[] {"channelUrl", "image"}, new Object[] {channelUrl, image});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onGetWhiteboardListImageCompleted(channelUrl, image);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onGetWhiteboardListImageCompleted",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }

  /**
   * The connected flag is logged under the label "isConnected".
   */
  default void onCallConnectStateChangedNative(String callId, boolean connected) {
    LogHelper.logFunctionCall(
        "IWhiteboardsViewModel", "onCallConnectStateChanged", new String[] {"callId", "isConnected"}, new Object[] {callId, connected});
    long startTimeMillis = System.currentTimeMillis();
    try {
      onCallConnectStateChanged(callId, connected);
    } finally {
      LogHelper.logFunctionReturn(
        "IWhiteboardsViewModel",
        "onCallConnectStateChanged",
        System.currentTimeMillis() - startTimeMillis,
        null);
    }
  }
}
