/*
 * Declares the data-binding type for the call_control_bar layout, which carries one field,
 * switchAudioOutputButton. Callers get an instance either from an inflate overload, which builds a
 * new view tree from R.layout.call_control_bar, or from bind, which wraps a view tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one. A
 * concrete subclass resolves the button and passes it up through the protected constructor.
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
 * Data-binding base for R.layout.call_control_bar. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class CallControlBarBinding extends ViewDataBinding {
  /**
   * This field is final, so it is set once during construction and keeps pointing at the same
   * button for the binding's whole lifetime.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton switchAudioOutputButton;

  protected CallControlBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton switchAudioOutputButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAudioOutputButton = switchAudioOutputButton;
  }

  @NonNull
  public static CallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout params for the inflated view; the view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<CallControlBarBinding>inflateInternal(inflater, R.layout.call_control_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CallControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated without layout params from any
    // parent and is left detached.
    return ViewDataBinding.<CallControlBarBinding>inflateInternal(inflater, R.layout.call_control_bar, null, false, component);
  }

  public static CallControlBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallControlBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result to this type.
    return (CallControlBarBinding)bind(component, view, R.layout.call_control_bar);
  }
}
