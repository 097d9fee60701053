/*
 * Lets the pins list screen open a single message: the one static method passes both string ids
 * unchanged to NavMessagePinsListDirections and returns its action.
 */
package com.daltadex.teams.ui.messages.pins;

import com.daltadex.teams.NavMessagePinsListDirections;

public class MessagePinsListFragmentDirections {

  private MessagePinsListFragmentDirections() {
  }

  public static NavMessagePinsListDirections.ActionMessagePinListFragmentToMessageFragment actionMessagePinListFragmentToMessageFragment(
      String conversationId, String messageId) {
    return NavMessagePinsListDirections.actionMessagePinListFragmentToMessageFragment(conversationId, messageId);
  }
}
