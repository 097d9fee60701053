/*
 * Each of the three global actions here is returned unchanged from the same-named factory on
 * NavSettingsPrivacyDirections, so callers can reach those actions through this class.
 */
package com.daltadex.teams.ui.settings.presence;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavSettingsPrivacyDirections;

public class BlockPresenceListFragmentDirections {
  /**
   * The private constructor prevents instances, because every member is static.
   */
  private BlockPresenceListFragmentDirections() {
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
