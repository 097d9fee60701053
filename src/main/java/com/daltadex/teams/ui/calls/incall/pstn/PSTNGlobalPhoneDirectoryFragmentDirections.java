/*
 * Offers three static navigation factories for the PSTN global phone directory screen. Each one
 * hands its single argument to the same-named NavInCallDirections factory and returns that result
 * unchanged; the class defines no actions of its own.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class PSTNGlobalPhoneDirectoryFragmentDirections {
  /**
   * Private constructor stops callers from creating instances.
   */
  private PSTNGlobalPhoneDirectoryFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String callId) {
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
