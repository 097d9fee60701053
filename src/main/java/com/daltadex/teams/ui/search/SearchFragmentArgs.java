/*
 * Holds three optional arguments for the search screen in a private map under their argument
 * names: an int search action, a nullable search string and a search-and-join flag. fromBundle and
 * fromSavedStateHandle store every key, using 0, null and false for any that are absent, while
 * Builder stores only what its setters are given. toBundle and toSavedStateHandle likewise write
 * every key with the same defaults, so a round trip through either form yields a complete set.
 * equals compares key presence as well as value; hashCode and toString read through the getters.
 */
package com.daltadex.teams.ui.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchFragmentArgs implements NavArgs {
  /**
   * The int argument is stored under the key SEARCH_ACTION, while its accessors are spelled
   * getSEARCHACTION and setSEARCHACTION.
   */
  private final HashMap arguments = new HashMap();

  private SearchFragmentArgs() {
  }

  private SearchFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Set before reading, so any parceled values in the bundle are restored with this app's class
    // loader.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SEARCH_ACTION")) {
      int sEARCHACTION;
      sEARCHACTION = bundle.getInt("SEARCH_ACTION");
      __result.arguments.put("SEARCH_ACTION", sEARCHACTION);
    } else {
      // Absent keys are stored with their defaults rather than left out, so instances from the
      // factories always hold all three keys.
      __result.arguments.put("SEARCH_ACTION", 0);
    }
    if (bundle.containsKey("searchString")) {
      String searchString;
      // A key that is present but holds null is kept as null; unlike the roster arguments, null is
      // allowed for this string.
      searchString = bundle.getString("searchString");
      __result.arguments.put("searchString", searchString);
    } else {
      __result.arguments.put("searchString", null);
    }
    if (bundle.containsKey("isSearchAndJoin")) {
      boolean isSearchAndJoin;
      isSearchAndJoin = bundle.getBoolean("isSearchAndJoin");
      __result.arguments.put("isSearchAndJoin", isSearchAndJoin);
    } else {
      __result.arguments.put("isSearchAndJoin", false);
    }
    return __result;
  }

  @NonNull
  public static SearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    if (savedStateHandle.contains("SEARCH_ACTION")) {
      int sEARCHACTION;
      // Values in a SavedStateHandle come back as objects, so the int and the boolean are cast and
      // unboxed before being stored.
      sEARCHACTION = (Integer) savedStateHandle.get("SEARCH_ACTION");
      __result.arguments.put("SEARCH_ACTION", sEARCHACTION);
    } else {
      __result.arguments.put("SEARCH_ACTION", 0);
    }
    if (savedStateHandle.contains("searchString")) {
      String searchString;
      searchString = savedStateHandle.get("searchString");
      __result.arguments.put("searchString", searchString);
    } else {
      __result.arguments.put("searchString", null);
    }
    if (savedStateHandle.contains("isSearchAndJoin")) {
      boolean isSearchAndJoin;
      isSearchAndJoin = (Boolean) savedStateHandle.get("isSearchAndJoin");
      __result.arguments.put("isSearchAndJoin", isSearchAndJoin);
    } else {
      __result.arguments.put("isSearchAndJoin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getSEARCHACTION() {
    // The map holds a boxed Integer, and the cast unboxes it.
    return (int) arguments.get("SEARCH_ACTION");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSearchString() {
    return (String) arguments.get("searchString");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSearchAndJoin() {
    // An absent key reads as false.
    return arguments.containsKey("isSearchAndJoin") && (boolean) arguments.get("isSearchAndJoin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Defaults are written for any key not in the map, which matters for Builder-made instances
    // that hold only the keys that were set. For example, a Builder with only setSearchString("a")
    // gives a Bundle with SEARCH_ACTION 0, searchString "a" and isSearchAndJoin false.
    if (arguments.containsKey("SEARCH_ACTION")) {
      int sEARCHACTION = (int) arguments.get("SEARCH_ACTION");
      __result.putInt("SEARCH_ACTION", sEARCHACTION);
    } else {
      __result.putInt("SEARCH_ACTION", 0);
    }
    if (arguments.containsKey("searchString")) {
      String searchString = (String) arguments.get("searchString");
      __result.putString("searchString", searchString);
    } else {
      __result.putString("searchString", null);
    }
    if (arguments.containsKey("isSearchAndJoin")) {
      boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
      __result.putBoolean("isSearchAndJoin", isSearchAndJoin);
    } else {
      __result.putBoolean("isSearchAndJoin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("SEARCH_ACTION")) {
      int sEARCHACTION = (int) arguments.get("SEARCH_ACTION");
      __result.set("SEARCH_ACTION", sEARCHACTION);
    } else {
      __result.set("SEARCH_ACTION", 0);
    }
    if (arguments.containsKey("searchString")) {
      String searchString = (String) arguments.get("searchString");
      __result.set("searchString", searchString);
    } else {
      __result.set("searchString", null);
    }
    if (arguments.containsKey("isSearchAndJoin")) {
      boolean isSearchAndJoin = (boolean) arguments.get("isSearchAndJoin");
      __result.set("isSearchAndJoin", isSearchAndJoin);
    } else {
      __result.set("isSearchAndJoin", false);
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // A Builder-made instance lacking a key is unequal to a factory-made one that stored the
    // default for that key, even though toBundle writes the same values for both.
    if (arguments.containsKey("SEARCH_ACTION") != that.arguments.containsKey("SEARCH_ACTION")) {
      return false;
    }
    if (getSEARCHACTION() != that.getSEARCHACTION()) {
      return false;
    }
    if (arguments.containsKey("searchString") != that.arguments.containsKey("searchString")) {
      return false;
    }
    if (getSearchString() != null ? !getSearchString().equals(that.getSearchString()) : that.getSearchString() != null) {
      return false;
    }
    if (arguments.containsKey("isSearchAndJoin") != that.arguments.containsKey("isSearchAndJoin")) {
      return false;
    }
    if (getIsSearchAndJoin() != that.getIsSearchAndJoin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: SEARCH_ACTION 2, a null string and the flag true give ((31 + 2) * 31 + 0) * 31 + 1
    // = 31714.
    result = 31 * result + getSEARCHACTION();
    result = 31 * result + (getSearchString() != null ? getSearchString().hashCode() : 0);
    result = 31 * result + (getIsSearchAndJoin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFragmentArgs{"
        + "SEARCHACTION=" + getSEARCHACTION()
        + ", searchString=" + getSearchString()
        + ", isSearchAndJoin=" + getIsSearchAndJoin()
        + "}";
  }

  /**
   * Nothing is required, so the no-argument constructor starts from an empty map and build can run
   * without any setter being called.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull SearchFragmentArgs original) {
      // Copies every key of the original, defaults included, into the builder's own map.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SearchFragmentArgs build() {
      // Only keys set on this builder, or copied from an original, end up in the result.
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSEARCHACTION(int sEARCHACTION) {
      this.arguments.put("SEARCH_ACTION", sEARCHACTION);
      return this;
    }

    @NonNull
    public Builder setSearchString(@Nullable String searchString) {
      // Null is accepted and stored as a present key, which equals treats differently from never
      // calling this setter.
      this.arguments.put("searchString", searchString);
      return this;
    }

    @NonNull
    public Builder setIsSearchAndJoin(boolean isSearchAndJoin) {
      this.arguments.put("isSearchAndJoin", isSearchAndJoin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getSEARCHACTION() {
      return (int) arguments.get("SEARCH_ACTION");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSearchString() {
      return (String) arguments.get("searchString");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchAndJoin() {
      // An unset flag reads as false, the same default that toBundle writes.
      return arguments.containsKey("isSearchAndJoin") && (boolean) arguments.get("isSearchAndJoin");
    }
  }
}
