/*
 * Supplies the navigation actions that start from the base camera screen. One static factory
 * builds an action that carries a conversation ID. The other passes through to the photo preview
 * action that NavCameraDirections defines. Callers hand the result to navigation, which reads
 * getActionId and getArguments, and the ID travels as a String under the key conversationId.
 */
package com.daltadex.teams.ui.camera;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavCameraDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class BaseCameraFragmentDirections {
  /**
   * Private, so the class acts only as a holder of static factories and is never instantiated.
   */
  private BaseCameraFragmentDirections() {
  }

  @NonNull
  public static ActionToCameraFragment actionToCameraFragment(@NonNull String conversationId) {
    return new ActionToCameraFragment(conversationId);
  }

  @NonNull
  public static NavDirections actionToPhotoPreviewFragment() {
    return NavCameraDirections.actionToPhotoPreviewFragment();
  }

  /**
   * Keeps its single required argument in a map keyed by conversationId, so getArguments and
   * equals both read from one place.
   */
  public static class ActionToCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToCameraFragment(@NonNull String conversationId) {
      // The check runs at runtime because @NonNull is only an annotation, so a null passed from
      // Java fails here and never reaches the Bundle.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionToCameraFragment setConversationId(@NonNull String conversationId) {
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
      // Always true, because the constructor and setConversationId are the only writers and both
      // store the key, so the Bundle holds exactly one string.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_cameraFragment;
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
      // Comparing getClass rather than using instanceof means this action never equals
      // NavCameraDirections.ActionToCameraFragment, even when the conversation ID and action ID
      // match.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToCameraFragment that = (ActionToCameraFragment) object;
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
      // Example: conversationId "a" hashes to 97, giving 31 + 97 = 128, then 128 * 31 + actionId =
      // 3968 + actionId; overflow simply wraps.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToCameraFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
