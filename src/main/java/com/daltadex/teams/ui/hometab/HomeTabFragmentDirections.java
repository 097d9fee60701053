/*
 * Builds the NavDirections objects that the home tab screen passes to the navigation library, each
 * pairing a resource id with a Bundle of arguments. A factory either wraps a fixed id in
 * ActionOnlyNavDirections, forwards to MainNavDirections for actions shared across screens, or
 * returns one of four nested builders defined here. Each builder keeps its arguments in a private
 * HashMap keyed by argument name, offers chainable setters that return the same instance, and
 * turns the map into a fresh Bundle only when getArguments is called. Required arguments are
 * checked for null when the builder is created; optional ones get defaults only inside
 * getArguments.
 */
package com.daltadex.teams.ui.hometab;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class HomeTabFragmentDirections {
  /**
   * Private and empty, and every member is static, so the class serves only as a holder for the
   * factory methods and builder types.
   */
  private HomeTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeTabFragmentToCreateTeamFragment() {
    // Carries no arguments, so ActionOnlyNavDirections hands the target an empty Bundle; use this
    // form only while the destination needs nothing passed in.
    return new ActionOnlyNavDirections(R.id.action_HomeTabFragment_to_createTeamFragment);
  }

  @NonNull
  public static ActionHomeTabFragmentToCreateSpaceFragment actionHomeTabFragmentToCreateSpaceFragment(
      ) {
    // Starts with an empty argument map, so if no setter is called getArguments yields
    // forwardMessageItem null, teamId null, forwardRecordingContainerItem null, createSpaceType
    // CreateSpace and publicSpacesToggle false.
    return new ActionHomeTabFragmentToCreateSpaceFragment();
  }

  @NonNull
  public static ActionHomeTabFragmentToContactPersonFragment actionHomeTabFragmentToContactPersonFragment(
      ) {
    // Starts empty; getArguments then writes forwardMessageItem as null unless
    // setForwardMessageItem is called on the returned builder.
    return new ActionHomeTabFragmentToContactPersonFragment();
  }

  @NonNull
  public static NavDirections actionHomeTabFragmentToMeetingSchedulerFragment() {
    // No arguments travel with this action; only the action id is used.
    return new ActionOnlyNavDirections(R.id.action_homeTabFragment_to_meetingSchedulerFragment);
  }

  @NonNull
  public static MeetingInformationFragment meetingInformationFragment(@NonNull String meetingId,
      @NonNull String eventId, @NonNull String callId) {
    // All three strings are required, and the builder's constructor throws
    // IllegalArgumentException on the first null it meets, so a bad id fails here at build time
    // rather than later when navigating.
    return new MeetingInformationFragment(meetingId, eventId, callId);
  }

  @NonNull
  public static MeetingDetailsFragment meetingDetailsFragment(@NonNull String conversationId,
      @NonNull String meetingId, @NonNull String eventId) {
    // Parameter order is conversationId, meetingId, eventId, unlike meetingInformationFragment
    // which takes meetingId, eventId, callId; all are Strings, so swapped arguments compile
    // without error.
    return new MeetingDetailsFragment(conversationId, meetingId, eventId);
  }

  @NonNull
  public static NavDirections actionHomeTabFragmentToEditWebexSiteFragment() {
    // Carries only the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_homeTabFragment_to_editWebexSiteFragment);
  }

  @NonNull
  public static MainNavDirections.MessageFragment messageFragment(String conversationId) {
    // From here to the end of the static methods, each call forwards its arguments unchanged to
    // MainNavDirections and returns whatever that class builds, so argument checks, defaults and
    // the action id for these come from there, not from this file.
    return MainNavDirections.messageFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(String objectId) {
    return MainNavDirections.conversationInfoFragment(objectId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String conversationId,
      String selectedWhiteboardId) {
    return MainNavDirections.whiteboardListFragment(conversationId, selectedWhiteboardId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardFragment whiteboardFragment(String whiteboardId, String conversationId) {
    return MainNavDirections.whiteboardFragment(whiteboardId, conversationId);
  }

  @NonNull
  public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String whiteboardId,
      String conversationId) {
    return MainNavDirections.whiteboardWebFragment(whiteboardId, conversationId);
  }

  @NonNull
  public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      String conversationId) {
    return MainNavDirections.manualMeetingInviteFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(String conversationId) {
    return MainNavDirections.conversationFilesFragment(conversationId);
  }

  @NonNull
  public static MainNavDirections.ContentFragment contentFragment(String conversationId, String contentInfo) {
    return MainNavDirections.contentFragment(conversationId, contentInfo);
  }

  @NonNull
  public static NavDirections actionGlobalContactLandingScreenFragment() {
    return MainNavDirections.actionGlobalContactLandingScreenFragment();
  }

  @NonNull
  public static MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
      @NonNull String roomLegacyId) {
    // Passes roomLegacyId straight through; any null check on it is left to MainNavDirections.
    return MainNavDirections.actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(roomLegacyId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
      @NonNull CallHistoryRecord record) {
    // The whole CallHistoryRecord object is handed on, not an id, so the record itself must be
    // storable in a Bundle by whatever MainNavDirections does with it.
    return MainNavDirections.actionGlobalCallHistoryDetailsFragment(record);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
      @NonNull String voicemailObjectId) {
    return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailObjectId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
      @NonNull String entityUUID) {
    // Takes the voicemail's entity UUID as a String, whereas actionGlobalVoicemailDetailFragment
    // takes an object id; the two lead to separately named detail actions.
    return MainNavDirections.actionGlobalNewVoicemailDetailFragment(entityUUID);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
      @NonNull String personId) {
    return MainNavDirections.actionGlobalContactCardFragment(personId);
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
  public static NavDirections actionGlobalWhatsNewFragment() {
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

  @NonNull
  public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(
      @NonNull CallSettingType settingsType) {
    // The CallSettingType value chooses which settings content the target shows; it is forwarded
    // without checking.
    return MainNavDirections.actionGlobalCallsSettingsFragment(settingsType);
  }

  @NonNull
  public static NavDirections actionGlobalCallSNRSettingFragment() {
    return MainNavDirections.actionGlobalCallSNRSettingFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCallingSettingsFragment() {
    return MainNavDirections.actionGlobalCallingSettingsFragment();
  }

  @NonNull
  public static NavDirections actionPreferredDialingModeFragment() {
    return MainNavDirections.actionPreferredDialingModeFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID meetingId, @NonNull UUID recordingId) {
    // Both ids are UUID objects rather than Strings; meetingId comes first, then recordingId, and
    // both share one type, so a swap still compiles.
    return MainNavDirections.actionGlobalMeetingContentFragment(meetingId, recordingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingContentRecordingsFragment actionGlobalMeetingContentRecordingsFragment(
      @NonNull String personId, @NonNull UUID meetingId, @NonNull UUID recordingId) {
    // Adds a String personId ahead of the same two UUIDs that actionGlobalMeetingContentFragment
    // takes.
    return MainNavDirections.actionGlobalMeetingContentRecordingsFragment(personId, meetingId, recordingId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(
      @NonNull UUID meetingRecordId) {
    return MainNavDirections.actionGlobalMeetingRecordingFragment(meetingRecordId);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
      @NonNull String recordID, @NonNull String timestamp, long scrollTimestamp) {
    // scrollTimestamp is a primitive long, so unlike the two String ids it can never be null.
    return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordID, timestamp, scrollTimestamp);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
      @NonNull ForwardRecordingContainerItem forwardRecordingPayloadItem) {
    return MainNavDirections.actionGlobalForwardRecordingContainerFragment(forwardRecordingPayloadItem);
  }

  @NonNull
  public static NavDirections actionGlobalCalendarOptionsFragment() {
    return MainNavDirections.actionGlobalCalendarOptionsFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCustomStatusFragment() {
    return MainNavDirections.actionGlobalCustomStatusFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
      AvailabilityItemType type) {
    // type carries no nullness annotation here, so this method itself accepts null and leaves any
    // handling to MainNavDirections.
    return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment(type);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(
      String emoji) {
    // emoji has no nullness annotation and is passed on as given.
    return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment(emoji);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
    return MainNavDirections.actionGlobalSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
    // Separate from actionHomeTabFragmentToCreateSpaceFragment above: this one returns
    // MainNavDirections' builder type, while that one uses this file's own builder and the
    // home-tab action id.
    return MainNavDirections.actionGlobalCreateSpaceFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
    // Returns MainNavDirections' builder, not this file's
    // ActionHomeTabFragmentToContactPersonFragment, so setters and defaults follow that other
    // type.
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
  public static NavDirections actionGlobalMeetingSettingsFragment() {
    return MainNavDirections.actionGlobalMeetingSettingsFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
      @Nullable String phoneNumber) {
    // The only method here whose phone number is explicitly marked @Nullable, so calling with null
    // is allowed at this level.
    return MainNavDirections.actionGlobalDialOutFullScreen(phoneNumber);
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
  public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
      boolean isFirstLaunch, boolean fromJoinMeetingAfterSignIn) {
    // Two booleans in a row: isFirstLaunch comes first, then fromJoinMeetingAfterSignIn, and the
    // compiler cannot catch them being swapped.
    return MainNavDirections.actionGlobalMessageLandingScreenFragment(isFirstLaunch, fromJoinMeetingAfterSignIn);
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
  public static NavDirections actionGlobalShareToSpaceFragment() {
    return MainNavDirections.actionGlobalShareToSpaceFragment();
  }

  @NonNull
  public static NavDirections actionGlobalCropAvatar() {
    return MainNavDirections.actionGlobalCropAvatar();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
      @Nullable E911PromptAckRequirementInfo e911PromptInfo) {
    // e911PromptInfo may be null per its annotation; it is forwarded as is.
    return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptInfo);
  }

  @NonNull
  public static NavDirections actionGlobalE911RedSkyFragment() {
    return MainNavDirections.actionGlobalE911RedSkyFragment();
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
      @NonNull String calleeDisplayName, @NonNull String callAction) {
    // Takes a callee display name and a call action string; this is a different action from
    // actionGlobalCallInterstitialFragment below, despite the similar name and the same two-String
    // shape.
    return MainNavDirections.actionGlobalCallingInterstitialFragment(calleeDisplayName, callAction);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(
      @NonNull MeetingDisclaimerInfo disclaimerInfo) {
    return MainNavDirections.actionGlobalMeetingDisclaimerFragment(disclaimerInfo);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalCallInterstitialFragment actionGlobalCallInterstitialFragment(
      @NonNull String videoCallPipRemoteNameValue, @NonNull String callMode) {
    // Second argument is a call mode string, not a call action; keep the order name-then-mode.
    return MainNavDirections.actionGlobalCallInterstitialFragment(videoCallPipRemoteNameValue, callMode);
  }

  @NonNull
  public static MainNavDirections.DirectChatFragment directChatFragment(String conversationId,
      DirectChatData directChatData) {
    // Neither argument is annotated, so null conversationId or directChatData reaches
    // MainNavDirections unchecked here.
    return MainNavDirections.directChatFragment(conversationId, directChatData);
  }

  @NonNull
  public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String spaceName,
      @NonNull UUID messageId, @NonNull UUID conversationId) {
    // messageId precedes conversationId, and both are UUIDs, so the order must be kept by hand.
    return MainNavDirections.actionGlobalReminderFragment(spaceName, messageId, conversationId);
  }

  /**
   * Builder for the home tab to create-space action where all five arguments are optional; setters
   * may be called in any order and a later call for the same key replaces the earlier value.
   */
  public static class ActionHomeTabFragmentToCreateSpaceFragment  implements NavDirections {
    /**
     * Holds only the arguments a setter has stored; key presence means "set". getArguments fills
     * in defaults for the rest, but the getters read this map directly and, apart from the toggle
     * getter returning false when unset, never see those defaults.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so new instances come only from the enclosing class's
     * actionHomeTabFragmentToCreateSpaceFragment factory.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeTabFragmentToCreateSpaceFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToCreateSpaceFragment setForwardMessageItem(
        ForwardMessageItem ForwardMessageItem) {
      // A null argument is still stored, which marks the key as set; getArguments then writes null
      // for it, and equals treats this builder as different from one where the setter was never
      // called.
      this.arguments.put("forwardMessageItem", ForwardMessageItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToCreateSpaceFragment setTeamId(String teamId) {
      // Null is accepted and stored as a present key, just like the forward message item.
      this.arguments.put("teamId", teamId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToCreateSpaceFragment setForwardRecordingContainerItem(
        ForwardRecordingContainerItem ForwardRecordingContainerItem) {
      // Same rule as setForwardMessageItem: null is kept and counts as set.
      this.arguments.put("forwardRecordingContainerItem", ForwardRecordingContainerItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToCreateSpaceFragment setCreateSpaceType(
        @NonNull CreateSpaceType createSpaceType) {
      // This is the only setter in the class that rejects null, so a value stored under
      // createSpaceType is never null.
      if (createSpaceType == null) {
        throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("createSpaceType", createSpaceType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToCreateSpaceFragment setPublicSpacesToggle(
        boolean publicSpacesToggle) {
      // The primitive is autoboxed to Boolean on the way into the map, so the stored value is
      // never null.
      this.arguments.put("publicSpacesToggle", publicSpacesToggle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, and each of the five keys is always written, either
      // from the map or from a default, so the destination can read any key without checking it
      // exists.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The Parcelable test is made on the declared class, not on the stored object, so for a
        // given ForwardMessageItem type the same branch is taken every time; a null value goes
        // through putParcelable because casting null succeeds.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          // Thrown only when the declared type is neither Parcelable nor Serializable, and then
          // for every non-null value, as soon as getArguments runs.
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is written as an explicit null, so the key is present in the Bundle with
        // no value.
        __result.putSerializable("forwardMessageItem", null);
      }
      if (arguments.containsKey("teamId")) {
        __result.putString("teamId", (String) arguments.get("teamId"));
      } else {
        // Unset teamId is likewise written as a present key holding null.
        __result.putString("teamId", null);
      }
      if (arguments.containsKey("forwardRecordingContainerItem")) {
        ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
        // Same declared-type branch choice as the forward message item, applied to
        // ForwardRecordingContainerItem.
        if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
          __result.putParcelable("forwardRecordingContainerItem", (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
        } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
          __result.putSerializable("forwardRecordingContainerItem", (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
        } else {
          throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("forwardRecordingContainerItem", null);
      }
      if (arguments.containsKey("createSpaceType")) {
        CreateSpaceType createSpaceType = (CreateSpaceType) arguments.get("createSpaceType");
        // createSpaceType is never null here because its setter forbids it, so the null part of
        // this test does not matter for this key.
        if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
          __result.putParcelable("createSpaceType", (Parcelable) Parcelable.class.cast(createSpaceType));
        } else if (Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
          __result.putSerializable("createSpaceType", (Serializable) Serializable.class.cast(createSpaceType));
        } else {
          throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default CreateSpace always goes in through putSerializable, while a value set
        // explicitly may go in through putParcelable if CreateSpaceType is Parcelable.
        __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
      }
      if (arguments.containsKey("publicSpacesToggle")) {
        // The unboxing cast cannot fail on null because the only way this key gets stored is the
        // primitive setter.
        boolean publicSpacesToggle = (boolean) arguments.get("publicSpacesToggle");
        __result.putBoolean("publicSpacesToggle", publicSpacesToggle);
      } else {
        // Defaults to false, the same value the getter reports when the toggle was never set.
        __result.putBoolean("publicSpacesToggle", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed per class, so every instance of this builder reports the same id.
      return R.id.action_homeTabFragment_to_createSpaceFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTeamId() {
      return (String) arguments.get("teamId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
      return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreateSpaceType getCreateSpaceType() {
      // With setCreateSpaceType never called, this reads an absent key and yields null, while
      // getArguments would write CreateSpace for the same builder.
      return (CreateSpaceType) arguments.get("createSpaceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getPublicSpacesToggle() {
      // The containsKey test comes first so an absent key is never unboxed; without it, casting
      // the missing null to boolean would throw NullPointerException.
      return arguments.containsKey("publicSpacesToggle") && (boolean) arguments.get("publicSpacesToggle");
    }

    @Override
    public boolean equals(Object object) {
      // For each argument, equals first checks that both builders agree on whether the key was
      // set, then compares values; so a builder with setTeamId(null) is not equal to a fresh one
      // even though both getters return null.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeTabFragmentToCreateSpaceFragment that = (ActionHomeTabFragmentToCreateSpaceFragment) object;
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
        return false;
      }
      if (getTeamId() != null ? !getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
        return false;
      }
      if (arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
        return false;
      }
      if (getForwardRecordingContainerItem() != null ? !getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
        return false;
      }
      if (arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
        return false;
      }
      if (getCreateSpaceType() != null ? !getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
        return false;
      }
      if (arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
        return false;
      }
      // Compared by value, but the presence check just above already separates unset from false.
      if (getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
        return false;
      }
      // Always equal for two instances of this class because the id is a constant, so this check
      // never decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes only the getter values, not key presence, so unset and set-to-null give the same
      // hash; that keeps equal builders hashing alike while unequal ones may collide. With nothing
      // set, the steps give 31, 961, 29791, 923521, 28629151, then 887503681 plus the action id,
      // and int arithmetic wraps silently on overflow.
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + (getTeamId() != null ? getTeamId().hashCode() : 0);
      result = 31 * result + (getForwardRecordingContainerItem() != null ? getForwardRecordingContainerItem().hashCode() : 0);
      result = 31 * result + (getCreateSpaceType() != null ? getCreateSpaceType().hashCode() : 0);
      result = 31 * result + (getPublicSpacesToggle() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the getters, so it shows the stored values only, not the defaults getArguments
      // would write, except that an unset toggle shows false.
      return "ActionHomeTabFragmentToCreateSpaceFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + ", teamId=" + getTeamId()
          + ", forwardRecordingContainerItem=" + getForwardRecordingContainerItem()
          + ", createSpaceType=" + getCreateSpaceType()
          + ", publicSpacesToggle=" + getPublicSpacesToggle()
          + "}";
    }
  }

  /**
   * Builder for the home tab to contact-person action with a single optional argument, the message
   * item being forwarded.
   */
  public static class ActionHomeTabFragmentToContactPersonFragment  implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeTabFragmentToContactPersonFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeTabFragmentToContactPersonFragment setForwardMessageItem(
        ForwardMessageItem ForwardMessageItem) {
      // Null is stored and counts as set, so getArguments writes a null entry and equals separates
      // this from a builder where the setter was never called.
      this.arguments.put("forwardMessageItem", ForwardMessageItem);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes the forwardMessageItem key, holding either the stored item or null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("forwardMessageItem")) {
        ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
        // The branch is chosen from the declared ForwardMessageItem class, so it is the same on
        // every call; null values take the putParcelable path.
        if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
          __result.putParcelable("forwardMessageItem", (Parcelable) Parcelable.class.cast(forwardMessageItem));
        } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
          __result.putSerializable("forwardMessageItem", (Serializable) Serializable.class.cast(forwardMessageItem));
        } else {
          throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // No item set, so an explicit null is written and the key still exists in the Bundle.
        __result.putSerializable("forwardMessageItem", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_homeTabFragment_to_contactPersonFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    /**
     * Compares key presence, then the item, then the fixed action id; an explicit null item and an
     * unset one are not equal here.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeTabFragmentToContactPersonFragment that = (ActionHomeTabFragmentToContactPersonFragment) object;
      if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
        return false;
      }
      if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With no item the result is 31 plus the action id, since the item adds 0 after 31 times 1.
      int result = 1;
      result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeTabFragmentToContactPersonFragment(actionId=" + getActionId() + "){"
          + "forwardMessageItem=" + getForwardMessageItem()
          + "}";
    }
  }

  /**
   * Builder for an action to the meeting information destination where all three String arguments
   * are required.
   */
  public static class MeetingInformationFragment  implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MeetingInformationFragment(@NonNull String meetingId, @NonNull String eventId,
        @NonNull String callId) {
      // Each argument is checked and stored in turn; if a later one is null the exception leaves
      // the object half-filled, but it is never returned, so no caller sees that state.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingInformationFragment setMeetingId(@NonNull String meetingId) {
      // Setters reject null too, so after construction the map always holds all three keys with
      // non-null values.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingInformationFragment setEventId(@NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingInformationFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // No else branches and no defaults: the constructor and setters guarantee the three keys
      // exist, so each containsKey test here always passes.
      if (arguments.containsKey("meetingId")) {
        __result.putString("meetingId", (String) arguments.get("meetingId"));
      }
      if (arguments.containsKey("eventId")) {
        __result.putString("eventId", (String) arguments.get("eventId"));
      }
      if (arguments.containsKey("callId")) {
        __result.putString("callId", (String) arguments.get("callId"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.meetingInformationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
      // Never returns null, because the constructor stored a non-null value and setMeetingId
      // cannot replace it with null.
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MeetingInformationFragment that = (MeetingInformationFragment) object;
      // Both objects always hold all three keys, so these presence checks always agree and
      // equality comes down to comparing the three strings.
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
        return false;
      }
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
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
      // Since none of the three values can be null, each String's own hashCode is always used here
      // and the 0 fallback is never taken.
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MeetingInformationFragment(actionId=" + getActionId() + "){"
          + "meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + ", callId=" + getCallId()
          + "}";
    }
  }

  /**
   * Builder for an action to the meeting details destination; conversationId, meetingId and
   * eventId are all required, in that order.
   */
  public static class MeetingDetailsFragment  implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MeetingDetailsFragment(@NonNull String conversationId, @NonNull String meetingId,
        @NonNull String eventId) {
      // Checks and stores one argument at a time; a null later in the list throws after earlier
      // keys were put, but the half-built object is thrown away.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingDetailsFragment setConversationId(@NonNull String conversationId) {
      // Like the constructor, each setter rejects null, so the three stored values stay non-null
      // for the builder's whole life.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingDetailsFragment setMeetingId(@NonNull String meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MeetingDetailsFragment setEventId(@NonNull String eventId) {
      if (eventId == null) {
        throw new IllegalArgumentException("Argument \"eventId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventId", eventId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only copies keys that are present, with no defaults, which is enough because all three
      // keys are stored at construction.
      if (arguments.containsKey("conversationId")) {
        __result.putString("conversationId", (String) arguments.get("conversationId"));
      }
      if (arguments.containsKey("meetingId")) {
        __result.putString("meetingId", (String) arguments.get("meetingId"));
      }
      if (arguments.containsKey("eventId")) {
        __result.putString("eventId", (String) arguments.get("eventId"));
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.meetingDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      // Always a non-null value, as set by the constructor or setConversationId.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeetingId() {
      return (String) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventId() {
      return (String) arguments.get("eventId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      MeetingDetailsFragment that = (MeetingDetailsFragment) object;
      // The presence checks always agree here since every instance holds all three keys; the
      // string comparisons and the constant action id decide the result.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
        return false;
      }
      if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
        return false;
      }
      if (arguments.containsKey("eventId") != that.arguments.containsKey("eventId")) {
        return false;
      }
      if (getEventId() != null ? !getEventId().equals(that.getEventId()) : that.getEventId() != null) {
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
      // Each field adds its String hashCode, and the fixed action id is added last, so two
      // builders with the same three ids always hash alike.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
      result = 31 * result + (getEventId() != null ? getEventId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "MeetingDetailsFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", meetingId=" + getMeetingId()
          + ", eventId=" + getEventId()
          + "}";
    }
  }
}
