/*
 * Declares the typed holder for the notification settings layout, whose constructor stores the
 * ConstraintLayout root and the RecyclerView list as final fields. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with the fragment_notification_settings
 * layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNotificationSettingsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationSettingsList;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * FragmentNotificationSettingsBindingImpl passes 0.
   */
  protected FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout notificationSettingsLayout,
      androidx.recyclerview.widget.RecyclerView notificationSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingsLayout = notificationSettingsLayout;
    this.notificationSettingsList = notificationSettingsList;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are not applied until the caller adds
    // the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
