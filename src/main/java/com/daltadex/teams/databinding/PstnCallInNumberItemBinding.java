/*
 * Exposes the label and value TextViews of a PSTN call-in number row through the data-binding
 * library. The inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * pstn_call_in_number_item layout id. The concrete subclass pulls the two TextViews out of the
 * mapped view tree and hands them to this constructor, which stores them in final fields.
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
 * Data-binding base for R.layout.pstn_call_in_number_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PstnCallInNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pstnCallInNumberItemLabel;

  @NonNull
  public final android.widget.TextView pstnCallInNumberItemValue;

  protected PstnCallInNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView pstnCallInNumberItemLabel,
      android.widget.TextView pstnCallInNumberItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two fields are assigned once here; the Impl subclass fills them from mapBindings slots 1
    // and 2.
    this.pstnCallInNumberItemLabel = pstnCallInNumberItemLabel;
    this.pstnCallInNumberItemValue = pstnCallInNumberItemValue;
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged with the call-in item layout id.
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallInNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row later, for example
    // to a list.
    return ViewDataBinding.<PstnCallInNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_in_number_item, null, false, component);
  }

  public static PstnCallInNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnCallInNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from pstn_call_in_number_item; otherwise it
    // throws ClassCastException.
    return (PstnCallInNumberItemBinding)bind(component, view, R.layout.pstn_call_in_number_item);
  }
}
