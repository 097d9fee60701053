/*
 * Holds the navigation arguments for the participant list: a required, non-null call id and an
 * optional isLegacyWebexChat flag that defaults to false. fromBundle and fromSavedStateHandle read
 * both keys, throwing when the call id is absent or null and filling in false when the flag is
 * absent. toBundle and toSavedStateHandle always write the flag, so a round trip yields the same
 * values. The Builder starts from a call id or an existing instance and may leave the flag unset,
 * in which case the getters report false.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallParticipantListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "callId" and "isLegacyWebexChat"; the getters cast values back, and the
   * flag's key may be absent when an instance comes from a Builder that never called
   * setIsLegacyWebexChat.
   */
  private final HashMap arguments = new HashMap();

  private CallParticipantListFragmentArgs() {
  }

  private CallParticipantListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallParticipantListFragmentArgs fromBundle(Bundle bundle) {
    CallParticipantListFragmentArgs __result = new CallParticipantListFragmentArgs();
    bundle.setClassLoader(CallParticipantListFragmentArgs.class.getClassLoader());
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
    if (bundle.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      // getBoolean falls back to false if the value under this key is not a boolean.
      isLegacyWebexChat = bundle.getBoolean("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      // An absent flag is stored explicitly as false, so instances from the factories always carry
      // both keys.
      __result.arguments.put("isLegacyWebexChat", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CallParticipantListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CallParticipantListFragmentArgs __result = new CallParticipantListFragmentArgs();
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
    if (savedStateHandle.contains("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      // The stored value is unboxed into a primitive, so a key that is present but holds null
      // throws NullPointerException rather than defaulting to false.
      isLegacyWebexChat = savedStateHandle.get("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    return __result;
  }

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLegacyWebexChat() {
    // The short-circuit keeps the unboxing cast from running when the key is absent, so a Builder
    // made from only a call id reports false.
    return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      // Writing false for an absent flag means fromBundle later finds the key and reads false, the
      // same value it would have defaulted to.
      __result.putBoolean("isLegacyWebexChat", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.set("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      // Same defaulting as toBundle, so fromSavedStateHandle sees the flag present and reads
      // false.
      __result.set("isLegacyWebexChat", false);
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
    CallParticipantListFragmentArgs that = (CallParticipantListFragmentArgs) object;
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    // Key presence is compared too: an instance from a Builder with no flag set differs from one
    // carrying an explicit false, even though both getters return false.
    if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
      return false;
    }
    if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: callId "a" (hash 97) and flag true give 31*1+97 = 128, then 31*128+1 = 3969.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallParticipantListFragmentArgs{"
        + "callId=" + getCallId()
        + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CallParticipantListFragmentArgs original) {
      // Copies the original's map entries, so the flag key is present exactly when it was present
      // in the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public CallParticipantListFragmentArgs build() {
      CallParticipantListFragmentArgs result = new CallParticipantListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      // Once this is called the flag key is present, and build passes it to the new instance so
      // toBundle writes the chosen value.
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
    }
  }
}
