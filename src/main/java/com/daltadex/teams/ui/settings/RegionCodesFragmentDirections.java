/*
 * Forwards three in-call actions, breakout joinable, contact card and edit speaker name, to
 * NavInCallDirections and returns their nested typed results unchanged. The contact card id is the
 * only nullable argument, while the breakout id and the CaptionItem are annotated non-null.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class RegionCodesFragmentDirections {
  private RegionCodesFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @NonNull String id) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(id);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String id) {
    return NavInCallDirections.actionGlobalContactCardFragment(id);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }
}
