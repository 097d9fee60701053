/*
 * Holds the journeyLanding flag a destination receives, reads it from a Bundle or
 * SavedStateHandle, and writes it back to either form. Both readers throw IllegalArgumentException
 * when the key is missing, so every instance they return holds the flag and getJourneyLanding can
 * unbox it. The Builder is a second route, starting from a plain value or from an existing
 * instance, and build copies its map so later setter calls leave built objects unchanged.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SelfDirectedAppJourneyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelfDirectedAppJourneyFragmentArgs() {
  }

  /**
   * Copies the given map with putAll, so the Builder's map and this one are separate afterwards.
   */
  private SelfDirectedAppJourneyFragmentArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SelfDirectedAppJourneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelfDirectedAppJourneyFragmentArgs __result = new SelfDirectedAppJourneyFragmentArgs();
    // Set before any read, because Bundle lookups may unparcel the stored contents.
    bundle.setClassLoader(SelfDirectedAppJourneyFragmentArgs.class.getClassLoader());
    // A missing key is an error because the flag has no default; getBoolean alone would silently
    // return false.
    if (bundle.containsKey("journeyLanding")) {
      boolean journeyLanding;
      journeyLanding = bundle.getBoolean("journeyLanding");
      __result.arguments.put("journeyLanding", journeyLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelfDirectedAppJourneyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelfDirectedAppJourneyFragmentArgs __result = new SelfDirectedAppJourneyFragmentArgs();
    if (savedStateHandle.contains("journeyLanding")) {
      boolean journeyLanding;
      // get returns the stored object, which is unboxed into the primitive here.
      journeyLanding = savedStateHandle.get("journeyLanding");
      __result.arguments.put("journeyLanding", journeyLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getJourneyLanding() {
    // Unboxes the stored value; every construction path puts the key, so it is always there.
    return (boolean) arguments.get("journeyLanding");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for these instances, so the Bundle always holds the flag that fromBundle
    // requires, and the two round-trip.
    if (arguments.containsKey("journeyLanding")) {
      boolean journeyLanding = (boolean) arguments.get("journeyLanding");
      __result.putBoolean("journeyLanding", journeyLanding);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("journeyLanding")) {
      boolean journeyLanding = (boolean) arguments.get("journeyLanding");
      __result.set("journeyLanding", journeyLanding);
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
    SelfDirectedAppJourneyFragmentArgs that = (SelfDirectedAppJourneyFragmentArgs) object;
    if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
      return false;
    }
    if (getJourneyLanding() != that.getJourneyLanding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 32 and false to 31.
    result = 31 * result + (getJourneyLanding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelfDirectedAppJourneyFragmentArgs{"
        + "journeyLanding=" + getJourneyLanding()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters on this Builder do not change original.
     */
    public Builder(SelfDirectedAppJourneyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
    }

    @NonNull
    public SelfDirectedAppJourneyFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep changing and be reused without
      // affecting this result.
      SelfDirectedAppJourneyFragmentArgs result = new SelfDirectedAppJourneyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJourneyLanding(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      return (boolean) arguments.get("journeyLanding");
    }
  }
}
