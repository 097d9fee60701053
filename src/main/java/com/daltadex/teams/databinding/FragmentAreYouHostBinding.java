/*
 * Exposes the two id'd views of the fragment_are_you_host layout, iamguest and iamhost, as final
 * public fields typed as plain View. It also offers static factories to inflate the layout or bind
 * an inflated view. Factories without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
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
 * Data-binding base for R.layout.fragment_are_you_host. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAreYouHostBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View iamguest;

  @NonNull
  public final android.view.View iamhost;

  /**
   * Both parameters are View, so swapping their order still compiles but puts each view in the
   * other's field.
   */
  protected FragmentAreYouHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View iamguest,
      android.view.View iamhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamguest = iamguest;
    this.iamhost = iamhost;
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot set to true also adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentAreYouHostBinding>inflateInternal(inflater, R.layout.fragment_are_you_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreYouHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to derive layout parameters from.
    return ViewDataBinding.<FragmentAreYouHostBinding>inflateInternal(inflater, R.layout.fragment_are_you_host, null, false, component);
  }

  public static FragmentAreYouHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreYouHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id, and the cast narrows the result.
    return (FragmentAreYouHostBinding)bind(component, view, R.layout.fragment_are_you_host);
  }
}
