/*
 * Wraps the fragment_do_not_disturb_selector layout in a typed binding. It exposes a
 * MaterialButton, a TextView showing the current status, and a RecyclerView of options. The fields
 * are final and set once by the constructor in that order. Instances come from four inflate
 * overloads or from bind on an existing view. Those without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, which alone name the
 * layout id.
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
 * Data-binding base for R.layout.fragment_do_not_disturb_selector. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentDoNotDisturbSelectorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton clearButton;

  @NonNull
  public final android.widget.TextView currentActivityStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dndOptions;

  /**
   * The three views come by position. A subclass must pass the button, the status text and the
   * list in that order, which matches slots 1, 2 and 3 of the implementation's bindings array.
   */
  protected FragmentDoNotDisturbSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton clearButton, android.widget.TextView currentActivityStatus, androidx.recyclerview.widget.RecyclerView dndOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.currentActivityStatus = currentActivityStatus;
    this.dndOptions = dndOptions;
  }

  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, since there is no parent to attach to.
    return ViewDataBinding.<FragmentDoNotDisturbSelectorBinding>inflateInternal(inflater, R.layout.fragment_do_not_disturb_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoNotDisturbSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nowhere; the caller places the returned root.
    return ViewDataBinding.<FragmentDoNotDisturbSelectorBinding>inflateInternal(inflater, R.layout.fragment_do_not_disturb_selector, null, false, component);
  }

  public static FragmentDoNotDisturbSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoNotDisturbSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_do_not_disturb_selector is this type; other
    // layouts would not yield one.
    return (FragmentDoNotDisturbSelectorBinding)bind(component, view, R.layout.fragment_do_not_disturb_selector);
  }
}
