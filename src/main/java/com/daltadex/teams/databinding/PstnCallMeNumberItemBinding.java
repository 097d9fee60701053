/*
 * Exposes a PSTN call-me number row's container view and its RadioButton through the data-binding
 * library. The inflate and bind overloads default the component from DataBindingUtil when none is
 * given. They then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * pstn_call_me_number_item layout id. The concrete subclass resolves both views from the mapped
 * tree and passes them to this constructor, which keeps them in final fields.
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
 * Data-binding base for R.layout.pstn_call_me_number_item. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PstnCallMeNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View callMeNumberItem;

  @NonNull
  public final android.widget.RadioButton radioButton;

  protected PstnCallMeNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View callMeNumberItem,
      android.widget.RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callMeNumberItem = callMeNumberItem;
    // Both fields are assigned once; the Impl subclass fills them from mapBindings slots 1 and 2.
    this.radioButton = radioButton;
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and goes through the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given for the call-me item layout.
    return ViewDataBinding.<PstnCallMeNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_me_number_item, root, attachToRoot, component);
  }

  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnCallMeNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate with no parent; the caller decides where the row goes.
    return ViewDataBinding.<PstnCallMeNumberItemBinding>inflateInternal(inflater, R.layout.pstn_call_me_number_item, null, false, component);
  }

  public static PstnCallMeNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnCallMeNumberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that view to have come from pstn_call_me_number_item.
    return (PstnCallMeNumberItemBinding)bind(component, view, R.layout.pstn_call_me_number_item);
  }
}
