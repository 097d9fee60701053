/*
 * Abstract data binding for the noise removal coachmark layout that exposes no child views, only
 * the root held by ViewDataBinding. Every inflate and bind overload resolves against
 * R.layout.noise_removal_coachmark. The shorter overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones that take an explicit component.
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
 * Data-binding base for R.layout.noise_removal_coachmark. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class NoiseRemovalCoachmarkBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, since there are no id-tagged views to
   * store.
   */
  protected NoiseRemovalCoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoiseRemovalCoachmarkBinding>inflateInternal(inflater, R.layout.noise_removal_coachmark, root, attachToRoot, component);
  }

  @NonNull
  public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoiseRemovalCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<NoiseRemovalCoachmarkBinding>inflateInternal(inflater, R.layout.noise_removal_coachmark, null, false, component);
  }

  public static NoiseRemovalCoachmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoiseRemovalCoachmarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method picks the binding from the layout id, and the result is cast to this
    // abstract type.
    return (NoiseRemovalCoachmarkBinding)bind(component, view, R.layout.noise_removal_coachmark);
  }
}
