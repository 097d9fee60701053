/*
 * Holds the navigation arguments for the in-meeting content screen: a required call UUID and a
 * flag for whether the screen is shown in a bottom sheet, which defaults to true. Values live in
 * one untyped HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill it from
 * incoming state, the getters read it back, and toBundle and toSavedStateHandle write it out
 * again. The nested Builder assembles the same kind of map for outgoing navigation, and build
 * copies it into a new instance. The static factories, the Builder constructor that takes a UUID,
 * and setCallId all reject a null callId with IllegalArgumentException.
 */
package com.daltadex.teams.ui.calls.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class InMeetingContentFragmentArgs implements NavArgs {
  /**
   * Keys are "callId" and "isInBottomSheet"; values are a UUID and a boxed Boolean, cast back to
   * their types on every read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the two static factories, which fill the map afterwards.
   */
  private InMeetingContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InMeetingContentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InMeetingContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InMeetingContentFragmentArgs __result = new InMeetingContentFragmentArgs();
    // The class loader is set before any read so the serialized UUID is restored with the classes
    // this class was loaded with.
    bundle.setClassLoader(InMeetingContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      UUID callId;
      // UUID implements Serializable, so this check passes and the stored value is cast straight
      // to UUID.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        callId = (UUID) bundle.get("callId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but null is rejected just like an absent key, so an instance
      // returned from here always has a non-null callId.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isInBottomSheet")) {
      boolean isInBottomSheet;
      // Bundle.getBoolean yields false if the key holds a value of another type.
      isInBottomSheet = bundle.getBoolean("isInBottomSheet");
      __result.arguments.put("isInBottomSheet", isInBottomSheet);
    } else {
      // An absent flag falls back to true, the same default that toBundle and toSavedStateHandle
      // write.
      __result.arguments.put("isInBottomSheet", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InMeetingContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InMeetingContentFragmentArgs __result = new InMeetingContentFragmentArgs();
    // SavedStateHandle hands back stored objects directly, so no class loader step is needed
    // before the cast.
    if (savedStateHandle.contains("callId")) {
      UUID callId;
      callId = (UUID) savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isInBottomSheet")) {
      boolean isInBottomSheet;
      // Casts to Boolean and then unboxes, so a null stored under this key throws
      // NullPointerException.
      isInBottomSheet = (Boolean) savedStateHandle.get("isInBottomSheet");
      __result.arguments.put("isInBottomSheet", isInBottomSheet);
    } else {
      __result.arguments.put("isInBottomSheet", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getCallId() {
    return (UUID) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInBottomSheet() {
    return (boolean) arguments.get("isInBottomSheet");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      // UUID is not Parcelable, so a non-null callId skips this branch and is written with
      // putSerializable; only a null callId is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isInBottomSheet")) {
      boolean isInBottomSheet = (boolean) arguments.get("isInBottomSheet");
      __result.putBoolean("isInBottomSheet", isInBottomSheet);
    } else {
      // Writes the default true when the flag was never set, so the bundle produced here always
      // contains the key.
      __result.putBoolean("isInBottomSheet", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      // Same branch choice as toBundle: a non-null UUID is stored as a Serializable value.
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("callId", (Serializable) Serializable.class.cast(callId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isInBottomSheet")) {
      boolean isInBottomSheet = (boolean) arguments.get("isInBottomSheet");
      __result.set("isInBottomSheet", isInBottomSheet);
    } else {
      __result.set("isInBottomSheet", true);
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
    InMeetingContentFragmentArgs that = (InMeetingContentFragmentArgs) object;
    // Key presence is compared before the values, so two instances differ whenever one has a key
    // set that the other lacks.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("isInBottomSheet") != that.arguments.containsKey("isInBottomSheet")) {
      return false;
    }
    if (getIsInBottomSheet() != that.getIsInBottomSheet()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-multiplier mix: with callId hash h and the flag true, the result is
    // 31*(31+h)+1 = 962+31h, wrapping on int overflow.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getIsInBottomSheet() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InMeetingContentFragmentArgs{"
        + "callId=" + getCallId()
        + ", isInBottomSheet=" + getIsInBottomSheet()
        + "}";
  }

  /**
   * Assembles arguments for navigating to this screen; every setter returns the Builder so calls
   * can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(InMeetingContentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InMeetingContentFragmentArgs build() {
      InMeetingContentFragmentArgs result = new InMeetingContentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCallId(@NonNull UUID callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsInBottomSheet(boolean isInBottomSheet) {
      // Stores the flag boxed; a later call replaces the earlier value.
      this.arguments.put("isInBottomSheet", isInBottomSheet);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBottomSheet() {
      return (boolean) arguments.get("isInBottomSheet");
    }
  }
}
