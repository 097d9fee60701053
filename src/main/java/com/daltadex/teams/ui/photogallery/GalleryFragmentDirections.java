/*
 * Supplies navigation actions reachable from the gallery screen: a local action to the message
 * screen that carries a conversationId, and one forwarded to NavPhotoGalleryDirections.
 * CameraFragmentToMessageFragment stores the id in a map, can replace it through a chained setter,
 * and hands it to the navigator as a Bundle together with the fixed action id
 * R.id.cameraFragmentToMessageFragment. Two such actions are equal only when both the id and the
 * action id match.
 */
package com.daltadex.teams.ui.photogallery;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavPhotoGalleryDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class GalleryFragmentDirections {
  private GalleryFragmentDirections() {
  }

  /**
   * The constructor rejects null, so the returned action always holds an id.
   */
  @NonNull
  public static CameraFragmentToMessageFragment cameraFragmentToMessageFragment(@NonNull String conversationId) {
    return new CameraFragmentToMessageFragment(conversationId);
  }

  /**
   * Forwards to the photo gallery graph's own directions, so that action's id and argument
   * handling live there.
   */
  @NonNull
  public static NavPhotoGalleryDirections.ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(
      @NonNull String conversationId) {
    return NavPhotoGalleryDirections.actionToPhotoGalleryFragment(conversationId);
  }

  public static class CameraFragmentToMessageFragment implements NavDirections {
    /**
     * Keyed by argument name; getArguments and getConversationId both read the same
     * "conversationId" key.
     */
    private final HashMap arguments = new HashMap();

    private CameraFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Mutates this action in place and returns it, so calls chain before the action is passed to
     * navigate; null throws just as in the constructor.
     */
    @NonNull
    public CameraFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.cameraFragmentToMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CameraFragmentToMessageFragment that = (CameraFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      // Mixes in the action id after the conversation id: with id hash h and action id a the
      // result is 31 * (31 + h) + a, matching the two fields equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CameraFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
