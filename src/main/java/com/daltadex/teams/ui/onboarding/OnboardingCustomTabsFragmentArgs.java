/*
 * Carries the two required string arguments of a navigation destination, url and packageName,
 * between a Bundle or SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when either key is missing or holds null, so any instance they
 * return holds both. toBundle and toSavedStateHandle write the same keys back. The Builder is the
 * other way in: its two-string constructor checks both values, the setters replace them, and build
 * copies its map into a new instance.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Arguments of the custom-tabs sign-in screen: the page to open and the browser package that opens it.
 */
public class OnboardingCustomTabsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its String value, put here by the parsers or the Builder and read
   * back through unchecked casts.
   */
  private final HashMap arguments = new HashMap();

  private OnboardingCustomTabsFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on the Builder that made this instance do not
   * change it.
   */
  @SuppressWarnings("unchecked")
  private OnboardingCustomTabsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingCustomTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingCustomTabsFragmentArgs __result = new OnboardingCustomTabsFragmentArgs();
    // The loader is set before the first get, so any values the bundle still has to unparcel are
    // read with this class's class loader.
    bundle.setClassLoader(OnboardingCustomTabsFragmentArgs.class.getClassLoader());
    // An absent key and a key holding null both throw, with different messages; url is checked
    // first, so a bundle lacking both keys reports only url.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("packageName")) {
      String packageName;
      packageName = bundle.getString("packageName");
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageName", packageName);
    } else {
      throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingCustomTabsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OnboardingCustomTabsFragmentArgs __result = new OnboardingCustomTabsFragmentArgs();
    // The same checks as fromBundle, applied to the handle's entries; no class loader is involved
    // here.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("packageName")) {
      String packageName;
      packageName = savedStateHandle.get("packageName");
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageName", packageName);
    } else {
      throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    // The parsers and both Builder constructors put both keys, so every instance holds a String
    // here and the cast yields a non-null value.
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPackageName() {
    return (String) arguments.get("packageName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds both keys, so both are always written, and fromBundle on the result
    // gives an equal instance.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("packageName")) {
      String packageName = (String) arguments.get("packageName");
      __result.putString("packageName", packageName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("packageName")) {
      String packageName = (String) arguments.get("packageName");
      __result.set("packageName", packageName);
    }
    return __result;
  }

  /**
   * Compares key presence and then value for each argument in turn; since both keys are always
   * present, two instances are equal exactly when url and packageName match.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnboardingCustomTabsFragmentArgs that = (OnboardingCustomTabsFragmentArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("packageName") != that.arguments.containsKey("packageName")) {
      return false;
    }
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    return true;
  }

  /**
   * The result is 31 * (31 + urlHash) + packageNameHash in int arithmetic that wraps on overflow;
   * for example, hashes 2 and 5 give 31 * 33 + 5 = 1028.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingCustomTabsFragmentArgs{"
        + "url=" + getUrl()
        + ", packageName=" + getPackageName()
        + "}";
  }

  /**
   * A mutable collector of the same two arguments; one builder can build several instances, and
   * each one takes a copy of the map as it is at that moment.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OnboardingCustomTabsFragmentArgs original) {
      // Copies the original's entries, so changes made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull String packageName) {
      // The null checks run at run time because @NonNull does not stop a Java caller from passing
      // null; url is checked and stored before packageName is checked.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
    }

    @NonNull
    public OnboardingCustomTabsFragmentArgs build() {
      OnboardingCustomTabsFragmentArgs result = new OnboardingCustomTabsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPackageName(@NonNull String packageName) {
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
      return this;
    }

    /**
     * Reads the value as currently set, which is never null because both constructors store both
     * keys and the setters reject null.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPackageName() {
      return (String) arguments.get("packageName");
    }
  }
}
