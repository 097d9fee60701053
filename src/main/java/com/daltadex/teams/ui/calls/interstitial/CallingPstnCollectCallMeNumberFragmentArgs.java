/*
 * Carries a conversation id and a call id, both required strings, into a screen through the
 * Jetpack Navigation NavArgs interface. Values enter in one of two ways. fromBundle reads them
 * from a Bundle and rejects a missing or null entry. Builder takes them directly, and its
 * constructor and setters reject null. Both paths end in the same private map. toBundle reverses
 * fromBundle using identical keys, and the getters cast the map entries back to String for equals,
 * hashCode and toString.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingPstnCollectCallMeNumberFragmentArgs implements NavArgs {
  /**
   * Written only by the map-copying constructor and by fromBundle before it returns, so an
   * instance does not change once it is handed out.
   */
  private final HashMap arguments = new HashMap();

  private CallingPstnCollectCallMeNumberFragmentArgs() {
  }

  private CallingPstnCollectCallMeNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CallingPstnCollectCallMeNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingPstnCollectCallMeNumberFragmentArgs __result = new CallingPstnCollectCallMeNumberFragmentArgs();
    bundle.setClassLoader(CallingPstnCollectCallMeNumberFragmentArgs.class.getClassLoader());
    // Order matters for errors: conversationId is checked before callId, so a Bundle missing both
    // keys names conversationId in the exception.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      // Bundle.getString returns null for a stored null or for a non-String value, and the next
      // check turns either case into an exception.
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    // Every way of creating an instance stores this key with a non-null value, so the cast returns
    // a non-null String.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CallingPstnCollectCallMeNumberFragmentArgs that = (CallingPstnCollectCallMeNumberFragmentArgs) object;
    // Each key's presence is compared before its value, so a missing key and a key mapped to null
    // are not treated as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // conversationId is folded first, so order affects the result. "a" and "b" give
    // 31*(31*1+97)+98 = 4066, while swapping the values gives 31*(31*1+98)+97 = 4096.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For conversationId "v2" and callId "c1" this yields
    // CallingPstnCollectCallMeNumberFragmentArgs{conversationId=v2, callId=c1}.
    return "CallingPstnCollectCallMeNumberFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing instance's entries, so edits made here leave that instance unchanged.
     */
    public Builder(CallingPstnCollectCallMeNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public CallingPstnCollectCallMeNumberFragmentArgs build() {
      // The constructor copies the builder's map, so the same builder can be edited and built
      // again to get a separate instance.
      CallingPstnCollectCallMeNumberFragmentArgs result = new CallingPstnCollectCallMeNumberFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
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
  }
}
