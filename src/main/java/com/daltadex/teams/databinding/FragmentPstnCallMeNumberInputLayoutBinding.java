/*
 * Holds references to the views of the call-me number input layout: a button, two text views, an
 * edit field, a plain view, and a nested binding for the included interpretation_warning section.
 * Callers get one by inflating fragment_pstn_call_me_number_input_layout into a parent, by
 * inflating it detached, or by binding an existing tree. Every overload ends in ViewDataBinding's
 * inflateInternal or bind, and the non-deprecated ones supply DataBindingUtil's default component.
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
 * Data-binding base for R.layout.fragment_pstn_call_me_number_input_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentPstnCallMeNumberInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton clearButton;

  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.view.View countryCodeItem;

  @NonNull
  public final android.widget.EditText inputField;

  @NonNull
  public final android.widget.TextView inputNumberHint;

  /**
   * Holds a binding object rather than a view, so the included section's views are reached through
   * this object's own fields.
   */
  @NonNull
  public final com.daltadex.teams.databinding.InterpretationNotSupportWarningBinding interpretationWarning;

  /**
   * Parameters arrive in field order, already cast by the subclass; interpretationWarning is
   * passed as a binding that the subclass built from the included layout's root.
   */
  protected FragmentPstnCallMeNumberInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton clearButton,
      android.widget.TextView countryCode,
      android.view.View countryCodeItem,
      android.widget.EditText inputField,
      android.widget.TextView inputNumberHint, com.daltadex.teams.databinding.InterpretationNotSupportWarningBinding interpretationWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.inputField = inputField;
    this.inputNumberHint = inputNumberHint;
    this.interpretationWarning = interpretationWarning;
  }

  /**
   * root gives the new tree its layout parameters, and the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeNumberInputLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_number_input_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached.
   */
  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnCallMeNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnCallMeNumberInputLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_call_me_number_input_layout, null, false, component);
  }

  /**
   * For a tree already inflated from this layout; the fields then refer to the views inside that
   * tree.
   */
  public static FragmentPstnCallMeNumberInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnCallMeNumberInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base method's ViewDataBinding result to this layout's type.
    return (FragmentPstnCallMeNumberInputLayoutBinding)bind(component, view, R.layout.fragment_pstn_call_me_number_input_layout);
  }
}
