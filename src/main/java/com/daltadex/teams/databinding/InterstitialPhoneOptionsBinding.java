/*
 * Holds the phone number TextView of its layout and offers static entry points that create or
 * attach a binding for that layout. Each overload without a component fills in DataBindingUtil's
 * default component and delegates to its deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.interstitial_phone_options.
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
 * Data-binding base for R.layout.interstitial_phone_options. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class InterstitialPhoneOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView phoneNumber;

  /**
   * The subclass resolves the view and passes it in. The field is final, so it stays the same view
   * for the life of this binding.
   */
  protected InterstitialPhoneOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for both the three- and four-argument overloads, always with this file's
    // layout id.
    return ViewDataBinding.<InterstitialPhoneOptionsBinding>inflateInternal(inflater, R.layout.interstitial_phone_options, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialPhoneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to any container and
    // the caller must add it.
    return ViewDataBinding.<InterstitialPhoneOptionsBinding>inflateInternal(inflater, R.layout.interstitial_phone_options, null, false, component);
  }

  public static InterstitialPhoneOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialPhoneOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the object returned for this layout id is not an
    // InterstitialPhoneOptionsBinding.
    return (InterstitialPhoneOptionsBinding)bind(component, view, R.layout.interstitial_phone_options);
  }
}
