/*
 * Gives typed access to the three child views of the stage main-video layout and to its
 * ConstraintLayout root; it has no data-binding variables. Callers either inflate the layout
 * through an inflate overload or pass an already-inflated root to bind, and both paths end in
 * bind. bind looks up each child by id and builds the instance. A missing child makes bind throw
 * instead of returning a partial binding, so every public view field is non-null once construction
 * succeeds.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.stage_main_video_layout.
 */
public final class StageMainVideoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.ShareLayout remoteShareView;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout remoteVideoView;

  @NonNull
  public final android.widget.FrameLayout waitingForOthersView;

  private StageMainVideoLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull com.daltadex.teams.ui.calls.incall.ShareLayout remoteShareView,
      @NonNull com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout remoteVideoView,
      @NonNull android.widget.FrameLayout waitingForOthersView) {
    this.rootView = rootView;
    this.remoteShareView = remoteShareView;
    this.remoteVideoView = remoteVideoView;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageMainVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageMainVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so a given parent still supplies layout params, then adds
    // the view below. Passing attachToParent true with a null parent fails at parent.addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.stage_main_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageMainVideoLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labelled block, id names the view that
    // was not found. For example, a missing waiting_for_others_view leaves id at
    // R.id.waiting_for_others_view.
    int id;
    missingId: {
      id = R.id.remote_share_view;
      com.daltadex.teams.ui.calls.incall.ShareLayout remoteShareView = ViewBindings.findChildViewById(rootView, id);
      if (remoteShareView == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.waiting_for_others_view;
      android.widget.FrameLayout waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StageMainVideoLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, remoteShareView, remoteVideoView, waitingForOthersView);
    }
    // Turns the numeric id into its resource name for the exception message. The String local
    // shares the label's name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
