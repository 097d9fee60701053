/*
 * Exposes a PSTN global data row's container view and its label and value TextViews through the
 * data-binding library. Overloads without a component fetch DataBindingUtil's default component.
 * They then delegate to the forms that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the pstn_global_data_list layout id. A concrete subclass resolves the
 * three views and passes them to the protected constructor, which stores them in final fields.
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
 * Data-binding base for R.layout.pstn_global_data_list. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class PstnGlobalDataListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View pstnGlobalItem;

  @NonNull
  public final android.widget.TextView pstnGlobalItemLabel;

  @NonNull
  public final android.widget.TextView pstnGlobalItemValue;

  /**
   * The constructor's view parameters must come in the order container, label, value, because each
   * is assigned to its field by position.
   */
  protected PstnGlobalDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View pstnGlobalItem,
      android.widget.TextView pstnGlobalItemLabel,
      android.widget.TextView pstnGlobalItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pstnGlobalItem = pstnGlobalItem;
    this.pstnGlobalItemLabel = pstnGlobalItemLabel;
    this.pstnGlobalItemValue = pstnGlobalItemValue;
  }

  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root and attachToRoot are passed on unchanged.
    return ViewDataBinding.<PstnGlobalDataListBinding>inflateInternal(inflater, R.layout.pstn_global_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PstnGlobalDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row.
    return ViewDataBinding.<PstnGlobalDataListBinding>inflateInternal(inflater, R.layout.pstn_global_data_list, null, false, component);
  }

  public static PstnGlobalDataListBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil also applies when
    // binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PstnGlobalDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pstn_global_data_list; otherwise it throws
    // ClassCastException.
    return (PstnGlobalDataListBinding)bind(component, view, R.layout.pstn_global_data_list);
  }
}
