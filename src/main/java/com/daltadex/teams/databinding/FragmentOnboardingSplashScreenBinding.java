/*
 * Binds fragment_onboarding_splash_screen with no view fields, so only the root from
 * ViewDataBinding is reachable. Each factory resolves to this layout id through the data binding
 * library.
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
 * Abstract; instances come from inflate or bind.
 */
public abstract class FragmentOnboardingSplashScreenBinding extends ViewDataBinding {
  /**
   * Only the observed-field count is forwarded; there are no views to store.
   */
  protected FragmentOnboardingSplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params; the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component.
    return ViewDataBinding.<FragmentOnboardingSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_splash_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_splash_screen, null, false, component);
  }

  /**
   * The given view must be the root of this layout.
   */
  public static FragmentOnboardingSplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingSplashScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result to this type.
    return (FragmentOnboardingSplashScreenBinding)bind(component, view, R.layout.fragment_onboarding_splash_screen);
  }
}
