/*
 * Declares the data-binding base for a layout with a constraint layout and a recycler view, both
 * exposed as final fields that the constructor sets. Callers get an instance either from an
 * inflate overload, which builds the view tree from
 * R.layout.fragment_notification_messaging_settings, or from bind, which wraps an existing view.
 * Each overload without a component uses DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding base for R.layout.fragment_notification_messaging_settings. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentNotificationMessagingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout notificationMessagingSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationMessagingSettingsList;

  protected FragmentNotificationMessagingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout notificationMessagingSettingsLayout,
      androidx.recyclerview.widget.RecyclerView notificationMessagingSettingsList) {
    // Passes the field count straight through; this class registers no observable fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMessagingSettingsLayout = notificationMessagingSettingsLayout;
    this.notificationMessagingSettingsList = notificationMessagingSettingsList;
  }

  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload it calls is marked deprecated, but here it only receives the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_messaging_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument inflate called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<FragmentNotificationMessagingSettingsBinding>inflateInternal(inflater, R.layout.fragment_notification_messaging_settings, null, false, component);
  }

  public static FragmentNotificationMessagingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationMessagingSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this base type, and the object returned is whatever binding
    // ViewDataBinding.bind resolves for this layout id.
    return (FragmentNotificationMessagingSettingsBinding)bind(component, view, R.layout.fragment_notification_messaging_settings);
  }
}
