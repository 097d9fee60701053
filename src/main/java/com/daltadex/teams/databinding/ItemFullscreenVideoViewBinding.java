/*
 * Binds the item_fullscreen_video_view layout, whose root is a FrameLayout holding a
 * DraggableVideoStreamLayout found by id. inflate inflates without attaching, adds the root to the
 * parent only when asked, then hands it to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.videolayout.DraggableVideoStreamLayout;

public final class ItemFullscreenVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableVideoStreamLayout videoStreamLayout;

  private ItemFullscreenVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull DraggableVideoStreamLayout videoStreamLayout) {
    this.rootView = rootView;
    this.videoStreamLayout = videoStreamLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params without
    // attaching, so attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.item_fullscreen_video_view, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullscreenVideoViewBinding bind(@NonNull View rootView) {
    // The id is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_stream_layout;
      DraggableVideoStreamLayout videoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemFullscreenVideoViewBinding((FrameLayout) rootView, videoStreamLayout);
    }
    // id still holds the failed lookup, so the message names video_stream_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
