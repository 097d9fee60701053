/*
 * Carries the optional int settingsDestination argument of the settings screen and moves it
 * between a Bundle, a SavedStateHandle and this object. When the key is absent, the two factories
 * store -1, this class's getter returns -1 and both writers emit -1. The value sits in a raw
 * HashMap that the Builder copies in and out.
 */
package com.daltadex.teams.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SettingsFragmentArgs() {
  }

  private SettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    // The key is checked first because getInt returns 0 for a missing key; with this check, an
    // absent key stores -1 instead of 0.
    if (bundle.containsKey("settingsDestination")) {
      int settingsDestination;
      settingsDestination = bundle.getInt("settingsDestination");
      __result.arguments.put("settingsDestination", settingsDestination);
    } else {
      __result.arguments.put("settingsDestination", -1);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    if (savedStateHandle.contains("settingsDestination")) {
      int settingsDestination;
      settingsDestination = savedStateHandle.get("settingsDestination");
      __result.arguments.put("settingsDestination", settingsDestination);
    } else {
      __result.arguments.put("settingsDestination", -1);
    }
    return __result;
  }

  public int getSettingsDestination() {
    // Needed for args built from an empty Builder, whose map has no entry; the two factories
    // always store one.
    if (!arguments.containsKey("settingsDestination")) {
      return -1;
    }
    return (int) arguments.get("settingsDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Example: Builder().build().toBundle() has no map entry, so control falls to the else branch
    // and -1 is written.
    if (arguments.containsKey("settingsDestination")) {
      int settingsDestination = (int) arguments.get("settingsDestination");
      __outBundle.putInt("settingsDestination", settingsDestination);
    } else {
      __outBundle.putInt("settingsDestination", -1);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("settingsDestination")) {
      int settingsDestination = (int) arguments.get("settingsDestination");
      __outSavedStateHandle.set("settingsDestination", settingsDestination);
    } else {
      __outSavedStateHandle.set("settingsDestination", -1);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Key presence is compared first: Builder().build() has no key while fromBundle(new Bundle())
    // stores -1, so the two are unequal even though both getters return -1.
    if (arguments.containsKey("settingsDestination") != that.arguments.containsKey("settingsDestination")) {
      return false;
    }
    if (getSettingsDestination() != that.getSettingsDestination()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: destination 3 hashes to 31 * 1 + 3 = 34, and the default -1 hashes to 30.
    result = 31 * result + getSettingsDestination();
    return result;
  }

  @Override
  public String toString() {
    return "SettingsFragmentArgs{"
        + "settingsDestination=" + getSettingsDestination()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the source map so later setters on this builder don't alter the original.
     */
    public Builder(@NonNull SettingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty; build() then yields args whose getter reports -1.
     */
    public Builder() {
    }

    @NonNull
    public SettingsFragmentArgs build() {
      SettingsFragmentArgs result = new SettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSettingsDestination(int settingsDestination) {
      this.arguments.put("settingsDestination", settingsDestination);
      return this;
    }

    public int getSettingsDestination() {
      return (int) arguments.get("settingsDestination");
    }
  }
}
