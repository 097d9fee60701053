/*
 * Holds the single required argument of the space policy screen, a RenderedEntity, and moves it
 * between an in-memory map, a Bundle and a SavedStateHandle. Instances come from fromBundle,
 * fromSavedStateHandle or the Builder. Each of these paths rejects a missing or null value, so
 * every instance carries a non-null entity. toBundle and toSavedStateHandle write the entity back
 * under the same "renderedEntity" key that the readers look up.
 */
package com.daltadex.teams.ui.messages.spacepolicy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.RenderedEntity;

import java.io.Serializable;
import java.util.HashMap;

public class SpacePolicyFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are read back with explicit casts, which is why the
   * methods suppress unchecked warnings.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the static readers fill the map before returning, or throw.
   */
  @SuppressWarnings("unchecked")
  private SpacePolicyFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later Builder changes do not alter an
   * instance that was already built; the entity object itself is shared.
   */
  @SuppressWarnings("unchecked")
  private SpacePolicyFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpacePolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpacePolicyFragmentArgs __result = new SpacePolicyFragmentArgs();
    // Lets the Bundle find the RenderedEntity class when it unmarshals the stored value.
    bundle.setClassLoader(SpacePolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("renderedEntity")) {
      // Depends only on the class, so it either fails on every call or on none.
      if (!Parcelable.class.isAssignableFrom(RenderedEntity.class)
          && !Serializable.class.isAssignableFrom(RenderedEntity.class)) {
        throw new UnsupportedOperationException(RenderedEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object, so a value of another type stored under this key fails here
      // with a ClassCastException.
      RenderedEntity renderedEntity = (RenderedEntity) bundle.get("renderedEntity");
      // A key that is present but holds null is rejected just like a missing key.
      if (renderedEntity == null) {
        throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renderedEntity", renderedEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"renderedEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpacePolicyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SpacePolicyFragmentArgs __result = new SpacePolicyFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and runs no Parcelable or Serializable
    // check before reading.
    if (savedStateHandle.contains("renderedEntity")) {
      RenderedEntity renderedEntity = savedStateHandle.get("renderedEntity");
      if (renderedEntity == null) {
        throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renderedEntity", renderedEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"renderedEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public RenderedEntity getRenderedEntity() {
    return (RenderedEntity) arguments.get("renderedEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("renderedEntity")) {
      RenderedEntity renderedEntity = (RenderedEntity) arguments.get("renderedEntity");
      if (Parcelable.class.isAssignableFrom(RenderedEntity.class) || renderedEntity == null) {
        __result.putParcelable("renderedEntity", (Parcelable) Parcelable.class.cast(renderedEntity));
      } else if (Serializable.class.isAssignableFrom(RenderedEntity.class)) {
        __result.putSerializable("renderedEntity", (Serializable) Serializable.class.cast(renderedEntity));
      } else {
        throw new UnsupportedOperationException(RenderedEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("renderedEntity")) {
      RenderedEntity renderedEntity = (RenderedEntity) arguments.get("renderedEntity");
      if (Parcelable.class.isAssignableFrom(RenderedEntity.class) || renderedEntity == null) {
        __result.set("renderedEntity", (Parcelable) Parcelable.class.cast(renderedEntity));
      } else if (Serializable.class.isAssignableFrom(RenderedEntity.class)) {
        __result.set("renderedEntity", (Serializable) Serializable.class.cast(renderedEntity));
      } else {
        throw new UnsupportedOperationException(RenderedEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SpacePolicyFragmentArgs that = (SpacePolicyFragmentArgs) object;
    if (arguments.containsKey("renderedEntity") != that.arguments.containsKey("renderedEntity")) {
      return false;
    }
    if (getRenderedEntity() != null ? !getRenderedEntity().equals(that.getRenderedEntity()) : that.getRenderedEntity() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so an entity whose hashCode is 7 gives 31 * 1 + 7 = 38; equal entities give
    // equal hashes, matching equals.
    result = 31 * result + (getRenderedEntity() != null ? getRenderedEntity().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "SpacePolicyFragmentArgs{"
        + "renderedEntity=" + getRenderedEntity()
        + "}";
  }

  /**
   * Builds an instance either from a fresh required entity or from a copy of an existing
   * instance's map.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SpacePolicyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RenderedEntity renderedEntity) {
      if (renderedEntity == null) {
        throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renderedEntity", renderedEntity);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SpacePolicyFragmentArgs build() {
      // Each build call produces a new instance with its own copy of the map, so one Builder can
      // be reused.
      SpacePolicyFragmentArgs result = new SpacePolicyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRenderedEntity(@NonNull RenderedEntity renderedEntity) {
      if (renderedEntity == null) {
        throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renderedEntity", renderedEntity);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public RenderedEntity getRenderedEntity() {
      return (RenderedEntity) arguments.get("renderedEntity");
    }
  }
}
