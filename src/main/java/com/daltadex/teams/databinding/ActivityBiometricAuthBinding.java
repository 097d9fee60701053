/*
 * Data-binding base for the biometric prompt layout: it exposes the title, subtitle, logo, cancel
 * and try-again views as fields, and one bindable click listener whose setter a subclass
 * implements. Every inflate and bind overload ends in ViewDataBinding with the biometric layout
 * id, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ActivityBiometricAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView biometricAuthSubTitleView;

  @NonNull
  public final AppCompatTextView biometricAuthTitleView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatTextView tryAgainView;

  /**
   * Written by the subclass setter and read when bindings execute; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mBiometricAuthClickListener;

  protected ActivityBiometricAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView biometricAuthSubTitleView, AppCompatTextView biometricAuthTitleView,
      AppCompatTextView cancelView, AppCompatImageView logoView, AppCompatTextView tryAgainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricAuthSubTitleView = biometricAuthSubTitleView;
    this.biometricAuthTitleView = biometricAuthTitleView;
    this.cancelView = cancelView;
    this.logoView = logoView;
    this.tryAgainView = tryAgainView;
  }

  /**
   * Implementations store the listener and schedule a rebind; the listener reaches the views only
   * when bindings next execute.
   */
  public abstract void setBiometricAuthClickListener(@Nullable View.OnClickListener biometricAuthClickListener);

  @Nullable
  public View.OnClickListener getBiometricAuthClickListener() {
    return mBiometricAuthClickListener;
  }

  @NonNull
  public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding made for the resulting root.
    return ViewDataBinding.<ActivityBiometricAuthBinding>inflateInternal(inflater, R.layout.activity_biometric_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBiometricAuthBinding>inflateInternal(inflater, R.layout.activity_biometric_auth, null, false, component);
  }

  @NonNull
  public static ActivityBiometricAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiometricAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view; the cast requires that view to come from
    // the biometric layout.
    return (ActivityBiometricAuthBinding)bind(component, view, R.layout.activity_biometric_auth);
  }
}
