/*
 * Packages the arguments for two navigation actions that leave the ECM content screen: one to the
 * message screen for a conversation, one to a confirmation screen for linking a folder. Each
 * action is built by a static factory that takes its required values, with chained setters for
 * changing them or adding optional ones. Each keeps its values in a private map that getArguments
 * turns into a Bundle for the AndroidX Navigation component. Required arguments are null-checked
 * both at construction and in their setters, so the map always holds them.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ECMFileMetaData;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Acts only as a namespace for the two factories; the private constructor prevents instances.
 */
@SuppressWarnings("unused")
public class ECMContentFragmentDirections {
  private ECMContentFragmentDirections() {
  }

  /**
   * Starts the message action. conversationId is its only required argument and is rejected with
   * IllegalArgumentException when null.
   */
  @NonNull
  public static ActionEcmContentFragmentToMessageFragment actionEcmContentFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionEcmContentFragmentToMessageFragment(conversationId);
  }

  /**
   * Starts the folder-link action. All three values are required here, including the
   * rackSpaceEnabled flag, which therefore has no default.
   */
  @NonNull
  public static ActionEcmContentFragmentToLinkedFolderConfirmation actionEcmContentFragmentToLinkedFolderConfirmation(
      @NonNull String conversationId, @NonNull ECMFileMetaData folderMetadata, boolean rackSpaceEnabled) {
    return new ActionEcmContentFragmentToLinkedFolderConfirmation(conversationId, folderMetadata, rackSpaceEnabled);
  }

  /**
   * Carries a required conversation id and an optional activity id for the move to the message
   * screen.
   */
  public static class ActionEcmContentFragmentToMessageFragment implements NavDirections {
    /**
     * Maps each argument name to its value; equals relies on which keys are present as well as on
     * their values.
     */
    private final HashMap arguments = new HashMap();

    private ActionEcmContentFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
    }

    /**
     * Replaces the required id; the null check keeps the constructor's guarantee that this key
     * holds a non-null value.
     */
    @NonNull
    public ActionEcmContentFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Storing null still adds the key, so equals treats this instance as different from one never
     * given an activity id.
     */
    @NonNull
    public ActionEcmContentFragmentToMessageFragment setActivityId(@Nullable String activityId) {
      arguments.put("activityId", activityId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // conversationId is written only when present, which the constructor ensures. activityId is
      // written as null when absent, so the receiving screen always finds that key.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        __outBundle.putString("conversationId", (String) arguments.get("conversationId"));
      }
      if (arguments.containsKey("activityId")) {
        __outBundle.putString("activityId", (String) arguments.get("activityId"));
      } else {
        __outBundle.putString("activityId", null);
      }
      return __outBundle;
    }

    /**
     * Returns the fixed id of the graph action toward the message screen; it takes part in equals
     * and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_ecmContentFragment_to_messageFragment;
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

    /**
     * Compares key presence and then the value for each of the two arguments, and finally the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEcmContentFragmentToMessageFragment that = (ActionEcmContentFragmentToMessageFragment) object;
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

    /**
     * Combines the two values and the action id with multiplier 31; a null activity id adds 0. The
     * result is then 31 * (31 * (31 + hash(conversationId))) + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEcmContentFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }
  }

  /**
   * Carries the conversation id, the chosen folder's metadata and a flag to the confirmation
   * screen. Every argument is set in the constructor.
   */
  public static class ActionEcmContentFragmentToLinkedFolderConfirmation implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionEcmContentFragmentToLinkedFolderConfirmation(@NonNull String conversationId,
        @NonNull ECMFileMetaData folderMetadata, boolean rackSpaceEnabled) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
      if (folderMetadata == null) {
        throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      arguments.put("folderMetadata", folderMetadata);
      // The flag is stored unconditionally, which lets getRackSpaceEnabled unbox it without a
      // containsKey fallback.
      arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    }

    @NonNull
    public ActionEcmContentFragmentToLinkedFolderConfirmation setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Replaces the folder metadata; the null check keeps the key non-null, as the constructor
     * requires.
     */
    @NonNull
    public ActionEcmContentFragmentToLinkedFolderConfirmation setFolderMetadata(
        @NonNull ECMFileMetaData folderMetadata) {
      if (folderMetadata == null) {
        throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      arguments.put("folderMetadata", folderMetadata);
      return this;
    }

    @NonNull
    public ActionEcmContentFragmentToLinkedFolderConfirmation setRackSpaceEnabled(
        boolean rackSpaceEnabled) {
      arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // No defaults are needed here because the constructor puts every key, so each containsKey
      // check passes and all three keys reach the Bundle.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("conversationId")) {
        __outBundle.putString("conversationId", (String) arguments.get("conversationId"));
      }
      if (arguments.containsKey("folderMetadata")) {
        ECMFileMetaData folderMetadata = (ECMFileMetaData) arguments.get("folderMetadata");
        // Storage follows the declared class of ECMFileMetaData: Parcelable first, then
        // Serializable. Otherwise it throws UnsupportedOperationException when the Bundle is
        // built.
        if (Parcelable.class.isAssignableFrom(ECMFileMetaData.class) || folderMetadata == null) {
          __outBundle.putParcelable("folderMetadata", (Parcelable) Parcelable.class.cast(folderMetadata));
        } else if (Serializable.class.isAssignableFrom(ECMFileMetaData.class)) {
          __outBundle.putSerializable("folderMetadata", (Serializable) Serializable.class.cast(folderMetadata));
        } else {
          throw new UnsupportedOperationException(ECMFileMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("rackSpaceEnabled")) {
        __outBundle.putBoolean("rackSpaceEnabled", (boolean) arguments.get("rackSpaceEnabled"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_ecmContentFragment_to_linkedFolderConfirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ECMFileMetaData getFolderMetadata() {
      return (ECMFileMetaData) arguments.get("folderMetadata");
    }

    /**
     * Unboxes the stored Boolean directly. The constructor always puts this key, so unlike the
     * boolean getters of the Box action there is no false fallback.
     */
    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return (boolean) arguments.get("rackSpaceEnabled");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEcmContentFragmentToLinkedFolderConfirmation that = (ActionEcmContentFragmentToLinkedFolderConfirmation) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("folderMetadata") != that.arguments.containsKey("folderMetadata")) {
        return false;
      }
      if (getFolderMetadata() != null ? !getFolderMetadata().equals(that.getFolderMetadata()) : that.getFolderMetadata() != null) {
        return false;
      }
      if (arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
        return false;
      }
      if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * true adds 1 and false adds 0 before the final multiply. Changing only the flag from false to
     * true therefore raises the result by 31, because the action-id term follows it.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getFolderMetadata() != null ? getFolderMetadata().hashCode() : 0);
      result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints through the getters, so the folder appears as whatever the ECMFileMetaData toString
     * returns.
     */
    @Override
    public String toString() {
      return "ActionEcmContentFragmentToLinkedFolderConfirmation(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", folderMetadata=" + getFolderMetadata()
          + ", rackSpaceEnabled=" + getRackSpaceEnabled()
          + "}";
    }
  }
}
