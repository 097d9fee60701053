/*
 * Offers factory methods for argument-free navigation actions from a conversation files screen and
 * from a whiteboard list screen. Each one returns a new ActionOnlyNavDirections holding just a
 * fixed action id, so there is no state and no required call order.
 */
package com.daltadex.teams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The private constructor means the class is used only through its static methods.
 */
public class NavContentDirections {
  private NavContentDirections() {
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToPreviewContentFragment() {
    // Each call returns a fresh object with an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_PreviewContentFragment);
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToPreviewContentViewPagerFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_previewContentViewPagerFragment);
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToEcmContentFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_ecmContentFragment);
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToEcmLogin(
  ) {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_ecmLogin);
  }

  @NonNull
  public static NavDirections actionConversationFilesFragmentToMessageFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_conversationFilesFragment_to_MessageFragment);
  }

  @NonNull
  public static NavDirections actionWhiteboardListFragmentToWhiteboardWebFragment(
  ) {
    return new ActionOnlyNavDirections(R.id.action_whiteboardListFragment_to_whiteboardWebFragment);
  }
}
