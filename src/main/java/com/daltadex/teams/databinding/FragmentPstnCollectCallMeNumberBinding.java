/*
 * Holds typed references to the views of the fragment_pstn_collect_call_me_number layout and
 * provides static ways to obtain them, either by inflating that layout or by attaching to a view
 * already inflated from it. The public inflate and bind calls pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A subclass finds the concrete views and passes them to
 * the protected constructor, which stores each one and links the included keypad binding to this
 * one.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScalingEditText;
import com.daltadex.teams.ui.views.TintableImageButton;

public abstract class FragmentPstnCollectCallMeNumberBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton accept;

  @NonNull
  public final TextView countyCode;

  @NonNull
  public final TintableImageButton deleteDigit;

  @NonNull
  public final ScalingEditText inputField;

  /**
   * keypad is the binding of an included layout rather than a plain view, so it carries its own
   * views and its own pending-binding state.
   */
  @NonNull
  public final KeypadBinding keypad;

  @NonNull
  public final RelativeLayout main;

  protected FragmentPstnCollectCallMeNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton accept, TextView countyCode,
      TintableImageButton deleteDigit, ScalingEditText inputField, KeypadBinding keypad,
      RelativeLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.countyCode = countyCode;
    this.deleteDigit = deleteDigit;
    this.inputField = inputField;
    this.keypad = keypad;
    // Registers keypad as a child of this binding, so the keypad is bound as part of this layout
    // rather than as a separate root binding.
    setContainedBinding(this.keypad);
    this.main = main;
  }

  @NonNull
  public static FragmentPstnCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the inflated tree, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPstnCollectCallMeNumberBinding>inflateInternal(inflater, R.layout.fragment_pstn_collect_call_me_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPstnCollectCallMeNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCollectCallMeNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // container, and the caller must add it to a parent.
    return ViewDataBinding.<FragmentPstnCollectCallMeNumberBinding>inflateInternal(inflater, R.layout.fragment_pstn_collect_call_me_number, null, false, component);
  }

  @NonNull
  public static FragmentPstnCollectCallMeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPstnCollectCallMeNumberBinding bind(@NonNull View view, Object component) {
    // The cast holds only if view was inflated from this layout, because bind looks up the binding
    // class by the layout id passed here.
    return (FragmentPstnCollectCallMeNumberBinding)bind(component, view, R.layout.fragment_pstn_collect_call_me_number);
  }
}
