/*
 * Offers one factory that returns an argument-free navigation request for the nps graph's pop
 * action.
 */
package com.daltadex.teams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

@SuppressWarnings("unused")
public class NavNpsDirections {
  private NavNpsDirections() {
  }

  @NonNull
  public static NavDirections actionNavNpsPop() {
    return new ActionOnlyNavDirections(R.id.action_nav_nps_pop);
  }
}
