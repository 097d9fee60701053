/*
 * Declares the typed view handles for the file preview layout and the static entry points that
 * inflate or bind it through the data binding library. Each inflate or bind overload without a
 * component argument forwards to its component-taking twin, adding DataBindingUtil's default
 * component. Those twins call the library with R.layout.fragment_preview_content. The library
 * builds the concrete binding, which passes each view it found in the tree to the protected
 * constructor, and the final fields are set once there.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ZoomableRecyclerView;

public abstract class FragmentPreviewContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final ProgressBar determinateDownloadingPb;

  @NonNull
  public final AppCompatImageView fileTypeIcon;

  @NonNull
  public final ProgressBar loadingPreview;

  @NonNull
  public final MaterialTextView noPreviewLabel;

  @NonNull
  public final ZoomableRecyclerView pagedPreviewList;

  @NonNull
  public final AppCompatImageView singleGifPreview;

  @NonNull
  public final SubsamplingScaleImageView singleSubsampledPreview;

  @NonNull
  public final ImageView videoPlayBtn;

  @NonNull
  public final AppCompatImageView videoThumbnail;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the preview
   * subclass passes 0. Each view argument is stored as given, with no null check here.
   */
  protected FragmentPreviewContentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Guideline centerHorizontalGuideline,
      final ProgressBar determinateDownloadingPb, final AppCompatImageView fileTypeIcon,
      final ProgressBar loadingPreview, final MaterialTextView noPreviewLabel,
      final ZoomableRecyclerView pagedPreviewList, final AppCompatImageView singleGifPreview,
      final SubsamplingScaleImageView singleSubsampledPreview, final ImageView videoPlayBtn,
      final AppCompatImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.determinateDownloadingPb = determinateDownloadingPb;
    this.fileTypeIcon = fileTypeIcon;
    this.loadingPreview = loadingPreview;
    this.noPreviewLabel = noPreviewLabel;
    this.pagedPreviewList = pagedPreviewList;
    this.singleGifPreview = singleGifPreview;
    this.singleSubsampledPreview = singleSubsampledPreview;
    this.videoPlayBtn = videoPlayBtn;
    this.videoThumbnail = videoThumbnail;
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot is handed through to inflation, so with true the new tree is added to root.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewContentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and no attach, the root comes back detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentPreviewContentBinding>inflateInternal(inflater, R.layout.fragment_preview_content, null, false, component);
  }

  @NonNull
  public static FragmentPreviewContentBinding bind(@NonNull final View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library picks the binding class from the layout ID given here, so for a view of this
    // layout the result is a subclass of this type.
    return (FragmentPreviewContentBinding)bind(component, view, R.layout.fragment_preview_content);
  }
}
