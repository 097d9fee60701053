/*
 * Base type for the logo screen layout, which exposes no views as fields; callers use it only to
 * inflate the layout or wrap an existing view. Each public overload adds the default component
 * where it is missing and delegates to a deprecated overload. Those call inflateInternal or the
 * base class's bind with the logo screen layout id.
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
 * Data-binding base for R.layout.fragment_logo_screen. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentLogoScreenBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id'd views to hand over; only the component,
   * root and field count reach the base class.
   */
  protected FragmentLogoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLogoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; root and attachToRoot go straight to inflateInternal after the default
    // component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the base class creates; changing it would return a
    // binding for a different layout under this type.
    return ViewDataBinding.<FragmentLogoScreenBinding>inflateInternal(inflater, R.layout.fragment_logo_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentLogoScreenBinding>inflateInternal(inflater, R.layout.fragment_logo_screen, null, false, component);
  }

  public static FragmentLogoScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the logo screen layout.
    return (FragmentLogoScreenBinding)bind(component, view, R.layout.fragment_logo_screen);
  }
}
