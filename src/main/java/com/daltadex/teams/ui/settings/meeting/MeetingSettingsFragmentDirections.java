/*
 * Supplies the navigation action that leads from the join-options preference screen to the call-me
 * settings screen, carrying callId and origin. The static factory creates the action object, which
 * implements NavDirections. Its getArguments writes the same "callId" and "origin" keys that
 * CallMeSettingsFragmentArgs.fromBundle requires, and that method throws if either is missing.
 */
package com.daltadex.teams.ui.settings.meeting;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class MeetingSettingsFragmentDirections {
  private MeetingSettingsFragmentDirections() {
  }

  public static ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(String callId, String origin) {
    return new ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(callId, origin);
  }

  /**
   * Keeps both values in a map. The constructor and both setters throw IllegalArgumentException on
   * null, so an instance always holds two non-null strings.
   */
  public static class ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment implements NavDirections {
    private final HashMap arguments;

    /**
     * Checks callId first, so a call with both values null reports callId.
     */
    private ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(String callId, String origin) {
      this.arguments = new HashMap();
      if (callId != null) {
        this.arguments.put("callId", callId);
        if (origin != null) {
          this.arguments.put("origin", origin);
          return;
        }
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment setCallId(String callId) {
      if (callId != null) {
        this.arguments.put("callId", callId);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment setOrigin(String origin) {
      if (origin != null) {
        this.arguments.put("origin", origin);
        return this;
      }
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }

    /**
     * Builds a new Bundle on each call, with both strings stored under the key names the
     * destination reads.
     */
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("callId")) {
        bundle.putString("callId", (String) this.arguments.get("callId"));
      }
      if (this.arguments.containsKey("origin")) {
        bundle.putString("origin", (String) this.arguments.get("origin"));
      }
      return bundle;
    }

    public int getActionId() {
      return R.id.action_joinOptionsPreferenceFragment_to_callMeSettingsFragment;
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    public String getOrigin() {
      return (String) this.arguments.get("origin");
    }

    /**
     * Compares key presence and value for callId, then for origin, and finally the action id; a
     * null value matches only null.
     */
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment = (ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment) obj;
      if (this.arguments.containsKey("callId") != actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null) {
        if (!getCallId().equals(actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.getCallId())) {
          return false;
        }
      } else if (actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.getCallId() != null) {
        return false;
      }
      if (this.arguments.containsKey("origin") != actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null) {
        if (!getOrigin().equals(actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.getOrigin())) {
          return false;
        }
      } else if (actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.getOrigin() != null) {
        return false;
      }
      return getActionId() == actionJoinOptionsPreferenceFragmentToCallMeSettingsFragment.getActionId();
    }

    /**
     * The hash is ((callIdHash + 31) * 31 + originHash) * 31 + actionId, using 0 for a null value.
     * Unlike CallMeSettingsFragmentArgs.hashCode, the sum that includes origin is multiplied by 31
     * again before the action id is added. For example, callIdHash 1 and originHash 2 give ((1 +
     * 31) * 31 + 2) * 31 = 994 * 31 = 30814, plus actionId.
     */
    public int hashCode() {
      int callIdHash;
      int originHash = 0;
      if (getCallId() != null) {
        callIdHash = getCallId().hashCode();
      } else {
        callIdHash = 0;
      }
      int result = (callIdHash + 31) * 31;
      if (getOrigin() != null) {
        originHash = getOrigin().hashCode();
      }
      return ((result + originHash) * 31) + getActionId();
    }

    public String toString() {
      return "ActionJoinOptionsPreferenceFragmentToCallMeSettingsFragment(actionId=" + getActionId() + "){callId=" + getCallId() + ", origin=" + getOrigin() + "}";
    }
  }
}
