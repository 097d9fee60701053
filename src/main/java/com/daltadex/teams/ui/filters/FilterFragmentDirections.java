/*
 * Supplies the navigation requests available from the filter screen. Actions that take no
 * arguments are returned as ActionOnlyNavDirections wrapping an action id. Two local actions that
 * take optional arguments have nested classes: a mentions action and a space-list action. Global
 * actions are forwarded to MainNavDirections, so callers on this screen can reach them through
 * this class. Each nested class keeps its arguments in a per-instance map that starts empty. Its
 * getArguments fills in defaults for unset keys: MentionListType.All for the mention type, and
 * null for each of the three string ids.
 */
package com.daltadex.teams.ui.filters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.MentionListType;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

@SuppressWarnings("unchecked")
public class FilterFragmentDirections {
      /**
       * Private so the class only serves as a holder for static factories.
       */
      private FilterFragmentDirections() {
  }

  /**
   * Returns a request with no mention type set; setMentionType is optional because getArguments
   * falls back to a default.
   */
  @NonNull
  public static ActionFilterFragmentToMentionsFragment actionFilterFragmentToMentionsFragment() {
    return new ActionFilterFragmentToMentionsFragment();
  }

  @NonNull
  public static NavDirections actionFilterFragmentToFlagsFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
    // flags screen gets no arguments.
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_flagsFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToThreadsFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_threadsFragment);
  }

  @NonNull
  public static ActionFilterFragmentToSpaceListFragment actionFilterFragmentToSpaceListFragment() {
    // Starts with all three string arguments unset; getArguments writes null for each of them
    // until a setter is called.
    return new ActionFilterFragmentToSpaceListFragment();
  }

  @NonNull
  public static NavDirections actionFilterFragmentToSpaceGroupsManagementFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_spaceGroupsManagementFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToRemindersFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_remindersFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToScheduledMessagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_scheduledMessagesFragment);
  }

  @NonNull
  public static NavDirections actionFilterFragmentToSentMessagesFragment() {
    return new ActionOnlyNavDirections(R.id.action_filterFragment_to_sentMessagesFragment);
  }

  /**
   * Forwarded unchanged: the object and any argument checks come from MainNavDirections, so
   * changing a global action there changes it here too.
   */
  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String spaceId, @Nullable String conversationId) {
    return MainNavDirections.whiteboardListFragment(spaceId, conversationId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      @Nullable String boardId, @Nullable String schemeHostPort) {
    return MainNavDirections.whiteboardWebFragment(boardId, schemeHostPort);
  }

  /**
   * The argument-free global actions from here on return whatever NavDirections MainNavDirections
   * builds, without wrapping or copying it.
   */
  @NonNull
  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  /**
   * The voiceMessageId is passed straight through; any null rejection happens in
   * MainNavDirections, not in this class.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voiceMessageId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voiceMessageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String voiceMessageId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voiceMessageId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @Nullable String contactId) {
    return MainNavDirections.actionGlobalContactCardFragment(contactId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment(
      ) {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  @NonNull
  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * conversationDbId is a primitive long, so only the two strings can be null, and they are passed
   * on as given.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String shareId, @NonNull String activityId, long conversationDbId) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(shareId, activityId, conversationDbId);
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String dialIn) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialIn);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  /**
   * Both flags are primitives, so every call sets both explicitly rather than leaving either
   * unset.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean alertMode, boolean fromDeepLink) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(alertMode, fromDeepLink);
  }

  @NonNull
  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @NonNull E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
    // The info object is handed over as is; this class neither reads nor validates it.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * All three values are nullable and forwarded together. A message or space UUID may be null
   * independently of the text.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
      @Nullable String messageText, @Nullable UUID messageId, @Nullable UUID spaceId) {
    return MainNavDirections.actionGlobalReminderFragment(messageText, messageId, spaceId);
  }

  @NonNull
  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  public static class ActionFilterFragmentToMentionsFragment implements NavDirections {
    /**
     * Stays empty until setMentionType is called; whether the key is present decides between the
     * stored value and the default in getArguments, and it also takes part in equals.
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ActionFilterFragmentToMentionsFragment() {
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionFilterFragmentToMentionsFragment setMentionType(@NonNull MentionListType mentionType) {
      // Rejecting null means a stored mentionType is never null, so the key is either absent or
      // holds a real value.
      if (mentionType == null) {
        throw new IllegalArgumentException("Argument \"mentionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mentionType", mentionType);
      return this;
    }

    @SuppressLint("UnknownNullness")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("mentionType")) {
        MentionListType mentionType = (MentionListType) arguments.get("mentionType");
        // Because the setter rejects null, the null test never decides the branch here; the
        // outcome rests on whether MentionListType is Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(MentionListType.class) || mentionType == null) {
          __outBundle.putParcelable("mentionType", (Parcelable) Parcelable.class.cast(mentionType));
        } else if (Serializable.class.isAssignableFrom(MentionListType.class)) {
          __outBundle.putSerializable("mentionType", (Serializable) Serializable.class.cast(mentionType));
        } else {
          throw new UnsupportedOperationException(MentionListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset case: the default is written with putSerializable directly. For example, a fresh
        // request yields a Bundle mapping mentionType to MentionListType.All.
        __outBundle.putSerializable("mentionType", MentionListType.All);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_filterFragment_to_mentionsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MentionListType getMentionType() {
      // Reads only the map, so before setMentionType it returns null even though the Bundle would
      // carry All.
      return (MentionListType) arguments.get("mentionType");
    }

    @SuppressLint("UnknownNullness")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilterFragmentToMentionsFragment that = (ActionFilterFragmentToMentionsFragment) object;
      // Because presence is compared first, a fresh request and one explicitly set to All are
      // unequal, even though both produce the same Bundle contents.
      if (arguments.containsKey("mentionType") != that.arguments.containsKey("mentionType")) {
        return false;
      }
      if (getMentionType() != null ? !getMentionType().equals(that.getMentionType()) : that.getMentionType() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unset gives 31·(31·1 + 0) + actionId = 961 + actionId. Set gives 31·(31 + hash of the
      // enum) + actionId, so the two cases differ only by the enum's hash term.
      result = 31 * result + (getMentionType() != null ? getMentionType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    @Override
    public String toString() {
      // Prints mentionType=null when the setter was never called, not the default that
      // getArguments would use.
      return "ActionFilterFragmentToMentionsFragment(actionId=" + getActionId() + "){"
          + "mentionType=" + getMentionType()
          + "}";
    }
  }

  public static class ActionFilterFragmentToSpaceListFragment implements NavDirections {
    /**
     * Starts empty. Each setter adds its key even when given null, so for equals "set to null"
     * differs from "never set".
     */
    private final HashMap arguments = new HashMap();

    @SuppressLint("UnknownNullness")
    private ActionFilterFragmentToSpaceListFragment() {
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionFilterFragmentToSpaceListFragment setConversationId(
        @Nullable String conversationId) {
      // Null is accepted and stored, so after this call the key is present with a null value.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionFilterFragmentToSpaceListFragment setBindingOpenSpace(
        @Nullable String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("UnknownNullness")
    @NonNull
    public ActionFilterFragmentToSpaceListFragment setBindingConversationId(
        @Nullable String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @SuppressLint("UnknownNullness")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Every key gets a putString whether or not it was set, so the Bundle always has all three
      // keys. For example, a fresh request gives conversationId, bindingOpenSpace and
      // bindingConversationId all mapped to null.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      } else {
        __outBundle.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __outBundle.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __outBundle.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __outBundle.putString("bindingConversationId", bindingConversationId);
      } else {
        __outBundle.putString("bindingConversationId", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_filterFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      // Returns null both when the value was never set and when it was set to null; use
      // containsKey-based equals to tell those apart.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @SuppressLint("UnknownNullness")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFilterFragmentToSpaceListFragment that = (ActionFilterFragmentToSpaceListFragment) object;
      // Presence is compared per key before the value. For example, a fresh request and one given
      // setConversationId(null) are unequal, even though their getters and Bundles match.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
        return false;
      }
      if (getBindingOpenSpace() != null ? !getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
        return false;
      }
      if (arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
        return false;
      }
      if (getBindingConversationId() != null ? !getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null contributes 0, so the unset and explicit-null cases above hash the same. This is
      // allowed because equal objects still always get equal hashes. With all three unset the
      // result is 31·(31·(31·1)) + actionId = 29791 + actionId.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the getter values, so an unset argument and one set to null both print as null.
      return "ActionFilterFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }
}
