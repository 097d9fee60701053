/*
 * Exposes a divider layout whose only member is a plain View, along with the usual static
 * factories. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those reach ViewDataBinding with the bottom-sheet
 * divider layout resource. ListDividerBottomSheetBindingImpl passes mapBindings slot 0, the
 * layout's root, as divider, so the divider is the whole layout.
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

public abstract class ListDividerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  protected ListDividerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets the divider pick up the parent's layout parameters
    // without being added as a child.
    return ViewDataBinding.<ListDividerBottomSheetBinding>inflateInternal(inflater, R.layout.list_divider_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDividerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListDividerBottomSheetBinding>inflateInternal(inflater, R.layout.list_divider_bottom_sheet, null, false, component);
  }

  public static ListDividerBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDividerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the divider layout.
    return (ListDividerBottomSheetBinding)bind(component, view, R.layout.list_divider_bottom_sheet);
  }
}
