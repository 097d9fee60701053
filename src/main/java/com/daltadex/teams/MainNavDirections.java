/*
 * Builds the navigation requests that the app passes to the androidx Navigation component. Each
 * static factory in MainNavDirections returns a NavDirections: an ActionOnlyNavDirections that
 * carries only an action id, or an instance of one of the nested builder classes when the
 * destination takes arguments. Each builder keeps its arguments in its own HashMap keyed by
 * argument name. Its private constructor stores the required values, chainable setters add or
 * replace values and return the same object, and getArguments copies the map into a fresh Bundle,
 * writing defaults for optional arguments that were never set. Constructors and setters throw
 * IllegalArgumentException for null wherever an argument is marked non-null, so a bad value fails
 * at the call that builds the request. Getters read the same map, and equals, hashCode and
 * toString are built from those getters plus the action id.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.CreateSpaceType;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds the factories and the builders they return. Each factory builds a new object on every
 * call, so two navigations share a request only if a caller reuses the same instance.
 */
public class MainNavDirections {
    /**
     * The private constructor keeps MainNavDirections from being instantiated, so it serves only
     * as a namespace for the static factories and nested builder classes.
     */
    private MainNavDirections() {
    }

    /**
     * Both ids go straight to the builder constructor, which checks conversationId first and
     * callId second. A null in either throws IllegalArgumentException, so a half-built request is
     * never returned to the caller.
     */
    public static WhiteboardListFragment whiteboardListFragment(String conversationId, String callId) {
        return new WhiteboardListFragment(conversationId, callId);
    }

    /**
     * Only the two ids are taken here. luanchFromMeeting stays unset, so the argument bundle
     * carries true for it unless the caller chains setLuanchFromMeeting(false) on the returned
     * builder.
     */
    public static WhiteboardWebFragment whiteboardWebFragment(String conversationId, String callId) {
        return new WhiteboardWebFragment(conversationId, callId);
    }

    /**
     * ActionOnlyNavDirections pairs the action id with an empty argument bundle. This destination,
     * like every other factory below that returns ActionOnlyNavDirections, receives no values from
     * the request itself.
     */
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_whiteboardHubFragment);
    }

    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_contactLandingScreenFragment);
    }

    /**
     * recordId must be non-null. The returned builder can still change it through setRecordId,
     * which applies the same null check.
     */
    public static ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String recordId) {
        return new ActionGlobalVoicemailDetailFragment(recordId);
    }

    /**
     * Takes the same single recordId argument as the voicemail detail factory above, but returns a
     * distinct builder class with its own action id. Because equals compares classes first, a
     * request from here never equals one from actionGlobalVoicemailDetailFragment, even when the
     * record ids match.
     */
    public static ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String recordId) {
        return new ActionGlobalNewVoicemailDetailFragment(recordId);
    }

    /**
     * Takes the session id directly. The overload below derives it from a record; both end in the
     * same builder and pass through the same null check.
     */
    public static ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(String callHistorySessionId) {
        return new ActionGlobalCallHistoryDetailsFragment(callHistorySessionId);
    }

    /** The details page of a record: it reads the record's session id. */
    public static ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(CallHistoryRecord callHistoryRecord) {
        // A null record fails with NullPointerException on the field read, before the builder is
        // reached. A record whose sessionId is null fails inside the constructor with
        // IllegalArgumentException. A caller guarding against bad input therefore has two
        // exception types to expect from this overload.
        return new ActionGlobalCallHistoryDetailsFragment(callHistoryRecord.sessionId);
    }

    /**
     * callSettingType is required. getArguments later writes it as a Parcelable or a Serializable,
     * depending on which interface CallSettingType implements.
     */
    public static ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(CallSettingType callSettingType) {
        return new ActionGlobalCallsSettingsFragment(callSettingType);
    }

    public static NavDirections actionGlobalAdvancedSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_advancedSettingsFragment);
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_calendarOptionsFragment);
    }

    public static NavDirections actionGlobalDevelopersConsoleFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_developersConsoleFragment);
    }

    /**
     * No argument is stored, so the bundle from this form has no availabilityItemType key at all.
     * The overload further down always stores the type, even a null one, and then the key is
     * present.
     */
    public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment() {
        return new ActionGlobalDoNotDisturbSelectorFragment();
    }

    public static NavDirections actionGlobalUcPreferencesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucPreferencesFragment);
    }

    public static NavDirections actionGlobalPrivacySettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_privacySettingsFragment);
    }

    public static NavDirections actionGlobalMessagingSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_messagingSettingsFragment);
    }

    public static NavDirections actionGlobalGeneralSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_generalSettingsFragment);
    }

    public static NavDirections actionGlobalDevicesSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_devicesSettingsFragment);
    }

    public static NavDirections actionGlobalBlockPresenceSearchFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_blockPresenceSearchFragment);
    }

    /**
     * Both ids are required; callOrigin defaults to "ISPage" and the three flags to false unless set.
     */
    public static ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
            String conversationId, String callId) {
        // The constructor tests conversationId before callId, so when both are null the exception
        // message names conversationId only.
        return new ActionGlobalCallingInterstitialFragment(conversationId, callId);
    }

    /**
     * participantId is required. A null throws IllegalArgumentException from the builder
     * constructor, and the same rule applies to setParticipantId afterwards.
     */
    public static ActionGlobalContactCardFragment actionGlobalContactCardFragment(String participantId) {
        return new ActionGlobalContactCardFragment(participantId);
    }

    public static NavDirections actionGlobalHuntGroupFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_huntGroupFragment);
    }

    public static NavDirections actionGlobalCallQueuesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callQueuesFragment);
    }

    public static NavDirections actionGlobalAboutFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_aboutFragment);
    }

    public static NavDirections actionGlobalAccountUpgradeFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_accountUpgradeFragment);
    }

    /**
     * Starts with no stored flag, so getIsShowCloseButton and the bundle both report false until
     * setIsShowCloseButton is called on the result.
     */
    public static ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
        return new ActionGlobalWhatsNewFragment();
    }

    public static NavDirections actionGlobalSignOutFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_signOutFragment);
    }

    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucAccountPreferencesFragment);
    }

    /**
     * Returns a builder with an empty map. lineId and title fall back to their defaults in
     * getArguments until the setters are used.
     */
    public static ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
        return new ActionGlobalCallForwardSettingFragment();
    }

    public static NavDirections actionGlobalCallForwardDetailFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callForwardDetailFragment);
    }

    public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_personalAssistantSettingsFragment);
    }

    public static NavDirections actionPreferredDialingModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_PreferredDialingModeFragment);
    }

    public static NavDirections actionCallingModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_CallingModeFragment);
    }

    public static NavDirections actionMultiLineMenuFragment() {
        return new ActionOnlyNavDirections(R.id.action_MultiLineMenuFragment);
    }

    public static ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            String recordingId, String containerId, long recordingStartTime) {
        // recordingStartTime is a primitive long, so it cannot be null. It is stored
        // unconditionally once the two string ids pass their null checks, so the bundle always
        // carries all three values.
        return new ActionGlobalRecordingParticipantsFragment(recordingId, containerId, recordingStartTime);
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_customStatusFragment);
    }

    /**
     * Nothing is stored, so getArguments leaves the CONTACT_ID key out entirely. The String
     * overload below stores the key even when the id is null.
     */
    public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment() {
        return new ActionGlobalCustomAvailabilitySelectorFragment();
    }

    public static ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        // With no destination set, both getSettingsDestination and the bundle give -1. Call
        // setSettingsDestination on the result to choose another value.
        return new ActionGlobalSettingsFragment();
    }

    public static ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        // All five arguments are optional, and unset ones still appear in the bundle with
        // defaults. The two forward items and teamId are written as null, createSpaceType as
        // CreateSpaceType.CreateSpace, and publicSpacesToggle as false.
        return new ActionGlobalCreateSpaceFragment();
    }

    public static ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        // The bundle from this builder always holds the forwardMessageItem key. Its value is null
        // until setForwardMessageItem is called with an item.
        return new ActionGlobalContactPersonFragment();
    }

    public static NavDirections actionGlobalUcHelpFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ucHelpFragment);
    }

    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_ArchivedTeamsFragment);
    }

    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_VoiceClipSettingsFragment);
    }

    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_notificationSettingsFragment);
    }

    public static NavDirections actionGlobalHealthCheckerFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_healthCheckerFragment);
    }

    public static ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String numberToCall) {
        // numberToCall is not checked for null. A null is stored and reaches the bundle as a null
        // string instead of failing here.
        return new ActionGlobalDialOutFullScreen(numberToCall);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_freeCallingUserTipsFragment);
    }

    public static ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        // All three string arguments are optional and nullable. The bundle always holds all three
        // keys, each null until its setter is called.
        return new ActionGlobalSpaceListFragment();
    }

    public static ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean journeyLanding, boolean softLanding) {
        // Both flags are required primitives and are stored at construction, so the getters can
        // unbox them without any default or null check.
        return new ActionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
    }

    public static NavDirections actionGlobalPeopleInsightsScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_peopleInsightsScreenFragment);
    }

    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_to_sendFeedbackNativeScreenFragment);
    }

    public static NavDirections actionGlobalAppsShortcutsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_AppsShortcutsFragment);
    }

    public static NavDirections actionGlobalShareToSpaceFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_shareToSpaceFragment);
    }

    public static NavDirections actionGlobalCropAvatar() {
        return new ActionOnlyNavDirections(R.id.action_global_crop_avatar);
    }

    public static ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        // The info object is required. Whether it is written to the bundle as a Parcelable or a
        // Serializable depends on which interface E911PromptAckRequirementInfo implements, and
        // getArguments decides this each time it runs.
        return new ActionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_e911RedSkyFragment);
    }

    public static ActionGlobalReminderFragment actionGlobalReminderFragment(String title, UUID messageId,
            UUID conversationId) {
        // The arguments come in the order title, messageId, conversationId. The two UUIDs share a
        // type, so swapping them still compiles. Each of the three is checked for null in that
        // order.
        return new ActionGlobalReminderFragment(title, messageId, conversationId);
    }

    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callQueuesStatusFragment);
    }

    public static MessageFragment messageFragment(String conversationId) {
        // MessageFragment has no setters, so its conversationId is fixed once built. A null throws
        // IllegalArgumentException from the constructor.
        return new MessageFragment(conversationId);
    }

    public static ContentFragment contentFragment(String conversationId, String callId) {
        // Both strings are required. ContentFragment has no setters, so they cannot change after
        // this call.
        return new ContentFragment(conversationId, callId);
    }

    /**
     * Returns a request whose single conversationId is checked for null and then fixed, the same
     * as messageFragment but with its own action id.
     */
    public static ConversationInfoFragment conversationInfoFragment(String conversationId) {
        return new ConversationInfoFragment(conversationId);
    }

    public static ConversationFilesFragment conversationFilesFragment(String conversationId) {
        return new ConversationFilesFragment(conversationId);
    }

    public static ManualMeetingInviteFragment manualMeetingInviteFragment(String conversationId) {
        return new ManualMeetingInviteFragment(conversationId);
    }

    /**
     * This is the three-argument form. sessionId, conversationId and callId are checked for null
     * in that order, and WhiteboardFragment has no setters to change them afterwards.
     */
    public static WhiteboardFragment whiteboardFragment(String sessionId, String conversationId, String callId) {
        return new WhiteboardFragment(sessionId, conversationId, callId);
    }

    /** A whiteboard opened outside a call: the whiteboard screen reads an empty callId as no call. */
    public static WhiteboardFragment whiteboardFragment(String sessionId, String conversationId) {
        // Passing "" instead of null gets past the constructor's callId check, so this overload
        // never throws for callId. It still throws if sessionId or conversationId is null.
        return new WhiteboardFragment(sessionId, conversationId, "");
    }

    public static DirectChatFragment directChatFragment(String conversationId, DirectChatData directChatData) {
        // directChatData is required. It is later written with putParcelable, which needs
        // DirectChatData to be a Parcelable type for this code to compile.
        return new DirectChatFragment(conversationId, directChatData);
    }

    public static NavDirections callingRosterFragment() {
        return new ActionOnlyNavDirections(R.id.callingRosterFragment);
    }

    public static NavDirections actionGlobalFeedbackFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_feedbackFragment);
    }

    public static NavDirections actionGlobalProductModeFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_productModeFragment);
    }

    public static NavDirections actionGlobalBlockPresenceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_blockPresenceListFragment);
    }

    public static NavDirections actionGlobalCallingSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callingSettingsFragment);
    }

    public static NavDirections actionGlobalCallSNRSettingFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_callSNRSettingFragment);
    }

    public static NavDirections actionGlobalMeetingSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_meetingSettingsFragment);
    }

    /** containerId is required by the recording screen; this form leaves it to setContainerId. */
    public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
        return new ActionGlobalMeetingRecordingFragment();
    }

    public static ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment(UUID containerId) {
        // setContainerId rejects null, so this overload throws IllegalArgumentException for a null
        // UUID. The no-argument form above leaves containerId out of both the map and the bundle.
        return new ActionGlobalMeetingRecordingFragment().setContainerId(containerId);
    }

    public static ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
            ForwardRecordingContainerItem forwardRecordingContainerItem) {
        // forwardRecordingContainerItem is required. The builder has no setter, so the item stays
        // as given.
        return new ActionGlobalForwardRecordingContainerFragment(forwardRecordingContainerItem);
    }

    public static ActionGlobalCallInterstitialFragment actionGlobalCallInterstitialFragment(String conversationId, String callId) {
        // Takes the same two required ids as actionGlobalCallingInterstitialFragment, but returns
        // a different builder with its own action id and no callOrigin or flag arguments. The two
        // requests are not interchangeable.
        return new ActionGlobalCallInterstitialFragment(conversationId, callId);
    }

    public static ActionGlobalCustomAvailabilitySelectorFragment actionGlobalCustomAvailabilitySelectorFragment(String contactId) {
        // Stores contactId even when it is null, so the bundle then has a CONTACT_ID key holding
        // null, unlike the no-argument form. This builder's equals compares only getContactId and
        // the action id, so the two forms still compare equal when the id is null.
        return new ActionGlobalCustomAvailabilitySelectorFragment().setContactId(contactId);
    }

    public static ActionGlobalDoNotDisturbSelectorFragment actionGlobalDoNotDisturbSelectorFragment(
            AvailabilityItemType availabilityItemType) {
        // The type is stored without a null check. A null here puts the availabilityItemType key
        // in the bundle with a null value, which the no-argument form never does.
        return new ActionGlobalDoNotDisturbSelectorFragment().setAvailabilityItemType(availabilityItemType);
    }

    public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(UUID conversationId, UUID containerId) {
        // conversationId comes first and containerId second. The recordings factory below takes
        // containerId before conversationId, and all of these are UUIDs, so the arguments are easy
        // to swap between the two calls. The optional flags and callId are set on the returned
        // builder.
        return new ActionGlobalMeetingContentFragment(conversationId, containerId);
    }

    public static ActionGlobalMeetingContentRecordingsFragment actionGlobalMeetingContentRecordingsFragment(
            String meetingTitle, UUID containerId, UUID conversationId) {
        // The order here is meetingTitle, containerId, conversationId. All three are checked for
        // null in that order, and the first null found stops construction.
        return new ActionGlobalMeetingContentRecordingsFragment(meetingTitle, containerId, conversationId);
    }

    public static ActionGlobalMeetingDisclaimerFragment actionGlobalMeetingDisclaimerFragment(MeetingDisclaimerInfo disclaimerInfo) {
        // disclaimerInfo is required. It is written with putParcelable, so MeetingDisclaimerInfo
        // must be a Parcelable type.
        return new ActionGlobalMeetingDisclaimerFragment(disclaimerInfo);
    }

    public static ActionGlobalMeetingInterstitialFragment actionGlobalMeetingInterstitialFragment(String conversationId, String callId) {
        // Both ids are required. The builder has no setters, so they cannot be replaced later.
        return new ActionGlobalMeetingInterstitialFragment(conversationId, callId);
    }

    public static ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment actionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(
            String pmrNumbersUrl) {
        // pmrNumbersUrl is required and fixed once built, since the builder has no setter.
        return new ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(pmrNumbersUrl);
    }

    /**
     * Request for the whiteboard list with two required string arguments. The constructor stores
     * both, and the setters only ever replace them with non-null values, so the map always holds
     * both keys.
     */
    public static class WhiteboardListFragment implements NavDirections {
        /**
         * Raw HashMap from argument name to boxed value. Each instance owns its own map, and the
         * typed getters cast values back out. getArguments reuses these key strings as bundle
         * keys, so renaming a key here also renames the bundle key.
         */
        private final HashMap arguments = new HashMap();

        /**
         * If conversationId is valid but callId is null, conversationId is already stored when the
         * exception is thrown. The half-filled instance is never returned, so this has no effect
         * outside the constructor.
         */
        private WhiteboardListFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (callId == null) {
                    throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("callId", callId);
                }
            }
        }

        /**
         * Returns this so calls can be chained, as in whiteboardListFragment(a, b).setCallId(c).
         * The null check keeps the constructor's rule that the stored value is non-null.
         */
        public MainNavDirections.WhiteboardListFragment setConversationId(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        public MainNavDirections.WhiteboardListFragment setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        /**
         * Builds a new Bundle on each call and copies only the keys present in the map. Both keys
         * are always present here, so the bundle always has both strings.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String)this.arguments.get("conversationId"));
            }

            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", (String)this.arguments.get("callId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.whiteboardListFragment;
        }

        public String getConversationId() {
            return (String)this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String)this.arguments.get("callId");
        }

        /**
         * Two requests are equal only when they are the same class, agree on which keys were
         * stored, agree on each value with a null-tolerant comparison, and share the action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.WhiteboardListFragment that = (MainNavDirections.WhiteboardListFragment)object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Folds each value's hash into a running result with the multiplier 31, starting from 1.
         * Example: conversationId "a" (hash 97) and callId "" (hash 0) give 31+97 = 128, then
         * 31*128+0 = 3968, then 31*3968 = 123008 plus the action id. Equal requests read the same
         * getters, so they hash alike.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * The text is the class name, the action id in parentheses, then the argument pairs in
         * braces. It reads through the getters, so defaults show as the getters report them.
         */
        public String toString() {
            return "WhiteboardListFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Request for the web whiteboard with two required ids and an optional boolean,
     * luanchFromMeeting, whose default is true.
     */
    public static class WhiteboardWebFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private WhiteboardWebFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                if (callId == null) {
                    throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("callId", callId);
                }
            }
        }

        public MainNavDirections.WhiteboardWebFragment setConversationId(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        public MainNavDirections.WhiteboardWebFragment setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callId", callId);
                return this;
            }
        }

        /**
         * No null check is needed because the parameter is a primitive. It is boxed into a Boolean
         * when put in the map.
         */
        public MainNavDirections.WhiteboardWebFragment setLuanchFromMeeting(boolean luanchFromMeeting) {
            this.arguments.put("luanchFromMeeting", luanchFromMeeting);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String)this.arguments.get("conversationId"));
            }

            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", (String)this.arguments.get("callId"));
            }

            // When the flag was never set, the bundle still carries it with the value true, so the
            // destination always finds this key.
            if (this.arguments.containsKey("luanchFromMeeting")) {
                __result.putBoolean("luanchFromMeeting", (Boolean)this.arguments.get("luanchFromMeeting"));
            } else {
                __result.putBoolean("luanchFromMeeting", true);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.whiteboardWebFragment;
        }

        public String getConversationId() {
            return (String)this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String)this.arguments.get("callId");
        }

        /**
         * Mirrors the bundle default, so an unset flag reads as true and the getter and
         * getArguments always agree.
         */
        public boolean getLuanchFromMeeting() {
            return this.arguments.containsKey("luanchFromMeeting") ? (Boolean)this.arguments.get("luanchFromMeeting") : true;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.WhiteboardWebFragment that = (MainNavDirections.WhiteboardWebFragment)object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
                    return false;
                } else if (this.getCallId() != null ? !this.getCallId().equals(that.getCallId()) : that.getCallId() != null) {
                    return false;
                } else if (this.arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
                    return false;
                } else if (this.getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            // A boolean adds 1 for true and 0 for false to the running hash. An unset flag adds 1,
            // because the getter defaults to true.
            result = 31 * result + (this.getLuanchFromMeeting() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "WhiteboardWebFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + ", luanchFromMeeting=" + this.getLuanchFromMeeting() + "}";
        }
    }

    /**
     * Voicemail detail request with one required recordId. The constructor and setRecordId both
     * reject null, so getRecordId never returns null.
     */
    public static class ActionGlobalVoicemailDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalVoicemailDetailFragment(String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordId", recordId);
            }
        }

        public MainNavDirections.ActionGlobalVoicemailDetailFragment setRecordId(String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordId", recordId);
                return this;
            }
        }

        /**
         * The recordId key is always present, so the bundle always holds it. The containsKey guard
         * follows the pattern the other builders use for optional keys.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                __result.putString("recordId", (String)this.arguments.get("recordId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.actionGlobalVoicemailDetailFragment;
        }

        public String getRecordId() {
            return (String)this.arguments.get("recordId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalVoicemailDetailFragment that = (MainNavDirections.ActionGlobalVoicemailDetailFragment)object;
                if (this.arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
                    return false;
                } else if (this.getRecordId() != null ? !this.getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // With one argument of hash h, the result is 31*(31 + h) + actionId, that is 961 + 31h
            // + actionId. For recordId "" (h = 0) this gives 961 plus the action id.
            result = 31 * result + (this.getRecordId() != null ? this.getRecordId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalVoicemailDetailFragment(actionId=" + this.getActionId() + "){recordId=" + this.getRecordId() + "}";
        }
    }

    /**
     * Builder for the call history details action, with a single required, non-null
     * callHistorySessionId.
     */
    public static class ActionGlobalCallHistoryDetailsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalCallHistoryDetailsFragment(String callHistorySessionId) {
            if (callHistorySessionId == null) {
                throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callHistorySessionId", callHistorySessionId);
            }
        }

        /**
         * Replaces the session id after construction under the same non-null rule, and returns
         * this for chaining.
         */
        public MainNavDirections.ActionGlobalCallHistoryDetailsFragment setCallHistorySessionId(String callHistorySessionId) {
            if (callHistorySessionId == null) {
                throw new IllegalArgumentException("Argument \"callHistorySessionId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callHistorySessionId", callHistorySessionId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("callHistorySessionId")) {
                __result.putString("callHistorySessionId", (String)this.arguments.get("callHistorySessionId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_callHistoryDetailsFragment;
        }

        /**
         * Never returns null, because the constructor stores a non-null id and the setter only
         * replaces it with another non-null one.
         */
        public String getCallHistorySessionId() {
            return (String)this.arguments.get("callHistorySessionId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCallHistoryDetailsFragment that = (MainNavDirections.ActionGlobalCallHistoryDetailsFragment)object;
                if (this.arguments.containsKey("callHistorySessionId") != that.arguments.containsKey("callHistorySessionId")) {
                    return false;
                } else if (this.getCallHistorySessionId() != null ? !this.getCallHistorySessionId().equals(that.getCallHistorySessionId()) : that.getCallHistorySessionId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCallHistorySessionId() != null ? this.getCallHistorySessionId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCallHistoryDetailsFragment(actionId=" + this.getActionId() + "){callHistorySessionId=" + this.getCallHistorySessionId() + "}";
        }
    }

    /**
     * Space list request whose three string arguments are all optional and nullable. Nothing is
     * required at construction.
     */
    public static class ActionGlobalSpaceListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The empty constructor leaves the map empty, so every argument falls back to null.
         */
        private ActionGlobalSpaceListFragment() {
        }

        /**
         * No null check here. setConversationId(null) stores the key with a null value, which
         * getArguments writes exactly like an unset key, but equals treats the two requests as
         * different because it compares key presence.
         */
        public MainNavDirections.ActionGlobalSpaceListFragment setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public MainNavDirections.ActionGlobalSpaceListFragment setBindingOpenSpace(String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        public MainNavDirections.ActionGlobalSpaceListFragment setBindingConversationId(String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is written whether or not it was set. An unset argument becomes an explicit
            // null string, so the destination finds the key present with no value.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String)this.arguments.get("conversationId"));
            } else {
                __result.putString("conversationId", null);
            }

            if (this.arguments.containsKey("bindingOpenSpace")) {
                __result.putString("bindingOpenSpace", (String)this.arguments.get("bindingOpenSpace"));
            } else {
                __result.putString("bindingOpenSpace", null);
            }

            if (this.arguments.containsKey("bindingConversationId")) {
                __result.putString("bindingConversationId", (String)this.arguments.get("bindingConversationId"));
            } else {
                __result.putString("bindingConversationId", null);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_spaceListFragment;
        }

        public String getConversationId() {
            return (String)this.arguments.get("conversationId");
        }

        public String getBindingOpenSpace() {
            return (String)this.arguments.get("bindingOpenSpace");
        }

        public String getBindingConversationId() {
            return (String)this.arguments.get("bindingConversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalSpaceListFragment that = (MainNavDirections.ActionGlobalSpaceListFragment)object;
                if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                    return false;
                } else if (this.getBindingOpenSpace() != null ? !this.getBindingOpenSpace().equals(that.getBindingOpenSpace()) : that.getBindingOpenSpace() != null) {
                    return false;
                } else if (this.arguments.containsKey("bindingConversationId") != that.arguments.containsKey("bindingConversationId")) {
                    return false;
                } else if (this.getBindingConversationId() != null ? !this.getBindingConversationId().equals(that.getBindingConversationId()) : that.getBindingConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Null values add 0 to the hash. With all three unset: 31*1 = 31, 31*31 = 961, 31*961 =
         * 29791, and the last step gives 31*29791 = 923521 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getBindingOpenSpace() != null ? this.getBindingOpenSpace().hashCode() : 0);
            result = 31 * result + (this.getBindingConversationId() != null ? this.getBindingConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalSpaceListFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", bindingOpenSpace=" + this.getBindingOpenSpace() + ", bindingConversationId=" + this.getBindingConversationId() + "}";
        }
    }

    /**
     * Settings request with one optional int, settingsDestination, which defaults to -1.
     */
    public static class ActionGlobalSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalSettingsFragment() {
        }

        /**
         * The int is boxed into an Integer, and any value is accepted. An explicit -1 reads the
         * same as the default through the getter.
         */
        public MainNavDirections.ActionGlobalSettingsFragment setSettingsDestination(int settingsDestination) {
            this.arguments.put("settingsDestination", settingsDestination);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset destination is written as -1, so the bundle always carries
            // settingsDestination.
            if (this.arguments.containsKey("settingsDestination")) {
                __result.putInt("settingsDestination", (Integer)this.arguments.get("settingsDestination"));
            } else {
                __result.putInt("settingsDestination", -1);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_SettingsFragment;
        }

        /**
         * Uses the same -1 default as getArguments, so the unboxing cast runs only when a value
         * was stored.
         */
        public int getSettingsDestination() {
            return this.arguments.containsKey("settingsDestination") ? (Integer)this.arguments.get("settingsDestination") : -1;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalSettingsFragment that = (MainNavDirections.ActionGlobalSettingsFragment)object;
                // Because of this presence check, setSettingsDestination(-1) and an unset request
                // are unequal, although both read -1.
                if (this.arguments.containsKey("settingsDestination") != that.arguments.containsKey("settingsDestination")) {
                    return false;
                } else if (this.getSettingsDestination() != that.getSettingsDestination()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // The int is added directly, not hashed. With nothing set: 31*1 + (-1) = 30, then
            // 31*30 = 930 plus the action id. Negative destinations lower the result.
            result = 31 * result + this.getSettingsDestination();
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalSettingsFragment(actionId=" + this.getActionId() + "){settingsDestination=" + this.getSettingsDestination() + "}";
        }
    }

    /**
     * Reminder request with a required title and two required UUIDs. The constructor sets all
     * three, and they can only be replaced by non-null values.
     */
    public static class ActionGlobalReminderFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The checks run title, messageId, conversationId in order. The first null stops
         * construction with a message naming that argument.
         */
        private ActionGlobalReminderFragment(String title, UUID messageId, UUID conversationId) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                if (messageId == null) {
                    throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("messageId", messageId);
                    if (conversationId == null) {
                        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("conversationId", conversationId);
                    }
                }
            }
        }

        public MainNavDirections.ActionGlobalReminderFragment setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        public MainNavDirections.ActionGlobalReminderFragment setMessageId(UUID messageId) {
            if (messageId == null) {
                throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("messageId", messageId);
                return this;
            }
        }

        public MainNavDirections.ActionGlobalReminderFragment setConversationId(UUID conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("conversationId", conversationId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String)this.arguments.get("title"));
            }

            // UUID does not implement Parcelable but does implement Serializable, so for a stored
            // UUID the first test is false and the code reaches putSerializable. The null arm of
            // that test is never taken, because the constructor and the setter never store null.
            if (this.arguments.containsKey("messageId")) {
                UUID messageId = (UUID)this.arguments.get("messageId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || messageId == null) {
                    __result.putParcelable("messageId", (Parcelable)Parcelable.class.cast(messageId));
                } else {
                    // UUID is Serializable, so this UnsupportedOperationException is never thrown
                    // for messageId. The check is the generic guard for argument types that
                    // implement neither interface.
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("messageId", (Serializable)Serializable.class.cast(messageId));
                }
            }

            // Takes the same path as messageId: the UUID is written with putSerializable under the
            // conversationId key.
            if (this.arguments.containsKey("conversationId")) {
                UUID conversationId = (UUID)this.arguments.get("conversationId");
                if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
                    __result.putParcelable("conversationId", (Parcelable)Parcelable.class.cast(conversationId));
                } else {
                    if (!Serializable.class.isAssignableFrom(UUID.class)) {
                        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("conversationId", (Serializable)Serializable.class.cast(conversationId));
                }
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_reminderFragment;
        }

        /**
         * Never null, because the constructor and setTitle both reject null titles.
         */
        public String getTitle() {
            return (String)this.arguments.get("title");
        }

        public UUID getMessageId() {
            return (UUID)this.arguments.get("messageId");
        }

        public UUID getConversationId() {
            return (UUID)this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalReminderFragment that = (MainNavDirections.ActionGlobalReminderFragment)object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                    return false;
                } else if (this.getMessageId() != null ? !this.getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
                    return false;
                } else if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                    return false;
                } else if (this.getConversationId() != null ? !this.getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + (this.getMessageId() != null ? this.getMessageId().hashCode() : 0);
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalReminderFragment(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", messageId=" + this.getMessageId() + ", conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Recording participants request with two required string ids and a required long start time.
     * The constructor stores all three, so every getter has a value.
     */
    public static class ActionGlobalRecordingParticipantsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalRecordingParticipantsFragment(String recordingId, String containerId, long recordingStartTime) {
            if (recordingId == null) {
                throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingId", recordingId);
                if (containerId == null) {
                    throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("containerId", containerId);
                    // Stored only after both string checks pass. As a primitive it needs no null
                    // check, and it is boxed into a Long.
                    this.arguments.put("recordingStartTime", recordingStartTime);
                }
            }
        }

        public MainNavDirections.ActionGlobalRecordingParticipantsFragment setRecordingId(String recordingId) {
            if (recordingId == null) {
                throw new IllegalArgumentException("Argument \"recordingId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordingId", recordingId);
                return this;
            }
        }

        public MainNavDirections.ActionGlobalRecordingParticipantsFragment setContainerId(String containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("containerId", containerId);
                return this;
            }
        }

        /**
         * Any long is accepted, including zero or negative values; nothing in this builder checks
         * the range.
         */
        public MainNavDirections.ActionGlobalRecordingParticipantsFragment setRecordingStartTime(long recordingStartTime) {
            this.arguments.put("recordingStartTime", recordingStartTime);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordingId")) {
                __result.putString("recordingId", (String)this.arguments.get("recordingId"));
            }

            if (this.arguments.containsKey("containerId")) {
                __result.putString("containerId", (String)this.arguments.get("containerId"));
            }

            // The key is always present, so the bundle always carries the start time as a long.
            if (this.arguments.containsKey("recordingStartTime")) {
                __result.putLong("recordingStartTime", (Long)this.arguments.get("recordingStartTime"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_recordingParticipantsFragment;
        }

        public String getRecordingId() {
            return (String)this.arguments.get("recordingId");
        }

        public String getContainerId() {
            return (String)this.arguments.get("containerId");
        }

        /**
         * Unboxing the Long never meets null, because the constructor always stores the value and
         * nothing removes it.
         */
        public long getRecordingStartTime() {
            return (Long) this.arguments.get("recordingStartTime");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalRecordingParticipantsFragment that = (MainNavDirections.ActionGlobalRecordingParticipantsFragment)object;
                if (this.arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
                    return false;
                } else if (this.getRecordingId() != null ? !this.getRecordingId().equals(that.getRecordingId()) : that.getRecordingId() != null) {
                    return false;
                } else if (this.arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
                    return false;
                } else if (this.getContainerId() != null ? !this.getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
                    return false;
                } else if (this.arguments.containsKey("recordingStartTime") != that.arguments.containsKey("recordingStartTime")) {
                    // Both instances always hold this key, so in practice the comparison rests on
                    // the value test that follows.
                    return false;
                } else if (this.getRecordingStartTime() != that.getRecordingStartTime()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordingId() != null ? this.getRecordingId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            // Folds the 64-bit time into 32 bits by XOR of its high and low halves. Example: 5
            // gives 5; 1L<<32 gives (1L<<32) ^ 1, whose low 32 bits, kept by the int cast, equal
            // 1.
            result = 31 * result + (int)(this.getRecordingStartTime() ^ this.getRecordingStartTime() >>> 32);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalRecordingParticipantsFragment(actionId=" + this.getActionId() + "){recordingId=" + this.getRecordingId() + ", containerId=" + this.getContainerId() + ", recordingStartTime=" + this.getRecordingStartTime() + "}";
        }
    }

    /**
     * Uses the same key name, recordId, as ActionGlobalVoicemailDetailFragment, so the bundles
     * look the same for both. Only the action id tells the two requests apart.
     */
    public static class ActionGlobalNewVoicemailDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalNewVoicemailDetailFragment(String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordId", recordId);
            }
        }

        /**
         * Rejects null just as the constructor does, so the map always holds a non-null recordId.
         */
        public MainNavDirections.ActionGlobalNewVoicemailDetailFragment setRecordId(String recordId) {
            if (recordId == null) {
                throw new IllegalArgumentException("Argument \"recordId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("recordId", recordId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                __result.putString("recordId", (String)this.arguments.get("recordId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.actionGlobalNewVoicemailDetailFragment;
        }

        public String getRecordId() {
            return (String)this.arguments.get("recordId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalNewVoicemailDetailFragment that = (MainNavDirections.ActionGlobalNewVoicemailDetailFragment)object;
                if (this.arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
                    return false;
                } else if (this.getRecordId() != null ? !this.getRecordId().equals(that.getRecordId()) : that.getRecordId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordId() != null ? this.getRecordId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalNewVoicemailDetailFragment(actionId=" + this.getActionId() + "){recordId=" + this.getRecordId() + "}";
        }
    }

    /**
     * Message landing request with two required booleans, both stored at construction.
     */
    public static class ActionGlobalMessageLandingScreenFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Both values are primitives, so the constructor has nothing to check and stores them
         * straight away.
         */
        private ActionGlobalMessageLandingScreenFragment(boolean journeyLanding, boolean softLanding) {
            this.arguments.put("journeyLanding", journeyLanding);
            this.arguments.put("softLanding", softLanding);
        }

        public MainNavDirections.ActionGlobalMessageLandingScreenFragment setJourneyLanding(boolean journeyLanding) {
            this.arguments.put("journeyLanding", journeyLanding);
            return this;
        }

        public MainNavDirections.ActionGlobalMessageLandingScreenFragment setSoftLanding(boolean softLanding) {
            this.arguments.put("softLanding", softLanding);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("journeyLanding")) {
                __result.putBoolean("journeyLanding", (Boolean)this.arguments.get("journeyLanding"));
            }

            if (this.arguments.containsKey("softLanding")) {
                __result.putBoolean("softLanding", (Boolean)this.arguments.get("softLanding"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_messageLandingScreenFragment;
        }

        /**
         * Unboxes directly with no default. This works because the constructor stores both flags
         * and nothing in the class removes them.
         */
        public boolean getJourneyLanding() {
            return (Boolean)this.arguments.get("journeyLanding");
        }

        public boolean getSoftLanding() {
            return (Boolean)this.arguments.get("softLanding");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMessageLandingScreenFragment that = (MainNavDirections.ActionGlobalMessageLandingScreenFragment)object;
                if (this.arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
                    return false;
                } else if (this.getJourneyLanding() != that.getJourneyLanding()) {
                    return false;
                } else if (this.arguments.containsKey("softLanding") != that.arguments.containsKey("softLanding")) {
                    return false;
                } else if (this.getSoftLanding() != that.getSoftLanding()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Each flag adds 1 or 0. With journeyLanding true and softLanding false: 31+1 = 32, then
         * 31*32+0 = 992, then 31*992 = 30752 plus the action id.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getJourneyLanding() ? 1 : 0);
            result = 31 * result + (this.getSoftLanding() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMessageLandingScreenFragment(actionId=" + this.getActionId() + "){journeyLanding=" + this.getJourneyLanding() + ", softLanding=" + this.getSoftLanding() + "}";
        }
    }

    /**
     * E911 acknowledgement request with one required info object, fixed non-null by the
     * constructor and setter.
     */
    public static class ActionGlobalE911PromptAckRequirementFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
            if (e911PromptAckRequirementInfo == null) {
                throw new IllegalArgumentException("Argument \"e911PromptAckRequirementInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("e911PromptAckRequirementInfo", e911PromptAckRequirementInfo);
            }
        }

        public MainNavDirections.ActionGlobalE911PromptAckRequirementFragment setE911PromptAckRequirementInfo(E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
            if (e911PromptAckRequirementInfo == null) {
                throw new IllegalArgumentException("Argument \"e911PromptAckRequirementInfo\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("e911PromptAckRequirementInfo", e911PromptAckRequirementInfo);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("e911PromptAckRequirementInfo")) {
                E911PromptAckRequirementInfo e911PromptAckRequirementInfo = (E911PromptAckRequirementInfo)this.arguments.get("e911PromptAckRequirementInfo");
                // Parcelable is preferred when the class implements it. The test is on the class,
                // not the instance, so it gives the same answer on every call for a given build.
                if (Parcelable.class.isAssignableFrom(E911PromptAckRequirementInfo.class) || e911PromptAckRequirementInfo == null) {
                    __result.putParcelable("e911PromptAckRequirementInfo", (Parcelable)Parcelable.class.cast(e911PromptAckRequirementInfo));
                } else {
                    // If E911PromptAckRequirementInfo implements neither interface, getArguments
                    // throws UnsupportedOperationException when the request is read, not when it
                    // is constructed.
                    if (!Serializable.class.isAssignableFrom(E911PromptAckRequirementInfo.class)) {
                        throw new UnsupportedOperationException(E911PromptAckRequirementInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("e911PromptAckRequirementInfo", (Serializable)Serializable.class.cast(e911PromptAckRequirementInfo));
                }
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_e911PromptAckRequirementFragment;
        }

        public E911PromptAckRequirementInfo getE911PromptAckRequirementInfo() {
            return (E911PromptAckRequirementInfo)this.arguments.get("e911PromptAckRequirementInfo");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalE911PromptAckRequirementFragment that = (MainNavDirections.ActionGlobalE911PromptAckRequirementFragment)object;
                if (this.arguments.containsKey("e911PromptAckRequirementInfo") != that.arguments.containsKey("e911PromptAckRequirementInfo")) {
                    return false;
                } else if (this.getE911PromptAckRequirementInfo() != null ? !this.getE911PromptAckRequirementInfo().equals(that.getE911PromptAckRequirementInfo()) : that.getE911PromptAckRequirementInfo() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getE911PromptAckRequirementInfo() != null ? this.getE911PromptAckRequirementInfo().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalE911PromptAckRequirementFragment(actionId=" + this.getActionId() + "){e911PromptAckRequirementInfo=" + this.getE911PromptAckRequirementInfo() + "}";
        }
    }

    /**
     * Dial-out request with one nullable string. No null check is made anywhere in this builder.
     */
    public static class ActionGlobalDialOutFullScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalDialOutFullScreen(String numberToCall) {
            // The key is stored even when numberToCall is null, so getArguments always writes it,
            // possibly as a null string.
            this.arguments.put("numberToCall", numberToCall);
        }

        public MainNavDirections.ActionGlobalDialOutFullScreen setNumberToCall(String numberToCall) {
            this.arguments.put("numberToCall", numberToCall);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("numberToCall")) {
                __result.putString("numberToCall", (String)this.arguments.get("numberToCall"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_dialOutFullScreen;
        }

        public String getNumberToCall() {
            return (String)this.arguments.get("numberToCall");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalDialOutFullScreen that = (MainNavDirections.ActionGlobalDialOutFullScreen)object;
                if (this.arguments.containsKey("numberToCall") != that.arguments.containsKey("numberToCall")) {
                    return false;
                } else if (this.getNumberToCall() != null ? !this.getNumberToCall().equals(that.getNumberToCall()) : that.getNumberToCall() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getNumberToCall() != null ? this.getNumberToCall().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalDialOutFullScreen(actionId=" + this.getActionId() + "){numberToCall=" + this.getNumberToCall() + "}";
        }
    }

    /**
     * Create-space request with five optional arguments. Only createSpaceType rejects null.
     */
    public static class ActionGlobalCreateSpaceFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalCreateSpaceFragment() {
        }

        /**
         * A null item is accepted and stored as a present key, which getArguments then writes as a
         * null Parcelable.
         */
        public MainNavDirections.ActionGlobalCreateSpaceFragment setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        public MainNavDirections.ActionGlobalCreateSpaceFragment setTeamId(String teamId) {
            this.arguments.put("teamId", teamId);
            return this;
        }

        public MainNavDirections.ActionGlobalCreateSpaceFragment setForwardRecordingContainerItem(ForwardRecordingContainerItem forwardRecordingContainerItem) {
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            return this;
        }

        /**
         * Null is rejected here, so once createSpaceType is set it is never null.
         */
        public MainNavDirections.ActionGlobalCreateSpaceFragment setCreateSpaceType(CreateSpaceType createSpaceType) {
            if (createSpaceType == null) {
                throw new IllegalArgumentException("Argument \"createSpaceType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("createSpaceType", createSpaceType);
                return this;
            }
        }

        public MainNavDirections.ActionGlobalCreateSpaceFragment setPublicSpacesToggle(boolean publicSpacesToggle) {
            this.arguments.put("publicSpacesToggle", publicSpacesToggle);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem)this.arguments.get("forwardMessageItem");
                // Tries Parcelable first, then Serializable. When the stored item is null, the
                // first test is true and a null Parcelable is written.
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable)Parcelable.class.cast(forwardMessageItem));
                } else {
                    if (!Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("forwardMessageItem", (Serializable)Serializable.class.cast(forwardMessageItem));
                }
            } else {
                // An unset item still writes the key, as a null Serializable, so the destination
                // always finds forwardMessageItem present.
                __result.putSerializable("forwardMessageItem", null);
            }

            if (this.arguments.containsKey("teamId")) {
                __result.putString("teamId", (String)this.arguments.get("teamId"));
            } else {
                __result.putString("teamId", null);
            }

            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem)this.arguments.get("forwardRecordingContainerItem");
                // ActionGlobalForwardRecordingContainerFragment passes this type straight to
                // putParcelable, which requires it to be Parcelable, so this first arm is the one
                // taken for a stored item.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem", (Parcelable)Parcelable.class.cast(forwardRecordingContainerItem));
                } else {
                    if (!Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("forwardRecordingContainerItem", (Serializable)Serializable.class.cast(forwardRecordingContainerItem));
                }
            } else {
                // An unset recording container item is also written as present with a null value.
                __result.putSerializable("forwardRecordingContainerItem", null);
            }

            if (this.arguments.containsKey("createSpaceType")) {
                CreateSpaceType createSpaceType = (CreateSpaceType)this.arguments.get("createSpaceType");
                if (Parcelable.class.isAssignableFrom(CreateSpaceType.class) || createSpaceType == null) {
                    __result.putParcelable("createSpaceType", (Parcelable)Parcelable.class.cast(createSpaceType));
                } else {
                    if (!Serializable.class.isAssignableFrom(CreateSpaceType.class)) {
                        throw new UnsupportedOperationException(CreateSpaceType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("createSpaceType", (Serializable)Serializable.class.cast(createSpaceType));
                }
            } else {
                // The default is CreateSpaceType.CreateSpace, written with putSerializable. The
                // getter below does not apply this default.
                __result.putSerializable("createSpaceType", CreateSpaceType.CreateSpace);
            }

            if (this.arguments.containsKey("publicSpacesToggle")) {
                __result.putBoolean("publicSpacesToggle", (Boolean)this.arguments.get("publicSpacesToggle"));
            } else {
                __result.putBoolean("publicSpacesToggle", false);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_createSpaceFragment;
        }

        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem)this.arguments.get("forwardMessageItem");
        }

        public String getTeamId() {
            return (String)this.arguments.get("teamId");
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem)this.arguments.get("forwardRecordingContainerItem");
        }

        /**
         * Returns null when createSpaceType was never set, even though the bundle then carries
         * CreateSpaceType.CreateSpace. The bundle, not this getter, holds the value the
         * destination receives.
         */
        public CreateSpaceType getCreateSpaceType() {
            return (CreateSpaceType)this.arguments.get("createSpaceType");
        }

        public boolean getPublicSpacesToggle() {
            // Defaults to false, the same default getArguments writes.
            return this.arguments.containsKey("publicSpacesToggle") ? (Boolean)this.arguments.get("publicSpacesToggle") : false;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCreateSpaceFragment that = (MainNavDirections.ActionGlobalCreateSpaceFragment)object;
                if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                    return false;
                } else if (this.getForwardMessageItem() != null ? !this.getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                    return false;
                } else if (this.arguments.containsKey("teamId") != that.arguments.containsKey("teamId")) {
                    return false;
                } else if (this.getTeamId() != null ? !this.getTeamId().equals(that.getTeamId()) : that.getTeamId() != null) {
                    return false;
                } else if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey("forwardRecordingContainerItem")) {
                    return false;
                } else if (this.getForwardRecordingContainerItem() != null ? !this.getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem()) : that.getForwardRecordingContainerItem() != null) {
                    return false;
                } else if (this.arguments.containsKey("createSpaceType") != that.arguments.containsKey("createSpaceType")) {
                    return false;
                } else if (this.getCreateSpaceType() != null ? !this.getCreateSpaceType().equals(that.getCreateSpaceType()) : that.getCreateSpaceType() != null) {
                    return false;
                } else if (this.arguments.containsKey("publicSpacesToggle") != that.arguments.containsKey("publicSpacesToggle")) {
                    return false;
                } else if (this.getPublicSpacesToggle() != that.getPublicSpacesToggle()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getForwardMessageItem() != null ? this.getForwardMessageItem().hashCode() : 0);
            result = 31 * result + (this.getTeamId() != null ? this.getTeamId().hashCode() : 0);
            result = 31 * result + (this.getForwardRecordingContainerItem() != null ? this.getForwardRecordingContainerItem().hashCode() : 0);
            // An unset createSpaceType adds 0 here through the null getter, not the hash of the
            // CreateSpace default that the bundle carries.
            result = 31 * result + (this.getCreateSpaceType() != null ? this.getCreateSpaceType().hashCode() : 0);
            result = 31 * result + (this.getPublicSpacesToggle() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCreateSpaceFragment(actionId=" + this.getActionId() + "){forwardMessageItem=" + this.getForwardMessageItem() + ", teamId=" + this.getTeamId() + ", forwardRecordingContainerItem=" + this.getForwardRecordingContainerItem() + ", createSpaceType=" + this.getCreateSpaceType() + ", publicSpacesToggle=" + this.getPublicSpacesToggle() + "}";
        }
    }

    /**
     * Contact-person request with one optional forward item and no other arguments.
     */
    public static class ActionGlobalContactPersonFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalContactPersonFragment() {
        }

        public MainNavDirections.ActionGlobalContactPersonFragment setForwardMessageItem(ForwardMessageItem forwardMessageItem) {
            this.arguments.put("forwardMessageItem", forwardMessageItem);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardMessageItem")) {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem)this.arguments.get("forwardMessageItem");
                if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
                    __result.putParcelable("forwardMessageItem", (Parcelable)Parcelable.class.cast(forwardMessageItem));
                } else {
                    if (!Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
                        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("forwardMessageItem", (Serializable)Serializable.class.cast(forwardMessageItem));
                }
            } else {
                // An unset item writes the key with a null Serializable, so the bundle always
                // holds forwardMessageItem.
                __result.putSerializable("forwardMessageItem", null);
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_contactPersonFragment;
        }

        public ForwardMessageItem getForwardMessageItem() {
            return (ForwardMessageItem)this.arguments.get("forwardMessageItem");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalContactPersonFragment that = (MainNavDirections.ActionGlobalContactPersonFragment)object;
                if (this.arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
                    return false;
                } else if (this.getForwardMessageItem() != null ? !this.getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getForwardMessageItem() != null ? this.getForwardMessageItem().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalContactPersonFragment(actionId=" + this.getActionId() + "){forwardMessageItem=" + this.getForwardMessageItem() + "}";
        }
    }

    /**
     * Contact card request with one required participantId, non-null from construction onward.
     */
    public static class ActionGlobalContactCardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalContactCardFragment(String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("participantId", participantId);
            }
        }

        public MainNavDirections.ActionGlobalContactCardFragment setParticipantId(String participantId) {
            if (participantId == null) {
                throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("participantId", participantId);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("participantId")) {
                __result.putString("participantId", (String)this.arguments.get("participantId"));
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_contactCardFragment;
        }

        public String getParticipantId() {
            return (String)this.arguments.get("participantId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalContactCardFragment that = (MainNavDirections.ActionGlobalContactCardFragment)object;
                if (this.arguments.containsKey("participantId") != that.arguments.containsKey("participantId")) {
                    return false;
                } else if (this.getParticipantId() != null ? !this.getParticipantId().equals(that.getParticipantId()) : that.getParticipantId() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getParticipantId() != null ? this.getParticipantId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalContactCardFragment(actionId=" + this.getActionId() + "){participantId=" + this.getParticipantId() + "}";
        }
    }

    /**
     * Builder with two optional arguments. lineId defaults to 1 and title to the empty string, and
     * the defaults are never stored in the map.
     */
    public static class ActionGlobalCallForwardSettingFragment implements NavDirections {
        /**
         * Starts empty. Neither lineId nor title is stored until its setter runs, so the map alone
         * does not show the defaults.
         */
        private final HashMap arguments = new HashMap();

        private ActionGlobalCallForwardSettingFragment() {
        }

        /**
         * Any int is accepted for lineId; nothing checks its range.
         */
        public MainNavDirections.ActionGlobalCallForwardSettingFragment setLineId(int lineId) {
            this.arguments.put("lineId", lineId);
            return this;
        }

        /**
         * title rejects null, although an unset title still reads as null through getTitle.
         */
        public MainNavDirections.ActionGlobalCallForwardSettingFragment setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("lineId")) {
                __result.putInt("lineId", (Integer)this.arguments.get("lineId"));
            } else {
                __result.putInt("lineId", 1);
            }

            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String)this.arguments.get("title"));
            } else {
                // An unset title is written as "", so the destination always receives a non-null
                // string for it.
                __result.putString("title", "");
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_callForwardSettingFragment;
        }

        public int getLineId() {
            return this.arguments.containsKey("lineId") ? (Integer)this.arguments.get("lineId") : 1;
        }

        /**
         * Unlike getLineId, this getter applies no default: an unset title returns null here while
         * getArguments writes "".
         */
        public String getTitle() {
            return (String)this.arguments.get("title");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCallForwardSettingFragment that = (MainNavDirections.ActionGlobalCallForwardSettingFragment)object;
                if (this.arguments.containsKey("lineId") != that.arguments.containsKey("lineId")) {
                    return false;
                } else if (this.getLineId() != that.getLineId()) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            // With nothing set: 31*1 + 1 = 32, getTitle null adds 0 so 31*32 = 992, then 31*992 =
            // 30752 plus the action id.
            result = 31 * result + this.getLineId();
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCallForwardSettingFragment(actionId=" + this.getActionId() + "){lineId=" + this.getLineId() + ", title=" + this.getTitle() + "}";
        }
    }

    /**
     * Calls-settings request with one required CallSettingType, fixed non-null by the constructor
     * and setter.
     */
    public static class ActionGlobalCallsSettingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalCallsSettingsFragment(CallSettingType callSettingType) {
            if (callSettingType == null) {
                throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callSettingType", callSettingType);
            }
        }

        public MainNavDirections.ActionGlobalCallsSettingsFragment setCallSettingType(CallSettingType callSettingType) {
            if (callSettingType == null) {
                throw new IllegalArgumentException("Argument \"callSettingType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("callSettingType", callSettingType);
                return this;
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("callSettingType")) {
                CallSettingType callSettingType = (CallSettingType) this.arguments.get("callSettingType");
                // Makes the same decision as the other builders, written as an else-if chain:
                // Parcelable first, then Serializable, otherwise UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(CallSettingType.class) || callSettingType == null) {
                    __result.putParcelable("callSettingType", (Parcelable) Parcelable.class.cast(callSettingType));
                } else if (Serializable.class.isAssignableFrom(CallSettingType.class)) {
                    __result.putSerializable("callSettingType", (Serializable) Serializable.class.cast(callSettingType));
                } else {
                    throw new UnsupportedOperationException(CallSettingType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }

            return __result;
        }

        public int getActionId() {
            return R.id.action_global_callsSettingsFragment;
        }

        public CallSettingType getCallSettingType() {
            return (CallSettingType) this.arguments.get("callSettingType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCallsSettingsFragment that = (MainNavDirections.ActionGlobalCallsSettingsFragment) object;
                if (this.arguments.containsKey("callSettingType") != that.arguments.containsKey("callSettingType")) {
                    return false;
                } else if (this.getCallSettingType() != null ? !this.getCallSettingType().equals(that.getCallSettingType()) : that.getCallSettingType() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getCallSettingType() != null ? this.getCallSettingType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCallsSettingsFragment(actionId=" + this.getActionId() + "){callSettingType=" + this.getCallSettingType() + "}";
        }
    }

    /**
     * Calling interstitial request with two required ids, an optional non-null callOrigin and
     * three optional flags.
     */
    public static class ActionGlobalCallingInterstitialFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * conversationId is stored before callId is checked. The instance is discarded if the
         * second check throws.
         */
        private ActionGlobalCallingInterstitialFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        public MainNavDirections.ActionGlobalCallingInterstitialFragment setConversationId(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public MainNavDirections.ActionGlobalCallingInterstitialFragment setCallId(String callId) {
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
            return this;
        }

        /**
         * callOrigin rejects null. If it is never set, both the getter and the bundle give
         * "ISPage".
         */
        public MainNavDirections.ActionGlobalCallingInterstitialFragment setCallOrigin(String callOrigin) {
            if (callOrigin == null) {
                throw new IllegalArgumentException("Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callOrigin", callOrigin);
            return this;
        }

        /**
         * The flag setters take primitives, so no null check is needed. Each flag is boxed into a
         * Boolean.
         */
        public MainNavDirections.ActionGlobalCallingInterstitialFragment setIsCrossLaunch(boolean isCrossLaunch) {
            this.arguments.put("isCrossLaunch", isCrossLaunch);
            return this;
        }

        public MainNavDirections.ActionGlobalCallingInterstitialFragment setIsGoogleAssistant(boolean isGoogleAssistant) {
            this.arguments.put("isGoogleAssistant", isGoogleAssistant);
            return this;
        }

        public MainNavDirections.ActionGlobalCallingInterstitialFragment setIsWebexLoginHost(boolean isWebexLoginHost) {
            this.arguments.put("isWebexLoginHost", isWebexLoginHost);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", (String) this.arguments.get("conversationId"));
            }
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", (String) this.arguments.get("callId"));
            }
            if (this.arguments.containsKey("callOrigin")) {
                __result.putString("callOrigin", (String) this.arguments.get("callOrigin"));
            } else {
                __result.putString("callOrigin", "ISPage");
            }
            // The flags go through their getters, so the bundle always carries all three, with
            // false for any flag not set.
            __result.putBoolean("isCrossLaunch", getIsCrossLaunch());
            __result.putBoolean("isGoogleAssistant", getIsGoogleAssistant());
            __result.putBoolean("isWebexLoginHost", getIsWebexLoginHost());
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_callingInterstitialFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public String getCallOrigin() {
            return this.arguments.containsKey("callOrigin") ? (String) this.arguments.get("callOrigin") : "ISPage";
        }

        /**
         * The && short-circuits, so the cast and unboxing run only when the key exists; an absent
         * key yields false.
         */
        public boolean getIsCrossLaunch() {
            return this.arguments.containsKey("isCrossLaunch") && (boolean) this.arguments.get("isCrossLaunch");
        }

        public boolean getIsGoogleAssistant() {
            return this.arguments.containsKey("isGoogleAssistant") && (boolean) this.arguments.get("isGoogleAssistant");
        }

        public boolean getIsWebexLoginHost() {
            return this.arguments.containsKey("isWebexLoginHost") && (boolean) this.arguments.get("isWebexLoginHost");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCallingInterstitialFragment that = (MainNavDirections.ActionGlobalCallingInterstitialFragment) object;
                // Compares getter values only, not key presence. setCallOrigin("ISPage") therefore
                // equals a request that never set callOrigin, unlike the presence-based equals in
                // most other builders.
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && java.util.Objects.equals(this.getCallOrigin(), that.getCallOrigin())
                        && this.getIsCrossLaunch() == that.getIsCrossLaunch()
                        && this.getIsGoogleAssistant() == that.getIsGoogleAssistant()
                        && this.getIsWebexLoginHost() == that.getIsWebexLoginHost()
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            // getCallOrigin never returns null, because its default is "ISPage" and its setter
            // rejects null, so this line always adds the string hash.
            result = 31 * result + (this.getCallOrigin() != null ? this.getCallOrigin().hashCode() : 0);
            result = 31 * result + (this.getIsCrossLaunch() ? 1 : 0);
            result = 31 * result + (this.getIsGoogleAssistant() ? 1 : 0);
            result = 31 * result + (this.getIsWebexLoginHost() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCallingInterstitialFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId()
                    + ", callId=" + this.getCallId() + ", callOrigin=" + this.getCallOrigin() + ", isCrossLaunch=" + this.getIsCrossLaunch()
                    + ", isGoogleAssistant=" + this.getIsGoogleAssistant() + ", isWebexLoginHost=" + this.getIsWebexLoginHost() + "}";
        }
    }

    /**
     * Message request carrying one conversationId, fixed at construction since the class has no
     * setters.
     */
    public static class MessageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private MessageFragment(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Reads through getConversationId instead of the map, which yields the same string.
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.messageFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.MessageFragment that = (MainNavDirections.MessageFragment) object;
                // Objects.equals tolerates nulls on both sides, though the constructor's check
                // means the id is never null here.
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "MessageFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Content request with two required string ids and no setters, so both are fixed once built.
     */
    public static class ContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ContentFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", getCallId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.contentFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ContentFragment that = (MainNavDirections.ContentFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Conversation info request with one required conversationId and no setters.
     */
    public static class ConversationInfoFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ConversationInfoFragment(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.conversationInfoFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ConversationInfoFragment that = (MainNavDirections.ConversationInfoFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ConversationInfoFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Takes the same single conversationId as ConversationInfoFragment but has its own action id.
     * equals checks the class, so requests of the two kinds never compare equal.
     */
    public static class ConversationFilesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ConversationFilesFragment(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.conversationFilesFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ConversationFilesFragment that = (MainNavDirections.ConversationFilesFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ConversationFilesFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Manual meeting invite request with one required conversationId, fixed at construction.
     */
    public static class ManualMeetingInviteFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ManualMeetingInviteFragment(String conversationId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.manualMeetingInviteFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ManualMeetingInviteFragment that = (MainNavDirections.ManualMeetingInviteFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ManualMeetingInviteFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Whiteboard request with three required strings and no setters. An empty callId passes the
     * checks.
     */
    public static class WhiteboardFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private WhiteboardFragment(String sessionId, String conversationId, String callId) {
            if (sessionId == null) {
                throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("sessionId", sessionId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            // callId is checked last, so a null callId throws only after sessionId and
            // conversationId have passed.
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("sessionId")) {
                __result.putString("sessionId", getSessionId());
            }
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", getCallId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.whiteboardFragment;
        }

        public String getSessionId() {
            return (String) this.arguments.get("sessionId");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.WhiteboardFragment that = (MainNavDirections.WhiteboardFragment) object;
                return java.util.Objects.equals(this.getSessionId(), that.getSessionId())
                        && java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSessionId() != null ? this.getSessionId().hashCode() : 0);
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "WhiteboardFragment(actionId=" + this.getActionId() + "){sessionId=" + this.getSessionId() + ", conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Direct chat request with a required conversationId and a required DirectChatData, both fixed
     * at construction.
     */
    public static class DirectChatFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private DirectChatFragment(String conversationId, DirectChatData directChatData) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (directChatData == null) {
                throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("directChatData", directChatData);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("directChatData")) {
                // putParcelable needs DirectChatData to be a Parcelable type at compile time.
                // Unlike the generic builders, there is no Serializable fallback here.
                __result.putParcelable("directChatData", getDirectChatData());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.directChatFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public DirectChatData getDirectChatData() {
            return (DirectChatData) this.arguments.get("directChatData");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.DirectChatFragment that = (MainNavDirections.DirectChatFragment) object;
                // Equality depends on DirectChatData.equals, as the hash depends on its hashCode.
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getDirectChatData(), that.getDirectChatData())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getDirectChatData() != null ? this.getDirectChatData().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "DirectChatFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", directChatData=" + this.getDirectChatData() + "}";
        }
    }

    /**
     * What's-new request with one optional boolean, isShowCloseButton, which defaults to false.
     */
    public static class ActionGlobalWhatsNewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalWhatsNewFragment() {
        }

        public MainNavDirections.ActionGlobalWhatsNewFragment setIsShowCloseButton(boolean isShowCloseButton) {
            this.arguments.put("isShowCloseButton", isShowCloseButton);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always written through the getter, so the bundle carries false when the flag was
            // never set.
            __result.putBoolean("isShowCloseButton", getIsShowCloseButton());
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_WhatsNewFragment;
        }

        public boolean getIsShowCloseButton() {
            return this.arguments.containsKey("isShowCloseButton") ? (boolean) this.arguments.get("isShowCloseButton") : false;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalWhatsNewFragment that = (MainNavDirections.ActionGlobalWhatsNewFragment) object;
                // Compares values only, so setIsShowCloseButton(false) equals a request that never
                // set the flag.
                return this.getIsShowCloseButton() == that.getIsShowCloseButton()
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsShowCloseButton() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalWhatsNewFragment(actionId=" + this.getActionId() + "){isShowCloseButton=" + this.getIsShowCloseButton() + "}";
        }
    }

    /**
     * Meeting recording request with two optional arguments: a nullable recordingId, and a
     * containerId that rejects null once set.
     */
    public static class ActionGlobalMeetingRecordingFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalMeetingRecordingFragment() {
        }

        /**
         * Null is accepted and stored, so the bundle then holds recordingId with a null value.
         */
        public MainNavDirections.ActionGlobalMeetingRecordingFragment setRecordingId(String recordingId) {
            this.arguments.put("recordingId", recordingId);
            return this;
        }

        public MainNavDirections.ActionGlobalMeetingRecordingFragment setContainerId(UUID containerId) {
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordingId")) {
                __result.putString("recordingId", getRecordingId());
            }
            // UUID is written with putSerializable. When containerId was never set, the bundle has
            // no containerId entry at all.
            if (this.arguments.containsKey("containerId")) {
                __result.putSerializable("containerId", getContainerId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_meetingRecordingFragment;
        }

        public String getRecordingId() {
            return (String) this.arguments.get("recordingId");
        }

        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMeetingRecordingFragment that = (MainNavDirections.ActionGlobalMeetingRecordingFragment) object;
                return java.util.Objects.equals(this.getRecordingId(), that.getRecordingId())
                        && java.util.Objects.equals(this.getContainerId(), that.getContainerId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getRecordingId() != null ? this.getRecordingId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMeetingRecordingFragment(actionId=" + this.getActionId() + "){recordingId=" + this.getRecordingId() + ", containerId=" + this.getContainerId() + "}";
        }
    }

    /**
     * Forward recording container request with one required item and no setters.
     */
    public static class ActionGlobalForwardRecordingContainerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalForwardRecordingContainerFragment(ForwardRecordingContainerItem forwardRecordingContainerItem) {
            if (forwardRecordingContainerItem == null) {
                throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                // Written with putParcelable directly, which requires
                // ForwardRecordingContainerItem to be a Parcelable type.
                __result.putParcelable("forwardRecordingContainerItem", getForwardRecordingContainerItem());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_forwardRecordingContainerFragment;
        }

        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalForwardRecordingContainerFragment that = (MainNavDirections.ActionGlobalForwardRecordingContainerFragment) object;
                return java.util.Objects.equals(this.getForwardRecordingContainerItem(), that.getForwardRecordingContainerItem())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getForwardRecordingContainerItem() != null ? this.getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalForwardRecordingContainerFragment(actionId=" + this.getActionId() + "){forwardRecordingContainerItem=" + this.getForwardRecordingContainerItem() + "}";
        }
    }

    /**
     * Call interstitial request with two required ids and no optional arguments or setters.
     */
    public static class ActionGlobalCallInterstitialFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalCallInterstitialFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", getCallId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_callInterstitialFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCallInterstitialFragment that = (MainNavDirections.ActionGlobalCallInterstitialFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCallInterstitialFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Custom availability request with one optional contact id, stored under the upper-case key
     * CONTACT_ID.
     */
    public static class ActionGlobalCustomAvailabilitySelectorFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalCustomAvailabilitySelectorFragment() {
        }

        public MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment setContactId(String contactId) {
            // setContactId, getArguments and getContactId all use the literal CONTACT_ID, so a
            // change to the key must be made in all three places.
            this.arguments.put("CONTACT_ID", contactId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A key stored with null is written as a null string, while an absent key is left out,
            // so the two bundles differ even though equals treats the requests as the same.
            if (this.arguments.containsKey("CONTACT_ID")) {
                __result.putString("CONTACT_ID", getContactId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_customAvailabilitySelectorFragment;
        }

        public String getContactId() {
            return (String) this.arguments.get("CONTACT_ID");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment that = (MainNavDirections.ActionGlobalCustomAvailabilitySelectorFragment) object;
                return java.util.Objects.equals(this.getContactId(), that.getContactId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getContactId() != null ? this.getContactId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalCustomAvailabilitySelectorFragment(actionId=" + this.getActionId() + "){CONTACT_ID=" + this.getContactId() + "}";
        }
    }

    /**
     * Do-not-disturb selector request with one optional, nullable availability type.
     */
    public static class ActionGlobalDoNotDisturbSelectorFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalDoNotDisturbSelectorFragment() {
        }

        public MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment setAvailabilityItemType(AvailabilityItemType availabilityItemType) {
            this.arguments.put("availabilityItemType", availabilityItemType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("availabilityItemType")) {
                // putSerializable requires AvailabilityItemType to be a Serializable type at
                // compile time. The key appears only when the setter has run.
                __result.putSerializable("availabilityItemType", getAvailabilityItemType());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_doNotDisturbSelectorFragment;
        }

        public AvailabilityItemType getAvailabilityItemType() {
            return (AvailabilityItemType) this.arguments.get("availabilityItemType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment that = (MainNavDirections.ActionGlobalDoNotDisturbSelectorFragment) object;
                return java.util.Objects.equals(this.getAvailabilityItemType(), that.getAvailabilityItemType())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getAvailabilityItemType() != null ? this.getAvailabilityItemType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalDoNotDisturbSelectorFragment(actionId=" + this.getActionId() + "){availabilityItemType=" + this.getAvailabilityItemType() + "}";
        }
    }

    /**
     * Meeting content request with two required UUIDs, two optional flags that default to false,
     * and an optional nullable callId.
     */
    public static class ActionGlobalMeetingContentFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalMeetingContentFragment(UUID conversationId, UUID containerId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
        }

        public MainNavDirections.ActionGlobalMeetingContentFragment setIsImcClosed(boolean isImcClosed) {
            this.arguments.put("isImcClosed", isImcClosed);
            return this;
        }

        public MainNavDirections.ActionGlobalMeetingContentFragment setShouldHaveBackNavigation(boolean shouldHaveBackNavigation) {
            this.arguments.put("shouldHaveBackNavigation", shouldHaveBackNavigation);
            return this;
        }

        /**
         * Accepts null, which stores the key and makes getArguments write callId as a null
         * Serializable.
         */
        public MainNavDirections.ActionGlobalMeetingContentFragment setCallId(UUID callId) {
            this.arguments.put("callId", callId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                // Both required UUIDs are written with putSerializable, since UUID is Serializable
                // and not Parcelable.
                __result.putSerializable("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("containerId")) {
                __result.putSerializable("containerId", getContainerId());
            }
            // The flags are always written through their getters, defaulting to false.
            __result.putBoolean("isImcClosed", getIsImcClosed());
            __result.putBoolean("shouldHaveBackNavigation", getShouldHaveBackNavigation());
            // callId is written only when its setter has run. A request without it has no callId
            // entry in the bundle.
            if (this.arguments.containsKey("callId")) {
                __result.putSerializable("callId", getCallId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_meetingContentFragment;
        }

        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public boolean getIsImcClosed() {
            return this.arguments.containsKey("isImcClosed") ? (boolean) this.arguments.get("isImcClosed") : false;
        }

        public boolean getShouldHaveBackNavigation() {
            return this.arguments.containsKey("shouldHaveBackNavigation") ? (boolean) this.arguments.get("shouldHaveBackNavigation") : false;
        }

        public UUID getCallId() {
            return (UUID) this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMeetingContentFragment that = (MainNavDirections.ActionGlobalMeetingContentFragment) object;
                // Compares values only, so setting a flag to false explicitly equals leaving it
                // unset.
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getContainerId(), that.getContainerId())
                        && this.getIsImcClosed() == that.getIsImcClosed()
                        && this.getShouldHaveBackNavigation() == that.getShouldHaveBackNavigation()
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + (this.getIsImcClosed() ? 1 : 0);
            result = 31 * result + (this.getShouldHaveBackNavigation() ? 1 : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMeetingContentFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", containerId=" + this.getContainerId() + ", isImcClosed=" + this.getIsImcClosed() + ", shouldHaveBackNavigation=" + this.getShouldHaveBackNavigation() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Meeting content recordings request with a required title and two required UUIDs, all fixed
     * at construction.
     */
    public static class ActionGlobalMeetingContentRecordingsFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The parameters come in the order meetingTitle, containerId, conversationId, which
         * differs from ActionGlobalMeetingContentFragment's conversationId-then-containerId order.
         */
        private ActionGlobalMeetingContentRecordingsFragment(String meetingTitle, UUID containerId, UUID conversationId) {
            if (meetingTitle == null) {
                throw new IllegalArgumentException("Argument \"meetingTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("meetingTitle", meetingTitle);
            if (containerId == null) {
                throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("containerId", containerId);
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("meetingTitle")) {
                __result.putString("meetingTitle", getMeetingTitle());
            }
            if (this.arguments.containsKey("containerId")) {
                __result.putSerializable("containerId", getContainerId());
            }
            if (this.arguments.containsKey("conversationId")) {
                __result.putSerializable("conversationId", getConversationId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_meetingContentRecordingsFragment;
        }

        public String getMeetingTitle() {
            return (String) this.arguments.get("meetingTitle");
        }

        public UUID getContainerId() {
            return (UUID) this.arguments.get("containerId");
        }

        public UUID getConversationId() {
            return (UUID) this.arguments.get("conversationId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMeetingContentRecordingsFragment that = (MainNavDirections.ActionGlobalMeetingContentRecordingsFragment) object;
                return java.util.Objects.equals(this.getMeetingTitle(), that.getMeetingTitle())
                        && java.util.Objects.equals(this.getContainerId(), that.getContainerId())
                        && java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getMeetingTitle() != null ? this.getMeetingTitle().hashCode() : 0);
            result = 31 * result + (this.getContainerId() != null ? this.getContainerId().hashCode() : 0);
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMeetingContentRecordingsFragment(actionId=" + this.getActionId() + "){meetingTitle=" + this.getMeetingTitle() + ", containerId=" + this.getContainerId() + ", conversationId=" + this.getConversationId() + "}";
        }
    }

    /**
     * Meeting disclaimer request with one required info object and no setters.
     */
    public static class ActionGlobalMeetingDisclaimerFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalMeetingDisclaimerFragment(MeetingDisclaimerInfo disclaimerInfo) {
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException("Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("disclaimerInfo", disclaimerInfo);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("disclaimerInfo")) {
                // Written with putParcelable, so MeetingDisclaimerInfo must be a Parcelable type.
                __result.putParcelable("disclaimerInfo", getDisclaimerInfo());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_meetingDisclaimerFragment;
        }

        public MeetingDisclaimerInfo getDisclaimerInfo() {
            return (MeetingDisclaimerInfo) this.arguments.get("disclaimerInfo");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMeetingDisclaimerFragment that = (MainNavDirections.ActionGlobalMeetingDisclaimerFragment) object;
                return java.util.Objects.equals(this.getDisclaimerInfo(), that.getDisclaimerInfo())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getDisclaimerInfo() != null ? this.getDisclaimerInfo().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMeetingDisclaimerFragment(actionId=" + this.getActionId() + "){disclaimerInfo=" + this.getDisclaimerInfo() + "}";
        }
    }

    /**
     * Meeting interstitial request with two required string ids and no setters.
     */
    public static class ActionGlobalMeetingInterstitialFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionGlobalMeetingInterstitialFragment(String conversationId, String callId) {
            if (conversationId == null) {
                throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("conversationId", conversationId);
            if (callId == null) {
                throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("callId", callId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                __result.putString("conversationId", getConversationId());
            }
            if (this.arguments.containsKey("callId")) {
                __result.putString("callId", getCallId());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_global_meetingInterstitialFragment;
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getCallId() {
            return (String) this.arguments.get("callId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionGlobalMeetingInterstitialFragment that = (MainNavDirections.ActionGlobalMeetingInterstitialFragment) object;
                return java.util.Objects.equals(this.getConversationId(), that.getConversationId())
                        && java.util.Objects.equals(this.getCallId(), that.getCallId())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getConversationId() != null ? this.getConversationId().hashCode() : 0);
            result = 31 * result + (this.getCallId() != null ? this.getCallId().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionGlobalMeetingInterstitialFragment(actionId=" + this.getActionId() + "){conversationId=" + this.getConversationId() + ", callId=" + this.getCallId() + "}";
        }
    }

    /**
     * Personal room numbers request with one required pmrNumbersUrl string, fixed at construction.
     */
    public static class ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(String pmrNumbersUrl) {
            if (pmrNumbersUrl == null) {
                throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is always present once constructed, so the bundle always carries
            // pmrNumbersUrl.
            if (this.arguments.containsKey("pmrNumbersUrl")) {
                __result.putString("pmrNumbersUrl", getPmrNumbersUrl());
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_personalRoomInfoFragment_to_personalRoomNumbersFragment;
        }

        public String getPmrNumbersUrl() {
            return (String) this.arguments.get("pmrNumbersUrl");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment that = (MainNavDirections.ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment) object;
                return java.util.Objects.equals(this.getPmrNumbersUrl(), that.getPmrNumbersUrl())
                        && this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getPmrNumbersUrl() != null ? this.getPmrNumbersUrl().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        public String toString() {
            return "ActionPersonalRoomInfoFragmentToPersonalRoomNumbersFragment(actionId=" + this.getActionId() + "){pmrNumbersUrl=" + this.getPmrNumbersUrl() + "}";
        }
    }

}
