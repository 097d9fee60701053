/*
 * Exposes the list_item_message_code_view layout, a RecyclerView inside a ConstraintLayout parent,
 * plus one MessageTextItem variable. Callers inflate or bind, then set the item through the
 * abstract setter. When the subclass next binds, it reads padding, focus and nested-scroll
 * settings from that item.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public abstract class ListItemMessageCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView codeView;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Last item passed to setMessageTextItem; it is null until set, and the setter accepts null.
   */
  @Bindable
  protected MessageTextItem mMessageTextItem;

  /**
   * The caller supplies both views already cast; this class only keeps them in final fields.
   */
  protected ListItemMessageCodeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView codeView, ConstraintLayout parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeView = codeView;
    this.parentLayout = parentLayout;
  }

  public abstract void setMessageTextItem(@Nullable MessageTextItem messageTextItem);

  public MessageTextItem getMessageTextItem() {
    return mMessageTextItem;
  }

  /**
   * Uses the default component; attachToRoot controls whether root becomes the parent or only
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMessageCodeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMessageCodeViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from this layout instead of creating one.
   */
  public static ListItemMessageCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMessageCodeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMessageCodeViewBinding)bind(component, view, R.layout.list_item_message_code_view);
  }
}
