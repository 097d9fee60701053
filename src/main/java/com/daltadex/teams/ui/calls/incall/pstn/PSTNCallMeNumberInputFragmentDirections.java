/*
 * Static factories for the navigation actions reachable from the call-me number input screen. The
 * local action to the global phone directory screen is a NavDirections object. It keeps callId and
 * origin in a HashMap, turns them into a fresh Bundle on getArguments, and reports its action id
 * from getActionId. The remaining three factories delegate to global actions in
 * NavInCallDirections.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class PSTNCallMeNumberInputFragmentDirections {
  private PSTNCallMeNumberInputFragmentDirections() {
  }

  /**
   * Both strings are required; the private constructor throws IllegalArgumentException if either
   * is null, so the caller gets the exception here rather than when navigating.
   */
  public static ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(String str, String str2) {
    return new ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(str, str2);
  }

  public static NavInCallDirections.ActionGlobalBreakoutJoinableFragment actionGlobalBreakoutJoinableFragment(String str) {
    return NavInCallDirections.actionGlobalBreakoutJoinableFragment(str);
  }

  public static NavInCallDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String str) {
    return NavInCallDirections.actionGlobalContactCardFragment(str);
  }

  public static NavInCallDirections.ActionGlobalEditSpeakerNameFragment actionGlobalEditSpeakerNameFragment(CaptionItem captionItem) {
    return NavInCallDirections.actionGlobalEditSpeakerNameFragment(captionItem);
  }

  public static class ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment implements NavDirections {
    /**
     * Keyed by "callId" and "origin"; getArguments reads the same keys, so the setters and
     * getArguments must stay in step.
     */
    private final HashMap arguments;

    /**
     * Private, so instances come only through the static factory; callId is validated before
     * origin.
     */
    private ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(String str, String str2) {
      this.arguments = new HashMap();
      if (str != null) {
        this.arguments.put("callId", str);
        if (str2 != null) {
          this.arguments.put("origin", str2);
          return;
        }
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    /**
     * Replaces callId on this same object and returns it, so one action can be adjusted and
     * reused; null is rejected.
     */
    public ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment setCallId(String str) {
      if (str != null) {
        this.arguments.put("callId", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
    }

    public ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment setOrigin(String str) {
      if (str != null) {
        this.arguments.put("origin", str);
        return this;
      }
      throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
      // Built fresh on each call, so changes to the returned Bundle do not feed back into this
      // action's map.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("callId")) {
        bundle.putString("callId", (String) this.arguments.get("callId"));
      }
      if (this.arguments.containsKey("origin")) {
        bundle.putString("origin", (String) this.arguments.get("origin"));
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      // The action's resource id; it also takes part in equals and hashCode.
      return R.id.action_pstnCallMeNumberInputFragment_to_pstnGlobalPhoneDirectoryFragment;
    }

    public String getCallId() {
      return (String) this.arguments.get("callId");
    }

    public String getOrigin() {
      return (String) this.arguments.get("origin");
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null || getClass() != obj.getClass()) {
        return false;
      }
      ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment = (ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment) obj;
      // Compares presence and then value for each argument; the action id is compared last, only
      // after both arguments match.
      if (this.arguments.containsKey("callId") != actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.getCallId()) : actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.getCallId() != null) {
        return false;
      }
      if (this.arguments.containsKey("origin") != actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.getOrigin()) : actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.getOrigin() != null) {
        return false;
      }
      if (getActionId() == actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment.getActionId()) {
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: callId "a" (97) and origin "b" (98) give ((31 + 97) * 31 + 98) * 31 + actionId =
      // 126046 + actionId. The int arithmetic wraps silently on overflow.
      return ((((31 + (getCallId() != null ? getCallId().hashCode() : 0)) * 31) + (getOrigin() != null ? getOrigin().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
      return "ActionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(actionId=" + getActionId() + "){callId=" + getCallId() + ", origin=" + getOrigin() + "}";
    }
  }
}
