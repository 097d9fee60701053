/*
 * Abstract data binding for the login activity's layout. The two banner views are final fields
 * filled in by the subclass constructor. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding. The overloads without a component use
 * DataBindingUtil's default one, while the deprecated ones take a component explicitly.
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
 * Data-binding base for R.layout.activity_login: LoginActivity sets it as its content view through
 * DataBindingUtil. It exposes the two banners as fields; the login screens themselves live in the
 * layout's login_nav_fragment host.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View integrationEnvironmentBanner;

  @NonNull
  public final android.widget.TextView textviewNoNetworkBanner;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View integrationEnvironmentBanner,
      android.widget.TextView textviewNoNetworkBanner) {
    // The local field count tells the base how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.integrationEnvironmentBanner = integrationEnvironmentBanner;
    this.textviewNoNetworkBanner = textviewNoNetworkBanner;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout; the base finds the binding
    // by that layout id, and the result is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
