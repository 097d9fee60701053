/*
 * Exposes the background, icon, label and subtitle views of the list_item_settings_with_subtitle
 * layout so callers can fill the row directly. The static inflate and bind methods create the
 * binding. Each overload that takes no component supplies DataBindingUtil.getDefaultComponent().
 * All overloads reach either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id.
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

public abstract class ListItemSettingsWithSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout settingBackground;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingLabel;

  @NonNull
  public final TextView subtitle;

  /**
   * Hands the component, root and field count to ViewDataBinding. It then assigns the four view
   * references in the order the subclass passes them, which is background, icon, label, subtitle.
   */
  protected ListItemSettingsWithSubtitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout settingBackground, ImageView settingImage,
      TextView settingLabel, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBackground = settingBackground;
    this.settingImage = settingImage;
    this.settingLabel = settingLabel;
    this.subtitle = subtitle;
  }

  /**
   * Default-component overload. If attachToRoot is true, the row becomes a child of root when it
   * is inflated.
   */
  @NonNull
  public static ListItemSettingsWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the actual inflation and binding creation to the base class for this layout.
    return ViewDataBinding.<ListItemSettingsWithSubtitleBinding>inflateInternal(inflater, R.layout.list_item_settings_with_subtitle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller decides where the row view goes.
   */
  @NonNull
  public static ListItemSettingsWithSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsWithSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attach set to false produces a detached view with no inherited layout
    // params.
    return ViewDataBinding.<ListItemSettingsWithSubtitleBinding>inflateInternal(inflater, R.layout.list_item_settings_with_subtitle, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists, using the default component.
   */
  public static ListItemSettingsWithSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsWithSubtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast from ViewDataBinding assumes the view's layout is list_item_settings_with_subtitle.
    return (ListItemSettingsWithSubtitleBinding)bind(component, view, R.layout.list_item_settings_with_subtitle);
  }
}
