/*
 * Provides static factories for navigation actions reachable from this alert dialog, and every
 * factory forwards to MainNavDirections. Each one passes its arguments along unchanged and in
 * order, and returns that call's result directly. Callers therefore get the same NavDirections
 * objects MainNavDirections would give them, but reached under this class's name. The class stores
 * nothing and cannot be instantiated.
 */
package com.daltadex.teams.ui.dialogbox;

import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

/**
 * Holds no state; every member is static.
 */
public class PSTNDeviceLeftShowAlertDialogFragmentDirections {
    /**
     * Private so the class serves only as a holder of static factories.
     */
    private PSTNDeviceLeftShowAlertDialogFragmentDirections() {
    }

    /**
     * Both parameters are Strings, so swapping them at a call site still compiles; they reach
     * MainNavDirections in the order given.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String first, String second) {
        return MainNavDirections.whiteboardListFragment(first, second);
    }

    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(String first, String second) {
        return MainNavDirections.whiteboardWebFragment(first, second);
    }

    /**
     * No-argument actions return plain NavDirections, matching the type MainNavDirections declares
     * for them.
     */
    public static NavDirections actionGlobalWhiteboardHubFragment() {
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    public static NavDirections actionGlobalContactLandingScreenFragment() {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    /**
     * Single-argument actions return MainNavDirections' nested type rather than plain
     * NavDirections, so callers keep whatever that type offers beyond the interface.
     */
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String value) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(value);
    }

    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(String value) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(value);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String value) {
        return MainNavDirections.actionGlobalContactCardFragment(value);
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

    /**
     * Takes no arguments, yet returns the nested type, following what MainNavDirections declares
     * for this action.
     */
    public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment() {
        return MainNavDirections.actionGlobalCallForwardSettingFragment();
    }

    public static NavDirections actionGlobalCallForwardDetailFragment() {
        return MainNavDirections.actionGlobalCallForwardDetailFragment();
    }

    public static NavDirections actionGlobalPersonalAssistantSettingsFragment() {
        return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
    }

    /**
     * Its name lacks the Global prefix of its neighbours, but it forwards to the MainNavDirections
     * method of the same name like the rest.
     */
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
     * The long is passed through unchanged; no range check is made here.
     */
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(String first, String second, long third) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(first, second, third);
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

    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String value) {
        return MainNavDirections.actionGlobalDialOutFullScreen(value);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    /**
     * The two booleans reach MainNavDirections in the given order; since they share a type,
     * position alone tells them apart.
     */
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean firstFlag, boolean secondFlag) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(firstFlag, secondFlag);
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
     * Passes the info object reference as given; nothing here checks it for null.
     */
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(E911PromptAckRequirementInfo e911PromptAckRequirementInfo) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911PromptAckRequirementInfo);
    }

    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * The two UUIDs share a type, so swapping them still compiles; they are forwarded in order
     * after the String.
     */
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(String value, UUID firstUuid, UUID secondUuid) {
        return MainNavDirections.actionGlobalReminderFragment(value, firstUuid, secondUuid);
    }

    /**
     * Like every other method here, it adds no behaviour beyond the forwarded call.
     */
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }
}
