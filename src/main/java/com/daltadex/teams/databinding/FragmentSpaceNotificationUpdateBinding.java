/*
 * Declares typed references to the views of the space notification update layout, including three
 * bindings of one row layout for the all, mentions and off choices, plus the bound view model. The
 * static inflate and bind methods create or attach a binding for that one layout and cast the
 * result to this type. The concrete subclass decides how the model is applied through setVm.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.spaces.SpaceNotificationUpdateViewModel;

public abstract class FragmentSpaceNotificationUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView globalNotificationDescription;

  @NonNull
  public final TextView globalNotificationSwitchDescription;

  @NonNull
  public final TextView globalNotificationUpdateLink;

  @NonNull
  public final MaterialSwitch globalNotificationsSwitch;

  @NonNull
  public final LinearLayout header;

  /**
   * Three bindings of the same row layout, told apart only by the included slot each was mapped
   * from.
   */
  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsAll;

  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsMentions;

  @NonNull
  public final ConversationNotificationUpdateRowItemBinding notificationsOff;

  @NonNull
  public final LinearLayout notificationsParent;

  /**
   * Written only through setVm in the subclass. It stays null until then, and getVm returns
   * whatever was last set.
   */
  @Bindable
  protected SpaceNotificationUpdateViewModel mVm;

  protected FragmentSpaceNotificationUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, TextView globalNotificationDescription,
      TextView globalNotificationSwitchDescription, TextView globalNotificationUpdateLink,
      MaterialSwitch globalNotificationsSwitch, LinearLayout header,
      ConversationNotificationUpdateRowItemBinding notificationsAll,
      ConversationNotificationUpdateRowItemBinding notificationsMentions,
      ConversationNotificationUpdateRowItemBinding notificationsOff,
      LinearLayout notificationsParent) {
    // The local field count is how many observed fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.globalNotificationDescription = globalNotificationDescription;
    this.globalNotificationSwitchDescription = globalNotificationSwitchDescription;
    this.globalNotificationUpdateLink = globalNotificationUpdateLink;
    this.globalNotificationsSwitch = globalNotificationsSwitch;
    this.header = header;
    this.notificationsAll = notificationsAll;
    this.notificationsMentions = notificationsMentions;
    this.notificationsOff = notificationsOff;
    this.notificationsParent = notificationsParent;
  }

  public abstract void setVm(@Nullable SpaceNotificationUpdateViewModel vm);

  @Nullable
  public SpaceNotificationUpdateViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToParent true the inflated view is added to
   * parent, and parent also supplies its layout params.
   */
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen component. The cast holds because
   * inflateInternal is given this type's own layout.
   */
  @Deprecated
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentSpaceNotificationUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_notification_update, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSpaceNotificationUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_space_notification_update, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one. The cast assumes
   * the view came from fragment_space_notification_update.
   */
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpaceNotificationUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSpaceNotificationUpdateBinding)bind(component, view, R.layout.fragment_space_notification_update);
  }
}
