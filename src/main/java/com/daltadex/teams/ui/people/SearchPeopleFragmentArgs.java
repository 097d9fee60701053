/*
 * Holds the single required string argument "searchPlaceHolderText" for a navigation destination,
 * kept in a private key-to-value map. Instances come from a Bundle or a SavedStateHandle through
 * the static factories, which reject a missing or null value, or from the nested Builder, which
 * rejects null in its constructor and its setter. toBundle and toSavedStateHandle write the stored
 * value back under the same key, so reading that output with the matching factory gives an equal
 * object. equals and hashCode look only at that key and its string value.
 */
package com.daltadex.teams.ui.people;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchPeopleFragmentArgs implements NavArgs {
  /**
   * The map is raw-typed, so puts raise unchecked warnings, which the annotations on the methods
   * silence, and every read needs a String cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static factories use this empty instance, and they fill the map before returning it.
   */
  private SearchPeopleFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this object's own map, so later Builder changes do not reach
   * an instance already built.
   */
  private SearchPeopleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SearchPeopleFragmentArgs fromBundle(Bundle bundle) {
    SearchPeopleFragmentArgs __result = new SearchPeopleFragmentArgs();
    // Sets the class loader before any read; note that this changes the caller's bundle object,
    // not a copy.
    bundle.setClassLoader(SearchPeopleFragmentArgs.class.getClassLoader());
    // The key must be present and hold a non-null string; a key mapped to null, or to a non-String
    // value (for which getString returns null), both end in the exception below.
    if (bundle.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText;
      searchPlaceHolderText = bundle.getString("searchPlaceHolderText");
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    } else {
      // No default is declared for this argument, so absence is an error rather than a fallback.
      throw new IllegalArgumentException("Required argument \"searchPlaceHolderText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SearchPeopleFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SearchPeopleFragmentArgs __result = new SearchPeopleFragmentArgs();
    if (savedStateHandle.contains("searchPlaceHolderText")) {
      String searchPlaceHolderText;
      // get is generic, so the cast to String happens at this assignment; a stored value of
      // another type fails here with ClassCastException, not with the IllegalArgumentException
      // below.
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
  public String getSearchPlaceHolderText() {
    // Every construction path shown stores a non-null string, so this returns null only if that
    // invariant is broken.
    return (String) arguments.get("searchPlaceHolderText");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by this class the key is always present, so this guard always passes.
    if (arguments.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
      __result.putString("searchPlaceHolderText", searchPlaceHolderText);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("searchPlaceHolderText")) {
      String searchPlaceHolderText = (String) arguments.get("searchPlaceHolderText");
      __result.set("searchPlaceHolderText", searchPlaceHolderText);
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
    SearchPeopleFragmentArgs that = (SearchPeopleFragmentArgs) object;
    if (arguments.containsKey("searchPlaceHolderText") != that.arguments.containsKey("searchPlaceHolderText")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while one null and one string do not.
    if (getSearchPlaceHolderText() != null ? !getSearchPlaceHolderText().equals(that.getSearchPlaceHolderText()) : that.getSearchPlaceHolderText() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31; for the value "a" (hash 97) the result is 31 * 1 + 97 =
    // 128, and a null value gives 31.
    result = 31 * result + (getSearchPlaceHolderText() != null ? getSearchPlaceHolderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchPeopleFragmentArgs{"
        + "searchPlaceHolderText=" + getSearchPlaceHolderText()
        + "}";
  }

  /**
   * A mutable staging map: start from an existing instance or from the required non-null string,
   * change it, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SearchPeopleFragmentArgs original) {
      // Copies entries, so editing this Builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
    }

    public SearchPeopleFragmentArgs build() {
      // Each build call copies the current map, so it may be called repeatedly and the results
      // share no state with the Builder or each other.
      SearchPeopleFragmentArgs result = new SearchPeopleFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSearchPlaceHolderText(String searchPlaceHolderText) {
      if (searchPlaceHolderText == null) {
        throw new IllegalArgumentException("Argument \"searchPlaceHolderText\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this Builder so calls can be chained.
      this.arguments.put("searchPlaceHolderText", searchPlaceHolderText);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getSearchPlaceHolderText() {
      return (String) arguments.get("searchPlaceHolderText");
    }
  }
}
