/*
 * Holds typed references to the three views of R.layout.device_connection_option_window and offers
 * static inflate and bind methods that return an instance of it. Each method that takes no
 * component fetches DataBindingUtil's default component and passes it to the matching overload
 * that takes one. That overload has ViewDataBinding inflate or bind the layout and returns the
 * result as this type. Subclasses look the views up and pass them to the constructor.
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
 * Data-binding base for R.layout.device_connection_option_window. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DeviceConnectionOptionWindowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat autoConnectSwitch;

  @NonNull
  public final android.widget.TextView autoConnectTextView;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchDeviceButton;

  /**
   * Takes views the subclass has already found in the layout. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track; the subclasses in this document
   * pass 0, since they observe nothing.
   */
  protected DeviceConnectionOptionWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat autoConnectSwitch,
      android.widget.TextView autoConnectTextView,
      com.google.android.material.button.MaterialButton searchDeviceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoConnectSwitch = autoConnectSwitch;
    this.autoConnectTextView = autoConnectTextView;
    this.searchDeviceButton = searchDeviceButton;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and null gives none.
   */
  @NonNull
  public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so every inflate path in this class builds this one layout.
   */
  @Deprecated
  @NonNull
  public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectionOptionWindowBinding>inflateInternal(inflater, R.layout.device_connection_option_window, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectionOptionWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceConnectionOptionWindowBinding>inflateInternal(inflater, R.layout.device_connection_option_window, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated device_connection_option_window
   * layout.
   */
  public static DeviceConnectionOptionWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectionOptionWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceConnectionOptionWindowBinding)bind(component, view, R.layout.device_connection_option_window);
  }
}
