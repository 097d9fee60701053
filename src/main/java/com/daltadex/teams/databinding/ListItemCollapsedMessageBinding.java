/*
 * Holds the two views of the list_item_collapsed_message layout (the outer ConstraintLayout and
 * the info text) together with a bindable click listener and a bindable MessageItem. Setters for
 * both variables are abstract and left to a concrete subclass, while the getters return whatever
 * was last stored, null included. The static inflate and bind factories resolve to this layout's
 * resource id and use the default binding component when none is passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemCollapsedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout collapsedMessageView;

  @NonNull
  public final AppCompatTextView messageInfoText;

  /**
   * Stored by the subclass setter; the getter returns it unchanged, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mMessageClickListener;

  /**
   * The row's data item; the concrete binding reads collapsedMessageText() from it during a pass,
   * so it should be replaced through setMessage rather than by writing the field.
   */
  @Bindable
  protected MessageItem mMessage;

  /**
   * Stores the two views exactly as the caller located them; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ListItemCollapsedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout collapsedMessageView,
      AppCompatTextView messageInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedMessageView = collapsedMessageView;
    this.messageInfoText = messageInfoText;
  }

  public abstract void setMessageClickListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getMessageClickListener() {
    return mMessageClickListener;
  }

  public abstract void setMessage(@Nullable MessageItem message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root is left for
    // the caller to add.
    return ViewDataBinding.<ListItemCollapsedMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCollapsedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated without parent layout params and stays detached.
    return ViewDataBinding.<ListItemCollapsedMessageBinding>inflateInternal(inflater, R.layout.list_item_collapsed_message, null, false, component);
  }

  public static ListItemCollapsedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCollapsedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_collapsed_message.
    return (ListItemCollapsedMessageBinding)bind(component, view, R.layout.list_item_collapsed_message);
  }
}
