/*
 * Builds the navigation action from the PIN screen to the email screen as a NavDirections object.
 * The static factory returns a fresh action with no arguments; setShowSpinner stores the flag in
 * the action's own map, and getArguments turns that map into the Bundle passed to the destination,
 * writing false when the flag was never set. getActionId supplies the action's resource id, which
 * equals and hashCode combine with the flag.
 */
package com.daltadex.teams.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class OnboardingEnterPinFragmentDirections {
  /**
   * Private so the class is reached only through its static factory.
   */
  private OnboardingEnterPinFragmentDirections() {
  }

  @NonNull
  public static ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment actionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment(
      ) {
    return new ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment();
  }

  public static class ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment implements NavDirections {
    @SuppressWarnings("CanBeFinal") private final HashMap arguments = new HashMap();

    private ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment() {
    }

    /**
     * Mutates and returns this same action, so calls chain after the factory.
     */
    @NonNull
    public ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment setShowSpinner(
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
        // Writing false matches the default that OnboardingEnterEmailFragmentArgs.fromBundle
        // applies to a missing flag.
        __result.putBoolean("showSpinner", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_onboardingEnterPinFragment_to_onboardingEnterEmailFragment;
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
      ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment that = (ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment) object;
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
      // The resource id is added unscaled as the last step, after 31 times the flag term.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingEnterPinFragmentToOnboardingEnterEmailFragment(actionId=" + getActionId() + "){"
          + "showSpinner=" + getShowSpinner()
          + "}";
    }
  }
}
