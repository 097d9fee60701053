/*
 * Builds the navigation request from the preview screen to the message screen, carrying a required
 * conversationId and an optional activityId. The static factory is the only way to create the
 * action, since its constructor is private; the setters then change it in place and return it for
 * chaining. getArguments turns the stored map into the Bundle handed to the destination, and
 * getActionId names the action resource to follow.
 */
package com.daltadex.teams.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class PreviewContentFragmentDirections {
  private PreviewContentFragmentDirections() {
  }

  @NonNull
  public static ActionPreviewContentFragmentToMessageFragment actionPreviewContentFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionPreviewContentFragmentToMessageFragment(conversationId);
  }

  public static class ActionPreviewContentFragmentToMessageFragment implements NavDirections {
    /**
     * Holds only keys that have been set; activityId stays absent until setActivityId is called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime, since the annotation alone does not, so every action starts with a
     * conversationId key.
     */
    private ActionPreviewContentFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPreviewContentFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPreviewContentFragmentToMessageFragment setActivityId(
        @Nullable String activityId) {
      // Null is accepted and stored, so after this call the key is present with a null value.
      this.arguments.put("activityId", activityId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      // activityId is always written, with the stored value if set and null otherwise, so the
      // receiver finds the key either way.
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        __result.putString("activityId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_previewContentFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPreviewContentFragmentToMessageFragment that = (ActionPreviewContentFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // Presence counts: an action on which setActivityId(null) was called does not equal one
      // where it never was, though both getters return null.
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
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
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      // For example, conversationId hash 5, no activityId and action id A: 31 * 1 + 5 = 36, then
      // 31 * 36 = 1116, then 1116 * 31 + A = 34596 + A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreviewContentFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }
  }
}
