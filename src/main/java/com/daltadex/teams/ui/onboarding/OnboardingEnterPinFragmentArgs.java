/*
 * Carries the PIN-entry screen's four navigation arguments in a private map keyed by their Bundle
 * names: two optional flags, isLinkActivation and showSpinner, that default to false, and two
 * required values, a non-null emailAddress and an isPinIncorrect flag with no default. fromBundle
 * reads them in declaration order and throws IllegalArgumentException at the first required value
 * that is absent or null. toBundle writes the map back, the Builder starts from both required
 * values or a copy of an existing instance, and build() copies the Builder's map into a new
 * instance. equals, hashCode and toString cover all four values.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingEnterPinFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

  private OnboardingEnterPinFragmentArgs() {
  }

  private OnboardingEnterPinFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OnboardingEnterPinFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingEnterPinFragmentArgs __result = new OnboardingEnterPinFragmentArgs();
    // Set before any read so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(OnboardingEnterPinFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLinkActivation")) {
      boolean isLinkActivation = bundle.getBoolean("isLinkActivation");
      __result.arguments.put("isLinkActivation", isLinkActivation);
    } else {
      // An absent isLinkActivation becomes an explicit false, keeping the key present in every
      // instance made here.
      __result.arguments.put("isLinkActivation", false);
    }
    if (bundle.containsKey("emailAddress")) {
      String emailAddress;
      emailAddress = bundle.getString("emailAddress");
      // A null address fails like a missing one, so getEmailAddress is non-null for instances made
      // here.
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("emailAddress", emailAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"emailAddress\" is missing and does not have an android:defaultValue");
    }
    // Unlike the other two flags, isPinIncorrect has no fallback: a Bundle with a valid address
    // but no isPinIncorrect is rejected, and the partly filled instance is dropped.
    if (bundle.containsKey("isPinIncorrect")) {
      boolean isPinIncorrect = bundle.getBoolean("isPinIncorrect");
      __result.arguments.put("isPinIncorrect", isPinIncorrect);
    } else {
      throw new IllegalArgumentException("Required argument \"isPinIncorrect\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showSpinner")) {
      boolean showSpinner = bundle.getBoolean("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      __result.arguments.put("showSpinner", false);
    }
    return __result;
  }

  public boolean getIsLinkActivation() {
    return arguments.containsKey("isLinkActivation") && (boolean) arguments.get("isLinkActivation");
  }

  @NonNull
  public String getEmailAddress() {
    return (String) arguments.get("emailAddress");
  }

  public boolean getIsPinIncorrect() {
    // Casts without a presence check; fromBundle throws without the key and both Builder
    // constructors put or copy it, so the value is there to unbox.
    return (boolean) arguments.get("isPinIncorrect");
  }

  public boolean getShowSpinner() {
    return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
  }

  @SuppressWarnings("CanBeFinal")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isLinkActivation")) {
      boolean isLinkActivation = (boolean) arguments.get("isLinkActivation");
      __result.putBoolean("isLinkActivation", isLinkActivation);
    } else {
      __result.putBoolean("isLinkActivation", false);
    }
    if (arguments.containsKey("emailAddress")) {
      String emailAddress = (String) arguments.get("emailAddress");
      __result.putString("emailAddress", emailAddress);
    }
    // Written only when present, which every construction path ensures, so fromBundle on this
    // Bundle does not hit its missing-argument error.
    if (arguments.containsKey("isPinIncorrect")) {
      boolean isPinIncorrect = (boolean) arguments.get("isPinIncorrect");
      __result.putBoolean("isPinIncorrect", isPinIncorrect);
    }
    if (arguments.containsKey("showSpinner")) {
      boolean showSpinner = (boolean) arguments.get("showSpinner");
      __result.putBoolean("showSpinner", showSpinner);
    } else {
      __result.putBoolean("showSpinner", false);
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
    OnboardingEnterPinFragmentArgs that = (OnboardingEnterPinFragmentArgs) object;
    // For each argument, key presence is compared before the value, so an instance whose
    // isLinkActivation or showSpinner was never set differs from one holding false for it.
    if (arguments.containsKey("isLinkActivation") != that.arguments.containsKey("isLinkActivation")) {
      return false;
    }
    if (getIsLinkActivation() != that.getIsLinkActivation()) {
      return false;
    }
    if (arguments.containsKey("emailAddress") != that.arguments.containsKey("emailAddress")) {
      return false;
    }
    if (getEmailAddress() != null ? !getEmailAddress().equals(that.getEmailAddress()) : that.getEmailAddress() != null) {
      return false;
    }
    if (arguments.containsKey("isPinIncorrect") != that.arguments.containsKey("isPinIncorrect")) {
      return false;
    }
    if (getIsPinIncorrect() != that.getIsPinIncorrect()) {
      return false;
    }
    if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
      return false;
    }
    if (getShowSpinner() != that.getShowSpinner()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With false, "a", true, false in field order: 31 + 0 = 31, 31*31 + 97 = 1058, 31*1058 + 1 =
    // 32799, 31*32799 + 0 = 1016769.
    result = 31 * result + (getIsLinkActivation() ? 1 : 0);
    result = 31 * result + (getEmailAddress() != null ? getEmailAddress().hashCode() : 0);
    result = 31 * result + (getIsPinIncorrect() ? 1 : 0);
    result = 31 * result + (getShowSpinner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingEnterPinFragmentArgs{"
        + "isLinkActivation=" + getIsLinkActivation()
        + ", emailAddress=" + getEmailAddress()
        + ", isPinIncorrect=" + getIsPinIncorrect()
        + ", showSpinner=" + getShowSpinner()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    public Builder(OnboardingEnterPinFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes both required values up front, so the built instance passes fromBundle's checks after
     * a toBundle round trip.
     */
    public Builder(@NonNull String emailAddress, boolean isPinIncorrect) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
      // Boxed into the map; the optional flags stay absent until their setters run.
      this.arguments.put("isPinIncorrect", isPinIncorrect);
    }

    @NonNull
    public OnboardingEnterPinFragmentArgs build() {
      OnboardingEnterPinFragmentArgs result = new OnboardingEnterPinFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsLinkActivation(boolean isLinkActivation) {
      this.arguments.put("isLinkActivation", isLinkActivation);
      return this;
    }

    @NonNull
    public Builder setEmailAddress(@NonNull String emailAddress) {
      if (emailAddress == null) {
        throw new IllegalArgumentException("Argument \"emailAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("emailAddress", emailAddress);
      return this;
    }

    @NonNull
    public Builder setIsPinIncorrect(boolean isPinIncorrect) {
      this.arguments.put("isPinIncorrect", isPinIncorrect);
      return this;
    }

    @NonNull
    public Builder setShowSpinner(boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    /**
     * Returns false (its default) when isLinkActivation was never set on this Builder or on the
     * copied instance.
     */
    public boolean getIsLinkActivation() {
      return arguments.containsKey("isLinkActivation") && (boolean) arguments.get("isLinkActivation");
    }

    @NonNull
    public String getEmailAddress() {
      return (String) arguments.get("emailAddress");
    }

    public boolean getIsPinIncorrect() {
      // Unboxes directly; both Builder constructors put or copy isPinIncorrect, so the key is
      // present.
      return (boolean) arguments.get("isPinIncorrect");
    }

    /**
     * Same rule as getIsLinkActivation: unless the value was set first or copied from an instance
     * that held it, this returns false (its default).
     */
    public boolean getShowSpinner() {
      return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
    }
  }
}
