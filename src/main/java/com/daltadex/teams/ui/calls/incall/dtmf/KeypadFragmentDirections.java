/*
 * Offers three global in-call navigation actions from the keypad screen. Each is a one-line
 * pass-through to the matching factory on NavInCallDirections and hands its argument on unchanged.
 */
package com.daltadex.teams.ui.calls.incall.dtmf;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class KeypadFragmentDirections {
  /**
   * Private because only the static members are meant to be used.
   */
  private KeypadFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String breakoutMeetingId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(breakoutMeetingId);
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
