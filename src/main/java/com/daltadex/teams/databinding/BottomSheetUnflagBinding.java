/*
 * Declares the data-binding handle for the unflag bottom sheet layout and exposes its root
 * ConstraintLayout and its icon as final fields. A caller gets an instance in one of two ways: the
 * static inflate overloads, which inflate bottom_sheet_unflag, or bind, which wraps a view that is
 * already inflated. Each short overload fills in the default binding component and forwards to a
 * deprecated overload that takes the component explicitly. The concrete subclass passes both views
 * to the constructor, and the binding keeps them for its whole lifetime.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class BottomSheetUnflagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout unflagBottomSheet;

  @NonNull
  public final ImageView unflagIcon;

  protected BottomSheetUnflagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout unflagBottomSheet, ImageView unflagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unflagBottomSheet = unflagBottomSheet;
    this.unflagIcon = unflagIcon;
  }

  @NonNull
  public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetUnflagBinding>inflateInternal(inflater, R.layout.bottom_sheet_unflag, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetUnflagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so layout parameters declared on the XML root are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<BottomSheetUnflagBinding>inflateInternal(inflater, R.layout.bottom_sheet_unflag, null, false, component);
  }

  public static BottomSheetUnflagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUnflagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view. The cast holds
    // only if the view came from bottom_sheet_unflag.
    return (BottomSheetUnflagBinding)bind(component, view, R.layout.bottom_sheet_unflag);
  }
}
