/*
 * Carries one optional boolean argument of a navigation destination, showSpinner, between a Bundle
 * or SavedStateHandle and a typed getter. Parsing a bundle cannot fail: a missing key becomes
 * false, and the key is then always stored. The write-back methods and the getter also treat a
 * missing key as false. The Builder starts empty, can set the flag, and build copies its map into
 * a new instance.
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
 * Arguments of the FedRAMP enter-email screen: whether it opens showing the spinner (false when unset).
 */
public class OnboardingFedRampEnterEmailFragmentArgs implements NavArgs {
  /**
   * This map lacks showSpinner only when the instance comes from a Builder whose setShowSpinner
   * was never called.
   */
  private final HashMap arguments = new HashMap();

  private OnboardingFedRampEnterEmailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OnboardingFedRampEnterEmailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so the Builder can go on changing without affecting this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingFedRampEnterEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingFedRampEnterEmailFragmentArgs __result = new OnboardingFedRampEnterEmailFragmentArgs();
    bundle.setClassLoader(OnboardingFedRampEnterEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showSpinner")) {
      boolean showSpinner;
      showSpinner = bundle.getBoolean("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      // The default is stored in the map, not only applied when read, so every parsed instance
      // holds the key.
      __result.arguments.put("showSpinner", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingFedRampEnterEmailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OnboardingFedRampEnterEmailFragmentArgs __result = new OnboardingFedRampEnterEmailFragmentArgs();
    if (savedStateHandle.contains("showSpinner")) {
      boolean showSpinner;
      showSpinner = savedStateHandle.get("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      __result.arguments.put("showSpinner", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowSpinner() {
    // Returns false before the cast when the key is absent, so the unboxing cast only ever sees a
    // stored value.
    return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key is written as false, so the output always carries showSpinner and parsing it
    // again gives the same value.
    if (arguments.containsKey("showSpinner")) {
      boolean showSpinner = (boolean) arguments.get("showSpinner");
      __result.putBoolean("showSpinner", showSpinner);
    } else {
      __result.putBoolean("showSpinner", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showSpinner")) {
      boolean showSpinner = (boolean) arguments.get("showSpinner");
      __result.set("showSpinner", showSpinner);
    } else {
      __result.set("showSpinner", false);
    }
    return __result;
  }

  /**
   * Key presence is compared before the value, so an instance parsed with false and one from an
   * untouched Builder are unequal even though both read false.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnboardingFedRampEnterEmailFragmentArgs that = (OnboardingFedRampEnterEmailFragmentArgs) object;
    if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
      return false;
    }
    if (getShowSpinner() != that.getShowSpinner()) {
      return false;
    }
    return true;
  }

  /**
   * The hash is 31 * 1 + 1 = 32 for true and 31 for false; key presence is not mixed in, so
   * instances that equals tells apart can still share a hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShowSpinner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingFedRampEnterEmailFragmentArgs{"
        + "showSpinner=" + getShowSpinner()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OnboardingFedRampEnterEmailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty; build then gives an instance without the key, which reads false.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public OnboardingFedRampEnterEmailFragmentArgs build() {
      OnboardingFedRampEnterEmailFragmentArgs result = new OnboardingFedRampEnterEmailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShowSpinner(boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getShowSpinner() {
      return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
    }
  }
}
