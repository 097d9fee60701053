/*
 * Exposes, as static methods, the global navigation actions that can be taken from the custom tabs
 * screen. Each method forwards its arguments unchanged to the same-named method of
 * MainNavDirections and returns that result. No state is kept and no argument is checked or
 * altered here, so null handling and any validation rest with MainNavDirections. Actions with
 * parameters, and some without, are typed as nested MainNavDirections classes, while the rest are
 * typed as plain NavDirections.
 */
package com.daltadex.teams.ui.browser;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

public class CustomTabsFragmentDirections {
    /**
     * Private, so the class is reached only through its static methods and never instantiated.
     */
    private CustomTabsFragmentDirections() {
    }

    /**
     * The argument-less actions are each obtained by calling MainNavDirections and returning its
     * result as is. Nothing is cached, so every call yields whatever MainNavDirections yields on
     * that call.
     */
    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    public static NavDirections actionGlobalAdvancedSettingsFragment() {
        return MainNavDirections.actionGlobalAdvancedSettingsFragment();
    }

    public static NavDirections actionGlobalArchivedTeamsFragment() {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    public static NavDirections actionGlobalBlockPresenceListFragment() {
        return MainNavDirections.actionGlobalBlockPresenceListFragment();
    }

    public static NavDirections actionGlobalBlockPresenceSearchFragment() {
        return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
    }

    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    /**
     * The record object is passed through unchanged; any check on it, including for null, happens
     * in MainNavDirections.
     */
    public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(CallHistoryRecord callHistoryRecord) {
        return MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord);
    }

    /**
     * Both strings are forwarded in the order received, so swapping them at a call site swaps them
     * in the resulting action too.
     */
    public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(String string, String string2) {
        return MainNavDirections.actionGlobalCallingInterstitialFragment(string, string2);
    }

    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(String string) {
        return MainNavDirections.actionGlobalContactCardFragment(string);
    }

    /**
     * Declared with the nested action class even though it takes no parameters, so callers can use
     * that class's own members without a cast.
     */
    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment() {
        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment() {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    public static NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    /**
     * The setting type selects nothing here; it is handed on exactly as given, and any branching
     * on it happens in MainNavDirections.
     */
    public static MainNavDirections.ActionGlobalCallsSettingsFragment actionGlobalCallsSettingsFragment(CallSettingType callSettingType) {
        return MainNavDirections.actionGlobalCallsSettingsFragment(callSettingType);
    }

    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    public static NavDirections actionGlobalDevelopersConsoleFragment() {
        return MainNavDirections.actionGlobalDevelopersConsoleFragment();
    }

    public static NavDirections actionGlobalDevicesSettingsFragment() {
        return MainNavDirections.actionGlobalDevicesSettingsFragment();
    }

    /**
     * The single string is forwarded unchanged, with no check for null or empty.
     */
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(String string) {
        return MainNavDirections.actionGlobalDialOutFullScreen(string);
    }

    public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
    }

    public static NavDirections actionGlobalFeedbackFragment() {
        return MainNavDirections.actionGlobalFeedbackFragment();
    }

    /**
     * The item object is handed on as given, with no copy or inspection here.
     */
    public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(ForwardRecordingContainerItem forwardRecordingContainerItem) {
        return MainNavDirections.actionGlobalForwardRecordingContainerFragment(forwardRecordingContainerItem);
    }

    public static NavDirections actionGlobalFreeCallingUserTipsFragment() {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    public static NavDirections actionGlobalGeneralSettingsFragment() {
        return MainNavDirections.actionGlobalGeneralSettingsFragment();
    }

    public static NavDirections actionGlobalHealthCheckerFragment() {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    /**
     * Like the contact person action, this returns the nested action type rather than plain
     * NavDirections, though it takes no parameters.
     */
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
        return MainNavDirections.actionGlobalMeetingRecordingFragment();
    }

    public static NavDirections actionGlobalMessagingSettingsFragment() {
        return MainNavDirections.actionGlobalMessagingSettingsFragment();
    }

    public static NavDirections actionGlobalNotificationSettingsFragment() {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    public static NavDirections actionGlobalPrivacySettingsFragment() {
        return MainNavDirections.actionGlobalPrivacySettingsFragment();
    }

    public static NavDirections actionGlobalProductModeFragment() {
        return MainNavDirections.actionGlobalProductModeFragment();
    }

    /**
     * Also returns the nested type, so its members are reachable without a cast.
     */
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment() {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    public static NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    public static NavDirections actionGlobalSignOutFragment() {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment() {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    public static NavDirections actionGlobalUcAccountPreferencesFragment() {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    public static NavDirections actionGlobalUcHelpFragment() {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    public static NavDirections actionGlobalUcPreferencesFragment() {
        return MainNavDirections.actionGlobalUcPreferencesFragment();
    }

    public static NavDirections actionGlobalVoiceClipSettingsFragment() {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    /**
     * The string argument is passed straight through to MainNavDirections.
     */
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(String string) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(string);
    }

    public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    /**
     * Named without the actionGlobal prefix, following the name of the MainNavDirections method it
     * calls.
     */
    public static NavDirections callingRosterFragment() {
        return MainNavDirections.callingRosterFragment();
    }

    /**
     * The files, info, invite and message actions that follow each take one string and pass it
     * straight through.
     */
    public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(String string) {
        return MainNavDirections.conversationFilesFragment(string);
    }

    public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(String string) {
        return MainNavDirections.conversationInfoFragment(string);
    }

    /**
     * Both strings keep their order when forwarded; the parameters are positional, so callers must
     * follow MainNavDirections' parameter order.
     */
    public static MainNavDirections.ContentFragment contentFragment(String string, String string2) {
        return MainNavDirections.contentFragment(string, string2);
    }

    public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(String string) {
        return MainNavDirections.manualMeetingInviteFragment(string);
    }

    public static MainNavDirections.MessageFragment messageFragment(String string) {
        return MainNavDirections.messageFragment(string);
    }

    /**
     * The three strings are forwarded in the order given, and each must sit in the position
     * MainNavDirections expects, because nothing here tells them apart.
     */
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(String string, String string2, String string3) {
        return MainNavDirections.whiteboardFragment(string, string2, string3);
    }

    /**
     * The two strings keep their order, and the nested action type from MainNavDirections is
     * returned unchanged.
     */
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(String string, String string2) {
        return MainNavDirections.whiteboardListFragment(string, string2);
    }
}
