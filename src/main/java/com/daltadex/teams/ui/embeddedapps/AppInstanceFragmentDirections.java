/*
 * Forwards each static call to the NavMessageDirections method of the same name, with its
 * arguments in the same order, and returns that object unchanged. It holds no state and makes no
 * checks of its own. Return types mirror those NavMessageDirections declares, mostly its nested
 * types, so a signature change there needs the same change here. The results can be passed to
 * androidx Navigation's NavController.navigate.
 */
package com.daltadex.teams.ui.embeddedapps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;
import com.daltadex.teams.NavMessageDirections.ActionGlobalMeetingContentFragment;
import com.daltadex.teams.NavMessageDirections.ContentFragment;
import com.daltadex.teams.NavMessageDirections.ConversationFilesFragment;
import com.daltadex.teams.NavMessageDirections.ConversationInfoFragment;
import com.daltadex.teams.NavMessageDirections.LinkActivityFragment;
import com.daltadex.teams.NavMessageDirections.ManualMeetingInviteFragment;
import com.daltadex.teams.NavMessageDirections.MeetingSchedulerFragment;
import com.daltadex.teams.NavMessageDirections.MessagePinsListFragment;
import com.daltadex.teams.NavMessageDirections.RecordingsListFragment;
import com.daltadex.teams.NavMessageDirections.SelectGroupFragment;
import com.daltadex.teams.NavMessageDirections.ToViewEmbeddedAppFragment;
import com.daltadex.teams.NavMessageDirections.UnifiedSpaceMeetingsFragment;
import com.daltadex.teams.NavMessageDirections.ViewEmbeddedAppInitFragment;
import com.daltadex.teams.NavMessageDirections.WhiteboardListFragment;
import com.daltadex.teams.NavMessageDirections.WhiteboardWebFragment;

import java.util.UUID;

public class AppInstanceFragmentDirections {
  /**
   * Private, so the class only holds static forwarders and is never instantiated.
   */
  private AppInstanceFragmentDirections() {
  }

  /**
   * filterId comes before groupId; both are UUIDs, so swapping them at a call site compiles
   * without error.
   */
  @NonNull
  public static SelectGroupFragment selectGroupFragment(@NonNull UUID filterId,
      @NonNull UUID groupId) {
    return NavMessageDirections.selectGroupFragment(filterId,groupId);
  }

  /**
   * spaceId and then comeFlow are both Strings, so their order at the call site is the only thing
   * that tells them apart.
   */
  @NonNull
  public static MeetingSchedulerFragment meetingSchedulerFragment(@NonNull String spaceId,
      @NonNull String comeFlow) {
    return NavMessageDirections.meetingSchedulerFragment(spaceId,comeFlow);
  }

  @NonNull
  public static NavDirections openPeopleRosterFragment() {
    return NavMessageDirections.openPeopleRosterFragment();
  }

  @NonNull
  public static ConversationInfoFragment conversationInfoFragment(@NonNull String spaceId) {
    return NavMessageDirections.conversationInfoFragment(spaceId);
  }

  @NonNull
  public static WhiteboardListFragment whiteboardListFragment(@NonNull String spaceId,
      @NonNull String spaceName) {
    return NavMessageDirections.whiteboardListFragment(spaceId,spaceName);
  }

  @NonNull
  public static ManualMeetingInviteFragment manualMeetingInviteFragment(@NonNull String spaceId) {
    return NavMessageDirections.manualMeetingInviteFragment(spaceId);
  }

  @NonNull
  public static ConversationFilesFragment conversationFilesFragment(@NonNull String spaceId) {
    return NavMessageDirections.conversationFilesFragment(spaceId);
  }

  @NonNull
  public static RecordingsListFragment recordingsListFragment(@NonNull String spaceId) {
    return NavMessageDirections.recordingsListFragment(spaceId);
  }

  @NonNull
  public static LinkActivityFragment linkActivityFragment(
      @NonNull String comeFlow) {
    return NavMessageDirections.linkActivityFragment(comeFlow);
  }

  /**
   * spaceId is a UUID here, while several forwarders above take it as a String; each type follows
   * the matching NavMessageDirections signature.
   */
  @NonNull
  public static UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(@NonNull UUID spaceId) {
    return NavMessageDirections.unifiedSpaceMeetingsFragment(spaceId);
  }

  @NonNull
  public static MessagePinsListFragment messagePinsListFragment(@NonNull UUID spaceId) {
    return NavMessageDirections.messagePinsListFragment(spaceId);
  }

  @NonNull
  public static WhiteboardWebFragment whiteboardWebFragment(@NonNull String url,
      @Nullable String cookie) {
    return NavMessageDirections.whiteboardWebFragment(url,cookie);
  }

  /**
   * type may be null and is forwarded as is; url must not be null.
   */
  @NonNull
  public static ContentFragment contentFragment(@NonNull String url,
      @Nullable String type) {
    return NavMessageDirections.contentFragment(url,type);
  }

  /**
   * native_medal and fromPinText are positional booleans, so passing them in the wrong order
   * compiles without error.
   */
  @NonNull
  public static ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(@NonNull String comeFlow,
      @NonNull String spaceId, boolean native_medal, boolean fromPinText) {
    return NavMessageDirections.viewEmbeddedAppInitFragment(comeFlow,spaceId,native_medal,fromPinText);
  }

  /**
   * All five parameters are forwarded in order. instanceId is the only nullable one, and action is
   * a primitive boolean, so it can never be null.
   */
  @NonNull
  public static ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(
      @Nullable String instanceId, @NonNull SpaceTabActivity tabActivity,
      @NonNull AppExtension appExtension, boolean action, @NonNull String spaceId) {
    return NavMessageDirections.toViewEmbeddedAppFragment(instanceId,tabActivity,appExtension,action,spaceId);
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
   * spaceId comes before meetingId; both are UUIDs, so their order at the call site matters.
   */
  @NonNull
  public static ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(
      @NonNull UUID spaceId, @NonNull UUID meetingId) {
    return NavMessageDirections.actionGlobalMeetingContentFragment(spaceId,meetingId);
  }
}
