/*
 * Gives the certificate detail screen access to the shared in-call global navigation actions,
 * forwarding each call unchanged to the matching NavInCallDirections factory. It holds no state
 * and has a private constructor, so it is used only through its static methods.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo;

import androidx.annotation.NonNull;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class ServiceCertificateDetailFragmentDirections {
  private ServiceCertificateDetailFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String roomId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(roomId);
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
