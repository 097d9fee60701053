/*
 * Binds the PDF page viewer layout to typed view references. The layout is inflated (optionally
 * attached to a parent), and then each required child is looked up by ID under the root. The
 * binding is built only when all ten children are found; otherwise it throws, naming the first
 * missing ID in lookup order. Callers read the public fields and use getRoot as the content view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.VerticalSeekBar;
import com.daltadex.teams.ui.calls.incall.annotation.AnnotationLayout;
import com.daltadex.teams.ui.calls.incall.startshare.VerticalViewPager;

public final class FragmentPdfRendererBasicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException once every child
   * lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnnotationLayout annotationLayer;

  @NonNull
  public final FrameLayout captureViewContainer;

  @NonNull
  public final VerticalViewPager imagePager;

  /**
   * The guidelines are looked up by ID like the visible views, so taking either out of the layout
   * makes bind throw even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline mainViewSplitHorizontal;

  @NonNull
  public final Guideline mainViewSplitVertical;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView pagePosition;

  @NonNull
  public final ImageView pagerThumbnail;

  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final FrameLayout thumbnailView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why every
   * field can be marked non-null.
   */
  private FragmentPdfRendererBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnnotationLayout annotationLayer, @NonNull FrameLayout captureViewContainer,
      @NonNull VerticalViewPager imagePager, @NonNull Guideline mainViewSplitHorizontal,
      @NonNull Guideline mainViewSplitVertical, @NonNull TextView pageIndex,
      @NonNull TextView pagePosition, @NonNull ImageView pagerThumbnail,
      @NonNull VerticalSeekBar seekBar, @NonNull FrameLayout thumbnailView) {
    this.rootView = rootView;
    this.annotationLayer = annotationLayer;
    this.captureViewContainer = captureViewContainer;
    this.imagePager = imagePager;
    this.mainViewSplitHorizontal = mainViewSplitHorizontal;
    this.mainViewSplitVertical = mainViewSplitVertical;
    this.pageIndex = pageIndex;
    this.pagePosition = pagePosition;
    this.pagerThumbnail = pagerThumbnail;
    this.seekBar = seekBar;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent serves only to build layout params;
    // attaching is done by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_renderer_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfRendererBasicBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labelled block to the throwing code after it; getting
    // to the return means all ten views were found.
    missingId: {
      id = R.id.annotation_layer;
      // The generic return type is inferred from the variable, so a view with this ID but of
      // another class fails with a ClassCastException here instead of giving null.
      AnnotationLayout annotationLayer = ViewBindings.findChildViewById(rootView, id);
      if (annotationLayer == null) {
        break missingId;
      }

      id = R.id.captureViewContainer;
      FrameLayout captureViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureViewContainer == null) {
        break missingId;
      }

      id = R.id.imagePager;
      VerticalViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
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

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.pagePosition;
      TextView pagePosition = ViewBindings.findChildViewById(rootView, id);
      if (pagePosition == null) {
        break missingId;
      }

      id = R.id.pagerThumbnail;
      ImageView pagerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (pagerThumbnail == null) {
        break missingId;
      }

      id = R.id.seekBar;
      VerticalSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      FrameLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      return new FragmentPdfRendererBasicBinding((ConstraintLayout) rootView, annotationLayer,
          captureViewContainer, imagePager, mainViewSplitHorizontal, mainViewSplitVertical,
          pageIndex, pagePosition, pagerThumbnail, seekBar, thumbnailView);
    }
    // For example, if pagePosition is absent, id still holds R.id.pagePosition at the break, and
    // getResourceName turns it into the package:id/pagePosition form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
