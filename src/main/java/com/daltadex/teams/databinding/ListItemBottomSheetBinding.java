/*
 * Defines the base binding for the bottom-sheet list item, exposing a label TextView and a
 * RecyclerView as final fields set by the protected constructor. The static inflate and bind
 * overloads pass R.layout.list_item_bottom_sheet to the data-binding library, and those without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.list_item_bottom_sheet. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so a subclass must pass a view of that type for slot 1.
   */
  @NonNull
  public final android.widget.TextView bottomSheetItemLabel;

  /**
   * The nested list is exposed for callers to attach an adapter; this class sets none.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomSheetList;

  /**
   * The views are stored in the order given, label first and list second, matching the subclass
   * casts.
   */
  protected ListItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomSheetItemLabel,
      androidx.recyclerview.widget.RecyclerView bottomSheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLabel = bottomSheetItemLabel;
    this.bottomSheetList = bottomSheetList;
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what ties this class to its XML; inflateInternal returns the binding
    // that belongs to that layout.
    return ViewDataBinding.<ListItemBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<ListItemBottomSheetBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet, null, false, component);
  }

  public static ListItemBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from
    // list_item_bottom_sheet.
    return (ListItemBottomSheetBinding)bind(component, view, R.layout.list_item_bottom_sheet);
  }
}
