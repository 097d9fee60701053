/*
 * Defines the base binding for the radio variant of the bottom-sheet item, exposing a SwitchCompat
 * labelled bottomSheetItemLabel and a RecyclerView as final fields. The static inflate and bind
 * overloads resolve R.layout.list_item_bottom_sheet_radio through the data-binding library, and
 * those without a component use DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.list_item_bottom_sheet_radio. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemBottomSheetRadioBinding extends ViewDataBinding {
  /**
   * Shares its id with the plain bottom-sheet label but is typed SwitchCompat, so this layout's
   * view under that id must be a switch.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat bottomSheetItemLabel;

  /**
   * The list view is exposed for callers; this class does not configure it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomSheetList;

  /**
   * The switch is passed first and the list second, matching the order of the subclass casts.
   */
  protected ListItemBottomSheetRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat bottomSheetItemLabel,
      androidx.recyclerview.widget.RecyclerView bottomSheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetItemLabel = bottomSheetItemLabel;
    this.bottomSheetList = bottomSheetList;
  }

  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_bottom_sheet_radio and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBottomSheetRadioBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBottomSheetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach, so the caller adds the view itself.
    return ViewDataBinding.<ListItemBottomSheetRadioBinding>inflateInternal(inflater, R.layout.list_item_bottom_sheet_radio, null, false, component);
  }

  public static ListItemBottomSheetRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBottomSheetRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from list_item_bottom_sheet_radio.
    return (ListItemBottomSheetRadioBinding)bind(component, view, R.layout.list_item_bottom_sheet_radio);
  }
}
