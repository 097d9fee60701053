/*
 * Exposes the list_item_message_code_view_text layout: one AppCompatTextView for the message text,
 * and a MessageTextItem variable set through an abstract setter that a subclass implements. It can
 * be inflated on its own or embedded, and the quoted-text binding holds one as includedLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.nativemessages.codeview.MessageTextItem;

public abstract class ListItemMessageCodeViewTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Item passed to the setter; it is null until then, and the getter returns it as stored.
   */
  @Bindable
  protected MessageTextItem mMessageTextItem;

  /**
   * Stores the text view handed in by the subclass; the field count goes unchanged to
   * ViewDataBinding.
   */
  protected ListItemMessageCodeViewTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setMessageTextItem(@Nullable MessageTextItem messageTextItem);

  public MessageTextItem getMessageTextItem() {
    return mMessageTextItem;
  }

  /**
   * Default-component inflation; with attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemMessageCodeViewTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view comes back detached.
   */
  @NonNull
  public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMessageCodeViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemMessageCodeViewTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_message_code_view_text, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static ListItemMessageCodeViewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static ListItemMessageCodeViewTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMessageCodeViewTextBinding)bind(component, view, R.layout.list_item_message_code_view_text);
  }
}
