/*
 * Builds navigation requests out of the PSTN call-me number selection screen. One static factory
 * creates the nested action, which carries a call id and an origin string to the number input
 * screen. The other three factories pass their argument straight to the matching
 * NavInCallDirections factory and return its result unchanged. The nested action keeps both
 * arguments in one map and exposes them through the NavDirections methods getActionId and
 * getArguments.
 */
package com.daltadex.teams.ui.calls.incall.pstn;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CaptionItem;
import com.daltadex.teams.NavInCallDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class PSTNCallMeNumberSelectionFragmentDirections {
  /**
   * Private constructor stops callers from creating instances, so the class is used only through
   * its static factories.
   */
  private PSTNCallMeNumberSelectionFragmentDirections() {
  }

  @NonNull
  public static ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment actionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(
      @NonNull String callId, @NonNull String origin) {
    // The action's constructor checks both values, so a null here throws IllegalArgumentException
    // instead of producing an action with a missing argument.
    return new ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(callId, origin);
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

  public static class ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always stores both callId and origin, and
     * the setters only replace them with non-null values, so every instance holds both keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(
        @NonNull String callId, @NonNull String origin) {
      // callId is checked and stored before origin is examined, so when both are null the
      // exception names callId.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
    }

    @NonNull
    public ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      // Returns the same instance so setter calls can be chained; the action itself is changed in
      // place.
      return this;
    }

    @NonNull
    public ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment setOrigin(
        @NonNull String origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a caller changing it does not affect this action.
      // Because both keys are always in the map, the bundle always carries both strings.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("callId")) {
        String callId = (String) this.arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      if (this.arguments.containsKey("origin")) {
        String origin = (String) this.arguments.get("origin");
        __outBundle.putString("origin", origin);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_pstnCallMeNumberSelectionFragment_to_pstnCallMeNumberInputFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrigin() {
      return (String) arguments.get("origin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment that = (ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment) object;
      // Key presence is compared before the values, so a missing key and a key mapped to null are
      // not counted as equal.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
        return false;
      }
      if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
        return false;
      }
      // Two actions with identical arguments still differ if their action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash folds callId, origin and the action id with multiplier 31. For example, callId
      // "a" (hash 97) and origin "b" (hash 98) give 31*1+97=128, then 31*128+98=4066, then 31*4066
      // plus the action id. The int arithmetic wraps silently on overflow.
      int result = 1;
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + ", origin=" + getOrigin()
          + "}";
    }
  }
}
