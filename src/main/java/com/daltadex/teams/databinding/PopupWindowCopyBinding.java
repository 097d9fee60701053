/*
 * Gives access to the copy popup window layout through the data-binding library. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * without a component argument first fetch DataBindingUtil's default component. No view fields are
 * declared here, so a caller reaches child views through the root.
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
 * Data-binding base for R.layout.popup_window_copy. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PopupWindowCopyBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; the Impl subclass passes zero.
   */
  protected PopupWindowCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater as given; the layout id is fixed to
    // popup_window_copy.
    return ViewDataBinding.<PopupWindowCopyBinding>inflateInternal(inflater, R.layout.popup_window_copy, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWindowCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root stays detached until the caller adds it.
    return ViewDataBinding.<PopupWindowCopyBinding>inflateInternal(inflater, R.layout.popup_window_copy, null, false, component);
  }

  public static PopupWindowCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWindowCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view tree came from popup_window_copy.
    return (PopupWindowCopyBinding)bind(component, view, R.layout.popup_window_copy);
  }
}
