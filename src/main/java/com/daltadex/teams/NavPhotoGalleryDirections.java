/*
 * Builds the request that opens the photo gallery screen for one conversation. The factory takes a
 * required conversation id and stores it in a private map. getArguments copies that id into a new
 * Bundle as a string under the key conversationId. The action id is fixed. Equality and hashing
 * use the id and the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public class NavPhotoGalleryDirections {
  private NavPhotoGalleryDirections() {
  }

  @NonNull
  public static ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(
      @NonNull String conversationId) {
    return new ActionToPhotoGalleryFragment(conversationId);
  }

  public static class ActionToPhotoGalleryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null id throws IllegalArgumentException before anything is stored, so every instance holds
     * a non-null conversationId.
     */
    private ActionToPhotoGalleryFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the id and returns this for chaining; null is rejected as in the constructor.
     */
    @NonNull
    public ActionToPhotoGalleryFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, since the constructor stores the key and nothing removes it.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_photoGalleryFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      // Ids are compared with String.equals, so the match is exact and case-sensitive.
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
      // With id hash h and action id d the result is 31 * (31 + h) + d, that is 961 + 31h + d,
      // wrapping on overflow.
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
