/*
 * Abstract data-binding base for a divider-space settings row whose layout holds a progress bar
 * and a subtitle text view. The two views are public final fields assigned in the constructor. One
 * untyped @Bindable avatar variable is stored by the subclass setter and read back by getAvatar.
 * The static inflate and bind methods build the concrete binding for this layout id, and the short
 * forms pass DataBindingUtil's default component.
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

/**
 * Data-binding base for R.layout.list_item_settings_divider_space. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSettingsDividerSpaceBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, from the view the subclass resolved.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView subtitle;

  /**
   * This is typed as Object and stays null until the subclass setter stores a value.
   */
  @Bindable
  protected java.lang.Object mAvatar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views follow in field order.
   */
  protected ListItemSettingsDividerSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      android.widget.TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.subtitle = subtitle;
  }

  public abstract void setAvatar(@Nullable java.lang.Object avatar);

  @Nullable
  public java.lang.Object getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemSettingsDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated by its resource id. A null root yields a view with no parent layout
    // params that is not attached.
    return ViewDataBinding.<ListItemSettingsDividerSpaceBinding>inflateInternal(inflater, R.layout.list_item_settings_divider_space, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsDividerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or an attach, the returned root view is detached.
    return ViewDataBinding.<ListItemSettingsDividerSpaceBinding>inflateInternal(inflater, R.layout.list_item_settings_divider_space, null, false, component);
  }

  public static ListItemSettingsDividerSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsDividerSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so view must be the root of this layout.
    return (ListItemSettingsDividerSpaceBinding)bind(component, view, R.layout.list_item_settings_divider_space);
  }
}
