/*
 * Builds the navigation request that moves from the call-me number screen to the global phone
 * directory screen, carrying a conversation id and a call id. The static factory creates the
 * action object. Its constructor and setters reject null and keep both values in a private map.
 * The androidx navigation library then reads getActionId for the destination and getArguments for
 * a Bundle copied from that map, and equals, hashCode and toString read the same map.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingPstnNewCollectCallMeNumberFragmentDirections {
  /**
   * Private so the class is never instantiated; it only hosts the static factory and the nested
   * action type.
   */
  private CallingPstnNewCollectCallMeNumberFragmentDirections() {
  }

  @NonNull
  public static ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment actionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(
      @NonNull String conversationId, @NonNull String callId) {
    return new ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(conversationId, callId);
  }

  public static class ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment implements NavDirections {
    /**
     * Holds both argument values under their Bundle key names. The constructor puts both keys and
     * the setters only overwrite them, so both keys stay present for the life of every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(
        @NonNull String conversationId, @NonNull String callId) {
      // The runtime check is needed because @NonNull is only an annotation and does not stop a
      // Java caller passing null. If callId fails after conversationId was stored, the throw still
      // happens before the object is returned.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Overwrites the stored value and returns this for chaining, e.g. factory(c, k).setCallId(k2)
     * changes only callId on the same object.
     */
    @NonNull
    public ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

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
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so edits to it never reach the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public int getActionId() {
      return R.id.action_callingPstnCollectCallMeNumberFragment_to_callingPstnGlobalPhoneDirectoryFragment;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the same three fields that equals compares, so equal objects hash alike. The result
      // is 29791 + 961*h(conversationId) + 31*h(callId) + actionId, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With conversationId "c1" and callId "k2" this gives the class name, then
      // (actionId=<resource id>){conversationId=c1, callId=k2}.
      return "ActionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", callId=" + getCallId()
          + "}";
    }
  }
}
