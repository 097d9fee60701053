/*
 * Entry points for binding the presence state layout through the data-binding library. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. The forms that take no component supply DataBindingUtil's default
 * component. No child-view fields are declared, so the root is the main thing a caller gets.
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
 * Data-binding base for R.layout.presence_state_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PresenceStateLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the observed-field count; the Impl subclass here passes zero.
   */
  protected PresenceStateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates presence_state_layout and passes root and attachToRoot on as given.
    return ViewDataBinding.<PresenceStateLayoutBinding>inflateInternal(inflater, R.layout.presence_state_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresenceStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<PresenceStateLayoutBinding>inflateInternal(inflater, R.layout.presence_state_layout, null, false, component);
  }

  public static PresenceStateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenceStateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from presence_state_layout.
    return (PresenceStateLayoutBinding)bind(component, view, R.layout.presence_state_layout);
  }
}
