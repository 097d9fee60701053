/*
 * Exposes six navigation actions as static methods, each returning the NavDirections from the
 * same-named method of NavContentDirections. Callers working with this fragment can reach those
 * actions through this class. None of the methods takes arguments or keeps state.
 */
package com.daltadex.teams.ui.messages;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavContentDirections;

public class ContentFragmentDirections {
  /**
   * Private constructor, since the class offers only static methods.
   */
  private ContentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToPreviewContentFragment() {
    return NavContentDirections.actionConversationFilesFragmentToPreviewContentFragment();
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToPreviewContentViewPagerFragment() {
    return NavContentDirections.actionConversationFilesFragmentToPreviewContentViewPagerFragment();
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToEcmContentFragment() {
    return NavContentDirections.actionConversationFilesFragmentToEcmContentFragment();
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToEcmLogin() {
    return NavContentDirections.actionConversationFilesFragmentToEcmLogin();
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToMessageFragment() {
    return NavContentDirections.actionConversationFilesFragmentToMessageFragment();
  }

  @NonNull
  public static NavDirections actionWhiteboardListFragmentToWhiteboardWebFragment() {
    return NavContentDirections.actionWhiteboardListFragmentToWhiteboardWebFragment();
  }
}
