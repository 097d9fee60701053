/*
 * Gives the incoming-call conflict screen access to app-wide navigation actions: each static
 * method passes its arguments unchanged to the method of the same name on MainNavDirections and
 * returns that result. Methods whose destination takes arguments return the matching typed
 * MainNavDirections class, and most argument-free ones return plain NavDirections. No state is
 * held and no argument is checked here.
 */
package com.daltadex.teams.ui.calls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class IncomingCallConflictFragmentDirections {
    /**
     * Private constructor, since the class holds only static helpers and is never instantiated.
     */
    private IncomingCallConflictFragmentDirections() {
    }

    /**
     * Both ids are passed through in the same order. Their non-null annotations are hints only,
     * and nothing here enforces them.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            @NonNull String conversationId, @NonNull String callId) {
        return MainNavDirections.whiteboardListFragment(conversationId, callId);
    }

    /**
     * Takes the board's URL and title and passes them straight through.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(
            @NonNull String boardUrl, @NonNull String boardTitle) {
        return MainNavDirections.whiteboardWebFragment(boardUrl, boardTitle);
    }

    /**
     * Takes no arguments, so it returns the plain NavDirections interface.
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
     * Two voicemail actions exist, one with New in its name and one without. Both take only the
     * voicemail id and differ only in which MainNavDirections method they call.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(
            @NonNull String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    /**
     * The only helper with a single nullable argument, so a caller may pass a null actor id here.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            @Nullable String actorId) {
        return MainNavDirections.actionGlobalContactCardFragment(actorId);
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
     * Like the settings, create-space, contact-person and space-list actions, this one takes no
     * arguments yet returns a typed class rather than plain NavDirections.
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
     * Named without the Global prefix, like the calling-mode and multi-line-menu helpers below,
     * but it forwards in the same way.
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
     * The timestamp is a primitive long, so unlike the two strings it cannot be null; all three
     * are passed on in order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(
            @NonNull String itemId, @NonNull String title, long timeStamp) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(itemId, title, timeStamp);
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
     * Passes the mobile actor id through unchanged.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            @NonNull String mobileActorId) {
        return MainNavDirections.actionGlobalDialOutFullScreen(mobileActorId);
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
     * Both flags are booleans passed in order. Swapping them still compiles because they share a
     * type, so callers must keep the launchNewUi, isFromNotification order.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(
            boolean launchNewUi, boolean isFromNotification) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(launchNewUi, isFromNotification);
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
     * The info object is forwarded as is, and nothing here checks it.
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
     * All three arguments are nullable, and the two ids are UUIDs rather than the strings the
     * other helpers take.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(
            @Nullable String actionId, @Nullable UUID personId, @Nullable UUID conversationId) {
        return MainNavDirections.actionGlobalReminderFragment(actionId, personId, conversationId);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }
}
