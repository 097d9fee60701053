/*
 * Holds two optional string arguments, conversationId and callId, for a one-to-one incoming call
 * screen and converts them to and from a Bundle or a SavedStateHandle. Both values may be null: an
 * absent key is stored as a null entry and a null value is kept without error, so no path here
 * throws for missing data. The nested Builder collects values in its own map, and build() copies
 * that map into a new instance.
 */
package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneToOneIncomingCallFragmentArgs implements NavArgs {
  /**
   * Keys map to a String or to null. After fromBundle or fromSavedStateHandle, both keys are
   * always present, possibly holding null.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OneToOneIncomingCallFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OneToOneIncomingCallFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OneToOneIncomingCallFragmentArgs fromBundle(Bundle bundle) {
    OneToOneIncomingCallFragmentArgs __result = new OneToOneIncomingCallFragmentArgs();
    // Sets the class loader on the caller's Bundle, modifying it before any value is read.
    bundle.setClassLoader(OneToOneIncomingCallFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // There is no null check: a present key holding null is stored as null, the same result as
      // an absent key.
      __result.arguments.put("conversationId", conversationId);
    }
    else {
      // The key is still put, with a null value, so the map contains it; equals later compares key
      // presence.
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      __result.arguments.put("callId", callId);
    }
    else {
      __result.arguments.put("callId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OneToOneIncomingCallFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    OneToOneIncomingCallFragmentArgs __result = new OneToOneIncomingCallFragmentArgs();
    // Same rules as fromBundle, without the class loader step.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    }
    else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      __result.arguments.put("callId", callId);
    }
    else {
      __result.arguments.put("callId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getConversationId() {
    // Returns null either when the key maps to null or when it was never put.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      // Writes the key even when its value is null, so the Bundle always carries both keys.
      __result.putString("conversationId", conversationId);
    }
    else {
      // A missing map key is also written as null, so the Bundle is the same whether the key was
      // absent or held null.
      __result.putString("conversationId", null);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    else {
      __result.putString("callId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    else {
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    else {
      __result.set("callId", null);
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
    OneToOneIncomingCallFragmentArgs that = (OneToOneIncomingCallFragmentArgs) object;
    // Key presence counts here. An instance from new Builder().build() has no keys, so it is not
    // equal to one read from an empty Bundle, whose keys hold null. This holds even though the
    // getters on both return null and both hash to 961.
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
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "OneToOneIncomingCallFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, null ones included, so key presence carries over to the
     * builder.
     */
    public Builder(OneToOneIncomingCallFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OneToOneIncomingCallFragmentArgs build() {
      OneToOneIncomingCallFragmentArgs result = new OneToOneIncomingCallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@Nullable String conversationId) {
      // Storing null also marks the key as present, which affects equals.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCallId(@Nullable String callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
