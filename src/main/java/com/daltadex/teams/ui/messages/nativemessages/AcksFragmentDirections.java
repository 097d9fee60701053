/*
 * Exposes the navigation actions that can be reached from the Acks screen by forwarding each call
 * unchanged to the matching static method of NavMessageDirections. No state is held and nothing is
 * checked here. Argument validation, argument keys and the returned NavDirections objects all come
 * from NavMessageDirections. Parameters are passed on in their declared order, so the meaning of
 * each position is set by the target method.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class AcksFragmentDirections {
  /**
   * The private constructor keeps this a class of static methods only.
   */
  private AcksFragmentDirections() {}

  @NonNull
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(
      @Nullable UUID userId, @NonNull UUID emailId) {
    // userId may be null while emailId is annotated non-null; both are passed on exactly as given.
    return NavMessageDirections.selectGroupFragment(userId, emailId);
  }

  @NonNull
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
      @Nullable String caRoomId, @Nullable String message) {
    return NavMessageDirections.meetingSchedulerFragment(caRoomId, message);
  }

  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    // The plain NavDirections type is returned because this action carries no arguments.
    return NavMessageDirections.openPeopleRosterFragment();
  }

  @NonNull
  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationInfoFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(
      @NonNull String conversationId, @NonNull String isShowingFromRoomList) {
    // isShowingFromRoomList is a String here, not a boolean, and is passed on as text.
    return NavMessageDirections.whiteboardListFragment(conversationId, isShowingFromRoomList);
  }

  @NonNull
  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String meetingId) {
    return NavMessageDirections.manualMeetingInviteFragment(meetingId);
  }

  @NonNull
  public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationFilesFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.recordingsListFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(
      @NonNull String roomId) {
    return NavMessageDirections.linkActivityFragment(roomId);
  }

  @NonNull
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      @NonNull UUID spaceId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
  }

  @NonNull
  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
      @NonNull UUID roomId) {
    return NavMessageDirections.messagePinsListFragment(roomId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String isShowingFromRoomList, @Nullable String sparkContentId) {
    // sparkContentId may be null; isShowingFromRoomList is again passed as a String.
    return NavMessageDirections.whiteboardWebFragment(isShowingFromRoomList, sparkContentId);
  }

  @NonNull
  public static NavMessageDirections.ContentFragment contentFragment(
      @NonNull String cloudContent, @Nullable String contentId) {
    return NavMessageDirections.contentFragment(cloudContent, contentId);
  }

  @NonNull
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      @NonNull String identifier,
      @NonNull String titleUrl,
      boolean flyInTransition,
      boolean allowShare) {
    // The two booleans are primitives, so they can never be null and always arrive as true or
    // false.
    return NavMessageDirections.viewEmbeddedAppInitFragment(
        identifier, titleUrl, flyInTransition, allowShare);
  }

  @NonNull
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      @NonNull String url,
      @Nullable SpaceTabActivity sourceUrl,
      @Nullable AppExtension flyInTransition,
      boolean allowShare,
      @Nullable String identifier) {
    // The order of arguments must match the parameters of the target method, with the two String
    // parameters, url and identifier, in the first and last positions.
    return NavMessageDirections.toViewEmbeddedAppFragment(
        url, sourceUrl, flyInTransition, allowShare, identifier);
  }

  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    // This takes no arguments, so the result is a plain NavDirections.
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    // Like the photo gallery action, this one takes no arguments.
    return NavMessageDirections.actionToCameraFragment();
  }

  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingContentFragment
      actionGlobalMeetingContentFragment(@Nullable UUID meetingId, @Nullable UUID fileId) {
    // Both ids are nullable, so either one can be left out.
    return NavMessageDirections.actionGlobalMeetingContentFragment(meetingId, fileId);
  }
}
