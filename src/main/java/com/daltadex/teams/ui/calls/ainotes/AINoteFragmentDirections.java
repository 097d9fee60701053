/*
 * Exposes three global navigation actions under this screen's own directions class by forwarding
 * each call to NavInCallDirections with its argument unchanged. The private constructor blocks
 * instances, so only the static methods are used, and each returns exactly what
 * NavInCallDirections builds.
 */
package com.daltadex.teams.ui.calls.ainotes;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class AINoteFragmentDirections {
  private AINoteFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String meetingId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(meetingId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personEmail) {
    return NavInCallDirections.actionGlobalContactCardFragment(personEmail);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
