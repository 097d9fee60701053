/*
 * Carries two required navigation arguments, a UUID and an AppExtension, for the in-meeting app
 * instance screen. The static factories read them from a Bundle or a SavedStateHandle, or the
 * nested Builder assembles them. Either way they are kept in one untyped map keyed by argument
 * name. toBundle and toSavedStateHandle write the map back under the same keys, choosing the
 * Parcelable or Serializable path from each value's class, so fromBundle can read them again.
 * Neither argument has a default: a path that finds one missing or null throws
 * IllegalArgumentException.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class InMeetingAppInstanceFragmentArgs implements NavArgs {
  /**
   * Keys are "sourceId" and "appExtension". Every put is preceded by a null check, so stored
   * values are never null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the factories or from Builder.build.
   */
  private InMeetingAppInstanceFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder calls leave the built instance unchanged.
   */
  private InMeetingAppInstanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InMeetingAppInstanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InMeetingAppInstanceFragmentArgs __result = new InMeetingAppInstanceFragmentArgs();
    // Needed before reading because both values come back out of a parcel, and the bundle must
    // resolve their classes with the app's loader.
    bundle.setClassLoader(InMeetingAppInstanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
      UUID sourceId;
      // The check runs on the class, not on the value. UUID implements Serializable, so this
      // branch runs: bundle.get returns the stored object, which is then cast to UUID.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        sourceId = (UUID) bundle.get("sourceId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      // sourceId is required with no default, so a bundle without it is rejected.
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appExtension")) {
      AppExtension appExtension;
      // Same class-level check for AppExtension. Whichever interface it implements, the value is
      // fetched with the untyped get and cast, so a stored value of another type fails with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
        appExtension = (AppExtension) bundle.get("appExtension");
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      // appExtension is also required, so both keys must be present for this method to return.
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InMeetingAppInstanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // The SavedStateHandle path skips the interface checks and the class loader. get returns the
    // held object, which is cast directly.
    InMeetingAppInstanceFragmentArgs __result = new InMeetingAppInstanceFragmentArgs();
    if (savedStateHandle.contains("sourceId")) {
      UUID sourceId;
      sourceId = (UUID) savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtension")) {
      AppExtension appExtension;
      appExtension = (AppExtension) savedStateHandle.get("appExtension");
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getSourceId() {
    // Always set on instances from the factories and from the two-argument Builder.
    return (UUID) arguments.get("sourceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AppExtension getAppExtension() {
    return (AppExtension) arguments.get("appExtension");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each key is written only if present in the map, and both always are on instances built by
    // the paths above.
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      // UUID is not Parcelable, so a non-null UUID goes to putSerializable. Only a null value
      // would take the putParcelable branch, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
        __result.putParcelable("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("sourceId", (Serializable) Serializable.class.cast(sourceId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtension")) {
      AppExtension appExtension = (AppExtension) arguments.get("appExtension");
      // The branch depends on which interface AppExtension implements. If it implements both,
      // Parcelable is checked first and wins.
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
        // Uses the same branch order as toBundle. The cast only picks the static type passed to
        // set; the object stored is the same one.
        __result.set("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("sourceId", (Serializable) Serializable.class.cast(sourceId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtension")) {
      AppExtension appExtension = (AppExtension) arguments.get("appExtension");
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.set("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.set("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    InMeetingAppInstanceFragmentArgs that = (InMeetingAppInstanceFragmentArgs) object;
    // Key presence is compared first, then the values with null-aware equals, so instances match
    // only when both arguments are present in both or absent in both, and equal.
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
      return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (arguments.containsKey("appExtension") != that.arguments.containsKey("appExtension")) {
      return false;
    }
    if (getAppExtension() != null ? !getAppExtension().equals(that.getAppExtension()) : that.getAppExtension() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked through, result = 961 + 31a + b, with a and b the hashes of sourceId and appExtension
    // (0 for null). Equal values give equal hashes, which keeps this in line with equals.
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InMeetingAppInstanceFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", appExtension=" + getAppExtension()
        + "}";
  }

  /**
   * Holds arguments in its own map until build copies them into a new instance, so one Builder can
   * produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes all of the original's entries, so the setters replace single values and keep the rest.
     */
    public Builder(InMeetingAppInstanceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both arguments must be given here, so an instance built from this constructor always has
     * both keys for the to-methods to write.
     */
    public Builder(@NonNull UUID sourceId, @NonNull AppExtension appExtension) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
    }

    @NonNull
    public InMeetingAppInstanceFragmentArgs build() {
      // Copies the map, so later setter calls on this Builder do not reach the returned instance.
      InMeetingAppInstanceFragmentArgs result = new InMeetingAppInstanceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSourceId(@NonNull UUID sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this so calls can be chained.
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    public Builder setAppExtension(@NonNull AppExtension appExtension) {
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this so calls can be chained.
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getSourceId() {
      // Reflects the Builder's current state, including values from the original it was seeded
      // with.
      return (UUID) arguments.get("sourceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppExtension getAppExtension() {
      return (AppExtension) arguments.get("appExtension");
    }
  }
}
