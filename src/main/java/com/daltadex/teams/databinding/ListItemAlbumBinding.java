/*
 * Declares the typed view holder for the list_item_album layout: an album name text view, a
 * preview image and a plain view named bottomBlur. It declares no bindable variables, so instances
 * serve only as typed access to views. The static inflate and bind methods hand the layout id to
 * ViewDataBinding to build or wrap the view tree.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemAlbumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView albumName;

  @NonNull
  public final View bottomBlur;

  @NonNull
  public final AppCompatImageView imagePreview;

  /**
   * The three child views arrive already located by the subclass. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ListItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView albumName, View bottomBlur, AppCompatImageView imagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumName = albumName;
    this.bottomBlur = bottomBlur;
    this.imagePreview = imagePreview;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, the view is not added to
   * root.
   */
  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumBinding>inflateInternal(inflater, R.layout.list_item_album, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ListItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAlbumBinding>inflateInternal(inflater, R.layout.list_item_album, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from list_item_album.
   */
  @NonNull
  public static ListItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ListItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAlbumBinding)bind(component, view, R.layout.list_item_album);
  }
}
