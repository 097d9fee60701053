/*
 * Holds the two string arguments of an incoming-meeting dialog, conversationId and callId, in a
 * private map and converts them to and from a Bundle or a SavedStateHandle. Reading from either
 * source fills an absent key with an empty string. It throws for a key that is present but holds
 * null, so instances read that way always carry two non-null strings. The nested Builder collects
 * values in its own map, and build() copies that map into a new instance, so later edits to the
 * builder leave the instance unchanged.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IncomingMeetingDialogFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every getter casts the value back to String, so only String
   * values may be put here.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private IncomingMeetingDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IncomingMeetingDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static IncomingMeetingDialogFragmentArgs fromBundle(Bundle bundle) {
    IncomingMeetingDialogFragmentArgs __result = new IncomingMeetingDialogFragmentArgs();
    // The class loader is set on the caller's own Bundle, so this call modifies the Bundle it was
    // given before reading it.
    bundle.setClassLoader(IncomingMeetingDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A key that is present but holds null is an error, unlike an absent key, which falls back
      // to the empty string in the else branch.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    }
    else {
      // Absent key: the value stored is the empty string, so getConversationId() returns "" rather
      // than null for a Bundle without this key.
      __result.arguments.put("conversationId", "");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    }
    else {
      __result.arguments.put("callId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static IncomingMeetingDialogFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    IncomingMeetingDialogFragmentArgs __result = new IncomingMeetingDialogFragmentArgs();
    // Same rules as fromBundle: present-but-null throws and absent becomes the empty string; there
    // is no class loader step here.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    }
    else {
      __result.arguments.put("conversationId", "");
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    }
    else {
      __result.arguments.put("callId", "");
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
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is still written as the empty string, so the returned Bundle always holds both
    // keys and can be read back by fromBundle without hitting a missing-key branch.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    else {
      __result.putString("conversationId", "");
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    else {
      __result.putString("callId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: both keys are always set, with "" written for a key the map lacks.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    else {
      __result.set("conversationId", "");
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    else {
      __result.set("callId", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    IncomingMeetingDialogFragmentArgs that = (IncomingMeetingDialogFragmentArgs) object;
    // Equality requires the same keys to be present, not only equal values, so an instance that
    // lacks a key differs from one that holds it.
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
    // Seed 1 and multiplier 31 give 961 + 31*h(conversationId) + h(callId); for hash codes 2 and 5
    // that is 961 + 62 + 5 = 1028.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "IncomingMeetingDialogFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(IncomingMeetingDialogFragmentArgs original) {
      // Copies the original's map entries into this builder's own map, so setters called here
      // leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public IncomingMeetingDialogFragmentArgs build() {
      // The private constructor copies the builder's map with putAll, so setter calls made on this
      // builder after build() do not alter the returned instance.
      IncomingMeetingDialogFragmentArgs result = new IncomingMeetingDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      // The null check runs at runtime because the @NonNull annotation alone does not stop a null
      // argument.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      // Reads the builder's pending value; it is null until a setter has run, unless the copy
      // constructor filled the map.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
