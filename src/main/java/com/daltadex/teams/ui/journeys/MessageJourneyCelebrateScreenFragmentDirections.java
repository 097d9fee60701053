/*
 * Builds navigation requests for the celebrate screen of the message journey: one action of its
 * own, toward the space list, plus factories that return global actions built by
 * MainNavDirections. A caller gets a NavDirections object, may fill its three optional string
 * arguments through chained setters, and hands it to a NavController, which reads getActionId and
 * getArguments to perform the move. The nested action keeps its arguments in a private map until
 * getArguments copies them into a fresh Bundle. Its equals, hashCode and toString read that same
 * map, so two requests holding the same values compare equal and hash alike.
 */
package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.HashMap;
import java.util.UUID;

public class MessageJourneyCelebrateScreenFragmentDirections {
    /**
     * The class is never instantiated, so every use goes through the static factories.
     */
    private MessageJourneyCelebrateScreenFragmentDirections() {
    }

    /**
     * Returns a new request with no arguments set. Each call makes a fresh object, so setters on
     * one result do not affect another. If no setter is called, its Bundle still carries all three
     * keys, each mapped to null.
     */
    @NonNull
    public static ActionMessageJourneyCelebrateFragmentToSpaceListFragment actionMessageJourneyCelebrateFragmentToSpaceListFragment() {
        return new ActionMessageJourneyCelebrateFragmentToSpaceListFragment();
    }

    /**
     * This factory and all the others below except the first forward their parameters unchanged to
     * the MainNavDirections method of the same name and return that object as is. The action id,
     * the argument keys and any required-argument checks are therefore whatever MainNavDirections
     * defines. This one passes rcStrId and then defaultTitle.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String rcStrId, @NonNull String defaultTitle) {
        return MainNavDirections.whiteboardListFragment(rcStrId, defaultTitle);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @NonNull String whiteboardId, @NonNull String targetUrl) {
        return MainNavDirections.whiteboardWebFragment(whiteboardId, targetUrl);
    }

    /**
     * This returns the plain NavDirections type. Some other parameterless factories instead keep a
     * concrete MainNavDirections type: call forward setting, settings, create space, contact
     * person and space list.
     */
    @NonNull
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String contentId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(contentId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String contentId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(contentId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String contextId) {
        return MainNavDirections.actionGlobalContactCardFragment(contextId);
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
     * The values are passed positionally as conversationId, id, duration. Swapping the two strings
     * would still compile but would hand over mixed-up arguments, so keep the order matched to
     * MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String conversationId,
            @NonNull String id,
            long duration) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, id, duration);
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
            @NonNull String fakeNumber) {
        return MainNavDirections.actionGlobalDialOutFullScreen(fakeNumber);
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
     * Both booleans are forwarded in the order journeyLanding, softLanding. These are the two keys
     * that MessageLandingScreenFragmentArgs.fromBundle rejects with an exception when either is
     * absent.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean journeyLanding,
            boolean softLanding) {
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
     * The E911PromptAckRequirementInfo object is passed along as is. How it ends up stored in a
     * Bundle is decided by MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            @NonNull E911PromptAckRequirementInfo arg) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(arg);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * contextId is a String, while conversationId and message are UUID objects that are forwarded
     * without being turned into strings.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @NonNull String contextId,
            @NonNull UUID conversationId,
            @NonNull UUID message) {
        return MainNavDirections.actionGlobalReminderFragment(contextId, conversationId, message);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Request for the move to the space list. Each of its three arguments is optional: a setter
     * records a value in the map, and any argument never set reaches the Bundle as null.
     */
    public static class ActionMessageJourneyCelebrateFragmentToSpaceListFragment implements NavDirections {
        /**
         * Keyed by argument name. Setters only add or replace entries and nothing removes them, so
         * once a key is set it stays present for the life of the object. Because the map is raw,
         * reads cast values back to String.
         */
        private final HashMap arguments = new HashMap();

        private ActionMessageJourneyCelebrateFragmentToSpaceListFragment() {
        }

        /**
         * Stores the value and returns this, so calls can be chained. Setting the same argument
         * twice keeps the last value.
         */
        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setConversationId(
                @NonNull String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setBindingOpenSpace(
                @NonNull String bindingOpenSpace) {
            this.arguments.put("bindingOpenSpace", bindingOpenSpace);
            return this;
        }

        @NonNull
        public ActionMessageJourneyCelebrateFragmentToSpaceListFragment setBindingConversationId(
                @NonNull String bindingConversationId) {
            this.arguments.put("bindingConversationId", bindingConversationId);
            return this;
        }

        /**
         * Builds a new Bundle on each call, so changing the request later does not alter a Bundle
         * already handed out. Every key is written even when unset. For example, after only
         * setConversationId("c1") the Bundle holds conversationId="c1", bindingOpenSpace=null and
         * bindingConversationId=null.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (this.arguments.containsKey("conversationId")) {
                String conversationId = (String) this.arguments.get("conversationId");
                __outArguments.putString("conversationId", conversationId);
            } else {
                // An explicit null is written instead of skipping the key, so the key is present
                // in the Bundle whether or not the setter ran.
                __outArguments.putString("conversationId", null);
            }
            if (this.arguments.containsKey("bindingOpenSpace")) {
                String bindingOpenSpace = (String) this.arguments.get("bindingOpenSpace");
                __outArguments.putString("bindingOpenSpace", bindingOpenSpace);
            } else {
                __outArguments.putString("bindingOpenSpace", null);
            }
            if (this.arguments.containsKey("bindingConversationId")) {
                String bindingConversationId = (String) this.arguments.get("bindingConversationId");
                __outArguments.putString("bindingConversationId", bindingConversationId);
            } else {
                __outArguments.putString("bindingConversationId", null);
            }
            return __outArguments;
        }

        /**
         * This is the id of the action in the navigation graph. NavController looks the action up
         * by this id, so it must match the action declared there.
         */
        @Override
        public int getActionId() {
            return R.id.action_messageJourneyCelebrateFragment_to_spaceListFragment;
        }

        /**
         * Returns null when the argument was never set, the same value its Bundle entry gets in
         * that case.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBindingOpenSpace() {
            return (String) this.arguments.get("bindingOpenSpace");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getBindingConversationId() {
            return (String) this.arguments.get("bindingConversationId");
        }

        /**
         * Two requests are equal only if the same keys were set, every value matches, and the
         * action ids agree. Key presence is compared before each value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMessageJourneyCelebrateFragmentToSpaceListFragment that = (ActionMessageJourneyCelebrateFragmentToSpaceListFragment) object;
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            // This comparison is null-safe. When this side is null the other side must be null
            // too; otherwise String.equals decides.
            if (getConversationId() != null
                    ? !getConversationId().equals(that.getConversationId())
                    : that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingOpenSpace") != that.arguments.containsKey("bindingOpenSpace")) {
                return false;
            }
            if (getBindingOpenSpace() != null
                    ? !getBindingOpenSpace().equals(that.getBindingOpenSpace())
                    : that.getBindingOpenSpace() != null) {
                return false;
            }
            if (this.arguments.containsKey("bindingConversationId")
                    != that.arguments.containsKey("bindingConversationId")) {
                return false;
            }
            if (getBindingConversationId() != null
                    ? !getBindingConversationId().equals(that.getBindingConversationId())
                    : that.getBindingConversationId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the three values and the action id with the multiplier 31, using 0 for a null
         * value. Key presence is left out, which stays consistent with equals because equal
         * requests carry equal values. With nothing set, the running result goes 1, 31, 961,
         * 29791, and the return value is 923521 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
            result = 31 * result + (getBindingOpenSpace() != null ? getBindingOpenSpace().hashCode() : 0);
            result = 31 * result + (getBindingConversationId() != null ? getBindingConversationId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Unset arguments print as null, for example {conversationId=c1, bindingOpenSpace=null,
         * bindingConversationId=null}.
         */
        @Override
        public String toString() {
            return "ActionMessageJourneyCelebrateFragmentToSpaceListFragment(actionId=" + getActionId() + "){"
                    + "conversationId=" + getConversationId()
                    + ", bindingOpenSpace=" + getBindingOpenSpace()
                    + ", bindingConversationId=" + getBindingConversationId()
                    + "}";
        }
    }
}
