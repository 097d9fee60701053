/*
 * Holds the three required navigation arguments for the embedded app instance screen: a UUID
 * source id, a String app instance id and an AppExtension, all kept in one HashMap keyed by
 * argument name. Instances come from fromBundle or fromSavedStateHandle, which require each key to
 * be present with a non-null value, or from the nested Builder, which applies the same non-null
 * rule in its constructor and setters. Getters, equals, hashCode and toString read from that map,
 * and toBundle and toSavedStateHandle write it back out under the same key strings, so a key
 * renamed in one method must be renamed in all of them.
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

public class ViewEmbeddedAppInstanceFragmentArgs implements NavArgs {
  /**
   * Raw-typed map from the keys "sourceId", "appInstanceId" and "appExtension" to their values;
   * because it is untyped, each getter casts the stored value back to its type.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which start from an empty map and fill it one argument at a
   * time.
   */
  private ViewEmbeddedAppInstanceFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so later setter
   * calls on the builder do not change an instance that was already built.
   */
  private ViewEmbeddedAppInstanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewEmbeddedAppInstanceFragmentArgs fromBundle(Bundle bundle) {
    ViewEmbeddedAppInstanceFragmentArgs __result = new ViewEmbeddedAppInstanceFragmentArgs();
    // Sets the class loader so that the Bundle can rebuild custom classes such as AppExtension
    // when values are read from it.
    bundle.setClassLoader(ViewEmbeddedAppInstanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
      // This check depends only on the type, not on the bundle contents; UUID implements
      // Serializable, so for sourceId it never throws.
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected below, so the key must exist and also
      // hold a value.
      UUID sourceId = (UUID) bundle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      // Arguments are checked in the order sourceId, appInstanceId, appExtension, and only the
      // first missing or null one is reported.
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appInstanceId")) {
      String appInstanceId;
      // Bundle.getString returns null when the stored value is not a String, so a value of the
      // wrong type is reported as a null value, not as a ClassCastException.
      appInstanceId = bundle.getString("appInstanceId");
      if (appInstanceId == null) {
        throw new IllegalArgumentException("Argument \"appInstanceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appInstanceId", appInstanceId);
    } else {
      throw new IllegalArgumentException("Required argument \"appInstanceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appExtension")) {
      if (!Parcelable.class.isAssignableFrom(AppExtension.class) && !Serializable.class.isAssignableFrom(AppExtension.class)) {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AppExtension appExtension = (AppExtension) bundle.get("appExtension");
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
  public static ViewEmbeddedAppInstanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewEmbeddedAppInstanceFragmentArgs __result = new ViewEmbeddedAppInstanceFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no Parcelable or Serializable
    // check; each value is cast directly, so a value of the wrong type throws ClassCastException.
    if (savedStateHandle.contains("sourceId")) {
      UUID sourceId = (UUID) savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appInstanceId")) {
      String appInstanceId;
      appInstanceId = (String) savedStateHandle.get("appInstanceId");
      if (appInstanceId == null) {
        throw new IllegalArgumentException("Argument \"appInstanceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appInstanceId", appInstanceId);
    } else {
      throw new IllegalArgumentException("Required argument \"appInstanceId\" is missing and does not have an android:defaultValue");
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
  public UUID getSourceId() {
    // Every construction path requires all three keys with non-null values, so these getters do
    // not return null for any instance built by the factories or the Builder.
    return (UUID) arguments.get("sourceId");
  }

  @SuppressWarnings("unchecked")
  public String getAppInstanceId() {
    return (String) arguments.get("appInstanceId");
  }

  @SuppressWarnings("unchecked")
  public AppExtension getAppExtension() {
    return (AppExtension) arguments.get("appExtension");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      // Chooses the Bundle method by type: UUID is Serializable but not Parcelable, so a non-null
      // sourceId goes through putSerializable in the next branch.
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
        __result.putParcelable("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("sourceId", (Serializable) Serializable.class.cast(sourceId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appInstanceId")) {
      String appInstanceId = (String) arguments.get("appInstanceId");
      // Strings need no type dispatch and are stored with putString, which is the value fromBundle
      // reads back with getString.
      __result.putString("appInstanceId", appInstanceId);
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes under the same keys that fromSavedStateHandle reads, so a handle produced here can be
    // turned back into an equal args object.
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
    if (arguments.containsKey("appInstanceId")) {
      String appInstanceId = (String) arguments.get("appInstanceId");
      __result.set("appInstanceId", appInstanceId);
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ViewEmbeddedAppInstanceFragmentArgs that = (ViewEmbeddedAppInstanceFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value with a
    // null-aware equals, and the first mismatch returns false.
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
      return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (arguments.containsKey("appInstanceId") != that.arguments.containsKey("appInstanceId")) {
      return false;
    }
    if (getAppInstanceId() != null ? !getAppInstanceId().equals(that.getAppInstanceId()) : that.getAppInstanceId() != null) {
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
    // Folds the three value hashes with multiplier 31, counting null as 0; with hashes a, b and c
    // the result is 29791 + 961a + 31b + c, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getAppInstanceId() != null ? getAppInstanceId().hashCode() : 0);
    result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so it shows the same three values that equals compares.
    return "ViewEmbeddedAppInstanceFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", appInstanceId=" + getAppInstanceId()
        + ", appExtension=" + getAppExtension()
        + "}";
  }

  /**
   * Mutable builder over its own copy of the argument map; the setters change only this map until
   * build copies it into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing args object, so a caller can change a single argument
     * and keep the other two.
     */
    public Builder(ViewEmbeddedAppInstanceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks the arguments one at a time and throws on the first null one; when it throws, no
     * builder is returned to the caller.
     */
    public Builder(@NonNull UUID sourceId, @NonNull String appInstanceId,
        @NonNull AppExtension appExtension) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appInstanceId == null) {
        throw new IllegalArgumentException("Argument \"appInstanceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appInstanceId", appInstanceId);
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
    }

    @NonNull
    public ViewEmbeddedAppInstanceFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed further or built again
      // without affecting instances already returned.
      ViewEmbeddedAppInstanceFragmentArgs result = new ViewEmbeddedAppInstanceFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null, replaces any earlier value for the key and returns this builder so that calls
     * can be chained.
     */
    @NonNull
    public Builder setSourceId(@NonNull UUID sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    /**
     * Same rule as setSourceId: null throws, otherwise the old value is replaced and the builder
     * is returned.
     */
    @NonNull
    public Builder setAppInstanceId(@NonNull String appInstanceId) {
      if (appInstanceId == null) {
        throw new IllegalArgumentException("Argument \"appInstanceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appInstanceId", appInstanceId);
      return this;
    }

    /**
     * Same rule as the other setters, applied to the appExtension key.
     */
    @NonNull
    public Builder setAppExtension(@NonNull AppExtension appExtension) {
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    /**
     * Reads the builder's current map, so it reflects any setter calls made since the builder was
     * created.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getSourceId() {
      return (UUID) arguments.get("sourceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAppInstanceId() {
      return (String) arguments.get("appInstanceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppExtension getAppExtension() {
      return (AppExtension) arguments.get("appExtension");
    }
  }
}
