/*
 * Gathers the navigation actions that the calling-mode settings screen can start, as static
 * methods that each forward to the MainNavDirections factory of the same name with their arguments
 * unchanged and return its result. No state is held and no argument is checked here, so
 * destination ids, argument keys and any validation come from MainNavDirections. The returned
 * NavDirections is the form a NavController's navigate call accepts. Any change to a
 * MainNavDirections factory signature must be repeated in the method here that forwards to it, or
 * this class stops compiling.
 */
package com.daltadex.teams.ui.settings.calls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;

import java.util.UUID;

public class CallingModeFragmentDirections {

    /**
     * Private and empty, so no instance can be made; the class is used only through its static
     * methods.
     */
    private CallingModeFragmentDirections() {
    }

    /**
     * Both values may be null and go through unchanged; the concrete WhiteboardListFragment return
     * type, rather than plain NavDirections, lets callers use whatever that action type declares
     * without a cast.
     */
    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment(@Nullable String spaceUUID, @Nullable String spaceName) {
        return MainNavDirections.whiteboardListFragment(spaceUUID, spaceName);
    }

    /**
     * The two String parameters are forwarded in order, so swapping documentUUID and
     * documentIDrive at a call site compiles but sends each value in the other's place.
     */
    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment(@Nullable String documentUUID, @Nullable String documentIDrive) {
        return MainNavDirections.whiteboardWebFragment(documentUUID, documentIDrive);
    }

    /**
     * Argument-free actions return plain NavDirections, so through that interface callers get only
     * an action id and an arguments Bundle.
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
     * voicemailId is not checked here; a null id reaches MainNavDirections as null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment(@Nullable String voicemailId) {
        return MainNavDirections.actionGlobalVoicemailDetailFragment(voicemailId);
    }

    /**
     * Same parameter shape as actionGlobalVoicemailDetailFragment but a different factory and
     * return type, so picking the wrong one still compiles yet targets the other action.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment(@Nullable String voicemailId) {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment(voicemailId);
    }

    /**
     * The id is forwarded as given, including null.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment(@Nullable String id) {
        return MainNavDirections.actionGlobalContactCardFragment(id);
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
     * Takes no arguments yet returns the concrete ActionGlobalCallForwardSettingFragment type, so
     * members declared on that type stay reachable without a cast.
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
     * Its name lacks the Global part, as do the next two; it still forwards to the
     * MainNavDirections factory with the identical name.
     */
    @NonNull
    public static NavDirections actionPreferredDialingModeFragment() {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    /**
     * Forwards to the calling-mode action even from this calling-mode screen's own directions;
     * what that action does is set by MainNavDirections, not here.
     */
    @NonNull
    public static NavDirections actionCallingModeFragment() {
        return MainNavDirections.actionCallingModeFragment();
    }

    @NonNull
    public static NavDirections actionMultiLineMenuFragment() {
        return MainNavDirections.actionMultiLineMenuFragment();
    }

    /**
     * arg1 and arg2 are non-null only by annotation, with no runtime check in this method; arg3 is
     * a primitive long and so always has a value.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment(@NonNull String arg1, @NonNull String arg2, long arg3) {
        return MainNavDirections.actionGlobalRecordingParticipantsFragment(arg1, arg2, arg3);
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
     * The non-null annotation on arg is not enforced at runtime by this method; a null passes
     * straight through.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen(@NonNull String arg) {
        return MainNavDirections.actionGlobalDialOutFullScreen(arg);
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
     * arg1 and arg2 are positional booleans, so their order must match the MainNavDirections
     * factory; a swapped call compiles and silently changes meaning.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment(boolean arg1, boolean arg2) {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment(arg1, arg2);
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
     * This method hands over the same E911PromptAckRequirementInfo reference it receives, making
     * no copy of its own.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment(@NonNull E911PromptAckRequirementInfo e911ConfirmationMessage) {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment(e911ConfirmationMessage);
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment() {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    /**
     * All three values are nullable; the UUIDs stay boxed objects, so null is kept apart from any
     * real id when forwarded.
     */
    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment(@Nullable String selectedSpaceId, @Nullable UUID messageId, @Nullable UUID parentId) {
        return MainNavDirections.actionGlobalReminderFragment(selectedSpaceId, messageId, parentId);
    }

    /**
     * Each call asks MainNavDirections again; nothing is cached in this class.
     */
    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment() {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }
}
