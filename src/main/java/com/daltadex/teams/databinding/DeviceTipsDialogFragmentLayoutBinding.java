/*
 * Typed handle on R.layout.device_tips_dialog_fragment_layout whose single view field is the back
 * button. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id and
 * each bind overload in ViewDataBinding.bind, the short forms filling in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the button to the constructor.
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
 * Data-binding base for R.layout.device_tips_dialog_fragment_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DeviceTipsDialogFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Typed as MaterialButton, so whatever view the subclass finds for it must be a MaterialButton
   * or a subclass of one.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton backButton;

  /**
   * Called by a subclass with the button already resolved from the inflated tree.
   */
  protected DeviceTipsDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  @NonNull
  public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceTipsDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.device_tips_dialog_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceTipsDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<DeviceTipsDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.device_tips_dialog_fragment_layout, null, false, component);
  }

  public static DeviceTipsDialogFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceTipsDialogFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library returns for this layout id.
    return (DeviceTipsDialogFragmentLayoutBinding)bind(component, view, R.layout.device_tips_dialog_fragment_layout);
  }
}
