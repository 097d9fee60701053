/*
 * View binding for the fragment_whiteboard layout. inflate creates the layout and hands its root
 * to bind. bind looks up four required child views by id and wraps them together with the root. It
 * fails fast with a NullPointerException that names the first id it cannot find, so a binding
 * object never holds a null view field.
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
 * View binding for R.layout.fragment_whiteboard.
 */
public final class FragmentWhiteboardBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout whiteboardLoadingLayout;

  @NonNull
  public final android.widget.LinearLayout nativeToolBarContainer;

  @NonNull
  public final android.widget.FrameLayout transientNotificationView;

  @NonNull
  public final com.cisco.newb.gl.WhiteboardGLSurfaceView whiteboardSurface;

  private FragmentWhiteboardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.FrameLayout whiteboardLoadingLayout, @NonNull android.widget.LinearLayout nativeToolBarContainer, @NonNull android.widget.FrameLayout transientNotificationView, @NonNull com.cisco.newb.gl.WhiteboardGLSurfaceView whiteboardSurface) {
    this.rootView = rootView;
    this.whiteboardLoadingLayout = whiteboardLoadingLayout;
    this.nativeToolBarContainer = nativeToolBarContainer;
    this.transientNotificationView = transientNotificationView;
    this.whiteboardSurface = whiteboardSurface;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below if asked. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_whiteboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteboardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the labeled block can name
    // it.
    int id;
    // Each failed lookup breaks out of this labeled block. The return at its end is reached only
    // when all four views were found.
    missingId: {
      id = R.id.whiteboardLoadingLayout;
      android.widget.FrameLayout whiteboardLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardLoadingLayout == null) {
        break missingId;
      }
      id = R.id.native_tool_bar_container;
      android.widget.LinearLayout nativeToolBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeToolBarContainer == null) {
        break missingId;
      }

      id = R.id.transient_notification_view;
      android.widget.FrameLayout transientNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (transientNotificationView == null) {
        break missingId;
      }

      id = R.id.whiteboard_surface;
      com.cisco.newb.gl.WhiteboardGLSurfaceView whiteboardSurface = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardSurface == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentWhiteboardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, whiteboardLoadingLayout, nativeToolBarContainer, transientNotificationView, whiteboardSurface);
    }
    // Example: if whiteboard_surface is absent, id still holds R.id.whiteboard_surface, and the
    // message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
