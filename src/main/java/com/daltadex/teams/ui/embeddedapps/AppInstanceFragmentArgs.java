/*
 * Carries the three required arguments of a navigation destination, a UUID, an AppExtension and an
 * AppExtensionInstance, in one map keyed by name, and converts them to and from a Bundle or a
 * SavedStateHandle. fromBundle and fromSavedStateHandle read "sourceId", "appExtension" and
 * "appExtensionInstance" in that order and throw IllegalArgumentException at the first key that is
 * missing or holds null, so an instance they return holds three non-null values. toBundle and
 * toSavedStateHandle write the same keys back. The nested Builder creates or edits a set of values
 * and copies them into a new instance, which exposes no setters. equals, hashCode and toString all
 * work from the three stored values.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AppInstanceFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every reader and writer below uses the same three string keys,
   * so renaming a key means changing each place it appears.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that fromBundle and fromSavedStateHandle fill before returning it.
   */
  private AppInstanceFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to the Builder's map do not reach this instance.
   */
  private AppInstanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AppInstanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppInstanceFragmentArgs __result = new AppInstanceFragmentArgs();
    // Sets the class loader before any get, so that custom Parcelable or Serializable classes
    // stored in the bundle can be resolved when it unmarshals them.
    bundle.setClassLoader(AppInstanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
      // Tests the declared class, not the value; UUID implements Serializable, so this check
      // passes for sourceId.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        // bundle.get returns Object, so this cast throws ClassCastException if the key holds a
        // value of some other type.
        UUID sourceId = (UUID) bundle.get("sourceId");
        // A key that is present but holds null is refused with its own message, separate from the
        // missing-key case below.
        if (sourceId == null) {
          throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sourceId", sourceId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so parsing stops here and appExtension is never looked at.
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    // The same presence, type and null checks are repeated for appExtension and then for
    // appExtensionInstance.
    if (bundle.containsKey("appExtension")) {
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
        AppExtension appExtension = (AppExtension) bundle.get("appExtension");
        if (appExtension == null) {
          throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("appExtension", appExtension);
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appExtensionInstance")) {
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        AppExtensionInstance appExtensionInstance = (AppExtensionInstance) bundle.get("appExtensionInstance");
        if (appExtensionInstance == null) {
          throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("appExtensionInstance", appExtensionInstance);
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionInstance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static AppInstanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppInstanceFragmentArgs __result = new AppInstanceFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no Parcelable or Serializable check;
    // the generic get is cast on assignment, so a value of the wrong type throws
    // ClassCastException here.
    if (savedStateHandle.contains("sourceId")) {
      UUID sourceId = savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtension")) {
      AppExtension appExtension = savedStateHandle.get("appExtension");
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = savedStateHandle.get("appExtensionInstance");
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtensionInstance", appExtensionInstance);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionInstance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns whatever the map holds under the key; for instances from the factories or the Builder
   * this is non-null, since each of them refuses null.
   */
  @NonNull
  public UUID getSourceId() {
    return (UUID) arguments.get("sourceId");
  }

  @NonNull
  public AppExtension getAppExtension() {
    return (AppExtension) arguments.get("appExtension");
  }

  @NonNull
  public AppExtensionInstance getAppExtensionInstance() {
    return (AppExtensionInstance) arguments.get("appExtensionInstance");
  }

  /**
   * For each key present, a Parcelable type is written with putParcelable, and otherwise a
   * Serializable type with putSerializable. UUID is Serializable but not Parcelable, so sourceId
   * goes through putSerializable. A null value takes the first branch, and
   * Parcelable.class.cast(null) returns null without throwing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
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
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = (AppExtensionInstance) arguments.get("appExtensionInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || appExtensionInstance == null) {
        __result.putParcelable("appExtensionInstance", (Parcelable) Parcelable.class.cast(appExtensionInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.putSerializable("appExtensionInstance", (Serializable) Serializable.class.cast(appExtensionInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Uses the same branch choice as toBundle, but both branches call the single generic set method
   * of SavedStateHandle, so the casts do not change which method runs or what is stored.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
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
    if (arguments.containsKey("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = (AppExtensionInstance) arguments.get("appExtensionInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || appExtensionInstance == null) {
        __result.set("appExtensionInstance", (Parcelable) Parcelable.class.cast(appExtensionInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.set("appExtensionInstance", (Serializable) Serializable.class.cast(appExtensionInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Requires the exact same class, then for each key in turn compares whether both maps contain it
   * and whether the values are equal by their own equals, with two nulls counted as equal; the
   * first difference returns false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppInstanceFragmentArgs that = (AppInstanceFragmentArgs) object;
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
    if (arguments.containsKey("appExtensionInstance") != that.arguments.containsKey("appExtensionInstance")) {
      return false;
    }
    if (getAppExtensionInstance() != null ? !getAppExtensionInstance().equals(that.getAppExtensionInstance()) : that.getAppExtensionInstance() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values in the same order that equals compares them, using the multiplier
   * 31, with a null counting as 0. With all three values null the result is ((1*31+0)*31+0)*31+0 =
   * 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
    result = 31 * result + (getAppExtensionInstance() != null ? getAppExtensionInstance().hashCode() : 0);
    return result;
  }

  /**
   * Builds the string from the getters, so a null value prints as "null".
   */
  @Override
  public String toString() {
    return "AppInstanceFragmentArgs{" +
        "sourceId=" + getSourceId() +
        ", appExtension=" + getAppExtension() +
        ", appExtensionInstance=" + getAppExtensionInstance() +
    "}";
  }

  /**
   * Collects values in its own map; build copies that map, so the Builder can keep changing after
   * build without affecting instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values by copying its map; a null original throws
     * NullPointerException when its map is read.
     */
    public Builder(AppInstanceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores each argument in turn, so a null appExtension throws after sourceId has
     * already been put; because the constructor fails, that partly filled Builder is never
     * returned.
     */
    public Builder(@NonNull UUID sourceId, @NonNull AppExtension appExtension,
        @NonNull AppExtensionInstance appExtensionInstance) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtensionInstance", appExtensionInstance);
    }

    @NonNull
    public AppInstanceFragmentArgs build() {
      AppInstanceFragmentArgs result = new AppInstanceFragmentArgs(arguments);
      return result;
    }

    /**
     * Refuses null, then replaces any earlier value; it returns this so calls can be chained, as
     * in new Builder(args).setSourceId(id).build().
     */
    @NonNull
    public Builder setSourceId(@NonNull UUID sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    public Builder setAppExtension(@NonNull AppExtension appExtension) {
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    @NonNull
    public Builder setAppExtensionInstance(@NonNull AppExtensionInstance appExtensionInstance) {
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtensionInstance", appExtensionInstance);
      return this;
    }

    /**
     * The Builder's getters read back the current values before build, with the same casts as the
     * instance getters.
     */
    @NonNull
    public UUID getSourceId() {
      return (UUID) arguments.get("sourceId");
    }

    @NonNull
    public AppExtension getAppExtension() {
      return (AppExtension) arguments.get("appExtension");
    }

    @NonNull
    public AppExtensionInstance getAppExtensionInstance() {
      return (AppExtensionInstance) arguments.get("appExtensionInstance");
    }
  }
}
