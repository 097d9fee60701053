/*
 * Offers static factories for the navigation actions reachable from the call-me settings screen.
 * One is a local action to the region codes screen that carries a required callId. The other three
 * are global actions that forward their argument unchanged to NavInCallDirections. The local
 * action implements NavDirections, exposing its action id and an argument bundle.
 */
package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class CallMeSettingsFragmentDirections {
  private CallMeSettingsFragmentDirections() {
  }

  public static ActionCallMeSettingsFragmentToRegionCodesFragment actionCallMeSettingsFragmentToRegionCodesFragment(String callId) {
    return new ActionCallMeSettingsFragmentToRegionCodesFragment(callId);
  }

  /**
   * Delegates unchanged, so the argument checks and the action id are those of
   * NavInCallDirections.
   */
  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String callId) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(callId);
  }

  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String contactId) {
    return NavInCallDirections.actionGlobalContactCardFragment(contactId);
  }

  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }

  /**
   * Holds callId in a map under the key "callId". The constructor and the setter both reject null,
   * so every instance carries a non-null value.
   */
  public static class ActionCallMeSettingsFragmentToRegionCodesFragment implements NavDirections {
    private final HashMap arguments;

    private ActionCallMeSettingsFragmentToRegionCodesFragment(String callId) {
      this.arguments = new HashMap();
      if (callId != null) {
        this.arguments.put("callId", callId);
        return;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public ActionCallMeSettingsFragmentToRegionCodesFragment setCallId(String callId) {
      if (callId != null) {
        this.arguments.put("callId", callId);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Builds a fresh Bundle on each call, so changes a caller makes to it do not affect this
     * object.
     */
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("callId")) {
        bundle.putString("callId", (String) this.arguments.get("callId"));
      }
      return bundle;
    }

    /**
     * This resource id is also mixed into equals and hashCode.
     */
    public int getActionId() {
      return R.id.action_callMeSettingsFragment_to_regionCodesFragment;
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      ActionCallMeSettingsFragmentToRegionCodesFragment actionCallMeSettingsFragmentToRegionCodesFragment = (ActionCallMeSettingsFragmentToRegionCodesFragment) obj;
      if (this.arguments.containsKey("callId") != actionCallMeSettingsFragmentToRegionCodesFragment.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null) {
        if (!getCallId().equals(actionCallMeSettingsFragmentToRegionCodesFragment.getCallId())) {
          return false;
        }
      } else if (actionCallMeSettingsFragmentToRegionCodesFragment.getCallId() != null) {
        return false;
      }
      return getActionId() == actionCallMeSettingsFragmentToRegionCodesFragment.getActionId();
    }

    /**
     * The hash is (callIdHash + 31) * 31 + actionId, using 0 for a null callId. Equal objects hash
     * alike because equals compares these same two values.
     */
    public int hashCode() {
      int callIdHash;
      if (getCallId() != null) {
        callIdHash = getCallId().hashCode();
      } else {
        callIdHash = 0;
      }
      int result = (callIdHash + 31) * 31;
      return result + getActionId();
    }

    public String toString() {
      return "ActionCallMeSettingsFragmentToRegionCodesFragment(actionId=" + getActionId() + "){callId=" + getCallId() + "}";
    }
  }
}
