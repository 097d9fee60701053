/*
 * Typed handle for device_dialog_fragment_layout, which exposes one FragmentContainerView, plus
 * static factories that inflate or bind that layout through the data-binding runtime. A concrete
 * subclass finds the container in the inflated tree and passes it to the protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.daltadex.teams.R;

public abstract class DeviceDialogFragmentLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed. It is a fragment container, so whatever it shows is added by fragment
   * code elsewhere, not by this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the subclass passes
   * 0.
   */
  protected DeviceDialogFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates device_dialog_fragment_layout. A non-null root with attachToRoot false only
    // supplies layout params.
    return ViewDataBinding.<DeviceDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.device_dialog_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialogFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<DeviceDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.device_dialog_fragment_layout, null, false, component);
  }

  public static DeviceDialogFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDialogFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast depends on the runtime choosing a
    // subclass of this type for that layout id.
    return (DeviceDialogFragmentLayoutBinding)bind(component, view, R.layout.device_dialog_fragment_layout);
  }
}
