/*
 * Abstract data-binding holder for interstitial_call_me with two TextView fields,
 * callInfoNumberTextView and callInfoNumberView. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The library then
 * builds the subclass registered for that id. Overloads that take no component fall back to
 * DataBindingUtil's default component.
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
 * Data-binding base for R.layout.interstitial_call_me. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class InterstitialCallMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView callInfoNumberTextView;

  @NonNull
  public final android.widget.TextView callInfoNumberView;

  /**
   * Both views come from the subclass already resolved. The fields are final, so they are set only
   * here.
   */
  protected InterstitialCallMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView callInfoNumberTextView, android.widget.TextView callInfoNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callInfoNumberTextView = callInfoNumberTextView;
    this.callInfoNumberView = callInfoNumberView;
  }

  @NonNull
  public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<InterstitialCallMeBinding>inflateInternal(inflater, R.layout.interstitial_call_me, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterstitialCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<InterstitialCallMeBinding>inflateInternal(inflater, R.layout.interstitial_call_me, null, false, component);
  }

  public static InterstitialCallMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterstitialCallMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view. The cast relies on the layout id selecting a subclass of this type.
    return (InterstitialCallMeBinding)bind(component, view, R.layout.interstitial_call_me);
  }
}
