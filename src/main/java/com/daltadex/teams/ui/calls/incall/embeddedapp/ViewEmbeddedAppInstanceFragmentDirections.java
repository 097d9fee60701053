/*
 * Offers the embedded app instance screen three navigation actions, each passing its single
 * nullable argument unchanged to the matching static factory on NavInCallDirections, where the
 * destination and argument handling are defined. The private constructor blocks instantiation, so
 * callers reach these actions only through the static methods.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class ViewEmbeddedAppInstanceFragmentDirections {
  private ViewEmbeddedAppInstanceFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @Nullable String sessionID) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(sessionID);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable
      String mail) {
    return NavInCallDirections.actionGlobalContactCardFragment(mail);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @Nullable CaptionItem currentCaption) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(currentCaption);
  }
}
