/*
 * Exposes three global in-call navigation actions to the smart audio screen. Each is a plain
 * pass-through to the matching NavInCallDirections factory with the same argument. Callers get
 * back the action types that NavInCallDirections returns, so any argument checks and action ids
 * come from there.
 */
package com.daltadex.teams.ui.calls.incall;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class NewWebexSmartAudioFragmentDirections {
  /**
   * The constructor is private, so this class is used only through its static methods.
   */
  private NewWebexSmartAudioFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String breakoutId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(breakoutId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String contactId) {
    return NavInCallDirections.actionGlobalContactCardFragment(contactId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
