/*
 * Declares the media player view and two bindable listeners of a recording list item, plus static
 * factories that inflate or bind list_item_recroding_view_2. The setters are abstract, and the
 * getters return the protected fields an implementation stores. Factories without a component
 * argument forward the default DataBindingComponent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.mediaplayer.IWebexMediaPlayerViewListener;
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerView;

public abstract class ListItemRecrodingView2Binding extends ViewDataBinding {
  /**
   * This is the only view exposed; it is final and set once by the constructor.
   */
  @NonNull
  public final WebexMediaPlayerView playerView;

  /**
   * A long-click listener, distinct from the plain click listeners of the other rows.
   */
  @Bindable
  protected View.OnLongClickListener mMessageContentLongClickListener;

  @Bindable
  protected IWebexMediaPlayerViewListener mViewListener;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ListItemRecrodingView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, WebexMediaPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  public abstract void setMessageContentLongClickListener(
      @Nullable View.OnLongClickListener messageContentLongClickListener);

  @Nullable
  public View.OnLongClickListener getMessageContentLongClickListener() {
    // Returns the last stored listener, or null if none was set.
    return mMessageContentLongClickListener;
  }

  public abstract void setViewListener(@Nullable IWebexMediaPlayerViewListener viewListener);

  @Nullable
  public IWebexMediaPlayerViewListener getViewListener() {
    return mViewListener;
  }

  @NonNull
  public static ListItemRecrodingView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecrodingView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRecrodingView2Binding>inflateInternal(inflater, R.layout.list_item_recroding_view_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecrodingView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRecrodingView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is neither attached nor given a container's layout parameters.
    return ViewDataBinding.<ListItemRecrodingView2Binding>inflateInternal(inflater, R.layout.list_item_recroding_view_2, null, false, component);
  }

  public static ListItemRecrodingView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecrodingView2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the result to this binding type.
    return (ListItemRecrodingView2Binding)bind(component, view, R.layout.list_item_recroding_view_2);
  }
}
