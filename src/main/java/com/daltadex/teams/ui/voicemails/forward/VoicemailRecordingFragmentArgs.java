/*
 * Holds the two required navigation arguments, vmId (a UUID) and purpose (a VoicemailEditableFor),
 * in a private map. It converts them to and from a Bundle and a SavedStateHandle under the string
 * keys "vmId" and "purpose". fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * when either key is absent or holds null, so an instance they return carries both values. The
 * nested Builder starts from an existing instance or from both values, rejects nulls in its
 * constructor and setters, and build copies its map into a new instance. equals, hashCode and
 * toString read only the two getters.
 */
package com.daltadex.teams.ui.voicemails.forward;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class VoicemailRecordingFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every method, keyed by the literal strings "vmId" and "purpose". These keys
   * must match across the from and to methods, or a round trip loses the value.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private VoicemailRecordingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VoicemailRecordingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // produced the map do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VoicemailRecordingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VoicemailRecordingFragmentArgs __result = new VoicemailRecordingFragmentArgs();
    // Set before any bundle.get so that values unparcelled from the Bundle are resolved with the
    // class loader that loaded this class.
    bundle.setClassLoader(VoicemailRecordingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vmId")) {
      // UUID implements Serializable, so this condition holds and the
      // UnsupportedOperationException branch is not reached for vmId.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID vmId = (UUID) bundle.get("vmId");
        // The key can be present but mapped to null; that case is rejected the same way as a
        // missing key.
        if (vmId == null) {
          throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("vmId", vmId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"vmId\" is missing and does not have an android:defaultValue");
    }
    // vmId is checked first, so a bundle lacking both keys reports vmId as missing.
    if (bundle.containsKey("purpose")) {
      // Checked at run time against VoicemailEditableFor. Any Java enum is Serializable through
      // Enum, so an enum type passes this test.
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) bundle.get("purpose");
        if (purpose == null) {
          throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("purpose", purpose);
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RestrictTo(Scope.LIBRARY_GROUP_PREFIX)
  public static VoicemailRecordingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VoicemailRecordingFragmentArgs __result = new VoicemailRecordingFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable test is made;
    // the stored object is cast directly and fails with ClassCastException if it has another type.
    if (savedStateHandle.contains("vmId")) {
      UUID vmId = (UUID) savedStateHandle.get("vmId");
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vmId", vmId);
    } else {
      throw new IllegalArgumentException("Required argument \"vmId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("purpose")) {
      VoicemailEditableFor purpose = (VoicemailEditableFor) savedStateHandle.get("purpose");
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("purpose", purpose);
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getVmId() {
    // The @NonNull contract holds for instances from the factory methods and the Builder, because
    // all of them reject a null vmId before storing it.
    return (UUID) arguments.get("vmId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VoicemailEditableFor getPurpose() {
    return (VoicemailEditableFor) arguments.get("purpose");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key absent from the map is left out of the Bundle rather than written as null.
    if (arguments.containsKey("vmId")) {
      UUID vmId = (UUID) arguments.get("vmId");
      // UUID is Serializable but not Parcelable, so a non-null vmId is written with
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
        __result.putParcelable("vmId", (Parcelable) Parcelable.class.cast(vmId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("vmId", (Serializable) Serializable.class.cast(vmId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("purpose")) {
      VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
      // Parcelable is tried before Serializable, so if VoicemailEditableFor implements both, it is
      // written with putParcelable.
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
        __result.putParcelable("purpose", (Parcelable) Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        __result.putSerializable("purpose", (Serializable) Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RestrictTo(Scope.LIBRARY_GROUP_PREFIX)
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same keys and branch order, so fromSavedStateHandle can read back
    // what this writes.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vmId")) {
      UUID vmId = (UUID) arguments.get("vmId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
        __result.set("vmId", (Parcelable) Parcelable.class.cast(vmId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("vmId", (Serializable) Serializable.class.cast(vmId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("purpose")) {
      VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
        __result.set("purpose", (Parcelable) Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        __result.set("purpose", (Serializable) Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    VoicemailRecordingFragmentArgs that = (VoicemailRecordingFragmentArgs) object;
    // Key presence is compared first, then the values through null-safe equals on the getters.
    if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
      return false;
    }
    if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
      return false;
    }
    if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
      return false;
    }
    if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination of the two getters. With both values null, the result is
    // 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
    result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VoicemailRecordingFragmentArgs{"
        + "vmId=" + getVmId()
        + ", purpose=" + getPurpose()
        + "}";
  }

  /**
   * Mutable builder with its own map, separate from the map of any built instance.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder leave the original unchanged.
     */
    public Builder(VoicemailRecordingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
      // If purpose is null, the constructor throws after vmId is stored, so no partly filled
      // builder is ever returned.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    public VoicemailRecordingFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused without
      // affecting results already built.
      VoicemailRecordingFragmentArgs result = new VoicemailRecordingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVmId(@NonNull UUID vmId) {
      // Returns this so that calls can be chained. A null is rejected before the map is touched,
      // leaving the previous value in place.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @NonNull
    public Builder setPurpose(@NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getVmId() {
      // Reads the builder's current state, which reflects any setter calls made since it was
      // created.
      return (UUID) arguments.get("vmId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }
  }
}
