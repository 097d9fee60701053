/*
 * Holds the one required navigation argument, the meeting id, in a map and converts it between
 * Bundle, SavedStateHandle and Builder forms. Both factories reject a missing or null meetingId
 * with IllegalArgumentException, so an instance they return carries a non-null id. toBundle stores
 * the id as a Serializable because UUID is not Parcelable. equals and hashCode look only at that
 * id.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.UUID;

/**
 * Arguments of the meeting description tab: the meeting whose description it shows.
 */
public class MeetingDescriptionFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. Only the factories and the Builder fill it, and nothing
   * writes to it afterwards, so an instance does not change once built.
   */
  private final HashMap arguments = new HashMap();

  private MeetingDescriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingDescriptionFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setters called on a Builder after build do not change
    // instances it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingDescriptionFragmentArgs __result = new MeetingDescriptionFragmentArgs();
    // The class loader is set before bundle.get so values of app classes can be read back from the
    // bundle.
    bundle.setClassLoader(MeetingDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingId")) {
      UUID meetingId;
      // UUID implements Serializable, so this check passes and the exception below is never
      // reached for this argument type.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        // A value of any type other than UUID stored under this key fails this cast with
        // ClassCastException.
        meetingId = (UUID) bundle.get("meetingId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingDescriptionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingDescriptionFragmentArgs __result = new MeetingDescriptionFragmentArgs();
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId;
      // Unlike the Bundle path, this reads the stored value directly, with no class-loader setup
      // or interface check.
      meetingId = savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      // UUID is not Parcelable, so a non-null id goes to putSerializable. A null id would take the
      // Parcelable branch, but the factories and the Builder keep null out.
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        // Same choice as toBundle: a non-null id is stored as a Serializable value.
        __result.set("meetingId", Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MeetingDescriptionFragmentArgs that = (MeetingDescriptionFragmentArgs) object;
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    // For instances from the factories or the Builder both ids are non-null, so this comes down to
    // UUID.equals.
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a meetingId with hash h this gives 31 + h, which wraps on int overflow. The 31 comes
    // from the starting result of 1.
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingDescriptionFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + "}";
  }

  /**
   * The copy constructor copies the map, so editing a Builder does not change the args object it
   * started from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingDescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
    }

    @NonNull
    public MeetingDescriptionFragmentArgs build() {
      MeetingDescriptionFragmentArgs result = new MeetingDescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMeetingId(@NonNull UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public UUID getMeetingId() {
      // Returns the pending value before build is called.
      return (UUID) arguments.get("meetingId");
    }
  }
}
