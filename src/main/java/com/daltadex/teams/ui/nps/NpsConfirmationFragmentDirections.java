/*
 * Gives the NPS confirmation screen one exit, returning NavNpsDirections.actionNavNpsPop without
 * adding any arguments.
 */
package com.daltadex.teams.ui.nps;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavNpsDirections;

public class NpsConfirmationFragmentDirections {
  private NpsConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavNpsPop() {
    return NavNpsDirections.actionNavNpsPop();
  }
}
