/*
 * Builds the navigation action from the content preview pager to the message screen, carrying a
 * required conversationId and an optional activityId. The static factory checks conversationId
 * through the private constructor, and the chainable setters update the private map. getArguments
 * turns the map into a Bundle for the navigator, writing an activityId entry even when its setter
 * was never called. equals and hashCode compare the action id alongside both arguments.
 */
package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class PreviewContentViewPagerFragmentDirections {
  private PreviewContentViewPagerFragmentDirections() {
  }

  @NonNull
  public static PreviewContentViewPagerFragmentToMessageFragment previewContentViewPagerFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new PreviewContentViewPagerFragmentToMessageFragment(conversationId);
  }

  public static class PreviewContentViewPagerFragmentToMessageFragment implements NavDirections {
    /**
     * Holds conversationId from construction; activityId appears only after setActivityId, which
     * changes equals even though getArguments writes the key either way.
     */
    private final HashMap arguments = new HashMap();

    private PreviewContentViewPagerFragmentToMessageFragment(@NonNull String conversationId) {
        if (conversationId == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public PreviewContentViewPagerFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
        if (conversationId == null) {
            throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("conversationId", conversationId);
        return this;
    }

    @NonNull
    public PreviewContentViewPagerFragmentToMessageFragment setActivityId(
        @Nullable String activityId) {
        // Null is accepted and stored as a present key, so setting null here differs under equals
        // from never calling the setter.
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
      // An unset activityId is written as an explicit null, so the receiving screen finds the key
      // in its Bundle either way.
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        __result.putString("activityId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same id for every instance of this class, yet still compared in equals and folded last
      // into hashCode.
      return R.id.previewContentViewPagerFragment_to_messageFragment;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PreviewContentViewPagerFragmentToMessageFragment that = (PreviewContentViewPagerFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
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
      // With both ids null: 31*1+0 = 31, then 31*31+0 = 961, then 961*31 plus the action id.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "PreviewContentViewPagerFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }
  }
}
