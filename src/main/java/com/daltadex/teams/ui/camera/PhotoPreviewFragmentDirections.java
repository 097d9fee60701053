/*
 * Gives the photo preview screen the camera and photo preview actions by forwarding each call
 * unchanged to NavCameraDirections, so both screens use one definition.
 */
package com.daltadex.teams.ui.camera;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavCameraDirections;

public class PhotoPreviewFragmentDirections {
  private PhotoPreviewFragmentDirections() {
  }

  @NonNull
  public static NavCameraDirections.ActionToCameraFragment actionToCameraFragment(@NonNull String conversationId) {
    return NavCameraDirections.actionToCameraFragment(conversationId);
  }

  @NonNull
  public static NavDirections actionToPhotoPreviewFragment() {
    return NavCameraDirections.actionToPhotoPreviewFragment();
  }
}
