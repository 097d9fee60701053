/*
 * Abstract data-binding holder for the fab_dial_pad layout, whose root is a single
 * FloatingActionButton exposed as fabDialPad. Its inflate and bind factories go through
 * ViewDataBinding, which creates the concrete subclass for the layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public abstract class FabDialPadBinding extends ViewDataBinding {

  public final FloatingActionButton fabDialPad;

  /**
   * The generated subclass passes the button it found as the layout root.
   */
  protected FabDialPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabDialPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabDialPad = fabDialPad;
  }

  @NonNull
  public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Adds the button to root only when attachToRoot is true, so root must be non-null in that
    // case.
    return ViewDataBinding.<FabDialPadBinding>inflateInternal(inflater, R.layout.fab_dial_pad, root, attachToRoot, component);
  }

  @NonNull
  public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabDialPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the button with no parent and unattached; the caller places it.
    return ViewDataBinding.<FabDialPadBinding>inflateInternal(inflater, R.layout.fab_dial_pad, null, false, component);
  }

  public static FabDialPadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabDialPadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fab_dial_pad layout.
    return (FabDialPadBinding)bind(component, view, R.layout.fab_dial_pad);
  }
}
