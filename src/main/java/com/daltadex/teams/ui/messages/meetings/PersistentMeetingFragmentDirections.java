/*
 * Entry points to the messages navigation graph's destinations and actions for the persistent
 * meeting screen. Every method is a one-line pass-through to the NavMessageDirections method of
 * the same name, with arguments in the same order, and returns its result. No fields exist, so
 * results never depend on earlier calls. Callers must supply conversation ids as either String or
 * UUID, depending on the destination.
 */
package com.daltadex.teams.ui.messages.meetings;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class PersistentMeetingFragmentDirections {
    /**
     * Blocks instantiation; the class only groups static factories.
     */
    private PersistentMeetingFragmentDirections() {
    }


    /**
     * Two UUID parameters of the same type; their order is the only thing distinguishing them, so
     * keep it when calling.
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
     * Has no parameters and yields the bare NavDirections interface, as do the photo gallery and
     * camera actions below.
     */
    public static NavDirections openPeopleRosterFragment() {
        return NavMessageDirections.openPeopleRosterFragment();
    }


    /**
     * Expects the conversation id as a String, while the meetings and pins factories further down
     * expect a UUID.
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


    /**
     * UUID-typed conversation id, the same type that UnifiedSpaceMeetingsFragmentArgs stores under
     * "conversationId".
     */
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


    /**
     * Both parameters are Strings handed on unchanged; this method does not validate the url or
     * title.
     */
    public static NavMessageDirections.ContentFragment contentFragment(String url,
                                                                       String fixedTitle) {
        return NavMessageDirections.contentFragment(url, fixedTitle);
    }


    /**
     * Two trailing booleans are told apart only by position: isExternalLink first, then
     * localLinkStatus.
     */
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
            String conversationId, String appName, boolean isExternalLink,
            boolean localLinkStatus) {
        return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, appName, isExternalLink, localLinkStatus);
    }


    /**
     * conversationId and roomId are both Strings at opposite ends of a five-argument list;
     * swapping them still compiles.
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
     * Takes a conversation UUID then a meeting UUID; reversing them would compile but target the
     * wrong ids.
     */
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
            UUID conversationId, UUID meetingId) {
        return NavMessageDirections.actionGlobalMeetingContentFragment(conversationId, meetingId);
    }
}
