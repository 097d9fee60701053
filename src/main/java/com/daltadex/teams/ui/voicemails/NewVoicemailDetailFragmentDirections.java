/*
 * Builds the navigation requests that leave the new-voicemail detail screen for six destinations:
 * voicemail recipients, the logo screen, a chat message, an SMS chat, voicemail recording and
 * translation language settings. Each static factory returns an object that carries an action id
 * from R.id and the arguments that destination needs. Five nested classes hold those arguments in
 * a private map. Each map is filled first by a private constructor, which rejects null for
 * required values, and can then be changed through chainable setters. Navigation code reads
 * getActionId and getArguments, which turn the map into a Bundle keyed by the same strings as the
 * map.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class NewVoicemailDetailFragmentDirections {
  /**
   * Private, so the class is used only through its static factories and nested types.
   */
  private NewVoicemailDetailFragmentDirections() {
  }

  /**
   * A null recordId reaches the private constructor and fails there with IllegalArgumentException,
   * not at navigation time.
   */
  @NonNull
  public static ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment actionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(
      @NonNull String recordId) {
    return new ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId);
  }

  @NonNull
  public static NavDirections actionNewVoicemailDetailFragmentToTeamsLogoScreenFragment() {
    // This action takes no arguments, so a plain ActionOnlyNavDirections carrying just the action
    // id is enough, and its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_newVoicemailDetailFragment_to_teamsLogoScreenFragment);
  }

  @NonNull
  public static ActionNewVoicemailDetailFragmentToMessageFragment actionNewVoicemailDetailFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionNewVoicemailDetailFragmentToMessageFragment(conversationId);
  }

  @NonNull
  public static ActionNewVoicemailDetailFragmentToSmsMessageFragment actionNewVoicemailDetailFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionNewVoicemailDetailFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull
  public static ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment actionNewVoicemailDetailFragmentToVoicemailRecordingFragment(
      @NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
    // Both values are required. The constructor checks vmId first, so if both are null the
    // exception names vmId.
    return new ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(vmId, purpose);
  }

  @NonNull
  public static ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment actionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment(
      ) {
    // Nothing is required here; the optional pending message id can be added afterwards with
    // setPendingMessageId.
    return new ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment();
  }

  public static class ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment implements NavDirections {
    /**
     * Raw map from Bundle key to argument value, which is why the methods suppress unchecked
     * warnings. For this class both keys are present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(UUID vmId,
        VoicemailEditableFor purpose) {
      // Each value is checked before it is stored, so the map never holds a null vmId or purpose
      // and the @NonNull getters keep their promise.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment setVmId(@NonNull UUID vmId) {
      // Same null rule as the constructor. The new value replaces the old one under the same key,
      // and returning this lets calls chain, as in factory(id, p).setVmId(other).
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment setPurpose(
        @NonNull VoicemailEditableFor purpose) {
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map contents, so setters called later
      // show up in later calls.
      Bundle __result = new Bundle();
      if (arguments.containsKey("vmId")) {
        UUID vmId = (UUID) arguments.get("vmId");
        // java.util.UUID implements Serializable but not Parcelable, so a non-null vmId takes the
        // putSerializable branch. The null clause would send null to putParcelable, which the
        // constructor and setter never allow.
        if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
          __result.putParcelable("vmId", (Parcelable) Parcelable.class.cast(vmId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("vmId", (Serializable) Serializable.class.cast(vmId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("purpose")) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
        // Which branch runs depends on whether VoicemailEditableFor implements Parcelable;
        // otherwise it must be Serializable. If it is neither, the UnsupportedOperationException
        // is thrown here when the Bundle is requested, not when the object is built.
        if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
          __result.putParcelable("purpose", (Parcelable) Parcelable.class.cast(purpose));
        } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
          __result.putSerializable("purpose", (Serializable) Serializable.class.cast(purpose));
        } else {
          throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The resource id picks the matching action in the navigation graph; it is the same for
      // every instance of this class.
      return R.id.action_newVoicemailDetailFragment_to_voicemailRecordingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getVmId() {
      // The cast always succeeds because only the constructor and setVmId store under this key,
      // and both take a UUID.
      return (UUID) arguments.get("vmId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment that = (ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment) object;
      // Key presence is compared before values. For this class both keys are always present, so
      // the value comparisons below decide the result.
      if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
        return false;
      }
      // Null-safe comparison: two nulls count as equal, and a null on only one side makes the
      // objects unequal.
      if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
        return false;
      }
      if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
        return false;
      }
      if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
        return false;
      }
      // Because the getClass check already passed, this comparison always sees the same constant
      // id on both sides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hash over vmId, purpose and action id in that order, with 31 as the multiplier and 0 for a
      // null value. Objects that are equal always get the same hash.
      result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and both arguments for logging. The string has the form
      // ...(actionId=N){vmId=..., purpose=...}.
      return "ActionNewVoicemailDetailFragmentToVoicemailRecordingFragment(actionId=" + getActionId() + "){"
          + "vmId=" + getVmId()
          + ", purpose=" + getPurpose()
          + "}";
    }
  }

  public static class ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment implements NavDirections {
    /**
     * Holds the single key "recordId", which is present from construction on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so getRecordId never returns null.
      this.arguments.put("recordId", recordId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment setRecordId(
        @NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recordId")) {
        String recordId = (String) arguments.get("recordId");
        // A String can go into the Bundle directly with putString, so no type test like the one in
        // the recording action is needed.
        __result.putString("recordId", recordId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_voicemailRecipientsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRecordId() {
      return (String) arguments.get("recordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment that = (ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment) object;
      if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
        return false;
      }
      // Same null-safe comparison as in the recording action. Since the key is always present,
      // this and the action id decide equality.
      if (getRecordId() != null ? !getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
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
      // Worked example: for recordId "a", whose String hash is 97, result becomes 31*1+97 = 128,
      // then 31*128 + actionId = 3968 + actionId.
      result = 31 * result + (getRecordId() != null ? getRecordId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToVoicemailRecipientsFragment(actionId=" + getActionId() + "){"
          + "recordId=" + getRecordId()
          + "}";
    }
  }

  public static class ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so the pending message id key is absent until the setter is
     * called.
     */
    @SuppressWarnings("unchecked")
    private ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment(
        ) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment setPendingMessageId(
        @Nullable String pendingMessageId) {
      // Unlike the other setters, null is accepted and stored, so the key becomes present even
      // with a null value.
      this.arguments.put("pending_message_id", pendingMessageId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is written in both branches, so the Bundle always contains "pending_message_id".
      // When the setter was never called, the value is null, the same as after
      // setPendingMessageId(null).
      if (arguments.containsKey("pending_message_id")) {
        String pendingMessageId = (String) arguments.get("pending_message_id");
        __result.putString("pending_message_id", pendingMessageId);
      } else {
        __result.putString("pending_message_id", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_translationLanguageSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPendingMessageId() {
      // Returns null both when the setter was never called and when it stored null.
      return (String) arguments.get("pending_message_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment that = (ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment) object;
      // Key presence matters here: an instance given setPendingMessageId(null) is not equal to one
      // where the setter was never called. Both still produce the same Bundle and the same hash.
      if (arguments.containsKey("pending_message_id") != that.arguments.containsKey("pending_message_id")) {
        return false;
      }
      if (getPendingMessageId() != null ? !getPendingMessageId().equals(that.getPendingMessageId()) : that.getPendingMessageId() != null) {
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
      // A null pending id adds 0, so with no id the result is 31 + actionId.
      result = 31 * result + (getPendingMessageId() != null ? getPendingMessageId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToTranslationLanguageSettingsFragment(actionId=" + getActionId() + "){"
          + "pendingMessageId=" + getPendingMessageId()
          + "}";
    }
  }

  public static class ActionNewVoicemailDetailFragmentToSmsMessageFragment implements NavDirections {
    /**
     * Same shape as the recipients action, but with the key "smsChatId" and its own action id.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewVoicemailDetailFragmentToSmsMessageFragment(String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      // Checked before storing, so getSmsChatId never returns null.
      this.arguments.put("smsChatId", smsChatId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToSmsMessageFragment setSmsChatId(
        @NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("smsChatId")) {
        String smsChatId = (String) arguments.get("smsChatId");
        // Written with putString under the same key the map uses.
        __result.putString("smsChatId", smsChatId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_smsMessageFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSmsChatId() {
      return (String) arguments.get("smsChatId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNewVoicemailDetailFragmentToSmsMessageFragment that = (ActionNewVoicemailDetailFragmentToSmsMessageFragment) object;
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
      // Because the constructor always sets the key, equality comes down to the chat id and the
      // action id.
      if (getSmsChatId() != null ? !getSmsChatId().equals(that.getSmsChatId()) : that.getSmsChatId() != null) {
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
      // Two instances with the same chat id hash alike, because the action id is the same for
      // every instance of this class.
      result = 31 * result + (getSmsChatId() != null ? getSmsChatId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewVoicemailDetailFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  public static class ActionNewVoicemailDetailFragmentToMessageFragment implements NavDirections {
    /**
     * Holds the single required key "conversationId".
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNewVoicemailDetailFragmentToMessageFragment(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      // Checked before storing, so the @NonNull getter holds from construction on.
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNewVoicemailDetailFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      // Replaces the stored id and returns this for chaining. A null value throws and leaves the
      // previous id in place.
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
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        // Copied into the Bundle with putString under the key the map uses.
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_newVoicemailDetailFragment_to_messageFragment;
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
      ActionNewVoicemailDetailFragmentToMessageFragment that = (ActionNewVoicemailDetailFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-safe comparison of conversation ids. The presence check above never differs, because
      // the key is always set.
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
      // Worked example: for conversationId "a", whose hash is 97, the result is 31*(31+97) +
      // actionId = 3968 + actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Format matches the other actions: the class name, the action id, then the argument in
      // braces.
      return "ActionNewVoicemailDetailFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
