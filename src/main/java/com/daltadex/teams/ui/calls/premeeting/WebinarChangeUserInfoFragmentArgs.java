/*
 * Carries three required navigation arguments into a fragment: a join session id string, an
 * original email string and a WebinarChangeUserInfo object, all held in one string-keyed map.
 * fromBundle and fromSavedStateHandle fill that map from saved state and throw when any key is
 * absent or holds null, so an instance they return always has all three. toBundle and
 * toSavedStateHandle write back only the keys present, under the same names, so a round trip
 * reproduces equal args. The nested Builder keeps its own map and checks each value for null as it
 * is set. build copies that map into a new instance, so later Builder edits never reach an args
 * object already built.
 */
package com.daltadex.teams.ui.calls.premeeting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.WebinarChangeUserInfo;

import java.io.Serializable;
import java.util.HashMap;

public class WebinarChangeUserInfoFragmentArgs implements NavArgs {
  /**
   * Read by every getter, both serializers, equals and hashCode. Keys are the literal argument
   * names, and each reader and writer must spell them the same way.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which then fill the map themselves.
   */
  private WebinarChangeUserInfoFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so the Builder can keep changing its
   * own map after build.
   */
  private WebinarChangeUserInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WebinarChangeUserInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebinarChangeUserInfoFragmentArgs __result = new WebinarChangeUserInfoFragmentArgs();
    // Lets the Bundle find app classes such as WebinarChangeUserInfo when it rebuilds stored
    // values.
    bundle.setClassLoader(WebinarChangeUserInfoFragmentArgs.class.getClassLoader());
    // Every argument is required. A missing key and a null value each raise
    // IllegalArgumentException, so this method never returns a partly filled object.
    if (bundle.containsKey("joinSessionId")) {
      String joinSessionId = bundle.getString("joinSessionId");
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("joinSessionId", joinSessionId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"joinSessionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("originalEmail")) {
      String originalEmail = bundle.getString("originalEmail");
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originalEmail", originalEmail);
    }
    else {
      throw new IllegalArgumentException("Required argument \"originalEmail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("webinarChangeUserInfo")) {
      // The type test depends only on the class, not the stored value. Reading with the untyped
      // get and casting works whether the value was stored as Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(WebinarChangeUserInfo.class) || Serializable.class.isAssignableFrom(WebinarChangeUserInfo.class)) {
        WebinarChangeUserInfo webinarChangeUserInfo = (WebinarChangeUserInfo) bundle.get("webinarChangeUserInfo");
        if (webinarChangeUserInfo == null) {
          throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
      }
      else {
        throw new UnsupportedOperationException(WebinarChangeUserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      throw new IllegalArgumentException("Required argument \"webinarChangeUserInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static WebinarChangeUserInfoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WebinarChangeUserInfoFragmentArgs __result = new WebinarChangeUserInfoFragmentArgs();
    // Applies the same presence and null checks as fromBundle. SavedStateHandle.get infers the
    // type from the assignment, so no class loader or type branch is needed here.
    if (savedStateHandle.contains("joinSessionId")) {
      String joinSessionId = savedStateHandle.get("joinSessionId");
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("joinSessionId", joinSessionId);
    }
    else {
      throw new IllegalArgumentException("Required argument \"joinSessionId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("originalEmail")) {
      String originalEmail = savedStateHandle.get("originalEmail");
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originalEmail", originalEmail);
    }
    else {
      throw new IllegalArgumentException("Required argument \"originalEmail\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("webinarChangeUserInfo")) {
      WebinarChangeUserInfo webinarChangeUserInfo = savedStateHandle.get("webinarChangeUserInfo");
      if (webinarChangeUserInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
    }
    else {
      throw new IllegalArgumentException("Required argument \"webinarChangeUserInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getJoinSessionId() {
    // Returns null only when the key is absent, which no construction path in this class allows.
    return (String) arguments.get("joinSessionId");
  }

  @SuppressWarnings("unchecked")
  public String getOriginalEmail() {
    return (String) arguments.get("originalEmail");
  }

  @SuppressWarnings("unchecked")
  public WebinarChangeUserInfo getWebinarChangeUserInfo() {
    return (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present. Every construction path fills all three, so the
    // output carries what fromBundle requires to read it back.
    if (arguments.containsKey("joinSessionId")) {
      String joinSessionId = (String) arguments.get("joinSessionId");
      __result.putString("joinSessionId", joinSessionId);
    }
    if (arguments.containsKey("originalEmail")) {
      String originalEmail = (String) arguments.get("originalEmail");
      __result.putString("originalEmail", originalEmail);
    }
    if (arguments.containsKey("webinarChangeUserInfo")) {
      WebinarChangeUserInfo webinarChangeUserInfo = (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
      // Parcelable is tried first. The null clause sends a null value to putParcelable, because
      // casting null to Parcelable is allowed.
      if (Parcelable.class.isAssignableFrom(WebinarChangeUserInfo.class) || webinarChangeUserInfo == null) {
        __result.putParcelable("webinarChangeUserInfo", (Parcelable) Parcelable.class.cast(webinarChangeUserInfo));
      }
      else if (Serializable.class.isAssignableFrom(WebinarChangeUserInfo.class)) {
        __result.putSerializable("webinarChangeUserInfo", (Serializable) Serializable.class.cast(webinarChangeUserInfo));
      }
      else {
        throw new UnsupportedOperationException(WebinarChangeUserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    if (arguments.containsKey("joinSessionId")) {
      String joinSessionId = (String) arguments.get("joinSessionId");
      __result.set("joinSessionId", joinSessionId);
    }
    if (arguments.containsKey("originalEmail")) {
      String originalEmail = (String) arguments.get("originalEmail");
      __result.set("originalEmail", originalEmail);
    }
    if (arguments.containsKey("webinarChangeUserInfo")) {
      WebinarChangeUserInfo webinarChangeUserInfo = (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
      // Makes the same Parcelable-first choice as toBundle, including the null case.
      if (Parcelable.class.isAssignableFrom(WebinarChangeUserInfo.class) || webinarChangeUserInfo == null) {
        __result.set("webinarChangeUserInfo", (Parcelable) Parcelable.class.cast(webinarChangeUserInfo));
      }
      else if (Serializable.class.isAssignableFrom(WebinarChangeUserInfo.class)) {
        __result.set("webinarChangeUserInfo", (Serializable) Serializable.class.cast(webinarChangeUserInfo));
      }
      else {
        throw new UnsupportedOperationException(WebinarChangeUserInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    WebinarChangeUserInfoFragmentArgs that = (WebinarChangeUserInfoFragmentArgs) object;
    // Key presence is compared before the value, so an absent key and a key mapped to null never
    // count as equal.
    if (arguments.containsKey("joinSessionId") != that.arguments.containsKey("joinSessionId")) {
      return false;
    }
    if (getJoinSessionId() != null ? !getJoinSessionId().equals(that.getJoinSessionId()) : that.getJoinSessionId() != null) {
      return false;
    }
    if (arguments.containsKey("originalEmail") != that.arguments.containsKey("originalEmail")) {
      return false;
    }
    if (getOriginalEmail() != null ? !getOriginalEmail().equals(that.getOriginalEmail()) : that.getOriginalEmail() != null) {
      return false;
    }
    if (arguments.containsKey("webinarChangeUserInfo") != that.arguments.containsKey("webinarChangeUserInfo")) {
      return false;
    }
    if (getWebinarChangeUserInfo() != null ? !getWebinarChangeUserInfo().equals(that.getWebinarChangeUserInfo()) : that.getWebinarChangeUserInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values in a fixed order with multiplier 31, and null counts as 0. With
    // all three null, 1 becomes 31, then 961, then 29791. Equal args therefore always hash alike.
    int result = 1;
    result = 31 * result + (getJoinSessionId() != null ? getJoinSessionId().hashCode() : 0);
    result = 31 * result + (getOriginalEmail() != null ? getOriginalEmail().hashCode() : 0);
    result = 31 * result + (getWebinarChangeUserInfo() != null ? getWebinarChangeUserInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent key prints as null.
    return "WebinarChangeUserInfoFragmentArgs{"
        + "joinSessionId=" + getJoinSessionId()
        + ", originalEmail=" + getOriginalEmail()
        + ", webinarChangeUserInfo=" + getWebinarChangeUserInfo()
        + "}";
  }

  /**
   * Assembles or edits argument sets before they become an immutable args instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so edits here leave the original unchanged. The value objects
     * themselves are shared, not cloned.
     */
    public Builder(WebinarChangeUserInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all three values up front and checks them in order. The first null throws before
     * any later argument is stored.
     */
    public Builder(@NonNull String joinSessionId, @NonNull String originalEmail,
        @NonNull WebinarChangeUserInfo webinarChangeUserInfo) {
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinSessionId", joinSessionId);
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalEmail", originalEmail);
      if (webinarChangeUserInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
    }

    @NonNull
    public WebinarChangeUserInfoFragmentArgs build() {
      // Passes this map to the copying constructor, so the same Builder can be changed and built
      // again without touching earlier results.
      WebinarChangeUserInfoFragmentArgs result = new WebinarChangeUserInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJoinSessionId(@NonNull String joinSessionId) {
      if (joinSessionId == null) {
        throw new IllegalArgumentException("Argument \"joinSessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("joinSessionId", joinSessionId);
      return this;
    }

    @NonNull
    public Builder setOriginalEmail(@NonNull String originalEmail) {
      if (originalEmail == null) {
        throw new IllegalArgumentException("Argument \"originalEmail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originalEmail", originalEmail);
      return this;
    }

    @NonNull
    public Builder setWebinarChangeUserInfo(@NonNull WebinarChangeUserInfo webinarChangeUserInfo) {
      if (webinarChangeUserInfo == null) {
        throw new IllegalArgumentException("Argument \"webinarChangeUserInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webinarChangeUserInfo", webinarChangeUserInfo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getJoinSessionId() {
      return (String) arguments.get("joinSessionId");
    }

    @SuppressWarnings("unchecked")
    public String getOriginalEmail() {
      return (String) arguments.get("originalEmail");
    }

    @SuppressWarnings("unchecked")
    public WebinarChangeUserInfo getWebinarChangeUserInfo() {
      return (WebinarChangeUserInfo) arguments.get("webinarChangeUserInfo");
    }
  }
}
