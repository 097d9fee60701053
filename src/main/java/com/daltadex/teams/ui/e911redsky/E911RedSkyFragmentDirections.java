/*
 * Builds three argument-free navigation actions, one per R.id action id below, each as an
 * ActionOnlyNavDirections that carries that id and an empty argument bundle.
 */
package com.daltadex.teams.ui.e911redsky;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class E911RedSkyFragmentDirections {
  private E911RedSkyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionE911RedSkyFragmentToE911RedSkyCountryFragment() {
    // No arguments are attached, and each call creates a new ActionOnlyNavDirections object.
    return new ActionOnlyNavDirections(R.id.action_e911RedSkyFragment_to_e911RedSkyCountryFragment);
  }

  @NonNull
  public static NavDirections actionE911RedSkyFragmentToE911RedSkyStateFragment() {
    return new ActionOnlyNavDirections(R.id.action_e911RedSkyFragment_to_e911RedSkyStateFragment);
  }

  @NonNull
  public static NavDirections actionE911RedSkyFragmentToE911RedSkyChooseSavedAddressFragment(	) {
    return new ActionOnlyNavDirections(R.id.action_e911RedSkyFragment_to_e911RedSkyChooseSavedAddressFragment);
  }
}
