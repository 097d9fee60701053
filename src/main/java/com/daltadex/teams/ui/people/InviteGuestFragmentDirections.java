/*
 * Supplies the single navigation request out of the invite-guest screen. It carries no arguments
 * and wraps only the action's resource id.
 */
package com.daltadex.teams.ui.people;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class InviteGuestFragmentDirections {
  private InviteGuestFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInvitePeopleFragmentToSearchAndSelectPeopleFragment() {
    return new ActionOnlyNavDirections(R.id.action_invitePeopleFragment_to_searchAndSelectPeopleFragment);
  }
}
