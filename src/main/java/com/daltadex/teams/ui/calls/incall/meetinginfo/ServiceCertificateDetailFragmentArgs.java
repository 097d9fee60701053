/*
 * Carries the two navigation arguments of the certificate detail screen, a certificate object and
 * a title string, in a private map keyed by the argument names "certificate" and "title".
 * Instances come from fromBundle, fromSavedStateHandle or the nested Builder. They go back out
 * through toBundle or toSavedStateHandle, which write the same keys, so a round trip restores
 * equal values. Both static readers reject a missing key or a null value with
 * IllegalArgumentException, so an instance built by them holds both keys. equals, hashCode and
 * toString read through the getters, so instances compare by map content.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ParticipantListItemCertificate;

import java.io.Serializable;
import java.util.HashMap;

public class ServiceCertificateDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast on read, so a value of the wrong type
   * only fails when it is fetched.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves before returning the instance.
   */
  @SuppressWarnings("unchecked")
  private ServiceCertificateDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ServiceCertificateDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later setter calls on the same
    // Builder do not change an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Certificate is checked before title, so a bundle that lacks both reports the missing
   * certificate.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceCertificateDetailFragmentArgs fromBundle(Bundle bundle) {
    ServiceCertificateDetailFragmentArgs __result = new ServiceCertificateDetailFragmentArgs();
    // Set before any get so the bundle can unparcel the certificate class from the app's own class
    // loader.
    bundle.setClassLoader(ServiceCertificateDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("certificate")) {
      ParticipantListItemCertificate certificate;
      // Tests the declared class, not the value, so an unsupported class fails here with
      // UnsupportedOperationException before the entry is read.
      if (Parcelable.class.isAssignableFrom(ParticipantListItemCertificate.class) || Serializable.class.isAssignableFrom(ParticipantListItemCertificate.class)) {
        // The untyped get reads the value whether it was stored as Parcelable or as Serializable,
        // so either branch of toBundle reads back.
        certificate = (ParticipantListItemCertificate) bundle.get("certificate");
      } else {
        throw new UnsupportedOperationException(ParticipantListItemCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // containsKey is true for a key stored with a null value, so this second check is what
      // rejects an explicit null.
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("certificate", certificate);
    } else {
      throw new IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      // getString also yields null when the stored value is not a String, which then fails the
      // check below.
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and null checks as fromBundle, without the class-loader step or type test; a
   * value of the wrong type surfaces as ClassCastException when it is assigned.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ServiceCertificateDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ServiceCertificateDetailFragmentArgs __result = new ServiceCertificateDetailFragmentArgs();
    if (savedStateHandle.contains("certificate")) {
      ParticipantListItemCertificate certificate;
      certificate = savedStateHandle.get("certificate");
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("certificate", certificate);
    } else {
      throw new IllegalArgumentException("Required argument \"certificate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ParticipantListItemCertificate getCertificate() {
    // Returns the stored reference itself; non-null for instances from the static readers or the
    // two-argument Builder.
    return (ParticipantListItemCertificate) arguments.get("certificate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes only the keys present in the map; the Parcelable branch is tested first, so a class
    // that is both Parcelable and Serializable is stored as Parcelable.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("certificate")) {
      ParticipantListItemCertificate certificate = (ParticipantListItemCertificate) arguments.get("certificate");
      if (Parcelable.class.isAssignableFrom(ParticipantListItemCertificate.class) || certificate == null) {
        __outBundle.putParcelable("certificate", (Parcelable) Parcelable.class.cast(certificate));
      } else if (Serializable.class.isAssignableFrom(ParticipantListItemCertificate.class)) {
        __outBundle.putSerializable("certificate", (Serializable) Serializable.class.cast(certificate));
      } else {
        throw new UnsupportedOperationException(ParticipantListItemCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outBundle.putString("title", title);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Same key and type choices as toBundle, so fromSavedStateHandle can read the result back.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("certificate")) {
      ParticipantListItemCertificate certificate = (ParticipantListItemCertificate) arguments.get("certificate");
      if (Parcelable.class.isAssignableFrom(ParticipantListItemCertificate.class) || certificate == null) {
        __outSavedStateHandle.set("certificate", (Parcelable) Parcelable.class.cast(certificate));
      } else if (Serializable.class.isAssignableFrom(ParticipantListItemCertificate.class)) {
        __outSavedStateHandle.set("certificate", (Serializable) Serializable.class.cast(certificate));
      } else {
        throw new UnsupportedOperationException(ParticipantListItemCertificate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outSavedStateHandle.set("title", title);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // Compares key presence before value for each argument, so a missing key and a key holding
    // null are unequal even though both getters return null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ServiceCertificateDetailFragmentArgs that = (ServiceCertificateDetailFragmentArgs) object;
    if (arguments.containsKey("certificate") != that.arguments.containsKey("certificate")) {
      return false;
    }
    if (getCertificate() != null ? !getCertificate().equals(that.getCertificate()) : that.getCertificate() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds certificate then title with multiplier 31, a null counting as 0: with both null the
    // result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getCertificate() != null ? getCertificate().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceCertificateDetailFragmentArgs{"
        + "certificate=" + getCertificate()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Mutable staging map; build copies it, so one builder can produce several independent
   * instances.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ParticipantListItemCertificate certificate, @NonNull String title) {
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificate", certificate);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    /**
     * Copies the original's entries, so setter calls here leave the original unchanged.
     */
    public Builder(@NonNull ServiceCertificateDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ServiceCertificateDetailFragmentArgs build() {
      ServiceCertificateDetailFragmentArgs result = new ServiceCertificateDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCertificate(@NonNull ParticipantListItemCertificate certificate) {
      if (certificate == null) {
        throw new IllegalArgumentException("Argument \"certificate\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("certificate", certificate);
      return this;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ParticipantListItemCertificate getCertificate() {
      return (ParticipantListItemCertificate) arguments.get("certificate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
