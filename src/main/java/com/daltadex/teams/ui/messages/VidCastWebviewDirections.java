/*
 * Static factories for the messages navigation graph's destinations and actions. Each method
 * passes its arguments unchanged, and in the same order, to the NavMessageDirections method of the
 * same name and returns that result. The class keeps no state, so calls can happen in any order
 * and any number of times. Argument types differ per destination: some take a conversation id as a
 * String and others as a UUID.
 */
package com.daltadex.teams.ui.messages;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class VidCastWebviewDirections {
    /**
     * Private and empty so the class cannot be instantiated; every member is static.
     */
    private VidCastWebviewDirections() {
    }


    /**
     * Both ids are UUIDs, so the compiler cannot catch them swapped; keep the emoticon id first.
     */
    public static NavMessageDirections.SelectGroupFragment selectGroupFragment(
            UUID emoticonId, UUID webexId) {
        return NavMessageDirections.selectGroupFragment(emoticonId, webexId);
    }


    public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
            String conversationId, String title) {
        return NavMessageDirections.meetingSchedulerFragment(conversationId, title);
    }


    /**
     * Takes no arguments and returns the plain NavDirections interface rather than a
     * destination-specific type, so the result has no argument setters.
     */
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }


    /**
     * Here the conversation id is a String, whereas unifiedSpaceMeetingsFragment and
     * messagePinsListFragment take a UUID; callers must convert to match.
     */
    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
            String conversationId) {
        return NavMessageDirections.conversationInfoFragment(conversationId);
    }


    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(
            String conversationId, String title) {
        return NavMessageDirections.whiteboardListFragment(conversationId, title);
    }


    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
            String conversationId) {
        return NavMessageDirections.manualMeetingInviteFragment(conversationId);
    }


    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
            String conversationId) {
        return NavMessageDirections.conversationFilesFragment(conversationId);
    }


    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(
            String conversationId) {
        return NavMessageDirections.recordingsListFragment(conversationId);
    }


    public static NavMessageDirections.LinkActivityFragment linkActivityFragment(
            String conversationId) {
        return NavMessageDirections.linkActivityFragment(conversationId);
    }


    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
            UUID conversationId) {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
    }


    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
            UUID conversationId) {
        return NavMessageDirections.messagePinsListFragment(conversationId);
    }


    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
            String whiteboardUrl, String fixedTitle) {
        return NavMessageDirections.whiteboardWebFragment(whiteboardUrl, fixedTitle);
    }


    public static NavMessageDirections.ContentFragment contentFragment(String url,
                                                                       String fixedTitle) {
        return NavMessageDirections.contentFragment(url, fixedTitle);
    }


    /**
     * The two booleans are positional and share a type, so passing them in the wrong order still
     * compiles.
     */
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
            String conversationId, String appName, boolean isExternalLink,
            boolean localLinkStatus) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, appName, isExternalLink, localLinkStatus);
    }


    /**
     * conversationId and roomId are both Strings and sit first and last; all five values must
     * follow the delegate's parameter order exactly.
     */
    public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
            String conversationId, SpaceTabActivity spaceTabActivity,
            AppExtension appExtension, boolean isIntegration, String roomId) {
        return NavMessageDirections.toViewEmbeddedAppFragment(conversationId, spaceTabActivity, appExtension, isIntegration, roomId);
    }


    public static NavDirections actionToPhotoGalleryFragment() {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }


    public static NavDirections actionToCameraFragment() {
        return NavMessageDirections.actionToCameraFragment();
    }


    /**
     * Needs both a conversation UUID and a meeting UUID, in that order, unlike the single-id
     * factories above it.
     */
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            UUID conversationId, UUID meetingId) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, meetingId);
    }
}
