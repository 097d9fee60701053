/*
 * Exposes three in-call global actions under this screen's name, each static method forwarding its
 * argument unchanged to the NavInCallDirections factory of the same name and returning that
 * result. sessionId and contactId may be null, while the CaptionItem must not be; nothing is
 * checked or copied here.
 */
package com.daltadex.teams.ui.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;

public class DeviceRouterFragmentDirections {
  private DeviceRouterFragmentDirections() {
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(
      @Nullable String sessionId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(sessionId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String contactId) {
    return NavInCallDirections.actionGlobalContactCardFragment(contactId);
  }

  @NonNull
  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(
      @NonNull CaptionItem item) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(item);
  }
}
