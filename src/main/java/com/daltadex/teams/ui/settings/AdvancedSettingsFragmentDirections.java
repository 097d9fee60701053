/*
 * Creates the navigation directions for leaving the advanced settings screen. Its one local
 * action, to the reduced file size setting, takes no arguments and is built as an
 * ActionOnlyNavDirections holding just the action id. Every other static method forwards to the
 * same-named factory in MainNavDirections, passing its parameters through in the same order, so
 * those destinations are built by that class and only exposed here under this screen's own name.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.settings.calls.CallSettingType;
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem;

public class AdvancedSettingsFragmentDirections {
    /**
     * Private so no instance is made; the class is only a holder of static methods.
     */
    private AdvancedSettingsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAdvancedSettingsFragmentToSendReducedFileSizeSettingsFragment() {
        // A new object on every call; ActionOnlyNavDirections carries an empty argument Bundle and
        // compares by action id, so any two results of this method are equal.
        return new ActionOnlyNavDirections(R.id.action_advancedSettingsFragment_to_SendReducedFileSizeSettingsFragment);
    }

    @NonNull
    public static MainNavDirections.MessageFragment messageFragment(
            String mConversationId) {
        // The conversation id is passed on unchanged, with no null or empty check at this layer.
        return MainNavDirections.messageFragment(mConversationId);
    }

    @NonNull
    public static NavDirections callingRosterFragment() {
        // Declared as plain NavDirections, so callers see only the action id and the argument
        // Bundle.
        return MainNavDirections.callingRosterFragment();
    }

    @NonNull
    public static MainNavDirections.ConversationInfoFragment conversationInfoFragment(
            String mConversationId) {
        return MainNavDirections.conversationInfoFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(
            String spaceId, String title) {
        // spaceId comes before title; both are Strings, so swapped values would compile and be
        // forwarded as given.
        return MainNavDirections.whiteboardListFragment(spaceId, title);
    }

    @NonNull
    public static MainNavDirections.WhiteboardFragment whiteboardFragment(
            String url, String title,
            String conversationId) {
        // The order is url, title, conversationId, and all three are Strings, so only the call
        // site keeps them apart.
        return MainNavDirections.whiteboardFragment(url, title, conversationId);
    }

    @NonNull
    public static MainNavDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            String mConversationId) {
        // Same single-id pass-through as messageFragment; only the target action differs.
        return MainNavDirections.manualMeetingInviteFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.ConversationFilesFragment conversationFilesFragment(
            String mConversationId) {
        // The conversation id again passes through untouched to MainNavDirections.
        return MainNavDirections.conversationFilesFragment(mConversationId);
    }

    @NonNull
    public static MainNavDirections.ContentFragment contentFragment(String mTitle,
            String mTargetUrl) {
        // The title precedes the target URL here, unlike whiteboardFragment, which takes the URL
        // first.
        return MainNavDirections.contentFragment(mTitle, mTargetUrl);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallHistoryDetailsFragment actionGlobalCallHistoryDetailsFragment(
            CallHistoryRecord mCallHistoryRecord) {
        // The CallHistoryRecord is forwarded by reference; this method neither copies nor inspects
        // it.
        return MainNavDirections.actionGlobalCallHistoryDetailsFragment(mCallHistoryRecord);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(
            String mVoicemailId) {
        // The voicemail id passes through untouched.
        return MainNavDirections.actionGlobalVoicemailDetailFragment(mVoicemailId);
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(
            String mPersonId) {
        // The person id passes through untouched.
        return MainNavDirections.actionGlobalContactCardFragment(mPersonId);
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment() {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment() {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalWhatsNewFragment actionGlobalWhatsNewFragment() {
        // Takes no parameters yet returns the MainNavDirections nested class rather than
        // NavDirections, so callers receive that type without a cast; the meeting recording,
        // settings, create space, contact person and space list factories below do the same.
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
            CallSettingType settingType) {
        // The setting type is forwarded unchanged; no default is supplied here when it is null.
        return MainNavDirections.actionGlobalCallsSettingsFragment(settingType);
    }

    @NonNull
    public static NavDirections actionGlobalAdvancedSettingsFragment() {
        return MainNavDirections.actionGlobalAdvancedSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalFeedbackFragment() {
        return MainNavDirections.actionGlobalFeedbackFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMeetingRecordingFragment actionGlobalMeetingRecordingFragment() {
        return MainNavDirections.actionGlobalMeetingRecordingFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalForwardRecordingContainerFragment actionGlobalForwardRecordingContainerFragment(
            ForwardRecordingContainerItem item) {
        // The item is forwarded by reference, not copied at this layer.
        return MainNavDirections.actionGlobalForwardRecordingContainerFragment(item);
    }

    @NonNull
    public static NavDirections actionGlobalCalendarOptionsFragment() {
        return MainNavDirections.actionGlobalCalendarOptionsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalProductModeFragment() {
        return MainNavDirections.actionGlobalProductModeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment() {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDoNotDisturbSelectorFragment() {
        return MainNavDirections.actionGlobalDoNotDisturbSelectorFragment();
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
    public static NavDirections actionGlobalBlockPresenceSearchFragment() {
        return MainNavDirections.actionGlobalBlockPresenceSearchFragment();
    }

    @NonNull
    public static NavDirections actionGlobalBlockPresenceListFragment() {
        return MainNavDirections.actionGlobalBlockPresenceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(
            String dialNumber) {
        // The dial number string is forwarded as given, without formatting or validation here.
        return MainNavDirections.actionGlobalDialOutFullScreen(dialNumber);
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
    public static NavDirections actionGlobalShareToSpaceFragment() {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCropAvatar() {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallingInterstitialFragment actionGlobalCallingInterstitialFragment(
            String address,
            String callType) {
        // address comes before callType; both are Strings, so the argument order is the only thing
        // that separates them.
        return MainNavDirections.actionGlobalCallingInterstitialFragment(address, callType);
    }
}
