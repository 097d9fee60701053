/*
 * Forwards three argument-free privacy actions, for blocked presence search and list and the
 * biometric lock interval, to NavSettingsPrivacyDirections and returns each result as plain
 * NavDirections; the class holds no state and cannot be instantiated.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavSettingsPrivacyDirections;

public class PrivacySettingsFragmentDirections {
  private PrivacySettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBlockPresenceSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBlockPresenceListFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBiometricLockScreenIntervalSettingsFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBiometricLockScreenIntervalSettingsFragment();
  }
}
