/*
 * Declares the data-binding type for the bottom_sheet_base_view layout, holding its label TextView
 * and its RecyclerView as public fields. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete binding object. The overloads without a component
 * fill in DataBindingUtil's default component. Subclasses pass the two views up through the
 * protected constructor.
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
 * Data-binding base for R.layout.bottom_sheet_base_view. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class BottomSheetBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bottomSheetItemLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomSheetList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are stored
   * as given, with no null check here.
   */
  protected BottomSheetBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomSheetItemLabel,
      androidx.recyclerview.widget.RecyclerView bottomSheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLabel = bottomSheetItemLabel;
    this.bottomSheetList = bottomSheetList;
  }

  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the parent for inflation, and the inflated view is attached to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBaseViewBinding>inflateInternal(inflater, R.layout.bottom_sheet_base_view, null, false, component);
  }

  /**
   * Binds a view already inflated from bottom_sheet_base_view, using the default component.
   */
  public static BottomSheetBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBaseViewBinding)bind(component, view, R.layout.bottom_sheet_base_view);
  }
}
