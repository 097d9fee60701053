/*
 * Static inflate and bind helpers plus five public view fields for the booked-device list item.
 * Each helper passes this layout id to ViewDataBinding and casts the result, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The fields are final and set
 * only by the protected constructor, from views the subclass resolves.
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
 * Data-binding base for R.layout.list_booked_device. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListBookedDeviceBinding extends ViewDataBinding {
  /**
   * Declared as plain View, unlike the typed widgets below, so widget-specific calls need a cast.
   */
  @NonNull
  public final android.view.View device;

  @NonNull
  public final android.widget.ImageView deviceImage;

  @NonNull
  public final android.widget.TextView deviceName;

  @NonNull
  public final android.widget.TextView bookedDeviceEndTime;

  @NonNull
  public final android.widget.TextView itemLogoutTextView;

  /**
   * Parameters are positional, and the last three are all TextViews, so the compiler cannot catch
   * a swapped order; a swap would bind fields to the wrong views.
   */
  protected ListBookedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View device,
      android.widget.ImageView deviceImage,
      android.widget.TextView deviceName, android.widget.TextView bookedDeviceEndTime, android.widget.TextView itemLogoutTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.device = device;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.bookedDeviceEndTime = bookedDeviceEndTime;
    this.itemLogoutTextView = itemLogoutTextView;
  }

  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, and component may be null.
    return ViewDataBinding.<ListBookedDeviceBinding>inflateInternal(inflater, R.layout.list_booked_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBookedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ListBookedDeviceBinding>inflateInternal(inflater, R.layout.list_booked_device, null, false, component);
  }

  public static ListBookedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBookedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id; another type would throw ClassCastException.
    return (ListBookedDeviceBinding)bind(component, view, R.layout.list_booked_device);
  }
}
