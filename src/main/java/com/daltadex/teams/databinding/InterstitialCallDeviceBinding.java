/*
 * Declares the data-binding holder for the interstitial_call_device layout, with typed fields for
 * a device ImageView, the device name TextView and a LinearLayout. The class is abstract: its
 * inflate and bind overloads all route through ViewDataBinding, which returns the concrete
 * subclass for the layout with these fields filled. Overloads without a component argument pass
 * DataBindingUtil's default component, and the ones taking a component are deprecated. Fields are
 * set once in the constructor and never reassigned.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class InterstitialCallDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView device;

  @NonNull
  public final LinearLayout deviceInfoLayout;

  @NonNull
  public final TextView deviceName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected InterstitialCallDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView device, LinearLayout deviceInfoLayout, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.device = device;
    this.deviceInfoLayout = deviceInfoLayout;
    this.deviceName = deviceName;
  }

  @NonNull
  public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, so both paths produce
    // identical bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the library inflate interstitial_call_device with the given parent and attach flag,
    // then build the binding from the new view tree.
    return ViewDataBinding.<InterstitialCallDeviceBinding>inflateInternal(inflater, R.layout.interstitial_call_device, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialCallDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds getRoot() to a container.
    return ViewDataBinding.<InterstitialCallDeviceBinding>inflateInternal(inflater, R.layout.interstitial_call_device, null, false, component);
  }

  public static InterstitialCallDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @Deprecated
  public static InterstitialCallDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the view and layout id. The cast assumes the
    // view came from interstitial_call_device, so that the returned binding is this type.
    return (InterstitialCallDeviceBinding)bind(component, view, R.layout.interstitial_call_device);
  }
}
