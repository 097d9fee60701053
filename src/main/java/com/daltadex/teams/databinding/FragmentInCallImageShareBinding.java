/*
 * Gives typed access to the views of the fragment_in_call_image_share layout: a ConstraintLayout
 * root with an annotation layer, a capture container, a scaled image preview, two guidelines and a
 * rotate button. Callers either inflate the layout, which then calls bind, or call bind on an
 * existing tree. bind checks the six children in field order and stops at the first missing one,
 * throwing with its resource name. A complete tree yields a binding whose final fields never
 * change.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.incall.startshare.AutoAdjustImageView;

public final class FragmentInCallImageShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final FrameLayout captureViewContainer;

  @NonNull
  public final AutoAdjustImageView imagePreview;

  /**
   * Guidelines are Views too, so bind looks them up like any other child; a layout without this id
   * makes bind throw.
   */
  @NonNull
  public final Guideline mainViewSplitHorizontal;

  @NonNull
  public final Guideline mainViewSplitVertical;

  @NonNull
  public final ImageButton rotate;

  private FragmentInCallImageShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull FrameLayout captureViewContainer,
      @NonNull AutoAdjustImageView imagePreview, @NonNull Guideline mainViewSplitHorizontal,
      @NonNull Guideline mainViewSplitVertical, @NonNull ImageButton rotate) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.captureViewContainer = captureViewContainer;
    this.imagePreview = imagePreview;
    this.mainViewSplitHorizontal = mainViewSplitHorizontal;
    this.mainViewSplitVertical = mainViewSplitVertical;
    this.rotate = rotate;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInCallImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInCallImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps the returned view as the layout's
    // root rather than the parent; addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_in_call_image_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInCallImageShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order annotation_layer, captureViewContainer, imagePreview, the two
    // guidelines, then rotate; if both imagePreview and rotate are absent, the error names
    // imagePreview.
    missingId: {
      id = R.id.annotation_layer;
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      id = R.id.captureViewContainer;
      FrameLayout captureViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureViewContainer == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      AutoAdjustImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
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

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new FragmentInCallImageShareBinding((ConstraintLayout) rootView, annotationLayer,
          captureViewContainer, imagePreview, mainViewSplitHorizontal, mainViewSplitVertical,
          rotate);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
