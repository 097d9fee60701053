/*
 * Holds the two views of a link row, the LinearLayout container and its TextView, and offers
 * static inflate and bind factories for them. Overloads without a component delegate to those that
 * take one, using DataBindingUtil's default component, and those call into ViewDataBinding with
 * the link row layout resource. LinkRowItemBindingImpl supplies the views to the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class LinkRowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final TextView linkText;

  /**
   * linkLayout is the layout's root view, because LinkRowItemBindingImpl passes mapBindings slot 0
   * for it.
   */
  protected LinkRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linkLayout, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkLayout = linkLayout;
    this.linkText = linkText;
  }

  @NonNull
  public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkRowItemBinding>inflateInternal(inflater, R.layout.link_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<LinkRowItemBinding>inflateInternal(inflater, R.layout.link_row_item, null, false, component);
  }

  public static LinkRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view must come from the link row
    // layout.
    return (LinkRowItemBinding)bind(component, view, R.layout.link_row_item);
  }
}
