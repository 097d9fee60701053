/*
 * Navigation shortcuts for a messaging screen. Each static method builds a directions object for
 * one destination by calling the matching NavMessageDirections factory with the same arguments and
 * returning what it gives back. Nothing is cached or shared between calls, and the class cannot be
 * instantiated.
 */
package com.daltadex.teams.ui.messages.giphy;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class GiphyFragmentDirections {
    /**
     * The empty private constructor limits the class to holding static methods.
     */
    private GiphyFragmentDirections() {
    }


    /**
     * Argument order is passed straight through; since both parameters are UUIDs, a swap is not a
     * compile error.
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
     * One of three argument-free entries, along with the photo gallery and camera actions; all
     * three return the general NavDirections type.
     */
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }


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


    /**
     * Takes the conversation id as a UUID, unlike conversationInfoFragment and the other
     * String-keyed factories above it.
     */
    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
            UUID conversationId) {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
    }


    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
            UUID conversationId) {
        return NavMessageDirections.messagePinsListFragment(conversationId);
    }


    /**
     * whiteboardUrl and fixedTitle are both Strings passed through unchanged; this method does not
     * check them for null or emptiness.
     */
    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
            String whiteboardUrl, String fixedTitle) {
        return NavMessageDirections.whiteboardWebFragment(whiteboardUrl, fixedTitle);
    }


    public static NavMessageDirections.ContentFragment contentFragment(String url,
                                                                       String fixedTitle) {
        return NavMessageDirections.contentFragment(url, fixedTitle);
    }


    /**
     * isExternalLink comes before localLinkStatus; both are booleans, so only their position tells
     * them apart.
     */
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
            String conversationId, String appName, boolean isExternalLink,
            boolean localLinkStatus) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, appName, isExternalLink, localLinkStatus);
    }


    /**
     * Five positional arguments go through unchanged; the two Strings conversationId and roomId
     * can be swapped without a compiler error.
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
     * Requires two UUIDs, the conversation first and the meeting second, and returns the
     * delegate's typed action object.
     */
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            UUID conversationId, UUID meetingId) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, meetingId);
    }
}
