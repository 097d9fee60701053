/*
 * Supplies the NPS rating screen's two directions: the action identified by
 * R.id.action_npsScore_to_npsComment, and the shared pop action from NavNpsDirections.
 */
package com.daltadex.teams.ui.nps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavNpsDirections;
import com.daltadex.teams.R;

public class NpsRatingFragmentDirections {
  private NpsRatingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNpsScoreToNpsComment() {
    // ActionOnlyNavDirections carries just this id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_npsScore_to_npsComment);
  }

  @NonNull
  public static NavDirections actionNavNpsPop() {
    return NavNpsDirections.actionNavNpsPop();
  }
}
