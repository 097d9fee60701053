/*
 * Binds the list_item_settings_standard_menu_item layout, a menu row with a background, icon,
 * label and a WebexProgressBar. The binding exposes these four views as public final fields and
 * creates bindings through static inflate and bind methods. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads funnel into
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class ListItemSettingsStandardMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final WebexProgressBar progressBar;

  @NonNull
  public final ConstraintLayout settingBackground;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingLabel;

  /**
   * Forwards the binding component, root and field count to the base class and stores each view
   * once. The fields are final, so a binding always refers to the views it was built with.
   */
  protected ListItemSettingsStandardMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebexProgressBar progressBar, ConstraintLayout settingBackground,
      ImageView settingImage, TextView settingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated row is added to root
   * immediately.
   */
  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant. Changing the layout id would
    // require changing both calls.
    return ViewDataBinding.<ListItemSettingsStandardMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_standard_menu_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container, so no layout params from a parent are applied.
   */
  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsStandardMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ListItemSettingsStandardMenuItemBinding>inflateInternal(inflater, R.layout.list_item_settings_standard_menu_item, null, false, component);
  }

  /**
   * Creates a binding for a view that is already inflated, using the default component.
   */
  public static ListItemSettingsStandardMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsStandardMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the base bind method returns a
    // ViewDataBinding.
    return (ListItemSettingsStandardMenuItemBinding)bind(component, view, R.layout.list_item_settings_standard_menu_item);
  }
}
