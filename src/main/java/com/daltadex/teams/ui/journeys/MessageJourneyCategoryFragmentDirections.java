/*
 * Supplies the navigation requests available from the message journey category screen, as static
 * factories on a class that cannot be instantiated. Two actions are local to this screen. One goes
 * to the celebrate screen with no arguments. The other goes to the space list and carries three
 * optional string arguments, set by chained setters. The remaining factories forward to
 * MainNavDirections unchanged. A caller passes a result to a navigation controller, which reads
 * the action id and the Bundle from getArguments().
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class MessageJourneyCategoryFragmentDirections {
  /**
   * Private so that only the static factories are used.
   */
  private MessageJourneyCategoryFragmentDirections() {
  }

  /**
   * Returns an instance with no arguments recorded. It can still be navigated directly, since
   * getArguments fills every absent key with null.
   */
  public static ActionMessageJourneyCategoryFragmentToSpaceListFragment actionMessageJourneyCategoryFragmentToSpaceListFragment() {
    return new ActionMessageJourneyCategoryFragmentToSpaceListFragment();
  }

  /**
   * No parameters and no Bundle content: ActionOnlyNavDirections wraps only the action id and
   * yields an empty Bundle.
   */
  public static NavDirections actionMessageJourneyCategoryFragmentToMessageJourneyCelebrateFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_messageJourneyCategoryFragment_to_messageJourneyCelebrateFragment);
  }

  /**
   * From here on, each factory returns the MainNavDirections result for the same arguments, so
   * edits to a global action's arguments belong there.
   */
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String spaceId,
      String spaceName) {
    return MainNavDirections.whiteboardListFragment(spaceId, spaceName);
  }

  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
      String whiteboardId, String boardName) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, boardName);
  }

  public static NavDirections actionGlobalWhiteboardHubFragment() {
    return MainNavDirections.actionGlobalWhiteboardHubFragment();
  }

  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String voicemailid) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailid);
  }

  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String voicemailId) {
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
  }

  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
  }

  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  public static NavDirections actionGlobalCallQueuesFragment() {
    return MainNavDirections.actionGlobalCallQueuesFragment();
  }

  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  public static NavDirections actionGlobalAccountUpgradeFragment() {
    return MainNavDirections.actionGlobalAccountUpgradeFragment();
  }

  public static NavDirections actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
    return MainNavDirections.actionGlobalCallForwardSettingFragment();
  }

  public static NavDirections actionGlobalCallForwardDetailFragment() {
    return MainNavDirections.actionGlobalCallForwardDetailFragment();
  }

  public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
    return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
  }

  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  public static NavDirections actionCallingModeFragment() {
    return MainNavDirections.actionCallingModeFragment();
  }

  public static NavDirections actionMultiLineMenuFragment() {
    return MainNavDirections.actionMultiLineMenuFragment();
  }

  /**
   * Both strings share a type, so the positional order of accessToken and contentUrl must be kept
   * by callers.
   */
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      String accessToken, String contentUrl, long recordingDuration) {
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(accessToken, contentUrl, recordingDuration);
  }

  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  public static NavDirections actionGlobalCustomAvailabilitySelectorFragment() {
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
  }

  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  public static NavDirections actionGlobalArchivedTeamsFragment() {
    return MainNavDirections.actionGlobalArchivedTeamsFragment();
  }

  public static NavDirections actionGlobalVoiceClipSettingsFragment() {
    return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
  }

  public static NavDirections actionGlobalNotificationSettingsFragment() {
    return MainNavDirections.actionGlobalNotificationSettingsFragment();
  }

  public static NavDirections actionGlobalHealthCheckerFragment() {
    return MainNavDirections.actionGlobalHealthCheckerFragment();
  }

  /**
   * The dial input string is handed on as given, and any validation or formatting happens after
   * navigation.
   */
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String dialInput) {
    return MainNavDirections.actionGlobalDialOutFullScreen(dialInput);
  }

  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean openSpace, boolean goToMeetNow) {
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSpace, goToMeetNow);
  }

  public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
    return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
  }

  public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
    return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
  }

  public static NavDirections actionGlobalAppsShortcutsFragment() {
    return MainNavDirections.actionGlobalAppsShortcutsFragment();
  }

  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * The same info object is forwarded, and MainNavDirections decides how it is packed into
   * arguments.
   */
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      E911PromptAckRequirementInfo navArgs) {
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(navArgs);
  }

  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  /**
   * reminderId and messageId are both UUID, so reversing them compiles without warning.
   */
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String reminderText,
      UUID reminderId, UUID messageId) {
    return MainNavDirections.actionGlobalReminderFragment(reminderText, reminderId, messageId);
  }

  public static NavDirections actionGlobalCallQueuesStatusFragment() {
    return MainNavDirections.actionGlobalCallQueuesStatusFragment();
  }

  /**
   * Stores up to three optional String arguments in a map keyed by argument name. Each key is
   * absent until its setter runs. A key set to null is present, while one never set is absent.
   * equals treats these two states differently, but getArguments and the getters do not.
   */
  public static class ActionMessageJourneyCategoryFragmentToSpaceListFragment implements NavDirections {
    /**
     * A raw map holding Strings or null values, and each read casts back to String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so all three arguments start absent.
     */
    private ActionMessageJourneyCategoryFragmentToSpaceListFragment() {
    }

    /**
     * Accepts null. Storing null still marks the key present, which matters to equals. Returns
     * this for chaining.
     */
    public ActionMessageJourneyCategoryFragmentToSpaceListFragment setConversationId(
        String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Same contract as setConversationId: it overwrites any earlier value and can record an
     * explicit null.
     */
    public ActionMessageJourneyCategoryFragmentToSpaceListFragment setBindingOpenSpace(
        String bindingOpenSpace) {
      this.arguments.put("bindingOpenSpace", bindingOpenSpace);
      return this;
    }

    /**
     * Same contract as the other setters, and it returns this so all three can be chained in any
     * order.
     */
    public ActionMessageJourneyCategoryFragmentToSpaceListFragment setBindingConversationId(
        String bindingConversationId) {
      this.arguments.put("bindingConversationId", bindingConversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Writes all three keys on every call. An absent key is written as null, so the destination
      // always finds each key. Example: after only setConversationId("a"), the Bundle holds
      // conversationId="a", bindingOpenSpace=null and bindingConversationId=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      } else {
        __result.putString("conversationId", null);
      }
      if (arguments.containsKey("bindingOpenSpace")) {
        String bindingOpenSpace = (String) arguments.get("bindingOpenSpace");
        __result.putString("bindingOpenSpace", bindingOpenSpace);
      } else {
        __result.putString("bindingOpenSpace", null);
      }
      if (arguments.containsKey("bindingConversationId")) {
        String bindingConversationId = (String) arguments.get("bindingConversationId");
        __result.putString("bindingConversationId", bindingConversationId);
      } else {
        __result.putString("bindingConversationId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The graph action whose destination receives the Bundle built above.
      return R.id.action_messageJourneyCategoryFragment_to_spaceListFragment;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      // Returns null both when the argument was never set and when it was set to null. Only the
      // map's key presence tells the two apart.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getBindingOpenSpace() {
      return (String) arguments.get("bindingOpenSpace");
    }

    @SuppressWarnings("unchecked")
    public String getBindingConversationId() {
      return (String) arguments.get("bindingConversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMessageJourneyCategoryFragmentToSpaceListFragment that = (ActionMessageJourneyCategoryFragmentToSpaceListFragment) object;
      // Presence is checked first. A fresh instance and one given setConversationId(null) are
      // therefore unequal, even though their Bundles and getters match.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // Null-safe comparison: two nulls match, and a null against a non-null value never does.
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
      // Both sides return the same constant here, so this check never changes the outcome.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Absent and null both add 0, so instances that differ only in key presence share a hash
      // code while being unequal, which the hashCode contract allows.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
      result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
      // Example with all three arguments null or absent: 1 → 31 → 961 → 29791, then 31·29791 +
      // actionId = 923521 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Absent and null arguments both print as "null", so this output cannot show the presence
      // difference that equals tests.
      return "ActionMessageJourneyCategoryFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", bindingOpenSpace=" + getBindingOpenSpace()
          + ", bindingConversationId=" + getBindingConversationId()
          + "}";
    }
  }
}
