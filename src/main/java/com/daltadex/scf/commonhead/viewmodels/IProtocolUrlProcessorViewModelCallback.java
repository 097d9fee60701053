/*
 * Declares callbacks for URL processing outcomes. Each is wrapped by a Native-suffixed default
 * that logs the arguments, runs a handler that does nothing unless overridden, and logs the return
 * in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

import java.util.UUID;

public interface IProtocolUrlProcessorViewModelCallback {

  /*  CALLBACK TARGET SIGNATURES  */
  default public void onInvalidSpaceLinkNative(String messageTitle, String message) {
    LogHelper.logFunctionCall("IProtocolUrlProcessorViewModel", "onInvalidSpaceLink", new String[]{"messageTitle", "message"}, new Object[]{messageTitle, message});
    final long __startTime = System.currentTimeMillis();
    try {
      onInvalidSpaceLink(messageTitle, message);
    } finally {
      LogHelper.logFunctionReturn("IProtocolUrlProcessorViewModel", "onInvalidSpaceLink", System.currentTimeMillis() - __startTime, null);
    }
  }
  /**
   * Receives the title and message text as given; the default ignores them.
   */
  public default void onInvalidSpaceLink(String messageTitle, String message) {}
  default public void onValidSpaceReadyToSelectNative(java.util.UUID spaceID, java.util.UUID messageID) {
    // The log labels these values conversationId and messageId, while the handler receives them as
    // spaceID and messageID in that same order.
    LogHelper.logFunctionCall("IProtocolUrlProcessorViewModel", "onValidSpaceReadyToSelect", new String[]{"conversationId", "messageId"}, new Object[]{spaceID, messageID});
    final long __startTime = System.currentTimeMillis();
    try {
      onValidSpaceReadyToSelect(spaceID, messageID);
    } finally {
      LogHelper.logFunctionReturn("IProtocolUrlProcessorViewModel", "onValidSpaceReadyToSelect", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onValidSpaceReadyToSelect(UUID spaceID, UUID messageID) {}

}
