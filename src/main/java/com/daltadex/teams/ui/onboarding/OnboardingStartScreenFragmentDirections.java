/*
 * Builds the navigation moves from the onboarding start screen to one of two enter-email screens,
 * each carrying an optional showSpinner flag. A caller takes an action from a static factory, may
 * chain setShowSpinner, and hands the result to navigation, which reads getActionId and
 * getArguments. Each action keeps the values set on it in its own map, and every read falls back
 * to false for a flag that was never set. Equality looks at whether the flag was set as well as at
 * its value, while hashing looks only at the value.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Holds the static factories for navigation actions leaving the start screen: to the enter-email
 * screen, or to its FedRAMP variant. The constructor is private, so the class is never instantiated.
 */
public class OnboardingStartScreenFragmentDirections {
  private OnboardingStartScreenFragmentDirections() {
  }

  @NonNull
  public static ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment actionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment(
      ) {
    return new ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment();
  }

  @NonNull
  public static ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment actionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment(
      ) {
    return new ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment();
  }

  /**
   * Action to the FedRAMP enter-email screen. Its showSpinner argument is optional and is written as false
   * when unset.
   */
  public static class ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment implements NavDirections {
    /**
     * Holds only what setShowSpinner stored; because the map is raw, every read casts the value
     * back.
     */
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    private ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment() {
    }

    @NonNull
    public ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment setShowSpinner(
        boolean showSpinner) {
      // A later call overwrites the earlier value, and returning this lets the call chain straight
      // off the factory.
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    @Override
    @SuppressWarnings("CanBeFinal")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writing false for an unset flag means the Bundle always carries a showSpinner key.
      if (arguments.containsKey("showSpinner")) {
        // Only setShowSpinner puts into the map, so the stored value is a boxed boolean and the
        // cast unboxes it.
        boolean showSpinner = (boolean) arguments.get("showSpinner");
        __result.putBoolean("showSpinner", showSpinner);
      } else {
        __result.putBoolean("showSpinner", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The graph names no action id for this move; the destination id navigates the same way.
      return R.id.onboardingFedRampEnterEmailFragment;
    }

    public boolean getShowSpinner() {
      // Same false default as getArguments, so the getter and the Bundle agree.
      if (!arguments.containsKey("showSpinner")) {
        return false;
      }
      return (boolean) arguments.get("showSpinner");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment that = (ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment) object;
      // Presence is compared too, so an action left unset and one set to false are unequal even
      // though both produce showSpinner=false.
      if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
        return false;
      }
      if (getShowSpinner() != that.getShowSpinner()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Only the resolved value is hashed, so unset and false hash alike, which keeps equal
      // actions hashing equal. For an unset flag: 31*1+0 = 31, then 31*31 + action id = 961 + id.
      result = 31 * result + (getShowSpinner() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment(actionId=" + getActionId() + "){"
          + "showSpinner=" + getShowSpinner()
          + "}";
    }
  }

  /**
   * Action to the standard enter-email screen, handling its argument as the FedRAMP action does
   * but with its own destination id.
   */
  public static class ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment implements NavDirections {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    private ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment() {
    }

    @NonNull
    public ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment setShowSpinner(
        boolean showSpinner) {
      this.arguments.put("showSpinner", showSpinner);
      return this;
    }

    @Override
    @SuppressWarnings("CanBeFinal")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showSpinner")) {
        boolean showSpinner = (boolean) arguments.get("showSpinner");
        __result.putBoolean("showSpinner", showSpinner);
      } else {
        // An unset flag is again written as false, matching getShowSpinner.
        __result.putBoolean("showSpinner", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The graph names no action id for this move; the destination id navigates the same way.
      return R.id.onboardingEnterEmailFragment;
    }

    public boolean getShowSpinner() {
      if (!arguments.containsKey("showSpinner")) {
        return false;
      }
      return (boolean) arguments.get("showSpinner");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment that = (ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment) object;
      if (arguments.containsKey("showSpinner") != that.arguments.containsKey("showSpinner")) {
        return false;
      }
      if (getShowSpinner() != that.getShowSpinner()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowSpinner() ? 1 : 0);
      // The destination id goes into the hash, so the two action classes with the same flag value
      // get different hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the destination id and the resolved flag, which reads false when it was never set.
      return "ActionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment(actionId=" + getActionId() + "){"
          + "showSpinner=" + getShowSpinner()
          + "}";
    }
  }
}
