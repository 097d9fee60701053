/*
 * Abstract data-binding holder for the photo gallery layout, exposing the gallery view and the
 * finish-choosing button as final fields that a subclass fills once in its constructor. The
 * inflate and bind overloads all route to ViewDataBinding with R.layout.fragment_gallery. Those
 * without a component argument pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.photogallery.PhotoGalleryView;

public abstract class FragmentGalleryBinding extends ViewDataBinding {

  @NonNull public final FloatingActionButton finishChoosing;

  @NonNull public final PhotoGalleryView photoGalleryView;

  /**
   * _localFieldCount is forwarded as given; the subclass passes 0 because it observes no fields.
   */
  protected FragmentGalleryBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton finishChoosing,
      PhotoGalleryView photoGalleryView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishChoosing = finishChoosing;
    this.photoGalleryView = photoGalleryView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with false the caller adds the returned view itself.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, R.layout.fragment_gallery, null, false, component);
  }

  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from fragment_gallery.
    return (FragmentGalleryBinding)bind(component, view, R.layout.fragment_gallery);
  }
}
