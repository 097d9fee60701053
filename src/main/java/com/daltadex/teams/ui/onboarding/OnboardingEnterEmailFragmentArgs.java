/*
 * Carries the email-entry screen's one optional argument, a spinner flag, between a Bundle and
 * typed access. fromBundle never throws: an absent flag is stored as false, and toBundle writes
 * false in the same case. The no-argument Builder or a copy of an existing instance feeds build(),
 * whose private constructor copies the Builder's map.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingEnterEmailFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

  private OnboardingEnterEmailFragmentArgs() {
  }

  private OnboardingEnterEmailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OnboardingEnterEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingEnterEmailFragmentArgs __result = new OnboardingEnterEmailFragmentArgs();
    // Set before reading so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(OnboardingEnterEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showSpinner")) {
      boolean showSpinner = bundle.getBoolean("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      __result.arguments.put("showSpinner", false);
    }
    return __result;
  }

  public boolean getShowSpinner() {
    // An absent key and a stored false both yield false here.
    return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
  }

  @SuppressWarnings("CanBeFinal")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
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
    OnboardingEnterEmailFragmentArgs that = (OnboardingEnterEmailFragmentArgs) object;
    // Presence is compared first, so an instance from an empty Builder is not equal to one from
    // fromBundle, whose map always holds the key, although both hash to 31*1 + 0 = 31.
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
    result = 31 * result + (getShowSpinner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingEnterEmailFragmentArgs{"
        + "showSpinner=" + getShowSpinner()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    /**
     * An empty Builder leaves showSpinner unset. build() then yields an instance whose toBundle
     * writes false and whose getShowSpinner returns false (its default).
     */
    public Builder() {
    }

    /**
     * Copies the original's entries, so changes through this Builder do not reach the original.
     */
    public Builder(OnboardingEnterEmailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OnboardingEnterEmailFragmentArgs build() {
      // The constructor copies this map, so later setShowSpinner calls leave the returned instance
      // unchanged.
      OnboardingEnterEmailFragmentArgs result = new OnboardingEnterEmailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowSpinner(boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    public boolean getShowSpinner() {
      return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
    }
  }
}
