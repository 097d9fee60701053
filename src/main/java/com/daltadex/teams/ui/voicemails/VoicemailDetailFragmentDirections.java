/*
 * Builds the navigation requests that leave the voicemail detail screen. They go to the recipients
 * list with a record id, to an SMS conversation with a chat id, and to the translation language
 * settings with an optional pending message id; a bare action goes to the logo screen. Each
 * request object keeps its arguments in a name-to-value map. getArguments copies that map into the
 * Bundle, which the navigation component passes to the destination along with getActionId.
 * Required string arguments are null-checked both at construction and in their setters, while the
 * optional one accepts null and is written as null when never set.
 */
package com.daltadex.teams.ui.voicemails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class VoicemailDetailFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private VoicemailDetailFragmentDirections() {
  }

  @NonNull
  public static ActionVoicemailDetailFragmentToVoicemailRecipientsFragment actionVoicemailDetailFragmentToVoicemailRecipientsFragment(
      @NonNull String recordId) {
    return new ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(recordId);
  }

  @NonNull
  public static NavDirections actionVoicemailDetailFragmentToTeamsLogoScreenFragment() {
    // This action carries no arguments, so a plain ActionOnlyNavDirections holding just the action
    // id is enough.
    return new ActionOnlyNavDirections(R.id.action_voicemailDetailFragment_to_teamsLogoScreenFragment);
  }

  @NonNull
  public static ActionVoicemailDetailFragmentToSmsMessageFragment actionVoicemailDetailFragmentToSmsMessageFragment(
      @NonNull String smsChatId) {
    return new ActionVoicemailDetailFragmentToSmsMessageFragment(smsChatId);
  }

  @NonNull
  public static ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment actionVoicemailDetailFragmentToTranslationLanguageSettingsFragment(
      ) {
    // Takes no parameters because pending_message_id is optional; it can be supplied afterwards
    // through setPendingMessageId.
    return new ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment();
  }

  /**
   * Request to the recipients screen; recordId stays present and non-null because both the
   * constructor and the setter reject null.
   */
  public static class ActionVoicemailDetailFragmentToVoicemailRecipientsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(@NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
    }

    @NonNull
    public ActionVoicemailDetailFragmentToVoicemailRecipientsFragment setRecordId(
        @NonNull String recordId) {
      if (recordId == null) {
        throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recordId", recordId);
      return this;
    }

    /**
     * Writes recordId with putString under the same key the getter reads; the key is always
     * present for instances created through the factory.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("recordId")) {
        String recordId = (String) arguments.get("recordId");
        __result.putString("recordId", recordId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_voicemailDetailFragment_to_voicemailRecipientsFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ActionVoicemailDetailFragmentToVoicemailRecipientsFragment that = (ActionVoicemailDetailFragmentToVoicemailRecipientsFragment) object;
      // Key presence is compared before the value, so absence and a null value remain distinct.
      if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
        return false;
      }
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
      // For a given record id this gives 31*(31*1 + recordId.hashCode()) + actionId, which matches
      // equals because equal requests share both the id and the action id.
      result = 31 * result + ((getRecordId() != null ? getRecordId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVoicemailDetailFragmentToVoicemailRecipientsFragment(actionId=" + getActionId() + "){"
          + "recordId=" + getRecordId()
          + "}";
    }
  }

  /**
   * Request to the SMS conversation screen, following the same required-argument rules as the
   * recipients request but keyed by smsChatId.
   */
  public static class ActionVoicemailDetailFragmentToSmsMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailDetailFragmentToSmsMessageFragment(@NonNull String smsChatId) {
      if (smsChatId == null) {
        throw new IllegalArgumentException("Argument \"smsChatId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("smsChatId", smsChatId);
    }

    @NonNull
    public ActionVoicemailDetailFragmentToSmsMessageFragment setSmsChatId(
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
        __result.putString("smsChatId", smsChatId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_voicemailDetailFragment_to_smsMessageFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ActionVoicemailDetailFragmentToSmsMessageFragment that = (ActionVoicemailDetailFragmentToSmsMessageFragment) object;
      if (arguments.containsKey("smsChatId") != that.arguments.containsKey("smsChatId")) {
        return false;
      }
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
      result = 31 * result + ((getSmsChatId() != null ? getSmsChatId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVoicemailDetailFragmentToSmsMessageFragment(actionId=" + getActionId() + "){"
          + "smsChatId=" + getSmsChatId()
          + "}";
    }
  }

  /**
   * Request to the translation language settings screen; its only argument is optional, so the
   * constructor stores nothing.
   */
  public static class ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment() {
    }

    /**
     * Accepts null without a check; any call stores the key, even with null, which affects equals
     * below.
     */
    @NonNull
    public ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment setPendingMessageId(
        @Nullable String pendingMessageId) {
      this.arguments.put("pending_message_id", pendingMessageId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("pending_message_id")) {
        String pendingMessageId = (String) arguments.get("pending_message_id");
        __result.putString("pending_message_id", pendingMessageId);
      } else {
        __result.putString("pending_message_id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_voicemailDetailFragment_to_translationLanguageSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPendingMessageId() {
      return (String) arguments.get("pending_message_id");
    }

    /**
     * Because key presence is compared first, a request on which setPendingMessageId(null) was
     * called is not equal to one where it was never called, even though both produce the same
     * Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment that = (ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment) object;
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
      // With no pending id the value term is 0, so the result is 31*(31*1+0) + actionId = 961 +
      // actionId, whether the key is absent or mapped to null.
      result = 31 * result + ((getPendingMessageId() != null ? getPendingMessageId().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows pendingMessageId as "null" both when it was never set and when it was set to null.
      return "ActionVoicemailDetailFragmentToTranslationLanguageSettingsFragment(actionId=" + getActionId() + "){"
          + "pendingMessageId=" + getPendingMessageId()
          + "}";
    }
  }
}
