/*
 * Gives typed access to the four views of the list_item_settings_phone_service_menu_item layout
 * through public final fields. It also provides static inflate and bind entry points that return a
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout resource, and every bind overload ends in ViewDataBinding.bind. Overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The fields are filled once, through the
 * protected constructor, by the concrete subclass that maps the inflated views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemSettingsPhoneServiceMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView phoneServiceIndicator;

  @NonNull
  public final ConstraintLayout settingBackground;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingLabel;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * reference exactly as given, with no null check, so the subclass must supply views of the right
   * types.
   */
  protected ListItemSettingsPhoneServiceMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView phoneServiceIndicator,
      ConstraintLayout settingBackground, ImageView settingImage, TextView settingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneServiceIndicator = phoneServiceIndicator;
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
  }

  /**
   * Convenience overload that uses the default binding component. When attachToRoot is true, the
   * inflated layout is added as a child of root.
   */
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding both go through the base class using this layout id, so the returned
    // object matches the layout's declared structure.
    return ViewDataBinding.<ListItemSettingsPhoneServiceMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_phone_service_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsPhoneServiceMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemSettingsPhoneServiceMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_phone_service_menu_item, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, using the default component.
   */
  public static ListItemSettingsPhoneServiceMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsPhoneServiceMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast assumes the view was inflated from
    // this same layout.
    return (ListItemSettingsPhoneServiceMenuItemBinding)bind(component, view, R.layout.list_item_settings_phone_service_menu_item);
  }
}
