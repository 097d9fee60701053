/*
 * Wraps two mandatory strings, conversationId and callId, as the Jetpack Navigation arguments of a
 * screen. Data comes in through one of two routes. fromBundle copies both Bundle strings into a
 * private map after checking that each is present and non-null. Builder collects the values in its
 * own map, which build snapshots into a new instance. toBundle writes the map back out using the
 * same keys, and the getters feed equals, hashCode and toString.
 */
package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingPstnNewCollectCallMeNumberFragmentArgs implements NavArgs {
  /**
   * Not exposed or modified after construction, and all access goes through the typed getters.
   */
  private final HashMap arguments = new HashMap();

  private CallingPstnNewCollectCallMeNumberFragmentArgs() {
  }

  private CallingPstnNewCollectCallMeNumberFragmentArgs(HashMap argumentsMap) {
    // Entries are copied, so later changes to the Builder's map do not show up here.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Validation runs conversationId first, then callId, and the first failing key decides the
   * exception message. No partial instance escapes, because the result is returned only after both
   * checks pass.
   */
  @NonNull
  public static CallingPstnNewCollectCallMeNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingPstnNewCollectCallMeNumberFragmentArgs __result = new CallingPstnNewCollectCallMeNumberFragmentArgs();
    bundle.setClassLoader(CallingPstnNewCollectCallMeNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // Null here means the key was stored with a null value or with a non-String type, since
      // Bundle.getString returns null in both cases.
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
    // Non-null for every instance, because fromBundle and the Builder's constructors and setters
    // never leave a null under this key.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Produces a new Bundle on each call, and applying fromBundle to it recreates an equal
    // instance.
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
    CallingPstnNewCollectCallMeNumberFragmentArgs that = (CallingPstnNewCollectCallMeNumberFragmentArgs) object;
    // A key present on one side only fails here, before any value comparison.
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
    // With conversationId "x" (hash 120) and callId "y" (hash 121): 31*1+120 = 151, then
    // 31*151+121 = 4681+121 = 4802.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both values in field order, for example
    // CallingPstnNewCollectCallMeNumberFragmentArgs{conversationId=v2, callId=c1}.
    return "CallingPstnNewCollectCallMeNumberFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  /**
   * Use the two-string constructor for a new argument set, or the copy constructor to derive one
   * from an existing instance. Setters return the builder for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CallingPstnNewCollectCallMeNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId, @NonNull String callId) {
      // A null conversationId throws before callId is examined, so the exception names the first
      // bad argument in parameter order.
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
    public CallingPstnNewCollectCallMeNumberFragmentArgs build() {
      CallingPstnNewCollectCallMeNumberFragmentArgs result = new CallingPstnNewCollectCallMeNumberFragmentArgs(arguments);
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
      // Same guard as the constructor, which keeps the map free of null values.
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
