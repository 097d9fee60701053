/*
 * Carries the navigation arguments of a sign-in destination: a required emailAddress string, an
 * optional url that defaults to the empty string, and an optional isNewUser flag that defaults to
 * true. fromBundle and fromSavedStateHandle throw IllegalArgumentException for a missing or null
 * email or a null url, and store the default for any other missing key, so what they return holds
 * all three keys. toBundle and toSavedStateHandle write the keys that are present and the same
 * defaults for absent optional ones. The Builder needs an email up front; url and isNewUser stay
 * unset until their setters run.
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
 * Arguments of the web-view sign-in screen: the email signing in, an optional start url, and whether the user is new.
 */
public class OnboardingSignInFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a String or Boolean value, read back through unchecked casts; an
   * instance made by the Builder may lack url or isNewUser.
   */
  private final HashMap arguments = new HashMap();

  private OnboardingSignInFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OnboardingSignInFragmentArgs(HashMap argumentsMap) {
    // Takes a copy of the Builder's entries, so the Builder can keep changing without affecting
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingSignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingSignInFragmentArgs __result = new OnboardingSignInFragmentArgs();
    bundle.setClassLoader(OnboardingSignInFragmentArgs.class.getClassLoader());
    // The email is required: an absent key and a null value each throw, and this check runs before
    // url and isNewUser are read.
    if (bundle.containsKey("emailAddress")) {
      String emailAddress;
      emailAddress = bundle.getString("emailAddress");
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
    }
    // An absent url becomes the empty string, but a url key holding null still throws; for
    // example, a bundle with only emailAddress yields that email, an empty url and isNewUser true.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    // The true default applies only when the key is absent; a present key is read as stored.
    if (bundle.containsKey("isNewUser")) {
      boolean isNewUser;
      isNewUser = bundle.getBoolean("isNewUser");
      __result.arguments.put("isNewUser", isNewUser);
    } else {
      __result.arguments.put("isNewUser", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingSignInFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OnboardingSignInFragmentArgs __result = new OnboardingSignInFragmentArgs();
    if (savedStateHandle.contains("emailAddress")) {
      String emailAddress;
      emailAddress = savedStateHandle.get("emailAddress");
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
    }
    // The same rules as fromBundle, applied to the handle's entries, with the same defaults for
    // url and isNewUser.
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    if (savedStateHandle.contains("isNewUser")) {
      boolean isNewUser;
      isNewUser = savedStateHandle.get("isNewUser");
      __result.arguments.put("isNewUser", isNewUser);
    } else {
      __result.arguments.put("isNewUser", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmailAddress() {
    return (String) arguments.get("emailAddress");
  }

  /**
   * A parsed instance whose source had no url returns the empty string here.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  /**
   * Returns false when the key is absent, which only a Builder-made instance without setIsNewUser
   * can be; the short-circuit keeps the cast from seeing a missing value.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsNewUser() {
    return arguments.containsKey("isNewUser") && (boolean) arguments.get("isNewUser");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // emailAddress is always present, since both Builder constructors and both parsers store it;
    // url and isNewUser get the parser defaults when absent, so the output always carries all
    // three keys.
    if (arguments.containsKey("emailAddress")) {
      String emailAddress = (String) arguments.get("emailAddress");
      __result.putString("emailAddress", emailAddress);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      __result.putString("url", "");
    }
    if (arguments.containsKey("isNewUser")) {
      boolean isNewUser = (boolean) arguments.get("isNewUser");
      __result.putBoolean("isNewUser", isNewUser);
    } else {
      __result.putBoolean("isNewUser", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("emailAddress")) {
      String emailAddress = (String) arguments.get("emailAddress");
      __result.set("emailAddress", emailAddress);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", "");
    }
    if (arguments.containsKey("isNewUser")) {
      boolean isNewUser = (boolean) arguments.get("isNewUser");
      __result.set("isNewUser", isNewUser);
    } else {
      __result.set("isNewUser", true);
    }
    return __result;
  }

  /**
   * Compares presence and then value for each argument in the order emailAddress, url, isNewUser;
   * because presence counts, an instance lacking url or isNewUser never equals one that holds that
   * key.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnboardingSignInFragmentArgs that = (OnboardingSignInFragmentArgs) object;
    if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
      return false;
    }
    if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("isNewUser") != that.arguments.containsKey("isNewUser")) {
      return false;
    }
    if (getIsNewUser() != that.getIsNewUser()) {
      return false;
    }
    return true;
  }

  /**
   * The result is 31 * (31 * (31 + emailHash) + urlHash) + flag, with flag 1 or 0 and int overflow
   * wrapping; for example, hashes 1 and 0 with isNewUser true give 31 * (31 * 32 + 0) + 1 = 30753.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getIsNewUser() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingSignInFragmentArgs{"
        + "emailAddress=" + getEmailAddress()
        + ", url=" + getUrl()
        + ", isNewUser=" + getIsNewUser()
        + "}";
  }

  /**
   * A mutable source of instances; emailAddress is set by the constructor, while url and isNewUser
   * are set only by their setters.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OnboardingSignInFragmentArgs original) {
      // Copies every key the original holds, so a parsed original brings all three keys along.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String emailAddress) {
      // The check runs at run time because @NonNull does not stop a Java caller from passing null.
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
    }

    @NonNull
    public OnboardingSignInFragmentArgs build() {
      OnboardingSignInFragmentArgs result = new OnboardingSignInFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEmailAddress(@NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
      return this;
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
    public Builder setIsNewUser(boolean isNewUser) {
      this.arguments.put("isNewUser", isNewUser);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getEmailAddress() {
      return (String) arguments.get("emailAddress");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    /**
     * Reads false while the key is unset, as it is in a new Builder made from an email address.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsNewUser() {
      return arguments.containsKey("isNewUser") && (boolean) arguments.get("isNewUser");
    }
  }
}
