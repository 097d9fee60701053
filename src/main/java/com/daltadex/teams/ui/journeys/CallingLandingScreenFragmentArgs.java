/*
 * Holds two required boolean flags for the calling landing screen and converts them between a
 * navigation Bundle, a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle
 * reject input that lacks either key. The private map stores both flags as boxed Booleans, and
 * toBundle and toSavedStateHandle write them back, so reading and then writing returns the same
 * values. The Builder's map is copied into a new instance on build, so later Builder changes leave
 * built instances untouched.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingLandingScreenFragmentArgs implements NavArgs {
  /**
   * Every instance holds both keys: the static readers throw if either is absent, and both Builder
   * constructors fill both. This is what lets the getters unbox without a null check.
   */
  private final HashMap arguments = new HashMap();

  private CallingLandingScreenFragmentArgs() {
  }

  private CallingLandingScreenFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallingLandingScreenFragmentArgs fromBundle(Bundle bundle) {
    CallingLandingScreenFragmentArgs __result = new CallingLandingScreenFragmentArgs();
    bundle.setClassLoader(CallingLandingScreenFragmentArgs.class.getClassLoader());
    // Keys are checked in order, so input missing both keys reports journeyLanding only.
    if (bundle.containsKey("journeyLanding")) {
      boolean journeyLanding;
      // getBoolean returns false for a value of the wrong type rather than failing, so only a
      // missing key is reported as an error here.
      journeyLanding = bundle.getBoolean("journeyLanding");
      __result.arguments.put("journeyLanding", journeyLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("softLanding")) {
      boolean softLanding;
      softLanding = bundle.getBoolean("softLanding");
      __result.arguments.put("softLanding", softLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingLandingScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallingLandingScreenFragmentArgs __result = new CallingLandingScreenFragmentArgs();
    if (savedStateHandle.contains("journeyLanding")) {
      boolean journeyLanding;
      // The generic get result is unboxed into a boolean, so the entry must hold a Boolean for
      // this assignment to succeed.
      journeyLanding = savedStateHandle.get("journeyLanding");
      __result.arguments.put("journeyLanding", journeyLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"journeyLanding\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("softLanding")) {
      boolean softLanding;
      softLanding = savedStateHandle.get("softLanding");
      __result.arguments.put("softLanding", softLanding);
    } else {
      throw new IllegalArgumentException("Required argument \"softLanding\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getJourneyLanding() {
    // Unboxes the stored Boolean; this works because the key is always present.
    return (boolean) arguments.get("journeyLanding");
  }

  @SuppressWarnings("unchecked")
  public boolean getSoftLanding() {
    return (boolean) arguments.get("softLanding");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With both keys always present these guards always pass, so the Bundle carries both flags and
    // fromBundle accepts it.
    if (arguments.containsKey("journeyLanding")) {
      boolean journeyLanding = (boolean) arguments.get("journeyLanding");
      __result.putBoolean("journeyLanding", journeyLanding);
    }
    if (arguments.containsKey("softLanding")) {
      boolean softLanding = (boolean) arguments.get("softLanding");
      __result.putBoolean("softLanding", softLanding);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("journeyLanding")) {
      boolean journeyLanding = (boolean) arguments.get("journeyLanding");
      __result.set("journeyLanding", journeyLanding);
    }
    if (arguments.containsKey("softLanding")) {
      boolean softLanding = (boolean) arguments.get("softLanding");
      __result.set("softLanding", softLanding);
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
    CallingLandingScreenFragmentArgs that = (CallingLandingScreenFragmentArgs) object;
    if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
      return false;
    }
    // Primitive booleans are compared with != directly, with no equals call needed.
    if (getJourneyLanding() != that.getJourneyLanding()) {
      return false;
    }
    if (arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
      return false;
    }
    if (getSoftLanding() != that.getSoftLanding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true counts as 1 and false as 0. For journeyLanding true and softLanding false: 31 * 1 + 1 =
    // 32, then 31 * 32 + 0 = 992.
    result = 31 * result + (getJourneyLanding() ? 1 : 0);
    result = 31 * result + (getSoftLanding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingLandingScreenFragmentArgs{"
        + "journeyLanding=" + getJourneyLanding()
        + ", softLanding=" + getSoftLanding()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so changing this Builder leaves the original unchanged.
     */
    public Builder(CallingLandingScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Primitives cannot be null, so no null checks are needed; both flags must be supplied up
     * front.
     */
    public Builder(boolean journeyLanding, boolean softLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      this.arguments.put("softLanding", softLanding);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallingLandingScreenFragmentArgs build() {
      CallingLandingScreenFragmentArgs result = new CallingLandingScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJourneyLanding(boolean journeyLanding) {
      this.arguments.put("journeyLanding", journeyLanding);
      return this;
    }

    @NonNull
    public Builder setSoftLanding(boolean softLanding) {
      this.arguments.put("softLanding", softLanding);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getJourneyLanding() {
      // Unboxes like the outer getter; both keys are present whichever constructor was used.
      return (boolean) arguments.get("journeyLanding");
    }

    @SuppressWarnings("unchecked")
    public boolean getSoftLanding() {
      return (boolean) arguments.get("softLanding");
    }
  }
}
