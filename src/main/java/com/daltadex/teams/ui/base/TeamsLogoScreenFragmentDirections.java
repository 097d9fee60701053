/*
 * Provides static factories for the navigation actions offered from the logo screen. Each one
 * passes its arguments unchanged to the factory of the same name in NavMessageDirections and
 * returns what that builds. The class holds no state, so its methods can be called in any order. A
 * caller hands the returned directions to a navigation controller, which reads the action id and
 * the argument bundle from them.
 */
package com.daltadex.teams.ui.base;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

@SuppressWarnings("unchecked")
public class TeamsLogoScreenFragmentDirections {
  /**
   * Private so that the class is used only through its static factories and is never instantiated.
   */
  private TeamsLogoScreenFragmentDirections() {
  }

  /**
   * Arguments go in the order groupId, then spaceId, and both are UUIDs, so swapping them at a
   * call site still compiles but sends the two ids to each other's arguments.
   */
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(UUID groupId,
      UUID spaceId) {
    return NavMessageDirections.selectGroupFragment(groupId, spaceId);
  }

  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(String meetingType,
      String meetingId) {
    return NavMessageDirections.meetingSchedulerFragment(meetingType, meetingId);
  }

  /**
   * Declared to return plain NavDirections, so callers see only an action id and an argument
   * bundle, with no typed getters.
   */
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(
      String spaceId) {
    return NavMessageDirections.conversationInfoFragment(spaceId);
  }

  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(
      String sourceId, String whiteboardPageId) {
    return NavMessageDirections.whiteboardListFragment(sourceId, whiteboardPageId);
  }

  public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(
      String emailRooms) {
    return NavMessageDirections.manualMeetingInviteFragment(emailRooms);
  }

  public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(
      String spaceId) {
    return NavMessageDirections.conversationFilesFragment(spaceId);
  }

  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(String spaceId) {
    return NavMessageDirections.recordingsListFragment(spaceId);
  }

  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(String spaceId) {
    return NavMessageDirections.linkActivityFragment(spaceId);
  }

  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(
      UUID spaceId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
  }

  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(
      UUID spaceId) {
    return NavMessageDirections.messagePinsListFragment(spaceId);
  }

  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(
      String sourceId,
      String whiteboardPageId) {
    return NavMessageDirections.whiteboardWebFragment(sourceId, whiteboardPageId);
  }

  public static NavMessageDirections.ContentFragment contentFragment(String mimeType, String url) {
    return NavMessageDirections.contentFragment(mimeType, url);
  }

  /**
   * The two booleans are positional, so swapping teamsGroup and autoStart at a call site compiles
   * silently but sends each flag to the other argument.
   */
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      String appId, String spaceId, boolean teamsGroup, boolean autoStart) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(appId, spaceId, teamsGroup, autoStart);
  }

  /**
   * Forwards all five values in the same order, including the openInExternalBrowser flag, so
   * reordering them here would mislabel the arguments the destination receives.
   */
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      String url, SpaceTabActivity spaceTabActivity, AppExtension appExtension, boolean openInExternalBrowser,
      String spaceRoomId) {
    return NavMessageDirections.toViewEmbeddedAppFragment(url, spaceTabActivity, appExtension,
        openInExternalBrowser, spaceRoomId);
  }

  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  /**
   * Both ids are UUIDs passed through as given, and this method adds no null check of its own.
   */
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      UUID meetingId, UUID contentId) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(meetingId, contentId);
  }
}
