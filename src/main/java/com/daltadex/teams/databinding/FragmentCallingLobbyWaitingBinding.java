/*
 * Looks up the lobby waiting screen's views in an inflated tree and keeps them as final fields.
 * inflate always inflates the lobby waiting layout without attaching, adds the result to the
 * parent if asked, and then hands it to bind. bind fetches each view by ID inside a labeled block.
 * A missing required view breaks out to code that throws with that ID's resource name, while
 * lobbyInfoContent, lobbyInfoLayout and mediaGuideline are fetched without a check and may be
 * null. The root passed to bind must be a ConstraintLayout, because it is cast before
 * construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.views.ScrollingPagerIndicator;

public final class FragmentCallingLobbyWaitingBinding implements ViewBinding {
  /**
   * Holds the view handed to bind and is returned by getRoot; it is separate from lobbyViewRoot,
   * which is found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ComposeView lobbyBannerAlertComposeView;

  @NonNull
  public final View lobbyContentHeader;

  @NonNull
  public final TextView lobbyDescription;

  /**
   * Null when the inflated layout lacks this ID, so callers must check it before use; the same
   * holds for lobbyInfoLayout and mediaGuideline.
   */
  @Nullable
  public final LinearLayout lobbyInfoContent;

  @Nullable
  public final ScrollView lobbyInfoLayout;

  @NonNull
  public final TextView lobbyParticipants;

  @NonNull
  public final TextView lobbyTransitionToast;

  @NonNull
  public final ConstraintLayout lobbyViewRoot;

  @Nullable
  public final Guideline mediaGuideline;

  @NonNull
  public final ViewPager2 mediaViewpager;

  @NonNull
  public final ImageView meetingRoomImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ComposeView notifyHost;

  @NonNull
  public final SelfVideoLayout selfVideoView;

  /**
   * Private, so instances come only from bind, after every required lookup has returned non-null.
   */
  private FragmentCallingLobbyWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageButton closeButton,
      @NonNull View dividerLine, @NonNull ScrollingPagerIndicator indicator,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivLogo,
      @NonNull ComposeView lobbyBannerAlertComposeView, @NonNull View lobbyContentHeader,
      @NonNull TextView lobbyDescription, @Nullable LinearLayout lobbyInfoContent,
      @Nullable ScrollView lobbyInfoLayout, @NonNull TextView lobbyParticipants,
      @NonNull TextView lobbyTransitionToast, @NonNull ConstraintLayout lobbyViewRoot,
      @Nullable Guideline mediaGuideline, @NonNull ViewPager2 mediaViewpager,
      @NonNull ImageView meetingRoomImage, @NonNull TextView name, @NonNull ComposeView notifyHost,
      @NonNull SelfVideoLayout selfVideoView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.dividerLine = dividerLine;
    this.indicator = indicator;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.lobbyBannerAlertComposeView = lobbyBannerAlertComposeView;
    this.lobbyContentHeader = lobbyContentHeader;
    this.lobbyDescription = lobbyDescription;
    this.lobbyInfoContent = lobbyInfoContent;
    this.lobbyInfoLayout = lobbyInfoLayout;
    this.lobbyParticipants = lobbyParticipants;
    this.lobbyTransitionToast = lobbyTransitionToast;
    this.lobbyViewRoot = lobbyViewRoot;
    this.mediaGuideline = mediaGuideline;
    this.mediaViewpager = mediaViewpager;
    this.meetingRoomImage = meetingRoomImage;
    this.name = name;
    this.notifyHost = notifyHost;
    this.selfVideoView = selfVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallingLobbyWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallingLobbyWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, which lets the parent supply LayoutParams but still
    // returns the inflated root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_calling_lobby_waiting, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attachToParent requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout is missing any required ID.
    return bind(root);
  }

  @NonNull
  public static FragmentCallingLobbyWaitingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The optional lookups leave it unchanged, so after a
    // break it names the view that was missing.
    int id;
    // Any break skips the constructor call at the end of the block and falls through to the throw.
    // The block exits normally only by returning.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lobby_banner_alert_compose_view;
      ComposeView lobbyBannerAlertComposeView = ViewBindings.findChildViewById(rootView, id);
      if (lobbyBannerAlertComposeView == null) {
        break missingId;
      }

      id = R.id.lobby_content_header;
      View lobbyContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (lobbyContentHeader == null) {
        break missingId;
      }

      id = R.id.lobby_description;
      TextView lobbyDescription = ViewBindings.findChildViewById(rootView, id);
      if (lobbyDescription == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      LinearLayout lobbyInfoContent = ViewBindings.findChildViewById(rootView, R.id.lobby_info_content);

      // No break on null here: the local stays null and binding continues.
      ScrollView lobbyInfoLayout = ViewBindings.findChildViewById(rootView, R.id.lobby_info_layout);

      id = R.id.lobby_participants;
      TextView lobbyParticipants = ViewBindings.findChildViewById(rootView, id);
      if (lobbyParticipants == null) {
        break missingId;
      }

      id = R.id.lobby_transition_toast;
      TextView lobbyTransitionToast = ViewBindings.findChildViewById(rootView, id);
      if (lobbyTransitionToast == null) {
        break missingId;
      }

      id = R.id.lobby_view_root;
      ConstraintLayout lobbyViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (lobbyViewRoot == null) {
        break missingId;
      }

      // Also optional; with no check, mediaGuideline may be null.
      Guideline mediaGuideline = ViewBindings.findChildViewById(rootView, R.id.media_guideline);

      id = R.id.media_viewpager;
      ViewPager2 mediaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewpager == null) {
        break missingId;
      }

      id = R.id.meetingRoomImage;
      ImageView meetingRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notify_host;
      ComposeView notifyHost = ViewBindings.findChildViewById(rootView, id);
      if (notifyHost == null) {
        break missingId;
      }

      id = R.id.self_video_view;
      SelfVideoLayout selfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoView == null) {
        break missingId;
      }

      // Every required view is non-null at this point. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCallingLobbyWaitingBinding((ConstraintLayout) rootView, avatarView,
          closeButton, dividerLine, indicator, ivBanner, ivLogo, lobbyBannerAlertComposeView,
          lobbyContentHeader, lobbyDescription, lobbyInfoContent, lobbyInfoLayout, lobbyParticipants,
          lobbyTransitionToast, lobbyViewRoot, mediaGuideline, mediaViewpager, meetingRoomImage,
          name, notifyHost, selfVideoView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, for example one ending in id/close_button when the close button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive null required
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
