/*
 * Carries four navigation arguments for a feedback screen in a private map: an entity UUID, a
 * SummarizerFeatureType and two boolean flags. It converts them to and from a Bundle or a
 * SavedStateHandle. Reading goes through fromBundle or fromSavedStateHandle, which reject a
 * missing or null UUID or feature type with IllegalArgumentException and store false for an absent
 * flag. Writing goes through toBundle or toSavedStateHandle, which emit all four keys under the
 * same names. The nested Builder starts either from the two required values or from an existing
 * instance, and build hands a copy of its map to the private constructor.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.SummarizerFeatureType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class CatchMeUpFeedbackFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names as strings; values are a UUID, a SummarizerFeatureType or boxed
   * Booleans. Every getter reads from here, and no public method writes to it once a factory
   * method or build has returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map themselves.
   */
  @SuppressWarnings("unchecked")
  private CatchMeUpFeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CatchMeUpFeedbackFragmentArgs(HashMap __argumentsMap) {
    // Copies the builder's entries so that later setter calls on the same Builder do not change an
    // instance already built.
    this.arguments.putAll(__argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CatchMeUpFeedbackFragmentArgs fromBundle(Bundle bundle) {
    CatchMeUpFeedbackFragmentArgs __result = new CatchMeUpFeedbackFragmentArgs();
    // Sets the app's class loader so that custom types stored in a bundle that came from a parcel
    // can be unmarshalled by the get calls below.
    bundle.setClassLoader(CatchMeUpFeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entityId")) {
      // UUID implements Serializable, so this guard passes for it; it would throw only for a type
      // with neither interface.
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID entityId;
      // Bundle.get returns Object; a value of another type under this key fails the cast with
      // ClassCastException before the null check is reached.
      entityId = (UUID)bundle.get("entityId");
      if (entityId == null) {
        throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    // Same rules as entityId: a missing key or a null value throws.
    if (bundle.containsKey("featureType")) {
      if (!Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) && !Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
        throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SummarizerFeatureType featureType;
      featureType = (SummarizerFeatureType)bundle.get("featureType");
      if (featureType == null) {
        throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureType", featureType);
    } else {
      throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
    }
    // Optional flag that falls back to false, so the map always holds both flag keys after this
    // method. For example, a bundle with only entityId and featureType yields
    // isRegeneratedSummary=false and keepPreviousInput=false.
    if (bundle.containsKey("isRegeneratedSummary")) {
      boolean isRegeneratedSummary;
      // getBoolean also returns false when the key maps to a non-Boolean value.
      isRegeneratedSummary = bundle.getBoolean("isRegeneratedSummary");
      __result.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
    } else {
      __result.arguments.put("isRegeneratedSummary", false);
    }
    if (bundle.containsKey("keepPreviousInput")) {
      boolean keepPreviousInput;
      keepPreviousInput = bundle.getBoolean("keepPreviousInput");
      __result.arguments.put("keepPreviousInput", keepPreviousInput);
    } else {
      __result.arguments.put("keepPreviousInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CatchMeUpFeedbackFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, but with no class loader step or interface check, because the
    // handle returns stored objects directly.
    CatchMeUpFeedbackFragmentArgs __result = new CatchMeUpFeedbackFragmentArgs();
    if (savedStateHandle.contains("entityId")) {
      UUID entityId;
      entityId = (UUID)savedStateHandle.get("entityId");
      if (entityId == null) {
        throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("featureType")) {
      SummarizerFeatureType featureType;
      featureType = (SummarizerFeatureType)savedStateHandle.get("featureType");
      if (featureType == null) {
        throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureType", featureType);
    } else {
      throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isRegeneratedSummary")) {
      boolean isRegeneratedSummary;
      // The cast unboxes the stored Boolean. A null stored under a present key throws
      // NullPointerException, and another type throws ClassCastException.
      isRegeneratedSummary = (boolean)savedStateHandle.get("isRegeneratedSummary");
      __result.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
    } else {
      __result.arguments.put("isRegeneratedSummary", false);
    }
    if (savedStateHandle.contains("keepPreviousInput")) {
      boolean keepPreviousInput;
      keepPreviousInput = (boolean)savedStateHandle.get("keepPreviousInput");
      __result.arguments.put("keepPreviousInput", keepPreviousInput);
    } else {
      __result.arguments.put("keepPreviousInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getEntityId() {
    // Non-null for any instance from the factories or the Builder, since each path rejects a null
    // UUID.
    return (UUID) arguments.get("entityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SummarizerFeatureType getFeatureType() {
    return (SummarizerFeatureType) arguments.get("featureType");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsRegeneratedSummary() {
    // Falls back to false when the key is absent. That happens for an instance built with
    // Builder(UUID, SummarizerFeatureType) when setIsRegeneratedSummary was never called.
    return arguments.containsKey("isRegeneratedSummary") && (boolean) arguments.get("isRegeneratedSummary");
  }

  @SuppressWarnings("unchecked")
  public boolean getKeepPreviousInput() {
    return arguments.containsKey("keepPreviousInput") && (boolean) arguments.get("keepPreviousInput");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes keys under the same names fromBundle reads, so fromBundle(args.toBundle()) returns
    // the same UUID, feature type and flag values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("entityId")) {
      UUID entityId = (UUID) arguments.get("entityId");
      // UUID is not Parcelable, so a non-null id goes to putSerializable. The Parcelable branch is
      // reached here only for a null value, which the factories and Builder reject.
      if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
        __result.putParcelable("entityId", (Parcelable) Parcelable.class.cast(entityId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("entityId", (Serializable) Serializable.class.cast(entityId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("featureType")) {
      SummarizerFeatureType featureType = (SummarizerFeatureType) arguments.get("featureType");
      // The Parcelable branch runs for a non-null value only if SummarizerFeatureType implements
      // Parcelable; otherwise the Serializable branch is tried next.
      if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
        __result.putParcelable("featureType", (Parcelable) Parcelable.class.cast(featureType));
      } else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
        __result.putSerializable("featureType", (Serializable) Serializable.class.cast(featureType));
      } else {
        throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isRegeneratedSummary")) {
      boolean isRegeneratedSummary = (boolean) arguments.get("isRegeneratedSummary");
      __result.putBoolean("isRegeneratedSummary", isRegeneratedSummary);
    } else {
      // An absent flag is written as false, so the bundle always carries both flag keys.
      __result.putBoolean("isRegeneratedSummary", false);
    }
    if (arguments.containsKey("keepPreviousInput")) {
      boolean keepPreviousInput = (boolean) arguments.get("keepPreviousInput");
      __result.putBoolean("keepPreviousInput", keepPreviousInput);
    } else {
      __result.putBoolean("keepPreviousInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing the same keys and values in a new SavedStateHandle instead.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entityId")) {
      UUID entityId = (UUID) arguments.get("entityId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || entityId == null) {
        __result.set("entityId", (Parcelable) Parcelable.class.cast(entityId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("entityId", (Serializable) Serializable.class.cast(entityId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("featureType")) {
      SummarizerFeatureType featureType = (SummarizerFeatureType) arguments.get("featureType");
      if (Parcelable.class.isAssignableFrom(SummarizerFeatureType.class) || featureType == null) {
        __result.set("featureType", (Parcelable) Parcelable.class.cast(featureType));
      } else if (Serializable.class.isAssignableFrom(SummarizerFeatureType.class)) {
        __result.set("featureType", (Serializable) Serializable.class.cast(featureType));
      } else {
        throw new UnsupportedOperationException(SummarizerFeatureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isRegeneratedSummary")) {
      boolean isRegeneratedSummary = (boolean) arguments.get("isRegeneratedSummary");
      __result.set("isRegeneratedSummary", isRegeneratedSummary);
    } else {
      __result.set("isRegeneratedSummary", false);
    }
    if (arguments.containsKey("keepPreviousInput")) {
      boolean keepPreviousInput = (boolean) arguments.get("keepPreviousInput");
      __result.set("keepPreviousInput", keepPreviousInput);
    } else {
      __result.set("keepPreviousInput", false);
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
    CatchMeUpFeedbackFragmentArgs that = (CatchMeUpFeedbackFragmentArgs) object;
    // Key presence is compared before values. An instance whose flags were never set is therefore
    // not equal to one read by fromBundle with both flags false, even though their getters return
    // the same values.
    if (arguments.containsKey("entityId") != that.arguments.containsKey("entityId")) {
      return false;
    }
    if (getEntityId() != null ? !getEntityId().equals(that.getEntityId()) : that.getEntityId() != null) {
      return false;
    }
    if (arguments.containsKey("featureType") != that.arguments.containsKey("featureType")) {
      return false;
    }
    if (getFeatureType() != null ? !getFeatureType().equals(that.getFeatureType()) : that.getFeatureType() != null) {
      return false;
    }
    if (arguments.containsKey("isRegeneratedSummary") != that.arguments.containsKey("isRegeneratedSummary")) {
      return false;
    }
    if (getIsRegeneratedSummary() != that.getIsRegeneratedSummary()) {
      return false;
    }
    if (arguments.containsKey("keepPreviousInput") != that.arguments.containsKey("keepPreviousInput")) {
      return false;
    }
    if (getKeepPreviousInput() != that.getKeepPreviousInput()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values in order with multiplier 31, and each flag adds 1 or 0. Two
    // instances that differ only in keepPreviousInput have hashes one apart; those differing only
    // in isRegeneratedSummary are 31 apart. Key presence is not hashed, which stays consistent
    // with equals.
    int result = 1;
    result = 31 * result + (getEntityId() != null ? getEntityId().hashCode() : 0);
    result = 31 * result + (getFeatureType() != null ? getFeatureType().hashCode() : 0);
    result = 31 * result + (getIsRegeneratedSummary() ? 1 : 0);
    result = 31 * result + (getKeepPreviousInput() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses the getters, so an absent flag prints as false.
    return "CatchMeUpFeedbackFragmentArgs{"
        + "entityId=" + getEntityId()
        + ", featureType=" + getFeatureType()
        + ", isRegeneratedSummary=" + getIsRegeneratedSummary()
        + ", keepPreviousInput=" + getKeepPreviousInput()
        + "}";
  }

  /**
   * Collects arguments for a new instance. The two constructors differ in whether the flag keys
   * start out present.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CatchMeUpFeedbackFragmentArgs original) {
      // Copies the original's entries, including whether each flag key is present, so build with
      // no setter calls yields an instance equal to the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID entityId, @NonNull SummarizerFeatureType featureType) {
      if (entityId == null) {
        throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityId", entityId);
      if (featureType == null) {
        throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureType", featureType);
    }

    @NonNull
    public CatchMeUpFeedbackFragmentArgs build() {
      // Each build call makes an independent instance because the constructor copies the map, so
      // the builder can be reused.
      CatchMeUpFeedbackFragmentArgs result = new CatchMeUpFeedbackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEntityId(@NonNull UUID entityId) {
      // Same null rule as the constructor, so the builder's entityId can never become null.
      if (entityId == null) {
        throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityId", entityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFeatureType(@NonNull SummarizerFeatureType featureType) {
      if (featureType == null) {
        throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureType", featureType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsRegeneratedSummary(boolean isRegeneratedSummary) {
      // Marks the key present; equals tells a present key apart from an absent one even when the
      // value is false.
      this.arguments.put("isRegeneratedSummary", isRegeneratedSummary);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKeepPreviousInput(boolean keepPreviousInput) {
      this.arguments.put("keepPreviousInput", keepPreviousInput);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getEntityId() {
      // Never null, because both constructors supply an entityId: the copy constructor takes it
      // from an instance that already holds one.
      return (UUID) arguments.get("entityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SummarizerFeatureType getFeatureType() {
      return (SummarizerFeatureType) arguments.get("featureType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRegeneratedSummary() {
      // An absent flag reads as false, matching the instance getter.
      return arguments.containsKey("isRegeneratedSummary") && (boolean) arguments.get("isRegeneratedSummary");
    }

    @SuppressWarnings("unchecked")
    public boolean getKeepPreviousInput() {
      return arguments.containsKey("keepPreviousInput") && (boolean) arguments.get("keepPreviousInput");
    }
  }
}
