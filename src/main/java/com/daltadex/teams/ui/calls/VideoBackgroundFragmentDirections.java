/*
 * Exposes three global in-call navigation actions as static methods. Each one forwards its single
 * argument unchanged to the same-named method of NavInCallDirections and returns that typed action
 * as is. The class keeps no state and cannot be instantiated.
 */
package com.daltadex.teams.ui.calls;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.NavInCallDirections.ActionGlobalBreakoutJoinableFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalContactCardFragment;
import com.daltadex.teams.NavInCallDirections.ActionGlobalEditSpeakerNameFragment;

public class VideoBackgroundFragmentDirections {
  private VideoBackgroundFragmentDirections() {
  }

  @NonNull
  public static ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String sessionId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(sessionId);
  }

  @NonNull
  public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return NavInCallDirections.actionGlobalContactCardFragment(contactId);
  }

  @NonNull
  public static ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    // The CaptionItem reference is passed on here without a copy or a null check.
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
