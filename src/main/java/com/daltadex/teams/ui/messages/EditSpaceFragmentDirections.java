/*
 * Supplies the navigation action from the edit-space screen to the avatar crop screen; it carries
 * no arguments, so only the action id travels.
 */
package com.daltadex.teams.ui.messages;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class EditSpaceFragmentDirections {
  private EditSpaceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditSpaceFragmentToCropAvatarFragment() {
    return new ActionOnlyNavDirections(R.id.action_editSpaceFragment_to_cropAvatarFragment);
  }
}
