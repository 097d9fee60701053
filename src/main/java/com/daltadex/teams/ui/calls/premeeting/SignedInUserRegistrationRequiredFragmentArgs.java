/*
 * Carries the one required webinar registration object for the signed-in registration screen and
 * moves it between a Bundle, a SavedStateHandle, this object and its Builder. Every form stores
 * the value under the same key in a raw HashMap. Both factory methods throw
 * IllegalArgumentException when that key is missing or holds null, so instances made through them
 * or through the Builder always hold a non-null value. Equality and hashing rest on that single
 * entry.
 */
package com.daltadex.teams.ui.calls.premeeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo;

import java.io.Serializable;
import java.util.HashMap;

public class SignedInUserRegistrationRequiredFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the string key must match exactly in every reader and
   * writer below.
   */
  private final HashMap arguments = new HashMap();

  private SignedInUserRegistrationRequiredFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SignedInUserRegistrationRequiredFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on the Builder do not alter an object
    // already built; the value object itself is shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignedInUserRegistrationRequiredFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignedInUserRegistrationRequiredFragmentArgs __result = new SignedInUserRegistrationRequiredFragmentArgs();
    // Setting the class loader lets the bundle recreate the app's own Parcelable or Serializable
    // class when the value is read back.
    bundle.setClassLoader(SignedInUserRegistrationRequiredFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo;
      // The check is on the declared class, not the stored value, so for a given model it either
      // passes on every call or throws on every call.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        webinarRegistrationInfo = (WebinarRegistrationInfo) bundle.get("webinarRegistrationInfo");
      } else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected just like a missing key, only with a different
      // message.
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"webinarRegistrationInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignedInUserRegistrationRequiredFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignedInUserRegistrationRequiredFragmentArgs __result = new SignedInUserRegistrationRequiredFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and skips the Parcelable or Serializable
    // check, casting whatever the handle returns directly.
    if (savedStateHandle.contains("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo;
      webinarRegistrationInfo = (WebinarRegistrationInfo) savedStateHandle.get("webinarRegistrationInfo");
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"webinarRegistrationInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public WebinarRegistrationInfo getWebinarRegistrationInfo() {
    // Not null for objects made by the factories or the Builder, since each of those paths either
    // stores a non-null value or throws.
    return (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With no entry the result is an empty bundle; for objects built through the public paths the
    // entry is always present.
    if (arguments.containsKey("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo = (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
      // Parcelable is tried before Serializable, and a null value takes the Parcelable branch
      // because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || webinarRegistrationInfo == null) {
        __result.putParcelable("webinarRegistrationInfo", (Parcelable) Parcelable.class.cast(webinarRegistrationInfo));
      } else if (Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        __result.putSerializable("webinarRegistrationInfo", (Serializable) Serializable.class.cast(webinarRegistrationInfo));
      } else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo = (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
      // Same type order as toBundle, so a value saved here and one put in a bundle use the same
      // representation.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || webinarRegistrationInfo == null) {
        __result.set("webinarRegistrationInfo", (Parcelable) Parcelable.class.cast(webinarRegistrationInfo));
      } else if (Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        __result.set("webinarRegistrationInfo", (Serializable) Serializable.class.cast(webinarRegistrationInfo));
      } else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SignedInUserRegistrationRequiredFragmentArgs that = (SignedInUserRegistrationRequiredFragmentArgs) object;
    // Key presence is compared first, so an empty map and one mapping the key to null are not
    // treated as equal.
    if (arguments.containsKey("webinarRegistrationInfo") != that.arguments.containsKey("webinarRegistrationInfo")) {
      return false;
    }
    if (getWebinarRegistrationInfo() != null ? !getWebinarRegistrationInfo().equals(that.getWebinarRegistrationInfo()) : that.getWebinarRegistrationInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a value whose hash is h the result is 31 + h; a null value gives 31.
    result = 31 * result + (getWebinarRegistrationInfo() != null ? getWebinarRegistrationInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignedInUserRegistrationRequiredFragmentArgs{"
        + "webinarRegistrationInfo=" + getWebinarRegistrationInfo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SignedInUserRegistrationRequiredFragmentArgs original) {
      // Starts from a copy of an existing args object's entries, so edits here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebinarRegistrationInfo webinarRegistrationInfo) {
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
    }

    @NonNull
    public SignedInUserRegistrationRequiredFragmentArgs build() {
      SignedInUserRegistrationRequiredFragmentArgs result = new SignedInUserRegistrationRequiredFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWebinarRegistrationInfo(@NonNull WebinarRegistrationInfo webinarRegistrationInfo) {
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WebinarRegistrationInfo getWebinarRegistrationInfo() {
      return (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
    }
  }
}
