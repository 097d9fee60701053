/*
 * Exposes the three global privacy-settings actions from NavSettingsPrivacyDirections under this
 * fragment's name. Each method takes no arguments and returns the delegate's NavDirections
 * unchanged, so callers on this screen can navigate without naming the privacy graph class.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavSettingsPrivacyDirections;

public class BiometricLockScreenIntervalSettingsFragmentDirections {
  private BiometricLockScreenIntervalSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBlockPresenceSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBlockPresenceListFragment();
  }

  /**
   * Points at this fragment's own destination, so it can be reached again through the global
   * action.
   */
  @NonNull
  public static NavDirections actionGlobalBiometricLockScreenIntervalSettingsFragment() {
    return NavSettingsPrivacyDirections.actionGlobalBiometricLockScreenIntervalSettingsFragment();
  }
}
