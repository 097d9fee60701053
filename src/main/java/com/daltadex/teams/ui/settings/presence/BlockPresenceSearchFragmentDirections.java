/*
 * Exposes the same three global actions as BlockPresenceListFragmentDirections. Each returns the
 * NavDirections built by the matching NavSettingsPrivacyDirections factory without change, so both
 * classes navigate to identical targets.
 */
package com.daltadex.teams.ui.settings.presence;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavSettingsPrivacyDirections;

public class BlockPresenceSearchFragmentDirections {
  /**
   * The private constructor blocks instantiation, since all access is static.
   */
  private BlockPresenceSearchFragmentDirections() {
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
