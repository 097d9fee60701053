/*
 * Exposes three navigation actions by passing each argument straight to the matching static method
 * of NavInCallDirections and returning its result unchanged. No state is kept, and the private
 * constructor leaves only the static methods usable.
 */
package com.daltadex.teams.ui.whiteboard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class WhiteboardShareToPeopleFragmentDirections {
  private WhiteboardShareToPeopleFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @Nullable String callId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return NavInCallDirections.actionGlobalContactCardFragment(personId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
