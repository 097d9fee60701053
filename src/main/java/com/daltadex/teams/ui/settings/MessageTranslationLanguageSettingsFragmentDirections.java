/*
 * Offers static factories for the navigation actions reachable from the message translation
 * language settings screen. Each method forwards its arguments unchanged and in order to the
 * same-named factory on NavMessageDirections and returns that object. Nothing is stored and no
 * instance can be made, so whatever the returned objects hold comes from NavMessageDirections.
 */
package com.daltadex.teams.ui.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class MessageTranslationLanguageSettingsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods.
   */
  private MessageTranslationLanguageSettingsFragmentDirections() {
  }

  /**
   * Both ids are UUIDs passed by position, so swapping pendingGroupId and newGroupId at a call
   * site still compiles but puts each value in the other's slot.
   */
  @NonNull
  public static NavMessageDirections.SelectGroupFragment selectGroupFragment(@NonNull UUID pendingGroupId,
      @NonNull UUID newGroupId) {
    return NavMessageDirections.selectGroupFragment(pendingGroupId, newGroupId);
  }

  @NonNull
  public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(@NonNull String spaceId,
      @NonNull String type) {
    return NavMessageDirections.meetingSchedulerFragment(spaceId, type);
  }

  /**
   * Takes no arguments and returns the plain NavDirections type from the delegate.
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
   * Has the same (spaceId, elementId) string signature as whiteboardWebFragment; only the method
   * chosen decides which factory is called.
   */
  @NonNull
  public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String elementId) {
    return NavMessageDirections.whiteboardListFragment(spaceId, elementId);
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

  /**
   * Here spaceId is a String, while unifiedSpaceMeetingsFragment and messagePinsListFragment take
   * it as a UUID.
   */
  @NonNull
  public static NavMessageDirections.RecordingsListFragment recordingsListFragment(@NonNull


                                                              String spaceId) {
    return NavMessageDirections.recordingsListFragment(spaceId);
  }

  @NonNull
  public static NavMessageDirections.LinkActivityFragment linkActivityFragment(@NonNull String compositeId) {
    return NavMessageDirections.linkActivityFragment(compositeId);
  }

  @NonNull
  public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(@NonNull
          UUID spaceId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
  }

  @NonNull
  public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(@NonNull UUID spaceId) {
    return NavMessageDirections.messagePinsListFragment(spaceId);
  }

  @NonNull
  public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(@NonNull String spaceId,
      @NonNull String elementId) {
    return NavMessageDirections.whiteboardWebFragment(spaceId, elementId);
  }

  /**
   * Only type is marked nullable; url is marked non-null, and neither is checked by this method.
   */
  @NonNull
  public static NavMessageDirections.ContentFragment contentFragment(@NonNull String url, @Nullable String type) {
    return NavMessageDirections.contentFragment(url, type);
  }

  /**
   * The two booleans are positional: isLobby comes before isFromFullScreen, so swapping them
   * compiles but changes their meaning.
   */
  @NonNull
  public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(
      @NonNull String activityId, @NonNull String spaceId, boolean isLobby,
      boolean isFromFullScreen) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(activityId, spaceId, isLobby, isFromFullScreen);
  }

  /**
   * All five values are handed through as given; this method does not inspect the SpaceTabActivity
   * or AppExtension objects.
   */
  @NonNull
  public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(@NonNull String spaceId,
      @NonNull SpaceTabActivity spaceTabActivity, @NonNull AppExtension appExtension,
      boolean showSpaceParticipantBadge, @NonNull String appName) {
    return NavMessageDirections.toViewEmbeddedAppFragment(spaceId, spaceTabActivity, appExtension, showSpaceParticipantBadge, appName);
  }

  /**
   * This and actionToCameraFragment take nothing and return plain NavDirections.
   */
  @NonNull
  public static NavDirections actionToPhotoGalleryFragment() {
    return NavMessageDirections.actionToPhotoGalleryFragment();
  }

  @NonNull
  public static NavDirections actionToCameraFragment() {
    return NavMessageDirections.actionToCameraFragment();
  }

  /**
   * elementId and elementId1 are both UUIDs passed in this order, so their order at the call site
   * decides which slot each fills.
   */
  @NonNull
  public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID elementId, @NonNull UUID elementId1) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(elementId, elementId1);
  }
}
