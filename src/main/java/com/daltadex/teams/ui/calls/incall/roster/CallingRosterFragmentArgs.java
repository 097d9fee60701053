/*
 * Holds the two required string arguments, conversationId and callId, for the roster destination
 * in a map keyed by argument name. fromBundle validates both from a bundle, and toBundle writes
 * them back under the same names. The nested Builder offers a second way to create instances,
 * either from both values or by copying an existing instance. Equality and hashing use
 * conversationId first and callId second, which is the same order as the constructor parameters.
 */
package com.daltadex.teams.ui.calls.incall.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingRosterFragmentArgs implements NavArgs {
  /**
   * Always holds both keys with non-null String values once an instance is built, because every
   * construction path validates them.
   */
  private final HashMap arguments = new HashMap();

  private CallingRosterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallingRosterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingRosterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingRosterFragmentArgs __result = new CallingRosterFragmentArgs();
    // Attaches this class's loader to the bundle before reading from it.
    bundle.setClassLoader(CallingRosterFragmentArgs.class.getClassLoader());
    // conversationId is validated before callId, so a bundle missing both reports conversationId
    // in the exception.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A key present with a null value is refused, because neither argument has a default.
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
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes both strings, since both keys are always present. A round trip through fromBundle
    // then yields an equal object.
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
    CallingRosterFragmentArgs that = (CallingRosterFragmentArgs) object;
    // An object of a subclass or a different class never compares equal, because of the getClass
    // check above. Between two instances of this class, presence and value are compared field by
    // field.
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
    // The order matters for the result: conversationId "b" (98) then callId "a" (97) gives
    // 31+98=129, then 31*129+97=4096, which differs from 4066 for the reversed order.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingRosterFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * The copy of the original's map keeps the original unaffected by this builder's setters.
     */
    public Builder(CallingRosterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      // Rejects a null in either parameter before anything is stored, so a half-filled builder
      // never exists.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      this.arguments.put("callId", callId);
    }

    @NonNull
    public CallingRosterFragmentArgs build() {
      // The constructor receives the builder's map and copies it, so changing the builder later
      // does not change the returned object.
      CallingRosterFragmentArgs result = new CallingRosterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      // Keeps the builder's invariant that both values are non-null at all times.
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
