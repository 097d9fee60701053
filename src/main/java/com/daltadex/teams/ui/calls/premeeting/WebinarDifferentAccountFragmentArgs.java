/*
 * Carries one required navigation argument, a WebinarRegistrationInfo object, into a fragment,
 * stored in a string-keyed map. fromBundle and fromSavedStateHandle read it and throw when the key
 * is missing or holds null. toBundle and toSavedStateHandle write it back under the same key,
 * preferring the Parcelable form. equals, hashCode and toString all work through the getter. The
 * nested Builder holds its own map, rejects null both on construction and on set, and build copies
 * that map into a new instance.
 */
package com.daltadex.teams.ui.calls.premeeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo;

import java.io.Serializable;
import java.util.HashMap;

public class WebinarDifferentAccountFragmentArgs implements NavArgs {
  /**
   * Holds a single entry. Its key string must match in every reader and writer below.
   */
  private final HashMap arguments = new HashMap();

  private WebinarDifferentAccountFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later Builder edits do not change the built instance.
   */
  private WebinarDifferentAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WebinarDifferentAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebinarDifferentAccountFragmentArgs __result = new WebinarDifferentAccountFragmentArgs();
    // Lets the Bundle find the app's WebinarRegistrationInfo class when it rebuilds the stored
    // value.
    bundle.setClassLoader(WebinarDifferentAccountFragmentArgs.class.getClassLoader());
    // A missing key or a null value raises IllegalArgumentException, so a returned instance always
    // holds the argument.
    if (bundle.containsKey("webinarRegistrationInfo")) {
      // The test depends only on the class. The UnsupportedOperationException branch runs only if
      // WebinarRegistrationInfo implements neither interface.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        WebinarRegistrationInfo webinarRegistrationInfo = (WebinarRegistrationInfo) bundle.get("webinarRegistrationInfo");
        if (webinarRegistrationInfo == null) {
          throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
      }
      else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      throw new IllegalArgumentException("Required argument \"webinarRegistrationInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static WebinarDifferentAccountFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebinarDifferentAccountFragmentArgs __result = new WebinarDifferentAccountFragmentArgs();
    if (savedStateHandle.contains("webinarRegistrationInfo")) {
      // The generic get infers the type from the assignment, so no class loader or type branch is
      // needed.
      WebinarRegistrationInfo webinarRegistrationInfo = savedStateHandle.get("webinarRegistrationInfo");
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
    }
    else {
      throw new IllegalArgumentException("Required argument \"webinarRegistrationInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WebinarRegistrationInfo getWebinarRegistrationInfo() {
    // Returns null only when the key is absent, which no construction path allows.
    return (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo = (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
      // Parcelable is tried first. A null value also takes this branch, because casting null is
      // allowed.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || webinarRegistrationInfo == null) {
        __result.putParcelable("webinarRegistrationInfo", (Parcelable) Parcelable.class.cast(webinarRegistrationInfo));
      }
      else if (Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        __result.putSerializable("webinarRegistrationInfo", (Serializable) Serializable.class.cast(webinarRegistrationInfo));
      }
      else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webinarRegistrationInfo")) {
      WebinarRegistrationInfo webinarRegistrationInfo = (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
      // Makes the same Parcelable-first choice as toBundle, so fromSavedStateHandle can read the
      // value back.
      if (Parcelable.class.isAssignableFrom(WebinarRegistrationInfo.class) || webinarRegistrationInfo == null) {
        __result.set("webinarRegistrationInfo", (Parcelable) Parcelable.class.cast(webinarRegistrationInfo));
      }
      else if (Serializable.class.isAssignableFrom(WebinarRegistrationInfo.class)) {
        __result.set("webinarRegistrationInfo", (Serializable) Serializable.class.cast(webinarRegistrationInfo));
      }
      else {
        throw new UnsupportedOperationException(WebinarRegistrationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WebinarDifferentAccountFragmentArgs that = (WebinarDifferentAccountFragmentArgs) object;
    // Key presence is compared before the value, so an absent key never equals a key mapped to
    // null.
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
    // Starts from 1 and applies multiplier 31. A value whose hash is h gives 31 + h, and null
    // gives 31.
    int result = 1;
    result = 31 * result + (getWebinarRegistrationInfo() != null ? getWebinarRegistrationInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebinarDifferentAccountFragmentArgs{"
        + "webinarRegistrationInfo=" + getWebinarRegistrationInfo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, matching the check in the factory methods.
     */
    public Builder(@NonNull WebinarRegistrationInfo webinarRegistrationInfo) {
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
    }

    /**
     * Copies the original's entries. The WebinarRegistrationInfo object itself is shared, not
     * cloned.
     */
    public Builder(WebinarDifferentAccountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WebinarDifferentAccountFragmentArgs build() {
      // The copying constructor keeps this Builder reusable after build.
      WebinarDifferentAccountFragmentArgs result = new WebinarDifferentAccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWebinarRegistrationInfo(@NonNull WebinarRegistrationInfo webinarRegistrationInfo) {
      if (webinarRegistrationInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarRegistrationInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarRegistrationInfo", webinarRegistrationInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public WebinarRegistrationInfo getWebinarRegistrationInfo() {
      return (WebinarRegistrationInfo) arguments.get("webinarRegistrationInfo");
    }
  }
}
