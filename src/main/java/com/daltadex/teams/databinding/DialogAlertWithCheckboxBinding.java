/*
 * Declares the abstract data-binding base that exposes a checkbox, a ConstraintLayout field named
 * main and a message TextView as final public fields. Each static inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind, using either the default component or one the
 * caller passes. The object returned is a concrete subclass, whose constructor hands in the three
 * views it has already resolved.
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
 * Data-binding base for R.layout.dialog_alert_with_checkbox. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class DialogAlertWithCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final android.widget.TextView message;

  /**
   * Only subclasses call this constructor; they pass the views found in the layout and the number
   * of observable fields they track.
   */
  protected DialogAlertWithCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      androidx.constraintlayout.widget.ConstraintLayout main,
      android.widget.TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.main = main;
    this.message = message;
  }

  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to the library inflater, which attaches only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing is attached and the root element's layout params are not applied.
    return ViewDataBinding.<DialogAlertWithCheckboxBinding>inflateInternal(inflater, R.layout.dialog_alert_with_checkbox, null, false, component);
  }

  public static DialogAlertWithCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertWithCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_alert_with_checkbox; passing a view from another
    // layout does not produce this type.
    return (DialogAlertWithCheckboxBinding)bind(component, view, R.layout.dialog_alert_with_checkbox);
  }
}
