/*
 * Holds the two required string arguments for the people roster screen, conversationId and callId,
 * in a private map keyed by the argument names. Instances come from three places: fromBundle and
 * fromSavedStateHandle, which throw IllegalArgumentException on a missing or null value, and
 * Builder, whose constructor requires both values. toBundle and toSavedStateHandle write the map
 * back under the same keys. equals, hashCode and toString read through the getters, so instances
 * made in different ways compare equal when both strings match.
 */
package com.daltadex.teams.ui.roster;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PeopleRosterFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; reading, writing and comparing all use the same key
   * strings, so renaming a key means changing it everywhere in this class.
   */
  private final HashMap arguments = new HashMap();

  private PeopleRosterFragmentArgs() {
  }

  /**
   * Used only by Builder.build; it copies the builder's entries into this instance's own map, so
   * later builder setters do not alter the built instance.
   */
  private PeopleRosterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PeopleRosterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PeopleRosterFragmentArgs __result = new PeopleRosterFragmentArgs();
    // Set before any value is read, so values the bundle has to unparcel are restored with this
    // app's class loader.
    bundle.setClassLoader(PeopleRosterFragmentArgs.class.getClassLoader());
    // conversationId is checked before callId, so when both are missing the exception names
    // conversationId.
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
  public static PeopleRosterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PeopleRosterFragmentArgs __result = new PeopleRosterFragmentArgs();
    // Uses the same checks and order as fromBundle; a key that is present but holds null fails
    // just like a missing key.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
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
    // Never null on instances from the factories or Builder, because every path that stores this
    // key rejects null.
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
    // Writes only the keys present in the map; every construction path stores both keys, so both
    // always appear in the result.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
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
    PeopleRosterFragmentArgs that = (PeopleRosterFragmentArgs) object;
    // Key presence is compared before the value, so a missing key and a key holding null would
    // count as different.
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
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; otherwise each
    // string's hash is folded in with the multiplier 31.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PeopleRosterFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  /**
   * Builds or edits an argument set in its own map, so later setter calls never change the
   * instance passed to the copy constructor.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull PeopleRosterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both values are required up front; a null conversationId throws before callId is checked or
     * stored.
     */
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
    @SuppressWarnings("unchecked")
    public PeopleRosterFragmentArgs build() {
      // Each call makes a new instance from the current map, so one builder can produce several
      // independent results.
      PeopleRosterFragmentArgs result = new PeopleRosterFragmentArgs(arguments);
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
