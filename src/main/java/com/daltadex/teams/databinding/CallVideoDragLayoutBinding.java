/*
 * Holds references to the remote and self video views, their collapse and expand buttons, and the
 * ConstraintLayout that contains them, all found under one root. inflate adds the layout's views
 * straight into a required parent and binds against that parent. bind can also be called on any
 * view that already contains the five ids. It either returns a binding with every field set or
 * throws NullPointerException naming the first id it could not find.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout;
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout;

public final class CallVideoDragLayoutBinding implements ViewBinding {
  /**
   * After inflate this is the parent that was passed in, because inflating into a parent does not
   * yield a separate root view.
   */
  private final View rootView;

  public final VideoStreamLayout remoteView;

  public final ImageButton remoteViewCollapse;

  public final ImageButton remoteViewExpand;

  public final SelfVideoLayout selfView;

  public final ConstraintLayout videoViewContainer;

  private CallVideoDragLayoutBinding(View rootView, VideoStreamLayout remoteView,
      ImageButton remoteViewCollapse, ImageButton remoteViewExpand, SelfVideoLayout selfView,
      ConstraintLayout videoViewContainer) {
    this.rootView = rootView;
    this.remoteView = remoteView;
    this.remoteViewCollapse = remoteViewCollapse;
    this.remoteViewExpand = remoteViewExpand;
    this.selfView = selfView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CallVideoDragLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Null is rejected up front because the parent is both the inflation target and the root that
    // bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.call_video_drag_layout, parent);
    return bind(parent);
  }

  public static CallVideoDragLayoutBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id left at the failing id; if
    // remote_view_expand is absent, the first two lookups succeed and the error names
    // remote_view_expand.
    missingId: {
      id = R.id.remote_view;
      VideoStreamLayout remoteView = ViewBindings.findChildViewById(rootView, id);
      if (remoteView == null) {
        break missingId;
      }

      id = R.id.remote_view_collapse;
      ImageButton remoteViewCollapse = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewCollapse == null) {
        break missingId;
      }

      id = R.id.remote_view_expand;
      ImageButton remoteViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (remoteViewExpand == null) {
        break missingId;
      }

      id = R.id.self_view;
      SelfVideoLayout selfView = ViewBindings.findChildViewById(rootView, id);
      if (selfView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      ConstraintLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      return new CallVideoDragLayoutBinding(rootView, remoteView, remoteViewCollapse,
          remoteViewExpand, selfView, videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
