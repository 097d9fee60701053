/*
 * Supplies three argument-free navigation requests for the privacy settings graph: presence block
 * search, presence block list and the biometric lock interval screen. Each call returns a new
 * ActionOnlyNavDirections that carries only its action id.
 */
package com.daltadex.teams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class NavSettingsPrivacyDirections {
  private NavSettingsPrivacyDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_blockPresenceSearchFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_blockPresenceListFragment);
  }

  @NonNull
  public static NavDirections actionGlobalBiometricLockScreenIntervalSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_biometricLockScreenIntervalSettingsFragment);
  }
}
