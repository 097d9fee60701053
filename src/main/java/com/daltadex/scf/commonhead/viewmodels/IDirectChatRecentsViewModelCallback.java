package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ChatSelectionMenuItem;
import com.daltadex.scf.commonhead.models.RecentDirectChat;

import java.util.List;

public interface IDirectChatRecentsViewModelCallback {

  /**
   * This method is invoked in order to notify changes in the most recent direct chats.
   *
   * @param sortedRecentDirectChats A list of recent direct chats sorted in descend order.
   */
  default void onRecentDirectChatsChanged(List<RecentDirectChat> sortedRecentDirectChats) {
    // To be overriden in subclass.
  }

  /**
   * This method is invoked to notify the application that new chat selection menu list items are
   * available.
   *
   * @param chatSelectionMenuItems A list of menu items for contact selection.
   */
  default void onChatSelectionMenuItemsChanged(List<ChatSelectionMenuItem> chatSelectionMenuItems) {
    // To be overriden in subclass.
  }

  /**
   * This method is invoked in order to notify changes in the most recent direct chats.<br>
   *
   * @param sortedRecentDirectChats A list of recent direct chats sorted in descend order.
   */
  default void onRecentDirectChatsChangedNative(
      List<RecentDirectChat> sortedRecentDirectChats) {
    // Bridge entry point for the native side. It logs the call under the viewmodel's tag and
    // passes the list to the logger unchanged, then delegates to the overridable method.
    LogHelper.logFunctionCall(
        "IDirectChatRecentsViewModel",
        "onRecentDirectChatsChanged",
        new String[] {"sortedRecentDirectChats"},
        new Object[] {sortedRecentDirectChats});

    // The start time is taken after the call is logged, so the reported milliseconds cover only
    // the application's handler.
    final long startTimeMillis = System.currentTimeMillis();

    // The finally block logs the return even when the override throws. The exception still
    // propagates, and null is logged as the return value.
    try {
      onRecentDirectChatsChanged(sortedRecentDirectChats);
    } finally {
      LogHelper.logFunctionReturn(
          "IDirectChatRecentsViewModel",
          "onRecentDirectChatsChanged",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }

  /**
   * This method is invoked to notify the application that new chat selection menu list items are
   * available.
   *
   * @param chatSelectionMenuItems A list of menu items for contact selection.
   */
  default void onChatSelectionMenuItemsChangedNative(
      List<ChatSelectionMenuItem> chatSelectionMenuItems) {
    // This is the same wrapper as above, for the selection menu items. Timing, logging and
    // exception behaviour are identical.
    LogHelper.logFunctionCall(
        "IDirectChatRecentsViewModel",
        "onChatSelectionMenuItemsChanged",
        new String[] {"chatSelectionMenuItems"},
        new Object[] {chatSelectionMenuItems});

    final long startTimeMillis = System.currentTimeMillis();

    try {
      onChatSelectionMenuItemsChanged(chatSelectionMenuItems);
    } finally {
      LogHelper.logFunctionReturn(
          "IDirectChatRecentsViewModel",
          "onChatSelectionMenuItemsChanged",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }
}
