/*
 * Describes one navigation action as a Jetpack Navigation NavDirections object, carrying a
 * conversation id and a call id. The static factory builds the action with both required strings,
 * and the setters can then replace either value. getArguments packs the values into a Bundle, and
 * getActionId returns the action's resource id; NavController reads both when navigating. equals
 * and hashCode cover both arguments and the action id.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingPstnCollectCallMeNumberFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory and the nested action
   * type.
   */
  private CallingPstnCollectCallMeNumberFragmentDirections() {
  }

  @NonNull
  public static ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment actionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(
      @NonNull String conversationId, @NonNull String callId) {
    // A null for either string makes the action's constructor throw IllegalArgumentException, so a
    // returned action always holds both values.
    return new ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(conversationId, callId);
  }

  public static class ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment implements NavDirections {
    /**
     * Holds the argument values by key until getArguments copies them into a Bundle. Unlike the
     * Args classes, this map changes through the setters.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(
        @NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment setConversationId(
        @NonNull String conversationId) {
      // The null check keeps getConversationId from ever returning null, and the method returns
      // this so setters can chain.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls show up in the next getArguments
      // without altering a Bundle already handed out. The keys match the names
      // CallingPstnGlobalPhoneDirectoryFragmentArgs.fromBundle requires.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_callingPstnCollectCallMeNumberFragment_to_callingPstnGlobalPhoneDirectoryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment that = (ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
        return false;
      }
      // Checked after both arguments, so two actions with equal strings differ only if their
      // action ids differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      // Adds the action id as a third term. For "a" and "b" the first two steps give 4066, then
      // 31*4066 = 126046 plus the action id, wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For conversationId "v2" and callId "c1" the text is the class name, then actionId=
      // followed by the numeric id in parentheses, then {conversationId=v2, callId=c1}.
      return "ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + "}";
    }
  }
}
