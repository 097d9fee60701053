/*
 * Carries two string arguments, callId and conversationId, for a navigation destination and keeps
 * them in one untyped map keyed by argument name. An instance comes either from fromBundle, which
 * requires both keys to be present and non-null, or from the nested Builder, whose constructor
 * requires both values. toBundle writes the values back under the same keys, so
 * fromBundle(toBundle()) gives an equal object. equals, hashCode and toString all read the map
 * through the getters. The Builder copies maps on the way in and on the way out, so a built object
 * never shares its map with the builder.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingPstnGlobalCallInNumbersFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. Every instance made through fromBundle or the Builder holds both
   * keys with non-null String values, which is what lets the getters be marked non-null.
   */
  private final HashMap arguments = new HashMap();

  private CallingPstnGlobalCallInNumbersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallingPstnGlobalCallInNumbersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingPstnGlobalCallInNumbersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingPstnGlobalCallInNumbersFragmentArgs __result = new CallingPstnGlobalCallInNumbersFragmentArgs();
    // Sets this class's loader on the bundle before the first read, so any values inside it are
    // unparceled with this app's classes.
    bundle.setClassLoader(CallingPstnGlobalCallInNumbersFragmentArgs.class.getClassLoader());
    // callId is checked before conversationId, so when both are missing or null the exception
    // names callId.
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      // A key that is present with a null value is rejected just like a missing key, because there
      // is no default to fall back on.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards never skip here because both keys are always set, so the bundle
    // always carries both strings.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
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
    CallingPstnGlobalCallInNumbersFragmentArgs that = (CallingPstnGlobalCallInNumbersFragmentArgs) object;
    // Compares key presence first and then the values with null-safe equals, one field at a time
    // in declaration order.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields with a multiplier of 31, starting from 1. For callId "a" (hash 97) and
    // conversationId "b" (hash 98), this gives 31+97=128, then 31*128+98=4066.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingPstnGlobalCallInNumbersFragmentArgs{"
        + "callId=" + getCallId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this builder leave the original unchanged.
     */
    public Builder(CallingPstnGlobalCallInNumbersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId, @NonNull String conversationId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public CallingPstnGlobalCallInNumbersFragmentArgs build() {
      // The private constructor copies this map again, so setter calls made on the builder after
      // build() do not alter objects it already built.
      CallingPstnGlobalCallInNumbersFragmentArgs result = new CallingPstnGlobalCallInNumbersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      // Uses the same null check as fromBundle, so a builder can never hold a null value.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }
  }
}
