/*
 * Offers the navigation targets reachable from the contact list screen as static factories
 * returning NavDirections objects. Two are local: one opens a contact card with a required
 * participant id held by the nested action class, and one opens the contact landing screen with no
 * arguments. Every other factory forwards its arguments unchanged to the matching
 * MainNavDirections factory and returns its result, so those shared targets are built in one place
 * yet reachable here under the same names. Callers hand the returned object to the navigation
 * controller, which reads its action id and argument Bundle.
 */
package com.daltadex.teams.ui.contacts;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.util.HashMap;

public class ContactListFragmentDirections {
  /**
   * Private so the class is never instantiated; all members are static factories or the nested
   * action type.
   */
  private ContactListFragmentDirections() {
  }

  /**
   * participantId is required; a null makes the nested constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionContactListFragmentToContactCardFragment actionContactListFragmentToContactCardFragment(
      @NonNull String participantId) {
    return new ActionContactListFragmentToContactCardFragment(participantId);
  }

  @NonNull
  public static NavDirections actionContactListFragmentToContactLandingScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_contactListFragment_to_contactLandingScreenFragment);
  }

  /**
   * From here to the last static factory, each method passes its arguments straight to
   * MainNavDirections in the same order. Any null checks or defaults are therefore those of
   * MainNavDirections, not of this class.
   */
  @NonNull
  public static MainNavDirections.MessageFragment messageFragment(@NonNull String conversationId) {
    return MainNavDirections.messageFragment(conversationId);
  }

  /**
   * Plain NavDirections with no parameters, so no values are passed to this target from this side.
   */
  @NonNull
  public static NavDirections callingRosterFragment() {
    return MainNavDirections.callingRosterFragment();
  }

  @NonNull
  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String conversationId) {
    return MainNavDirections.conversationInfoFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String conversationId, @NonNull String title) {
    return MainNavDirections.whiteboardListFragment(conversationId, title);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(@NonNull String url,
      @NonNull String fileName, @NonNull String displayName) {
    return MainNavDirections.whiteboardFragment(url, fileName, displayName);
  }

  @NonNull
  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String meetingUrl) {
    return MainNavDirections.manualMeetingInviteFragment(meetingUrl);
  }

  @NonNull
  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
      @NonNull String conversationId) {
    return MainNavDirections.conversationFilesFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.ContentFragment contentFragment(@NonNull String conversationId,
      @NonNull String activityId) {
    return MainNavDirections.contentFragment(conversationId, activityId);
  }

  /**
   * Forwards the CallHistoryRecord object itself rather than an id; how it is put into a Bundle is
   * decided in MainNavDirections.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      @NonNull CallHistoryRecord callHistoryItem) {
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryItem);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
  }

  /**
   * Takes the same participantId as the local contact card factory above. It returns the
   * MainNavDirections type, though, whose action id comes from MainNavDirections instead of
   * action_contactListFragment_to_contactCardFragment.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String participantId) {
    return MainNavDirections.actionGlobalContactCardFragment(participantId);
  }

  @NonNull
  public static NavDirections actionGlobalHuntGroupFragment() {
    return MainNavDirections.actionGlobalHuntGroupFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAboutFragment() {
    return MainNavDirections.actionGlobalAboutFragment();
  }

  /**
   * Takes no arguments yet returns the specific MainNavDirections type instead of plain
   * NavDirections, so callers keep access to that type's own members. The other typed factories
   * with empty parameter lists below follow the same pattern.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
    return MainNavDirections.actionGlobalWhatsNewFragment();
  }

  @NonNull
  public static NavDirections actionGlobalSignOutFragment() {
    return MainNavDirections.actionGlobalSignOutFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcPreferencesFragment() {
    return MainNavDirections.actionGlobalUcPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcAccountPreferencesFragment() {
    return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDevelopersConsoleFragment() {
    return MainNavDirections.actionGlobalDevelopersConsoleFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDevicesSettingsFragment() {
    return MainNavDirections.actionGlobalDevicesSettingsFragment();
  }

  /**
   * The CallSettingType value is forwarded as is, with no check or mapping in this class.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType type) {
    return MainNavDirections.actionGlobalCallsSettingsFragment(type);
  }

  @NonNull
  public static NavDirections actionGlobalAdvancedSettingsFragment() {
    return MainNavDirections.actionGlobalAdvancedSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalFeedbackFragment() {
    return MainNavDirections.actionGlobalFeedbackFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      ) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment();
  }

  /**
   * Forwards the ForwardRecordingContainerItem object itself; this class does not copy or inspect
   * it.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingItem) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(forwardRecordingItem);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalProductModeFragment() {
    return MainNavDirections.actionGlobalProductModeFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment(
      ) {
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment(
      ) {
    return MainNavDirections.actionGlobalContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionGlobalGeneralSettingsFragment() {
    return MainNavDirections.actionGlobalGeneralSettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalUcHelpFragment() {
    return MainNavDirections.actionGlobalUcHelpFragment();
  }

  @NonNull
  public static NavDirections actionGlobalMessagingSettingsFragment() {
    return MainNavDirections.actionGlobalMessagingSettingsFragment();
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
  public static NavDirections actionGlobalPrivacySettingsFragment() {
    return MainNavDirections.actionGlobalPrivacySettingsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceSearchFragment() {
    return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
  }

  @NonNull
  public static NavDirections actionGlobalBlockPresenceListFragment() {
    return MainNavDirections.actionGlobalBlockPresenceListFragment();
  }

  /**
   * Only avatarUrl is passed from this side for the full-screen dial-out target.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @NonNull String avatarUrl) {
    return MainNavDirections.actionGlobalDialOutFullScreen(avatarUrl);
  }

  @NonNull
  public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
    return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
    return MainNavDirections.actionGlobalSpaceListFragment();
  }

  @NonNull
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  /**
   * Both strings are forwarded in the order given. Swapping conversationId and engineGroupId at a
   * call site would compile without error, since both are plain Strings.
   */
  @NonNull
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String conversationId, @NonNull String engineGroupId) {
    return MainNavDirections.actionGlobalCallingInterstitialFragment(conversationId, engineGroupId);
  }

  /**
   * Carries participantId for the local contact card action. The constructor fills the map and
   * setParticipantId only overwrites that key, so it is present for the life of every instance.
   */
  public static class ActionContactListFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionContactListFragmentToContactCardFragment(@NonNull String participantId) {
      // Runtime null check, because @NonNull alone does not stop a null coming from Java callers.
      // The throw happens before the object is returned.
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    /**
     * Overwrites the value on the same object and returns this, so a factory call and this setter
     * can be chained.
     */
    @NonNull
    public ActionContactListFragmentToContactCardFragment setParticipantId(
        @NonNull String participantId) {
      if (participantId == null) {
        throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, holding participantId under the key "participantId";
      // changes to the Bundle do not reach the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __outBundle.putString("participantId", participantId);
      }
      return __outBundle;
    }

    @NonNull
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public int getActionId() {
      return R.id.action_contactListFragment_to_contactCardFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Equal only for the same class, the same participantId (two nulls count as equal) and the
      // same action id, which are the fields hashCode mixes.
      ActionContactListFragmentToContactCardFragment that = (ActionContactListFragmentToContactCardFragment) object;
      if (arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
        return false;
      }
      if (getParticipantId() != null ? !getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The result is 961 + 31*h(participantId) + actionId, with int overflow wrapping. For
      // example, participantId "a" has hash 97, giving 961 + 3007 + actionId = 3968 + actionId.
      int result = 1;
      result = 31 * result + (getParticipantId() != null ? getParticipantId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For participantId "p1" this yields
      // ActionContactListFragmentToContactCardFragment(actionId=<resource id>){participantId=p1}.
      return "ActionContactListFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }
}
