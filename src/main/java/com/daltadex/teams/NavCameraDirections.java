/*
 * Builds navigation requests for two actions. One goes to a camera screen and carries a required
 * conversation id. The other goes to a photo preview screen and carries no arguments. The camera
 * request keeps its id in a map that getArguments copies into a Bundle under the same key, and the
 * preview request is a plain ActionOnlyNavDirections holding only an action id.
 */
package com.daltadex.teams;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavCameraDirections {
  private NavCameraDirections() {
  }

  @NonNull
  public static ActionToCameraFragment actionToCameraFragment(@NonNull String conversationId) {
    return new ActionToCameraFragment(conversationId);
  }

  /**
   * With no arguments, ActionOnlyNavDirections supplies the action id together with an empty
   * Bundle.
   */
  @NonNull
  public static NavDirections actionToPhotoPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_photoPreviewFragment);
  }

  public static class ActionToCameraFragment implements NavDirections {
    /**
     * Holds only conversationId. The constructor always stores it, so the containsKey test in
     * getArguments always passes.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCameraFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Overwrites the id in place and returns this for chaining; null is rejected, as in the
     * constructor.
     */
    @SuppressWarnings("unchecked")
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
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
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

    /**
     * The key-presence test cannot differ here because every instance stores the key at
     * construction, so equality reduces to the same conversation id and action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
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

    /**
     * Example: for conversation id "a" (hash 97), the result is 31 * (31 * 1 + 97) + actionId =
     * 3968 + actionId; longer strings can make this wrap around silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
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
