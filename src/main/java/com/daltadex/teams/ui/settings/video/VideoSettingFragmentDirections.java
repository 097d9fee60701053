/*
 * Builds one navigation action as an ActionOnlyNavDirections, which carries only its resource
 * action id, so the target screen receives an empty argument bundle.
 */
package com.daltadex.teams.ui.settings.video;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class VideoSettingFragmentDirections {
  private VideoSettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVideoSettingFragmentToMaxLayoutQualityPreferenceFragment() {
    return new ActionOnlyNavDirections(R.id.action_videoSettingFragment_to_maxLayoutQualityPreferenceFragment);
  }
}
