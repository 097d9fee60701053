/*
 * Builds the navigation actions that can be taken from the messages recordings screen. There is
 * one local action to the forward-recording container, plus static pass-throughs that return
 * whatever MainNavDirections produces for app-wide destinations. A caller hands the returned
 * NavDirections to a NavController, which reads getActionId to find the action in the navigation
 * graph and getArguments to get the Bundle delivered to the target. The local action keeps its
 * single required argument in a map, rejects null both when it is built and in its setter, and
 * turns the map into a Bundle only when getArguments is called.
 */
package com.daltadex.teams.ui.messages.recordings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Entry point for navigation out of the recordings screen; callers use only its static factory
 * methods.
 */
public class MessagesRecordingsFragmentDirections {
    /**
     * Private so that no instances are made; every member that callers need is static.
     */
    private MessagesRecordingsFragmentDirections() {
    }

    /**
     * The only factory here that builds an action of its own; passing null throws
     * IllegalArgumentException from the action's constructor rather than failing later during
     * navigation.
     */
    public static ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment actionMessagesRecordingsFragmentToForwardRecordingContainerFragment(
        @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
        return new ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(forwardRecordingContainerItem);
    }

    /**
     * From here on, each method forwards its arguments unchanged to the MainNavDirections method
     * of the same name, so the returned object, its action id and any argument checks are exactly
     * those of MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceGuid,
        @NonNull String contentId) {
        return MainNavDirections.whiteboardListFragment(spaceGuid, contentId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String whiteboardUrl,
        @Nullable String title) {
        return MainNavDirections.whiteboardWebFragment(whiteboardUrl, title);
    }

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
        @NonNull String voicemailGuid) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailGuid);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
        @NonNull String voicemailGuid) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailGuid);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
        @NonNull String guid) {
        return MainNavDirections.actionGlobalContactCardFragment(guid);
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
     * The three values are handed on in the same order, including the long participantInfo,
     * without any range check here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
        @NonNull String recordingId, @NonNull String siteUrl, long participantInfo) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(recordingId, siteUrl, participantInfo);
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

    /**
     * numberToCall is nullable and is forwarded as is, so a null reaches MainNavDirections
     * unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
        @Nullable String numberToCall) {
        return MainNavDirections.actionGlobalDialOutFullScreen(numberToCall);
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
     * Both flags are forwarded positionally, so swapping openSearch and openTeamsDrawer at a call
     * site silently changes behaviour.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
        boolean openSearch, boolean openTeamsDrawer) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(openSearch, openTeamsDrawer);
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
        @Nullable E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * text may be null, but both UUIDs are declared non-null; this layer does not check them
     * itself.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String text,
        @NonNull UUID messageUUID, @NonNull UUID conversationUUID) {
        return MainNavDirections.actionGlobalReminderFragment(text, messageUUID, conversationUUID);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Action to the forward-recording container; equality and hashing cover both its argument and
     * its action id, so two instances with equal items compare equal.
     */
    public static class ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment implements NavDirections {
        /**
         * The map key is the same string that getArguments uses as the Bundle key, so the getter,
         * equals and the Bundle all look up one entry.
         */
        private final HashMap arguments = new HashMap();

        private ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(
            @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
            // A runtime check is still needed because @NonNull is only an annotation and does not
            // stop a caller from passing null.
            if (forwardRecordingContainerItem == null) {
                throw new IllegalArgumentException(
                    "Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
            }
        }

        /**
         * Replaces the stored item and returns this, so calls can be chained before navigating.
         */
        @NonNull
        public ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment setForwardRecordingContainerItem(
            @NonNull ForwardRecordingContainerItem forwardRecordingContainerItem) {
            if (forwardRecordingContainerItem == null) {
                throw new IllegalArgumentException(
                    "Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
                return this;
            }
        }

        @SuppressWarnings({ "unchecked", "CheckResult" })
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes a caller makes to it do not reach the
            // stored argument.
            Bundle __result = new Bundle();
            // The key is always present once construction has succeeded, because the constructor
            // refuses to finish without it.
            if (this.arguments.containsKey("forwardRecordingContainerItem")) {
                ForwardRecordingContainerItem forwardRecordingContainerItem =
                    (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
                // The branch is chosen from the declared class, not the runtime object, so every
                // call takes the same path: Parcelable is preferred and Serializable comes next. A
                // null item would also go to putParcelable, since Class.cast returns null for
                // null.
                if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class)
                    || forwardRecordingContainerItem == null) {
                    __result.putParcelable("forwardRecordingContainerItem",
                        (Parcelable) Parcelable.class.cast(forwardRecordingContainerItem));
                } else if (Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
                    __result.putSerializable("forwardRecordingContainerItem",
                        (Serializable) Serializable.class.cast(forwardRecordingContainerItem));
                } else {
                    // Reached only if ForwardRecordingContainerItem implements neither interface;
                    // navigation then fails at the moment the arguments are read.
                    throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; the NavController uses it to
            // choose the destination.
            return R.id.action_messagesRecordingsFragment_to_forwardRecordingContainerFragment;
        }

        @SuppressWarnings("CheckResult")
        @NonNull
        public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
            // Unchecked cast from the raw map; it returns the item most recently set by the
            // constructor or the setter.
            return (ForwardRecordingContainerItem) this.arguments.get("forwardRecordingContainerItem");
        }

        @SuppressWarnings("SimplifiableIfStatement")
        @Override
        public boolean equals(Object object) {
            // Identity first, then same exact class, then key presence, item equality and action
            // id, in that order.
            if (this == object) {
                return true;
            }
            if (object != null && this.getClass() == object.getClass()) {
                ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment that =
                    (ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment) object;
                if (this.arguments.containsKey("forwardRecordingContainerItem") != that.arguments.containsKey(
                    "forwardRecordingContainerItem")) {
                    return false;
                } else if (this.getForwardRecordingContainerItem() != null
                    ? !this.getForwardRecordingContainerItem().equals(that.getForwardRecordingContainerItem())
                    : that.getForwardRecordingContainerItem() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Standard 31-multiplier hash over the item and the action id; for example, an item
            // hash of 5 and an action id of 100 give 31 * (31 + 5) + 100 = 1216.
            result = 31 * result + (this.getForwardRecordingContainerItem() != null
                ? this.getForwardRecordingContainerItem().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Output includes the action id and the item's own toString, so the item's fields show
            // up only if its class overrides toString.
            return "ActionMessagesRecordingsFragmentToForwardRecordingContainerFragment(actionId="
                + this.getActionId() + "){" + "forwardRecordingContainerItem=" + this.getForwardRecordingContainerItem()
                + "}";
        }
    }
}
