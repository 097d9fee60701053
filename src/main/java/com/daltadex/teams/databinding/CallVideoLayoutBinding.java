/*
 * Binds the main in-call video layout: a ConstraintLayout root holding the remote and self video
 * views, a draggable secondary view, a call state view, a waiting message and two guidelines. This
 * layout has its own root view, so inflate creates it, optionally adds it to a parent, then calls
 * bind on it. bind uses the root itself as callConstrain without a lookup and resolves the other
 * six views by id, throwing on the first one that is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.VideoDragLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.layoutview.CallStateLayout;

public final class CallVideoLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast; callConstrain refers to the
   * same object.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout callConstrain;

  public final CallStateLayout callStateView;

  public final Guideline callVideoMainSplitHorizontal;

  public final Guideline callVideoMainSplitVertical;

  public final VideoStreamLayout remoteVideoView;

  public final VideoDragLayout secondaryFloatingView;

  public final SelfVideoLayout selfVideoView;

  public final TextView waitingForOthersView;

  private CallVideoLayoutBinding(ConstraintLayout rootView, ConstraintLayout callConstrain,
      CallStateLayout callStateView, Guideline callVideoMainSplitHorizontal,
      Guideline callVideoMainSplitVertical, VideoStreamLayout remoteVideoView,
      VideoDragLayout secondaryFloatingView, SelfVideoLayout selfVideoView,
      TextView waitingForOthersView) {
    this.rootView = rootView;
    this.callConstrain = callConstrain;
    this.callStateView = callStateView;
    this.callVideoMainSplitHorizontal = callVideoMainSplitHorizontal;
    this.callVideoMainSplitVertical = callVideoMainSplitVertical;
    this.remoteVideoView = remoteVideoView;
    this.secondaryFloatingView = secondaryFloatingView;
    this.selfVideoView = selfVideoView;
    this.waitingForOthersView = waitingForOthersView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CallVideoLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static CallVideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while leaving the adding to the next step; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.call_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallVideoLayoutBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast fails with ClassCastException before any lookup if the root is not a
      // ConstraintLayout, for example when bind is handed an unrelated view.
      ConstraintLayout callConstrain = (ConstraintLayout) rootView;

      // If call_state_view is absent, the break happens here with id equal to R.id.call_state_view
      // and the later lookups never run.
      id = R.id.call_state_view;
      CallStateLayout callStateView = ViewBindings.findChildViewById(rootView, id);
      if (callStateView == null) {
        break missingId;
      }

      id = R.id.call_video_main_split_horizontal;
      Guideline callVideoMainSplitHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (callVideoMainSplitHorizontal == null) {
        break missingId;
      }

      id = R.id.call_video_main_split_vertical;
      Guideline callVideoMainSplitVertical = ViewBindings.findChildViewById(rootView, id);
      if (callVideoMainSplitVertical == null) {
        break missingId;
      }

      id = R.id.remote_video_view;
      VideoStreamLayout remoteVideoView = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoView == null) {
        break missingId;
      }

      id = R.id.secondary_floating_view;
      VideoDragLayout secondaryFloatingView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryFloatingView == null) {
        break missingId;
      }

      id = R.id.self_video_view;
      SelfVideoLayout selfVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selfVideoView == null) {
        break missingId;
      }

      id = R.id.waiting_for_others_view;
      TextView waitingForOthersView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForOthersView == null) {
        break missingId;
      }

      return new CallVideoLayoutBinding((ConstraintLayout) rootView, callConstrain, callStateView,
          callVideoMainSplitHorizontal, callVideoMainSplitVertical, remoteVideoView,
          secondaryFloatingView, selfVideoView, waitingForOthersView);
    }
    // getResourceName resolves the id through rootView's resources to give the error message a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
