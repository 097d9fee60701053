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
 * Data-binding base for R.layout.conversation_details_notification_setting. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ConversationDetailsNotificationSettingBinding extends ViewDataBinding {
  protected ConversationDetailsNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConversationDetailsNotificationSettingBinding>inflateInternal(inflater, R.layout.conversation_details_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationDetailsNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationDetailsNotificationSettingBinding>inflateInternal(inflater, R.layout.conversation_details_notification_setting, null, false, component);
  }

  public static ConversationDetailsNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationDetailsNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConversationDetailsNotificationSettingBinding)bind(component, view, R.layout.conversation_details_notification_setting);
  }
}
