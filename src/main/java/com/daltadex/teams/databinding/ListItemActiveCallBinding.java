/*
 * Gives typed access to the parts of the active-call list row: an AvatarView, a title TextView, an
 * AppCompatImageView and callState. callState is not a view but a separate
 * JoinBtnWithPeopleBinding object. Callers get instances through the static factories: the
 * overloads without a component pass DataBindingUtil's default component to those that take one,
 * and those reach ViewDataBinding with the active-call row layout resource. The class declares no
 * bindable values, so it only stores what its constructor receives.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class ListItemActiveCallBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  /**
   * The nested binding's own fields give access to its views.
   */
  @NonNull
  public final JoinBtnWithPeopleBinding callState;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView webinarIcon;

  protected ListItemActiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, JoinBtnWithPeopleBinding callState, TextView title,
      AppCompatImageView webinarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.callState = callState;
    this.title = title;
    this.webinarIcon = webinarIcon;
  }

  @NonNull
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemActiveCallBinding>inflateInternal(inflater, R.layout.list_item_active_call, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemActiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the result has no parent until the caller adds it somewhere.
    return ViewDataBinding.<ListItemActiveCallBinding>inflateInternal(inflater, R.layout.list_item_active_call, null, false, component);
  }

  public static ListItemActiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemActiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemActiveCallBinding)bind(component, view, R.layout.list_item_active_call);
  }
}
