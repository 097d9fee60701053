/*
 * Declares the four view handles of the preview pager layout and the static ways to create the
 * binding. The handles are a ViewPager2, a ConstraintLayout Group, an image and a label. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the
 * component-taking ones. Those pass R.layout.fragment_preview_content_view_pager to the data
 * binding library, which builds the concrete subclass. The subclass constructor stores each view
 * once in the final fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

public abstract class FragmentPreviewContentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final Group noFilePreviewGroup;

  @NonNull
  public final AppCompatImageView noPreviewImageView;

  @NonNull
  public final MaterialTextView noPreviewLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Fields are assigned in parameter order. The subclass supplies them from its mapped view array
   * and passes zero observed fields.
   */
  protected FragmentPreviewContentViewPagerBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final Group noFilePreviewGroup,
      final AppCompatImageView noPreviewImageView, final MaterialTextView noPreviewLabel,
      final ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFilePreviewGroup = noFilePreviewGroup;
    this.noPreviewImageView = noPreviewImageView;
    this.noPreviewLabel = noPreviewLabel;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPreviewContentViewPagerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentViewPagerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // attachToRoot goes through to inflation, so true adds the new tree to root.
    return ViewDataBinding.<FragmentPreviewContentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_preview_content_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewContentViewPagerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentViewPagerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // With no parent, the root is returned detached and the caller adds it.
    return ViewDataBinding.<FragmentPreviewContentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_preview_content_view_pager, null, false, component);
  }

  @NonNull
  public static FragmentPreviewContentViewPagerBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewContentViewPagerBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library chooses the binding class from this layout ID, which is why the cast matches.
    return (FragmentPreviewContentViewPagerBinding)bind(component, view, R.layout.fragment_preview_content_view_pager);
  }
}
