/*
 * Supplies the navigation requests available from the whiteboard hub screen. Exactly one is built
 * here: an argument-free action to the whiteboard web screen. Every other method forwards its
 * arguments unchanged to the same-named factory on MainNavDirections and returns that result.
 * Callers on this screen can therefore get both the local action and the app-wide global actions
 * from one class. Argument validation and Bundle contents for the forwarded actions are decided by
 * MainNavDirections, not here.
 */
package com.daltadex.teams.ui.whiteboardhub.views;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class WhiteboardHubFragmentDirections {
    /**
     * Private so the class is only used through its static methods.
     */
    private WhiteboardHubFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionWhiteboardHubFragmentToWhiteboardWebFragment() {
        // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so this
        // route passes nothing to the web screen.
        return new ActionOnlyNavDirections(R.id.action_whiteboardHubFragment_to_whiteboardWebFragment);
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String conversationId, @Nullable String conversationName) {
        // conversationId is declared non-null while conversationName may be null; both go through
        // as given.
        return MainNavDirections.whiteboardListFragment(conversationId, conversationName);
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String conversationId, @Nullable String conversationName) {
        // Unlike the list route above, both values are declared nullable here.
        return MainNavDirections.whiteboardWebFragment(conversationId, conversationName);
    }

    @NonNull
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        // Global action back to the hub itself; it takes no arguments.
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@NonNull String voicemailId) {
        // Returns the concrete MainNavDirections type rather than plain NavDirections, so callers
        // keep access to that class's own members.
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@Nullable String no) {
        // The parameter name is used as it stands and may be null; the value is passed on
        // unchanged.
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(no);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@NonNull String personId) {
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

    @NonNull
    public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
        // Takes no arguments but still returns the concrete MainNavDirections type, unlike the
        // plain NavDirections routes around it.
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
        // Forwards to a MainNavDirections action whose name lacks the Global prefix; the call
        // works the same way as the others.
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

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull String conversationId, @NonNull String recordingTitle, long recordingId) {
        // recordingId is a primitive long, so unlike the two strings it can never be null.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(conversationId, recordingTitle, recordingId);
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
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String phoneNumber) {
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
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean setDeeplinkConversationId, boolean setDeeplinkFromGroupCallScreen) {
        // Both flags are primitive booleans passed through in the same order they are received.
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(setDeeplinkConversationId, setDeeplinkFromGroupCallScreen);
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
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@NonNull E911PromptAckRequirementInfo e911PromptAckReqData) {
        // Forwards a single E911PromptAckRequirementInfo object; whatever it must implement to fit
        // in a Bundle is settled by MainNavDirections.
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckReqData);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@NonNull String entryName, @NonNull UUID reminderId, @NonNull UUID highlightEntryId) {
        // Three required values: a name and two UUIDs, passed in the same order they are received.
        return MainNavDirections.actionGlobalReminderFragment(entryName, reminderId, highlightEntryId);
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        // Like the other argument-free globals, this only forwards the call and returns
        // NavDirections.
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }
}
