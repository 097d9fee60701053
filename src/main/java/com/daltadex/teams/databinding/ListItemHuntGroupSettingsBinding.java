/*
 * Typed binding for the list_item_hunt_group_settings layout. Four public final fields expose the
 * background container, image, label and subtitle views, and no bindable variables are declared.
 * The inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads wrap an already inflated view of the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemHuntGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout settingBackground;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingLabel;

  @NonNull
  public final TextView subtitle;

  /**
   * Takes views that the subclass has already located. Because nothing is observed, the subclass
   * passes 0 as _localFieldCount.
   */
  protected ListItemHuntGroupSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout settingBackground, ImageView settingImage,
      TextView settingLabel, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
    this.subtitle = subtitle;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHuntGroupSettingsBinding>inflateInternal(inflater, R.layout.list_item_hunt_group_settings, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload called with a null parent and attachToRoot false.
   */
  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemHuntGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemHuntGroupSettingsBinding>inflateInternal(inflater, R.layout.list_item_hunt_group_settings, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, and no new views are created.
   */
  public static ListItemHuntGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHuntGroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemHuntGroupSettingsBinding)bind(component, view, R.layout.list_item_hunt_group_settings);
  }
}
