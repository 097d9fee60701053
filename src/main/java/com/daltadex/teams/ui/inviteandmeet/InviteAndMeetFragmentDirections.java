/*
 * Forwards three global in-call navigation actions to NavInCallDirections unchanged, so the
 * invite-and-meet screen can reach them through its own directions class; it holds no state and
 * cannot be instantiated.
 */
package com.daltadex.teams.ui.inviteandmeet;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class InviteAndMeetFragmentDirections {
  private InviteAndMeetFragmentDirections() {
  }

  /**
   * The id is passed on as given, with no null check at this level.
   */
  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      String id) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(id);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      String callId) {
    return NavInCallDirections.actionGlobalContactCardFragment(callId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
