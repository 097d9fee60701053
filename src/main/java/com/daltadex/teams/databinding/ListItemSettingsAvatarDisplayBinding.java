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
 * Data-binding base for R.layout.list_item_settings_avatar_display. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSettingsAvatarDisplayBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mAvatar;

  protected ListItemSettingsAvatarDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAvatar(@Nullable java.lang.Object avatar);

  @Nullable
  public java.lang.Object getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSettingsAvatarDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingsAvatarDisplayBinding>inflateInternal(inflater, R.layout.list_item_settings_avatar_display, null, false, component);
  }

  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsAvatarDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSettingsAvatarDisplayBinding)bind(component, view, R.layout.list_item_settings_avatar_display);
  }
}
