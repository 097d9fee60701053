/*
 * Holds the one required argument, searchPlaceHolderText, for the search-device screen and
 * converts it to and from a Bundle or a SavedStateHandle. Both reading factories reject a missing
 * key or a null value with IllegalArgumentException, so an instance they return holds a non-null
 * string. toBundle and toSavedStateHandle write the value back under the same key. The nested
 * Builder creates an instance from a string or copies an existing instance and changes it.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchDeviceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; it is used only by the two reading factories, which fill the map before
   * returning.
   */
  private SearchDeviceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SearchDeviceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SearchDeviceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchDeviceFragmentArgs __result = new SearchDeviceFragmentArgs();
    // Points the Bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(SearchDeviceFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null are separate failures with separate messages; neither
    // falls back to a default value.
    if (bundle.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText;
      searchPlaceHolderText = bundle.getString("searchPlaceHolderText");
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    } else {
      throw new IllegalArgumentException("Required argument \"searchPlaceHolderText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public static SearchDeviceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchDeviceFragmentArgs __result = new SearchDeviceFragmentArgs();
    if (savedStateHandle.contains("searchPlaceHolderText")) {
      String searchPlaceHolderText;
      searchPlaceHolderText = savedStateHandle.get("searchPlaceHolderText");
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    } else {
      throw new IllegalArgumentException("Required argument \"searchPlaceHolderText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchPlaceHolderText() {
    return (String) arguments.get("searchPlaceHolderText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
      __result.putString("searchPlaceHolderText", searchPlaceHolderText);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
      __result.set("searchPlaceHolderText", searchPlaceHolderText);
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
    SearchDeviceFragmentArgs that = (SearchDeviceFragmentArgs) object;
    if (this.arguments.containsKey("searchPlaceHolderText") != that.arguments.containsKey("searchPlaceHolderText")) {
      return false;
    }
    if (getSearchPlaceHolderText() != null ? !getSearchPlaceHolderText().equals(that.getSearchPlaceHolderText()) : that.getSearchPlaceHolderText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For text with hash h, the result is 31*1+h, which is 31+h.
    result = 31 * result + (getSearchPlaceHolderText() != null ? getSearchPlaceHolderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchDeviceFragmentArgs{"
        + "searchPlaceHolderText=" + getSearchPlaceHolderText()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so edits made through this builder leave the
     * original unchanged.
     */
    public Builder(SearchDeviceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    }

    @NonNull
    public SearchDeviceFragmentArgs build() {
      SearchDeviceFragmentArgs result = new SearchDeviceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSearchPlaceHolderText(@NonNull String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchPlaceHolderText() {
      return (String) arguments.get("searchPlaceHolderText");
    }
  }
}
