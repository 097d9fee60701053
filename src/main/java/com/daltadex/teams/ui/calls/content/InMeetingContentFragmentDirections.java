/*
 * Provides two argument-free navigation actions from the in-meeting content screen, one to a photo
 * gallery and one to the camera. Each call returns a new ActionOnlyNavDirections around a fixed
 * action id.
 */
package com.daltadex.teams.ui.calls.content;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class InMeetingContentFragmentDirections {
  private InMeetingContentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_photoGalleryFragment);
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_cameraFragment);
  }
}
