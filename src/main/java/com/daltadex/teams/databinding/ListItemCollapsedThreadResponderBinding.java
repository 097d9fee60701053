/*
 * Declares the binding for a collapsed-thread responder row: one AvatarView plus a bindable
 * CollapsedThreadResponderItem whose setter a subclass supplies. Static inflate and bind helpers
 * either create the row from list_item_collapsed_thread_responder or attach to an already inflated
 * view. Overloads without a component use DataBindingUtil's default component.
 */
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
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.messages.nativemessages.model.CollapsedThreadResponderItem;

public abstract class ListItemCollapsedThreadResponderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView ackAvatar;

  @Bindable
  protected CollapsedThreadResponderItem mCollapsedThreadResponder;

  protected ListItemCollapsedThreadResponderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView ackAvatar) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ackAvatar = ackAvatar;
  }

  public abstract void setCollapsedThreadResponder(
      @Nullable CollapsedThreadResponderItem collapsedThreadResponder);

  @Nullable
  public CollapsedThreadResponderItem getCollapsedThreadResponder() {
    return mCollapsedThreadResponder;
  }

  @NonNull
  public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. Otherwise root is used only as a
    // parent for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes this layout's binding is this type.
    return (ListItemCollapsedThreadResponderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_collapsed_thread_responder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedThreadResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the returned row has no parent and the caller must add it.
    return (ListItemCollapsedThreadResponderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_collapsed_thread_responder, null, false, component);
  }

  public static ListItemCollapsedThreadResponderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollapsedThreadResponderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ListItemCollapsedThreadResponderBinding)bind(component, view, R.layout.list_item_collapsed_thread_responder);
  }
}
