/*
 * Declares the typed binding for the pins list layout, holding its single compose view as a public
 * field. The static inflate and bind overloads default the binding component when none is given.
 * They then delegate to the data binding library with this layout's resource id, which yields the
 * concrete subclass.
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

public abstract class FragmentMessagePinsListBinding extends ViewDataBinding {

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeContent;

  /**
   * A subclass supplies the compose view from the inflated layout along with the number of
   * observed fields for the base class.
   */
  protected FragmentMessagePinsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeContent = composeContent;
  }

  @NonNull
  public static FragmentMessagePinsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_pins_list, null,
   *     false, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagePinsListBinding.inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagePinsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root receives no parent layout params.
    return ViewDataBinding.<FragmentMessagePinsListBinding>inflateInternal(inflater, R.layout.fragment_message_pins_list, null, false, component);
  }

  @NonNull
  public static FragmentMessagePinsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root with the default component; whether the view is attached is up to
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message_pins_list, root,
   *     attachToRoot, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagePinsListBinding.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagePinsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentMessagePinsListBinding>inflateInternal(inflater, R.layout.fragment_message_pins_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagePinsListBinding bind(@NonNull View view) {
    // Wraps an already inflated pins list view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagePinsListBinding.bind(view)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagePinsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library choose the matching concrete binding.
    return (FragmentMessagePinsListBinding)bind(component, view, R.layout.fragment_message_pins_list);
  }
}
