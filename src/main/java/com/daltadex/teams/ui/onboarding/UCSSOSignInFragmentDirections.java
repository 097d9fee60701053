/*
 * Exposes the navigation actions that the SSO sign-in screen can take. Each method forwards its
 * arguments unchanged, and in the same order, to the same-named factory on MainNavDirections and
 * returns that result, so argument checks and defaults come from there. The class holds no state,
 * and its private constructor leaves only the static methods usable. Some methods return plain
 * NavDirections while others return a specific MainNavDirections type, following whatever that
 * factory declares.
 */
package com.daltadex.teams.ui.onboarding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class UCSSOSignInFragmentDirections {
    /**
     * Private, so the class cannot be instantiated and is only used through its static methods.
     */
    private UCSSOSignInFragmentDirections() {
    }

    /**
     * Both ids are nullable and are passed through as given; what a null means is decided by
     * MainNavDirections.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String activityId,
            @Nullable String spaceId) {
        return MainNavDirections.whiteboardListFragment(activityId, spaceId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String whiteboardId,
            @Nullable String whiteboardTitle) {
        return MainNavDirections.whiteboardWebFragment(whiteboardId, whiteboardTitle);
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
     * The id is annotated non-null but is not checked here, so any null check happens in the
     * forwarded factory.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String id) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(id);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String id) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(id);
    }

    /**
     * Same pass-through as the voicemail actions: the contact id is annotated non-null but is not
     * checked here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @NonNull String contactId) {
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

    /**
     * Takes no arguments yet returns the specific action type rather than NavDirections, so
     * callers keep access to that type's own members.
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

    /**
     * Unlike most actions here, this name lacks the Global prefix; it must match the factory name
     * on MainNavDirections exactly.
     */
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
     * The time is a primitive long, so it cannot be null, unlike the two String ids before it.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String groupId, @NonNull String participantCallId, long timeMillis) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(groupId, participantCallId, timeMillis);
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
     * The number is nullable, so the full-screen dialer can be opened without a number already
     * filled in.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @Nullable String number) {
        return MainNavDirections.actionGlobalDialOutFullScreen(number);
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
     * Both flags are boolean and are forwarded in the same order, so swapping them at a call site
     * would still compile but change the behaviour.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean shouldLoadChooseSpaceFragment, boolean isComposeMessage) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(shouldLoadChooseSpaceFragment, isComposeMessage);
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
     * The requirement info carries no nullness annotation and is forwarded as is.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(
            E911PromptAckRequirementInfo requirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(requirementInfo);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * All three identifiers are nullable, and the two UUIDs are passed in order as activity then
     * comment.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String hotspotId,
            @Nullable UUID activityUuid, @Nullable UUID commentUuid) {
        return MainNavDirections.actionGlobalReminderFragment(hotspotId, activityUuid, commentUuid);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }
}
