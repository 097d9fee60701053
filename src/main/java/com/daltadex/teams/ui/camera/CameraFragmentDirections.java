/*
 * Lists the navigation actions that leave the camera screen. These are a plain action to the
 * message screen with no arguments and an action to the photo gallery carrying a conversation ID.
 * The rest are pass-throughs to the camera and photo preview actions that NavCameraDirections
 * defines. Each factory returns NavDirections whose action ID and argument Bundle the navigation
 * controller consumes.
 */
package com.daltadex.teams.ui.camera;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavCameraDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull
  public static NavDirections cameraFragmentToMessageFragment() {
    // ActionOnlyNavDirections carries only the action ID with an empty argument Bundle, so the
    // message screen receives nothing from this call.
    return new ActionOnlyNavDirections(R.id.cameraFragmentToMessageFragment);
  }

  @NonNull
  public static ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(
      @NonNull String conversationId) {
    return new ActionToPhotoGalleryFragment(conversationId);
  }

  @NonNull
  public static NavCameraDirections.ActionToCameraFragment actionToCameraFragment(@NonNull String conversationId) {
    return NavCameraDirections.actionToCameraFragment(conversationId);
  }

  @NonNull
  public static NavDirections actionToPhotoPreviewFragment() {
    return NavCameraDirections.actionToPhotoPreviewFragment();
  }

  /**
   * Stores the conversation ID under the same key name the camera arguments use. setConversationId
   * overwrites it and returns this, so calls can be chained before navigating.
   */
  public static class ActionToPhotoGalleryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToPhotoGalleryFragment(@NonNull String conversationId) {
      // A runtime guard, because @NonNull alone does not stop a null passed from Java.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionToPhotoGalleryFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor and setter are the only writers and both store the key.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_photoGalleryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToPhotoGalleryFragment that = (ActionToPhotoGalleryFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Two actions with the same conversation ID but different action resources stay unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: conversationId "a" gives 31 + 97 = 128, then 128 * 31 + actionId = 3968 +
      // actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPhotoGalleryFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
