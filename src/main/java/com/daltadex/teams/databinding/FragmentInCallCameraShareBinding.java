/*
 * Binds the views of the camera-share layout by id: a camera preview, two frame-rate labels, an
 * annotation layer, a zoom bar, a flip button and two guidelines. Both inflate overloads end in
 * bind. bind looks up the ids in a fixed order below the root and throws NullPointerException
 * naming the first one absent. Otherwise it passes them all to the private constructor. The root
 * serves as both rootView and cameraContainer.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.incall.startshare.ZoomControlBar;

public final class FragmentInCallCameraShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnotationLayout annotationLayer;

  /**
   * The same object as rootView: bind takes it by casting the root, because the child search does
   * not cover the root itself.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final AppCompatImageButton cameraFlip;

  @NonNull
  public final TextView captureFrameRate;

  @NonNull
  public final LinearLayout frameRateStaticLayout;

  @NonNull
  public final Guideline mainViewSplitHorizontal;

  @NonNull
  public final Guideline mainViewSplitVertical;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextView sendFrameRate;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final ZoomControlBar zoomControlBar;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private FragmentInCallCameraShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull ConstraintLayout cameraContainer,
      @NonNull AppCompatImageButton cameraFlip, @NonNull TextView captureFrameRate,
      @NonNull LinearLayout frameRateStaticLayout, @NonNull Guideline mainViewSplitHorizontal,
      @NonNull Guideline mainViewSplitVertical, @NonNull FrameLayout previewContainer,
      @NonNull TextView sendFrameRate, @NonNull PreviewView viewFinder,
      @NonNull ZoomControlBar zoomControlBar) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.cameraContainer = cameraContainer;
    this.cameraFlip = cameraFlip;
    this.captureFrameRate = captureFrameRate;
    this.frameRateStaticLayout = frameRateStaticLayout;
    this.mainViewSplitHorizontal = mainViewSplitHorizontal;
    this.mainViewSplitVertical = mainViewSplitVertical;
    this.previewContainer = previewContainer;
    this.sendFrameRate = sendFrameRate;
    this.viewFinder = viewFinder;
    this.zoomControlBar = zoomControlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallCameraShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallCameraShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so LayoutParams match it but never attaches inside inflate, so root is the
    // layout's own top view; attaching happens below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_in_call_camera_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with root already added to parent.
    return bind(root);
  }

  /**
   * The first absent id in lookup order is reported: with camera_flip and zoomControlBar both
   * missing, the message names camera_flip. A root that is not a ConstraintLayout throws
   * ClassCastException at the cast, which runs only once annotation_layer has been found.
   */
  @NonNull
  public static FragmentInCallCameraShareBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, cast directly.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.camera_flip;
      AppCompatImageButton cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.captureFrameRate;
      TextView captureFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (captureFrameRate == null) {
        break missingId;
      }

      id = R.id.frameRateStaticLayout;
      LinearLayout frameRateStaticLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameRateStaticLayout == null) {
        break missingId;
      }

      id = R.id.main_view_split_horizontal;
      Guideline mainViewSplitHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (mainViewSplitHorizontal == null) {
        break missingId;
      }

      id = R.id.main_view_split_vertical;
      Guideline mainViewSplitVertical = ViewBindings.findChildViewById(rootView, id);
      if (mainViewSplitVertical == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.sendFrameRate;
      TextView sendFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameRate == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.zoomControlBar;
      ZoomControlBar zoomControlBar = ViewBindings.findChildViewById(rootView, id);
      if (zoomControlBar == null) {
        break missingId;
      }

      // Argument order must match the constructor: the two Guidelines and the two TextViews can be
      // swapped without a type error, so a mix-up would compile and fill the wrong fields.
      return new FragmentInCallCameraShareBinding((ConstraintLayout) rootView, annotationLayer,
          cameraContainer, cameraFlip, captureFrameRate, frameRateStaticLayout,
          mainViewSplitHorizontal, mainViewSplitVertical, previewContainer, sendFrameRate,
          viewFinder, zoomControlBar);
    }
    // Turns the last id tried into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
