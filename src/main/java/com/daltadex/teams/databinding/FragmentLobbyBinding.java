/*
 * Holds typed references to the views in the fragment_lobby layout, so callers reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind finds each child by resource ID and hands the results to the private
 * constructor. Of the 25 child views, 22 are required: the first one that comes back null stops
 * the search, and bind throws a NullPointerException naming that resource ID. The other three
 * (lobby_info_content, lobby_info_layout and media_guideline) are looked up without a check and
 * may be null. The binding keeps no state beyond these final references.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.calls.incall.MuteButton;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.views.ScrollingPagerIndicator;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; every field
 * is final and assigned once, in the constructor.
 */
public final class FragmentLobbyBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout; the cast happens only after all
   * required lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageButton callEndButton;

  @NonNull
  public final MuteButton callMuteButton;

  @NonNull
  public final AppCompatButton callStepAwayOffButton;

  @NonNull
  public final MuteButton callStopVideoButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout controlBar;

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
   * Null when the inflated tree has no lobby_info_content view, because bind does not check this
   * lookup; callers must test it before use.
   */
  @Nullable
  public final LinearLayout lobbyInfoContent;

  /**
   * Like lobbyInfoContent, this is null when lobby_info_layout is absent, and the two lookups are
   * independent, so either can be null without the other.
   */
  @Nullable
  public final ScrollView lobbyInfoLayout;

  @NonNull
  public final TextView lobbyParticipants;

  @NonNull
  public final TextView lobbyTransitionToast;

  /**
   * Found by ID among the root's descendants, so it is a view inside the tree and is a different
   * object from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lobbyViewRoot;

  /**
   * Null when the tree has no media_guideline; because bind skips the null check for it, its
   * absence never causes the missing-view exception.
   */
  @Nullable
  public final Guideline mediaGuideline;

  @NonNull
  public final ViewPager2 mediaViewpager;

  @NonNull
  public final ImageView meetingRoomImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final SelfVideoLayout selfVideoView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so instances come only from bind, which has already rejected null for every argument
   * marked NonNull; the three Nullable arguments pass through unchecked.
   */
  private FragmentLobbyBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull ImageButton callEndButton, @NonNull MuteButton callMuteButton,
      @NonNull AppCompatButton callStepAwayOffButton, @NonNull MuteButton callStopVideoButton,
      @NonNull AppCompatImageButton closeButton, @NonNull LinearLayout controlBar,
      @NonNull View dividerLine, @NonNull ScrollingPagerIndicator indicator,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivLogo,
      @NonNull ComposeView lobbyBannerAlertComposeView, @NonNull View lobbyContentHeader,
      @NonNull TextView lobbyDescription, @Nullable LinearLayout lobbyInfoContent,
      @Nullable ScrollView lobbyInfoLayout, @NonNull TextView lobbyParticipants,
      @NonNull TextView lobbyTransitionToast, @NonNull ConstraintLayout lobbyViewRoot,
      @Nullable Guideline mediaGuideline, @NonNull ViewPager2 mediaViewpager,
      @NonNull ImageView meetingRoomImage, @NonNull TextView name,
      @NonNull SelfVideoLayout selfVideoView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.callEndButton = callEndButton;
    this.callMuteButton = callMuteButton;
    this.callStepAwayOffButton = callStepAwayOffButton;
    this.callStopVideoButton = callStopVideoButton;
    this.closeButton = closeButton;
    this.controlBar = controlBar;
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
    this.selfVideoView = selfVideoView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view bind received, which is the top of the inflated tree when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters from the XML
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout parameters be built for that container, while
   * attachment is always left off there and handled below.
   */
  @NonNull
  public static FragmentLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lobby, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the required lookups in a fixed order inside a labeled block, and any null result breaks
   * out past the constructor call to the error path. For example, if control_bar is absent, id
   * still holds R.id.control_bar when the break fires, and none of the later lookups run.
   */
  @NonNull
  public static FragmentLobbyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // named in the exception message.
    int id;
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.call_end_button;
      ImageButton callEndButton = ViewBindings.findChildViewById(rootView, id);
      if (callEndButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button;
      MuteButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_step_away_off_button;
      AppCompatButton callStepAwayOffButton = ViewBindings.findChildViewById(rootView, id);
      if (callStepAwayOffButton == null) {
        break missingId;
      }

      id = R.id.call_stop_video_button;
      MuteButton callStopVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (callStopVideoButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.control_bar;
      LinearLayout controlBar = ViewBindings.findChildViewById(rootView, id);
      if (controlBar == null) {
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

      // These lookups neither assign id nor test for null, so a missing view here leaves id at the
      // previous required ID and never reaches the error path.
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

      // Like the two info views, the guideline may be null; the next required check, for
      // media_viewpager, overwrites id before its own test.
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

      id = R.id.self_video_view;
      SelfVideoLayout selfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 22 required lookups succeed. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentLobbyBinding((ConstraintLayout) rootView, avatarView, callEndButton,
          callMuteButton, callStepAwayOffButton, callStopVideoButton, closeButton, controlBar,
          dividerLine, indicator, ivBanner, ivLogo, lobbyBannerAlertComposeView, lobbyContentHeader,
          lobbyDescription, lobbyInfoContent, lobbyInfoLayout, lobbyParticipants,
          lobbyTransitionToast, lobbyViewRoot, mediaGuideline, mediaViewpager, meetingRoomImage,
          name, selfVideoView, toolbar);
    }
    // Turns the failing ID into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the ID is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a required
    // field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
