/*
 * Declares the view fields and the single device variable for the list_item_add_device row, plus
 * factories that inflate that layout or wrap an existing root view. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal, or bind, with the layout id. setDevice is left to the subclass, which stores
 * into mDevice, and getDevice reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.people.AuxiliaryDevice;

public abstract class ListItemAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPeopleRow;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ImageView checkMarkVideo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView deviceIcon;

  @NonNull
  public final TextView displayName;

  /**
   * Written only by the subclass's setDevice. It may be null, in which case the display name is
   * cleared on the next rebind.
   */
  @Bindable
  protected AuxiliaryDevice mDevice;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are stored
   * as given.
   */
  protected ListItemAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addPeopleRow, ImageView checkMark, ImageView checkMarkVideo,
      androidx.appcompat.widget.AppCompatImageView deviceIcon, TextView displayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRow = addPeopleRow;
    this.checkMark = checkMark;
    this.checkMarkVideo = checkMarkVideo;
    this.deviceIcon = deviceIcon;
    this.displayName = displayName;
  }

  public abstract void setDevice(@Nullable AuxiliaryDevice device);

  @Nullable
  public AuxiliaryDevice getDevice() {
    return mDevice;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAddDeviceBinding>inflateInternal(inflater, R.layout.list_item_add_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAddDeviceBinding>inflateInternal(inflater, R.layout.list_item_add_device, null, false, component);
  }

  /**
   * view must already be the root of a list_item_add_device layout.
   */
  public static ListItemAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemAddDeviceBinding)bind(component, view, R.layout.list_item_add_device);
  }
}
