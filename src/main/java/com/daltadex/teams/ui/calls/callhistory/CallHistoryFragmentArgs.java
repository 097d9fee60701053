/*
 * Holds the two required string arguments of a navigation destination, a conversation id and a
 * call id, in a map keyed by name. fromBundle reads and checks both from a Bundle, and toBundle
 * writes them back under the same keys. Builder assembles or alters a set of values, and build
 * copies its map into a new instance. Every setter path rejects null, so instances made through
 * fromBundle or the two-argument Builder hold both keys.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallHistoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The getters cast entries back to String, so only String
   * values may be stored under these keys.
   */
  private final HashMap arguments = new HashMap();

  private CallHistoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallHistoryFragmentArgs __result = new CallHistoryFragmentArgs();
    bundle.setClassLoader(CallHistoryFragmentArgs.class.getClassLoader());
    // Both keys are required: a missing key or a null string throws IllegalArgumentException. A
    // bundle holding only conversationId therefore fails at the callId check.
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

  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key is written only when it is present in the map. With both keys present,
    // fromBundle(toBundle()) yields an equal instance.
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
    CallHistoryFragmentArgs that = (CallHistoryFragmentArgs) object;
    // The presence of each key is compared before its value, and values are then compared
    // null-safely through the getters.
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
    // Computes 31 * (31 + h(conversationId)) + h(callId), using 0 for a null value. For example,
    // "a" (97) and "b" (98) give 31 * 128 + 98 = 4066.
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallHistoryFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CallHistoryFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setters can change one value without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      // conversationId is checked and stored before callId is checked, so a null callId throws
      // after conversationId was already put, and no builder is returned.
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
    public CallHistoryFragmentArgs build() {
      // Each build call copies the current map, so an instance already built is unaffected by
      // later setter calls.
      CallHistoryFragmentArgs result = new CallHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public CallHistoryFragmentArgs.Builder setConversationId(@NonNull String conversationId) {
      // Rejects null and returns this, so calls chain, as in new
      // Builder(args).setCallId(id).build().
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public CallHistoryFragmentArgs.Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
