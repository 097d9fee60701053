/*
 * Abstract data-binding class for the input action layout. It holds the layout's one
 * MaterialButton and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.list_item_message_input_action, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class ListItemMessageInputActionBinding extends ViewDataBinding {
  // views
  public final MaterialButton messageInputActionButton;

  /**
   * The subclass passes in the already mapped button. _localFieldCount is the number of observable
   * fields that subclass tracks.
   */
  protected ListItemMessageInputActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton messageInputActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInputActionButton = messageInputActionButton;
  }

  @NonNull
  public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and the result comes back typed
    // as this binding.
    return ViewDataBinding.<ListItemMessageInputActionBinding>inflateInternal(inflater, R.layout.list_item_message_input_action, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemMessageInputActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ListItemMessageInputActionBinding>inflateInternal(inflater, R.layout.list_item_message_input_action, null, false, component);
  }
  public static ListItemMessageInputActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemMessageInputActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast expects the binding made for it
    // to be of this type.
    return (ListItemMessageInputActionBinding)bind(component, view, R.layout.list_item_message_input_action);
  }
}
