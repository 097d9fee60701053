/*
 * Provides the navigation directions a calling landing screen hands to Jetpack Navigation. One
 * method builds a plain action by id. One returns a small NavDirections class that carries the
 * journeyLanding flag into a Bundle. Every other method passes its arguments unchanged to the
 * static factory of the same name on MainNavDirections and returns that result, so shared global
 * destinations are declared in one place. The class holds no state and has only a private
 * constructor.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class CallingLandingScreenFragmentDirections {
    /**
     * The private constructor makes this a holder of static methods only; nothing creates
     * instances of it.
     */
    private CallingLandingScreenFragmentDirections() {
    }

    /**
     * Leads to the call pages destination with no arguments. ActionOnlyNavDirections supplies just
     * the action id and an empty argument Bundle.
     */
    @NonNull
    public static NavDirections actionCallingLandingScreenFragmentToCallPagesFragment() {
        return new ActionOnlyNavDirections(R.id.action_callingLandingScreenFragment_to_callPagesFragment);
    }

    /**
     * Returns a typed object rather than ActionOnlyNavDirections because this action has an
     * argument. The flag can still be changed through setJourneyLanding before the object is
     * passed to navigation.
     */
    @NonNull
    public static ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment actionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
        return new ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(journeyLanding);
    }

    /**
     * From here down, the methods expose global actions from MainNavDirections, so callers need
     * only this class. Per the annotations, space may be null and boardFilter must not be; both
     * are passed on untouched.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String space,
            @NonNull String boardFilter)  {
        return MainNavDirections.whiteboardListFragment(space, boardFilter);
    }

    /**
     * Both space and url are marked nullable here and are forwarded exactly as given.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String space,
            @Nullable String url)  {
        return MainNavDirections.whiteboardWebFragment(space, url);
    }

    @NonNull
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * The voicemail, contact card and dial-out methods each take one required string that picks
     * the target. Each returns the typed action from MainNavDirections rather than the
     * NavDirections interface.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voiceMailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voiceMailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String noteId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(noteId);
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

    /**
     * The declared return type is the MainNavDirections class for this action, not NavDirections,
     * so code that stores the result must use that type or widen it.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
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
     * The three recording values are forwarded in the same order. clusterId is a primitive long
     * and cannot be null; the two strings are marked required.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String callSessionId, @NonNull String meetingId, long clusterId) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(callSessionId, meetingId, clusterId);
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
    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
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
            @NonNull String dialString) {
        return MainNavDirections.actionGlobalDialOutFullScreen(dialString);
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
     * The two booleans are forwarded in declared order, journeyLanding first and softLanding
     * second. Swapping them at a call site still compiles because both have the same type.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean journeyLanding, boolean softLanding) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(journeyLanding, softLanding);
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

    /**
     * The E911 prompt info object is required and handed over as is; what happens to it is up to
     * MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo info) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(info);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * Only tag is required here; spaceId and messageSourceId may be null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String tag,
            @Nullable UUID spaceId, @Nullable UUID messageSourceId) {
        return MainNavDirections.actionGlobalReminderFragment(tag, spaceId, messageSourceId);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Directions for the self-directed journey action. The class keeps its one argument in a map
     * keyed by the argument name and turns that map into a Bundle each time getArguments is
     * called.
     */
    public static class ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment implements NavDirections {
        /**
         * The raw HashMap stores boxed values, hence the unchecked-warning suppressions and the
         * casts in the getters. The key is always present because the only constructor stores it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(boolean journeyLanding) {
            // The boolean is autoboxed to Boolean when it is put into the map.
            this.arguments.put("journeyLanding", journeyLanding);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment setJourneyLanding(
                boolean journeyLanding) {
            // Overwrites the stored value and returns this so calls can be chained. For example,
            // building with false and then calling setJourneyLanding(true) yields a Bundle holding
            // true.
            this.arguments.put("journeyLanding", journeyLanding);
            return this;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changes to a returned Bundle do not reach
            // this object's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("journeyLanding")) {
                // Unboxes the stored Boolean and writes it under the same key name,
                // "journeyLanding".
                boolean journeyLanding = (Boolean) arguments.get("journeyLanding");
                __result.putBoolean("journeyLanding", journeyLanding);
            }
            return __result;
        }

        @Override
        
        public int getActionId() {
            // The action id is a fixed resource constant, the same for every instance of this
            // class.
            return R.id.action_callingLandingScreenFragment_to_selfDirectedAppJourneyFragment;
        }

        
        public boolean getJourneyLanding() {
            // The cast unboxes the stored value. It would throw NullPointerException if the key
            // were absent, which the constructor rules out.
            return (boolean) arguments.get("journeyLanding");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment that = (ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment) object;
            // Presence is compared before value. Because the constructor always stores the key,
            // this check passes for any two instances of this class.
            if (arguments.containsKey("journeyLanding") != that.arguments.containsKey("journeyLanding")) {
                return false;
            }
            if (getJourneyLanding() != that.getJourneyLanding()) {
                return false;
            }
            // Both sides return the same constant id, so this comparison never fails; equality
            // comes down to the flag alone.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the 31-multiplier pattern over the same two fields that equals compares. With
            // journeyLanding true the result is 31 * (31 * 1 + 1) + actionId = 992 + actionId;
            // with false it is 961 + actionId.
            result = 31 * result + (getJourneyLanding() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as "...(actionId=<id>){journeyLanding=true}", with the numeric
            // action id filled in.
            return "ActionCallingLandingScreenFragmentToSelfDirectedAppJourneyFragment(actionId=" + getActionId() + "){"
                    + "journeyLanding=" + getJourneyLanding()
                    + "}";
        }
    }
}
