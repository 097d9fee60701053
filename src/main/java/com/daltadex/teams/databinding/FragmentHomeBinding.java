/*
 * Gives typed access to the home layout's one ComposeView and supplies factories that either
 * inflate that layout or wrap a view already inflated from it. The three- and one-argument inflate
 * overloads fill in the default component, then the deprecated overloads call inflateInternal with
 * the home layout id. bind follows the same pattern through the base class's bind.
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
 * Data-binding base for R.layout.fragment_home. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView homeViewContent;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView homeViewContent) {
    // The field count is handed to the base class unchanged; the subclass decides its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewContent = homeViewContent;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root is used only to resolve the layout's
    // root layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root is detached and its layout_ attributes are
    // not applied.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here and a view inflated by the overloads above
    // go through the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
