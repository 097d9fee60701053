/*
 * Gives callers a typed handle on R.layout.device_error_dialog_layout. The static factories either
 * inflate that layout or wrap a view already inflated from it, and return a binding whose final
 * fields point at the hint, image, title and text views and the help button. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.device_error_dialog_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DeviceErrorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceErrorHint;

  @NonNull
  public final android.widget.ImageView deviceErrorImageView;

  @NonNull
  public final android.widget.TextView deviceErrorPageTitle;

  @NonNull
  public final android.widget.TextView deviceErrorText;

  @NonNull
  public final com.google.android.material.button.MaterialButton helpButton;

  /**
   * Subclass constructors call this with views already found in the inflated tree, in this
   * parameter order; _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DeviceErrorDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deviceErrorHint,
      android.widget.ImageView deviceErrorImageView,
      android.widget.TextView deviceErrorPageTitle,
      android.widget.TextView deviceErrorText,
      com.google.android.material.button.MaterialButton helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceErrorHint = deviceErrorHint;
    this.deviceErrorImageView = deviceErrorImageView;
    this.deviceErrorPageTitle = deviceErrorPageTitle;
    this.deviceErrorText = deviceErrorText;
    this.helpButton = helpButton;
  }

  @NonNull
  public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered through DataBindingUtil, which is null unless the
    // app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DeviceErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.device_error_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that gets no parent layout
    // parameters.
    return ViewDataBinding.<DeviceErrorDialogLayoutBinding>inflateInternal(inflater, R.layout.device_error_dialog_layout, null, false, component);
  }

  public static DeviceErrorDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceErrorDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout id, and the cast narrows it to this type.
    return (DeviceErrorDialogLayoutBinding)bind(component, view, R.layout.device_error_dialog_layout);
  }
}
