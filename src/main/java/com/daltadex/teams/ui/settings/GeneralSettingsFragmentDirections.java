/*
 * Creates the argument-free navigation actions that lead away from the general settings screen.
 * Each factory wraps one action resource id in ActionOnlyNavDirections, whose getArguments returns
 * an empty Bundle, so the target destinations receive no arguments through these actions.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class GeneralSettingsFragmentDirections {
  private GeneralSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToAppearanceSettingsFragment() {
    // Each call creates a new object; ActionOnlyNavDirections compares by action id, so repeated
    // calls give equal directions.
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_appearanceSettingsFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToLandingScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_landingScreenFragment);
  }

  @NonNull
  public static NavDirections actionGeneralSettingsFragmentToTranslationLanguageSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_TranslationLanguageSettingsFragment);
  }
}
