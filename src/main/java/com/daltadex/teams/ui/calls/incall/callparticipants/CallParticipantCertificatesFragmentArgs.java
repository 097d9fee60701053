/*
 * Carries the one required navigation argument, an array of participant certificates, stored under
 * the "certificates" key in a private map. Instances come from fromBundle or fromSavedStateHandle,
 * which reject a missing or null array, or from the Builder, whose constructors also demand a
 * non-null array. toBundle and toSavedStateHandle write the same key back so the receiving side
 * can read it again. The map holds raw types, so every getter casts the stored value back to the
 * certificate array.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;

import java.util.Arrays;
import java.util.HashMap;

public class CallParticipantCertificatesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key used is "certificates", and every path that
   * creates an instance either puts a non-null array there or throws.
   */
  private final HashMap arguments = new HashMap();

  private CallParticipantCertificatesFragmentArgs() {
  }

  private CallParticipantCertificatesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallParticipantCertificatesFragmentArgs fromBundle(Bundle bundle) {
    CallParticipantCertificatesFragmentArgs __result = new CallParticipantCertificatesFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal the app's certificate
    // Parcelables.
    bundle.setClassLoader(CallParticipantCertificatesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("certificates")) {
      ParticipantListItemCertificate[] certificates;
      // getParcelableArray returns a plain Parcelable[], which cannot be cast to the certificate
      // array type, hence the element-by-element copy below.
      Parcelable[] __array = bundle.getParcelableArray("certificates");
      if (__array != null) {
        certificates = new ParticipantListItemCertificate[__array.length];
        // arraycopy checks each element against the target type, so a bundle holding some other
        // Parcelable under this key fails with ArrayStoreException instead of producing a mixed
        // array.
        System.arraycopy(__array, 0, certificates, 0, __array.length);
      } else {
        certificates = null;
      }
      if (certificates == null) {
        throw new IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("certificates", certificates);
    } else {
      throw new IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CallParticipantCertificatesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CallParticipantCertificatesFragmentArgs __result = new CallParticipantCertificatesFragmentArgs();
    // Unlike fromBundle, no class loader or copy step is needed; the stored value is read as-is
    // and cast on assignment, so a value of another type fails with ClassCastException here.
    if (savedStateHandle.contains("certificates")) {
      ParticipantListItemCertificate[] certificates;
      certificates = savedStateHandle.get("certificates");
      if (certificates == null) {
        throw new IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("certificates", certificates);
    } else {
      throw new IllegalArgumentException("Required argument \"certificates\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ParticipantListItemCertificate[] getCertificates() {
    return (ParticipantListItemCertificate[]) arguments.get("certificates");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("certificates")) {
      ParticipantListItemCertificate[] certificates = (ParticipantListItemCertificate[]) arguments.get("certificates");
      // The key is present on every instance built by the code here, so the bundle always gets the
      // array, and fromBundle reads it back from the same key.
      __result.putParcelableArray("certificates", certificates);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("certificates")) {
      ParticipantListItemCertificate[] certificates = (ParticipantListItemCertificate[]) arguments.get("certificates");
      __result.set("certificates", certificates);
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
    CallParticipantCertificatesFragmentArgs that = (CallParticipantCertificatesFragmentArgs) object;
    if (arguments.containsKey("certificates") != that.arguments.containsKey("certificates")) {
      return false;
    }
    if (getCertificates() != null ? !getCertificates().equals(that.getCertificates()) : that.getCertificates() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + Arrays.hashCode(getCertificates());
    return result;
  }

  @Override
  public String toString() {
    return "CallParticipantCertificatesFragmentArgs{"
        + "certificates=" + getCertificates()
        + "}";
  }

  public static final class Builder {
    /**
     * Starts empty or as a shallow copy of an existing instance's map; the certificate array
     * itself is shared, not copied.
     */
    private final HashMap arguments = new HashMap();

    public Builder(CallParticipantCertificatesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ParticipantListItemCertificate[] certificates) {
      if (certificates == null) {
        throw new IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificates", certificates);
    }

    @NonNull
    public CallParticipantCertificatesFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the Builder do not
      // change an already built instance.
      CallParticipantCertificatesFragmentArgs result = new CallParticipantCertificatesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCertificates(@NonNull ParticipantListItemCertificate[] certificates) {
      if (certificates == null) {
        throw new IllegalArgumentException("Argument \"certificates\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificates", certificates);
      return this;
    }

    @NonNull
    public ParticipantListItemCertificate[] getCertificates() {
      return (ParticipantListItemCertificate[]) arguments.get("certificates");
    }
  }
}
