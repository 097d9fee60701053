/*
 * Supplies navigation directions for destinations reachable from the reminders screen, and holds
 * no state. Each static method forwards its arguments unchanged, in the same order, to the method
 * of the same name on NavMessageDirections and returns what that call builds. Argument checks and
 * action ids therefore live there rather than here. A returned value is a NavDirections that can
 * be handed to a NavController's navigate call.
 */
package com.daltadex.teams.ui.messages.reminders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class ReminderFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories and cannot be
   * instantiated.
   */
  private ReminderFragmentDirections() {
  }

  /**
   * Both UUIDs may be null here, and that nullability is passed through as is, so the destination
   * has to cope with a missing space or workflow.
   */
  @NonNull
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(
      @Nullable UUID spaceId, @Nullable UUID workflowId) {
    return NavMessageDirections.selectGroupFragment(spaceId, workflowId);
  }

  /**
   * Takes the space and meeting ids as Strings, unlike the UUID-based factories, so a caller
   * holding a UUID must convert it first.
   */
  @NonNull
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(
      @Nullable String spaceId, @Nullable String meetingId) {
    return NavMessageDirections.meetingSchedulerFragment(spaceId, meetingId);
  }

  /**
   * This direction carries no arguments, so only the plain NavDirections type is returned.
   */
  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  @NonNull
  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
      @NonNull String conversationId) {
    return NavMessageDirections.conversationInfoFragment(conversationId);
  }

  /**
   * Both parameters are Strings, so swapping the org and space ids still compiles; keep the order
   * orgId then spaceId.
   */
  @NonNull
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String orgId,
                                                                                   @NonNull String spaceId) {
    return NavMessageDirections.whiteboardListFragment(orgId, spaceId);
  }

  @NonNull
  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      @NonNull String conversationIdentifier) {
    return NavMessageDirections.manualMeetingInviteFragment(conversationIdentifier);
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
      @NonNull String conversationId) {
    return NavMessageDirections.linkActivityFragment(conversationId);
  }

  /**
   * The conversation id is a UUID here and in messagePinsListFragment, while the neighbouring
   * conversation factories take a String.
   */
  @NonNull
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      @NonNull UUID conversationId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
      @NonNull UUID conversationId) {
    return NavMessageDirections.messagePinsListFragment(conversationId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
      @NonNull String conversationId, @NonNull String url) {
    return NavMessageDirections.whiteboardWebFragment(conversationId, url);
  }

  @NonNull
  public static NavMessageDirections.ContentFragment contentFragment(@NonNull String conversationId,
                                                                     @NonNull String fileName) {
    return NavMessageDirections.contentFragment(conversationId, fileName);
  }

  /**
   * The two booleans are positional, with forceRefresh before showForward, and both are forwarded
   * with no defaults applied.
   */
  @NonNull
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      @NonNull String conversationId, @NonNull String url, boolean forceRefresh, boolean showForward) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(conversationId, url, forceRefresh,
        showForward);
  }

  /**
   * Only spaceId and appId must be non-null; tab and extension may each be null.
   */
  @NonNull
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      @NonNull String spaceId, @Nullable SpaceTabActivity tab, @Nullable AppExtension extension,
      boolean forceRefresh, @NonNull String appId) {
    return NavMessageDirections.toViewEmbeddedAppFragment(spaceId, tab, extension, forceRefresh,
        appId);
  }

  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  /**
   * Both ids are nullable UUIDs and are forwarded exactly as given.
   */
  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @Nullable UUID spaceId, @Nullable UUID meetingId) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(spaceId, meetingId);
  }
}
