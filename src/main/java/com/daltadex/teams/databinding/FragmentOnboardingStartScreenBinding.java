/*
 * Declares the data-binding base for the onboarding start layout and exposes a button, an
 * illustration image and a title text view as final fields that the constructor sets once. It
 * declares no variables, so the concrete subclass only maps views. Inflate overloads create the
 * views from R.layout.fragment_onboarding_start_screen, and bind wraps existing ones. Every
 * overload without a component falls back to DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.fragment_onboarding_start_screen. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentOnboardingStartScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button obStartScreenButton;

  @NonNull
  public final android.widget.ImageView obStartScreenIllustration;

  @NonNull
  public final android.widget.TextView obStartScreenTitle;

  /**
   * The parameter order must match the order in which the subclass casts from its bindings array:
   * button, then image, then title.
   */
  protected FragmentOnboardingStartScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button obStartScreenButton, android.widget.ImageView obStartScreenIllustration, android.widget.TextView obStartScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obStartScreenButton = obStartScreenButton;
    this.obStartScreenIllustration = obStartScreenIllustration;
    this.obStartScreenTitle = obStartScreenTitle;
  }

  @NonNull
  public static FragmentOnboardingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingStartScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_start_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is left detached.
    return ViewDataBinding.<FragmentOnboardingStartScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_start_screen, null, false, component);
  }

  public static FragmentOnboardingStartScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingStartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes by layout id, and the result is cast to this base type.
    return (FragmentOnboardingStartScreenBinding)bind(component, view, R.layout.fragment_onboarding_start_screen);
  }
}
