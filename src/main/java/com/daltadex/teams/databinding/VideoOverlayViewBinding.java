/*
 * Wraps the video overlay layout, a FrameLayout root that stacks several parts: avatar and device
 * Compose views, two video texture views, a whiteboard, a practice-session waiting image and text,
 * and a warning area with a title. bind resolves nine children by id in a fixed order, stops at
 * the first one missing and reports its resource name. The root itself is exposed twice: as
 * rootView through getRoot and as the public videoOverlayView field.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.video.VideoTextureView;
import com.daltadex.teams.ui.whiteboard.WhiteboardLayout;

public final class VideoOverlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView avatarView;

  @NonNull
  public final ComposeView deviceImage;

  @NonNull
  public final ImageView practiceSessionWaitingImage;

  @NonNull
  public final TextView practiceSessionWaitingText;

  @NonNull
  public final VideoTextureView shareView;

  /**
   * Same object as the root returned by getRoot, not a separately found child.
   */
  @NonNull
  public final FrameLayout videoOverlayView;

  @NonNull
  public final VideoTextureView videoView;

  @NonNull
  public final TextView warningTitle;

  @NonNull
  public final LinearLayout warningView;

  @NonNull
  public final WhiteboardLayout whiteboardLayout;

  private VideoOverlayViewBinding(@NonNull FrameLayout rootView, @NonNull ComposeView avatarView,
      @NonNull ComposeView deviceImage, @NonNull ImageView practiceSessionWaitingImage,
      @NonNull TextView practiceSessionWaitingText, @NonNull VideoTextureView shareView,
      @NonNull FrameLayout videoOverlayView, @NonNull VideoTextureView videoView,
      @NonNull TextView warningTitle, @NonNull LinearLayout warningView,
      @NonNull WhiteboardLayout whiteboardLayout) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.deviceImage = deviceImage;
    this.practiceSessionWaitingImage = practiceSessionWaitingImage;
    this.practiceSessionWaitingText = practiceSessionWaitingText;
    this.shareView = shareView;
    this.videoOverlayView = videoOverlayView;
    this.videoView = videoView;
    this.warningTitle = warningTitle;
    this.warningView = warningView;
    this.whiteboardLayout = whiteboardLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then attaches by hand;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.video_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoOverlayViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: avatarView, deviceImage, the two practice-session views,
    // shareView, videoView, warning_title, warning_view, whiteboard_layout. If shareView and
    // videoView are both absent, only shareView is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.id.avatarView;
      ComposeView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ComposeView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.practice_session_waiting_image;
      ImageView practiceSessionWaitingImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceSessionWaitingImage == null) {
        break missingId;
      }

      id = R.id.practice_session_waiting_text;
      TextView practiceSessionWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (practiceSessionWaitingText == null) {
        break missingId;
      }

      id = R.id.shareView;
      VideoTextureView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The overlay view is the root cast directly, with no lookup, so id is not updated and this
      // step never leads to the missing-view error. A root that is not a FrameLayout throws
      // ClassCastException instead.
      FrameLayout videoOverlayView = (FrameLayout) rootView;

      id = R.id.videoView;
      VideoTextureView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      id = R.id.warning_view;
      LinearLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      id = R.id.whiteboard_layout;
      WhiteboardLayout whiteboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLayout == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as videoOverlayView, so the two fields
      // refer to the same FrameLayout.
      return new VideoOverlayViewBinding((FrameLayout) rootView, avatarView, deviceImage,
          practiceSessionWaitingImage, practiceSessionWaitingText, shareView, videoOverlayView,
          videoView, warningTitle, warningView, whiteboardLayout);
    }
    // id still holds the identifier of the failed lookup, which is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
