/*
 * Holds one int navigation argument under the key "navigateUpTo" in a private map and converts it
 * to and from a Bundle or a SavedStateHandle. Both read paths and both write paths fall back to -1
 * when the key is absent, so a round trip through either keeps the value or yields -1. The Builder
 * fills its own map, either empty or copied from an instance, and hands it to the private map
 * constructor. That constructor copies the entries again, so later builder calls do not change an
 * instance already built.
 */
package com.daltadex.teams.ui.localcalendars;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocalCalendarSettingsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the int is stored boxed, so the getters cast and unbox it.
   */
  private final HashMap arguments = new HashMap();

  private LocalCalendarSettingsFragmentArgs() {
  }

  private LocalCalendarSettingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LocalCalendarSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocalCalendarSettingsFragmentArgs __result = new LocalCalendarSettingsFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any read, so values whose
    // classes belong to the app can be unmarshalled.
    bundle.setClassLoader(LocalCalendarSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigateUpTo")) {
      int navigateUpTo;
      navigateUpTo = bundle.getInt("navigateUpTo");
      __result.arguments.put("navigateUpTo", navigateUpTo);
    } else {
      // A missing key is stored as -1 rather than left out, so every instance made here has the
      // key for getNavigateUpTo to unbox.
      __result.arguments.put("navigateUpTo", -1);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static LocalCalendarSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LocalCalendarSettingsFragmentArgs __result = new LocalCalendarSettingsFragmentArgs();
    if (savedStateHandle.contains("navigateUpTo")) {
      int navigateUpTo;
      navigateUpTo = savedStateHandle.get("navigateUpTo");
      __result.arguments.put("navigateUpTo", navigateUpTo);
    } else {
      __result.arguments.put("navigateUpTo", -1);
    }
    return __result;
  }

  public int getNavigateUpTo() {
    // Unboxes the stored Integer; instances from fromBundle or fromSavedStateHandle always carry
    // the key.
    return (int) arguments.get("navigateUpTo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigateUpTo")) {
      int navigateUpTo = (int) arguments.get("navigateUpTo");
      __result.putInt("navigateUpTo", navigateUpTo);
    } else {
      // Reached when the map lacks the key, as with a no-argument Builder that never called
      // setNavigateUpTo; the bundle still gets -1.
      __result.putInt("navigateUpTo", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigateUpTo")) {
      int navigateUpTo = (int) arguments.get("navigateUpTo");
      __result.set("navigateUpTo", navigateUpTo);
    } else {
      __result.set("navigateUpTo", -1);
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
    LocalCalendarSettingsFragmentArgs that = (LocalCalendarSettingsFragmentArgs) object;
    // Presence of the key is compared first, then the unboxed values.
    if (arguments.containsKey("navigateUpTo") != that.arguments.containsKey("navigateUpTo")) {
      return false;
    }
    if (getNavigateUpTo() != that.getNavigateUpTo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: navigateUpTo of -1 gives 31 * 1 + (-1) = 30.
    result = 31 * result + getNavigateUpTo();
    return result;
  }

  @Override
  public String toString() {
    return "LocalCalendarSettingsFragmentArgs{"
        + "navigateUpTo=" + getNavigateUpTo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LocalCalendarSettingsFragmentArgs original) {
      // Starts from another instance's entries, so values that are not set again keep what the
      // original held.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LocalCalendarSettingsFragmentArgs build() {
      LocalCalendarSettingsFragmentArgs result = new LocalCalendarSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigateUpTo(int navigateUpTo) {
      this.arguments.put("navigateUpTo", navigateUpTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNavigateUpTo() {
      return (int) arguments.get("navigateUpTo");
    }
  }
}
