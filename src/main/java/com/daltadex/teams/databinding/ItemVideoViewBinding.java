/*
 * Binds the item_video_view layout, a FrameLayout root holding one DraggableVideoStreamLayout
 * child. bind looks that child up by id once and keeps it in a final field; both inflate overloads
 * inflate the layout and hand the result to bind.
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

public final class ItemVideoViewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DraggableVideoStreamLayout videoStreamLayout;

  private ItemVideoViewBinding(@NonNull FrameLayout rootView,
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
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params; when
    // attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.video_stream_layout;
      DraggableVideoStreamLayout videoStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoStreamLayout == null) {
        break missingId;
      }

      return new ItemVideoViewBinding((FrameLayout) rootView, videoStreamLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
