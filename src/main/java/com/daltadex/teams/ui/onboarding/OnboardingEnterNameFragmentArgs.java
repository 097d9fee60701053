/*
 * Carries the name-entry screen's arguments, an optional spinner flag and a required name, in a
 * private map under their Bundle keys. fromBundle fills the flag with false when it is absent and
 * throws IllegalArgumentException when the name is missing or null, so every instance it returns
 * holds both keys. toBundle reverses this, and the Builder, started from a name or a copy of an
 * existing instance, hands its map to a private constructor that copies it.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingEnterNameFragmentArgs implements NavArgs {
  @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

  private OnboardingEnterNameFragmentArgs() {
  }

  private OnboardingEnterNameFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OnboardingEnterNameFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OnboardingEnterNameFragmentArgs __result = new OnboardingEnterNameFragmentArgs();
    // Set before any read so the Bundle unparcels with this app's classes.
    bundle.setClassLoader(OnboardingEnterNameFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showSpinner")) {
      boolean showSpinner = bundle.getBoolean("showSpinner");
      __result.arguments.put("showSpinner", showSpinner);
    } else {
      __result.arguments.put("showSpinner", false);
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      // A name key mapped to null fails like a missing key, so getName returns non-null for
      // instances made here.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getShowSpinner() {
    return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
  }

  @NonNull
  public String getName() {
    // Non-null for every instance, since each construction path stores a name that was checked
    // against null.
    return (String) arguments.get("name");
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
    // The name is skipped only when absent, which no construction path allows, so fromBundle can
    // read this Bundle back.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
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
    OnboardingEnterNameFragmentArgs that = (OnboardingEnterNameFragmentArgs) object;
    // Key presence is checked before values, so a Builder-made instance without the flag is not
    // equal to a fromBundle one holding false.
    if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
      return false;
    }
    if (getShowSpinner() != that.getShowSpinner()) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getShowSpinner() ? 1 : 0);
    // For showSpinner false and name "ab": 31*(31*1 + 0) + "ab".hashCode() = 961 + 3105 = 4066.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingEnterNameFragmentArgs{"
        + "showSpinner=" + getShowSpinner()
        + ", name=" + getName()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits here never reach the original.
     */
    public Builder(OnboardingEnterNameFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public OnboardingEnterNameFragmentArgs build() {
      OnboardingEnterNameFragmentArgs result = new OnboardingEnterNameFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShowSpinner(boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    /**
     * Returns false (its default) until setShowSpinner is called, unless the copied instance
     * already held the flag.
     */
    public boolean getShowSpinner() {
      return arguments.containsKey("showSpinner") && (boolean) arguments.get("showSpinner");
    }

    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
