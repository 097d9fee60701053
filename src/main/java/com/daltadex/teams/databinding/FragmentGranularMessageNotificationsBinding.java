/*
 * Gives typed access to the single ComposeView in the granular message notifications layout, plus
 * factory methods that inflate the layout or wrap a view already inflated. Every inflate overload
 * ends in inflateInternal with this layout's id, and both bind overloads end in the base class's
 * bind with the same id. The shorter overloads only add the default component, and the overloads
 * without a parent pass null and false.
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
 * Data-binding base for R.layout.fragment_granular_message_notifications. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentGranularMessageNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView messageNotificationsContent;

  protected FragmentGranularMessageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView messageNotificationsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageNotificationsContent = messageNotificationsContent;
  }

  @NonNull
  public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; when attachToRoot is true and root is non-null, the inflated
    // view is added to root, and a null root with false only builds the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGranularMessageNotificationsBinding>inflateInternal(inflater, R.layout.fragment_granular_message_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the layout_ attributes on the layout's root,
    // so the container that later takes the view decides its layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here keeps the inflated root unattached, matching the one-argument
    // overload above.
    return ViewDataBinding.<FragmentGranularMessageNotificationsBinding>inflateInternal(inflater, R.layout.fragment_granular_message_notifications, null, false, component);
  }

  public static FragmentGranularMessageNotificationsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; the layout id tells the
    // base class which binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGranularMessageNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGranularMessageNotificationsBinding)bind(component, view, R.layout.fragment_granular_message_notifications);
  }
}
