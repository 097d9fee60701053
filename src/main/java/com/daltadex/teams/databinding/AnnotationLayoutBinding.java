/*
 * Binds the annotation overlay, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to that parent and then
 * binds the parent itself, so getRoot returns the container the caller passed in. bind resolves
 * each required child in a fixed order and stops at the first one absent, reporting its resource
 * name. The binding holds only references and does no lookups after construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cisco.newb.gl.WhiteboardGLTextureView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationTextLayout;
import com.daltadex.teams.ui.calls.incall.annotation.toolbar.AnnotationToolbar;

public final class AnnotationLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a concrete layout type, since the root is whatever parent
   * the caller inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WhiteboardGLTextureView annotationSurface;

  @NonNull
  public final AnnotationTextLayout annotationTextLayout;

  @NonNull
  public final ImageButton callMuteButton;

  @NonNull
  public final FrameLayout callMuteButtonContainer;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageView musicModeIcon;

  @NonNull
  public final AnnotationToolbar toolBar;

  private AnnotationLayoutBinding(@NonNull View rootView,
      @NonNull WhiteboardGLTextureView annotationSurface,
      @NonNull AnnotationTextLayout annotationTextLayout, @NonNull ImageButton callMuteButton,
      @NonNull FrameLayout callMuteButtonContainer, @NonNull AppCompatButton close,
      @NonNull ImageView hardMuteIndicator, @NonNull ImageView musicModeIcon,
      @NonNull AnnotationToolbar toolBar) {
    this.rootView = rootView;
    this.annotationSurface = annotationSurface;
    this.annotationTextLayout = annotationTextLayout;
    this.callMuteButton = callMuteButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.close = close;
    this.hardMuteIndicator = hardMuteIndicator;
    this.musicModeIcon = musicModeIcon;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit test makes a null parent
    // fail with a clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind receives
    // parent rather than a separate root from the inflate result.
    inflater.inflate(R.layout.annotation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AnnotationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id is set before each one. After a break it names the
      // first missing view: for example, a missing close button reports close even if later views
      // are absent too.
      id = R.id.annotationSurface;
      WhiteboardGLTextureView annotationSurface = ViewBindings.findChildViewById(rootView, id);
      if (annotationSurface == null) {
        break missingId;
      }

      id = R.id.annotation_text_layout;
      AnnotationTextLayout annotationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (annotationTextLayout == null) {
        break missingId;
      }

      id = R.id.call_mute_button;
      ImageButton callMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButton == null) {
        break missingId;
      }

      id = R.id.call_mute_button_container;
      FrameLayout callMuteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callMuteButtonContainer == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hard_mute_indicator;
      ImageView hardMuteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hardMuteIndicator == null) {
        break missingId;
      }

      id = R.id.music_mode_icon;
      ImageView musicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicModeIcon == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      AnnotationToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View that contains all eight IDs below it can be bound.
      return new AnnotationLayoutBinding(rootView, annotationSurface, annotationTextLayout,
          callMuteButton, callMuteButtonContainer, close, hardMuteIndicator, musicModeIcon,
          toolBar);
    }
    // getResourceName yields the package-qualified resource name, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
