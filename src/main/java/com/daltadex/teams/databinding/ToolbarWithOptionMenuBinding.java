/*
 * Holds the five views of the toolbar_with_option_menu layout in final fields and offers static
 * inflate and bind entry points that go through the data-binding runtime. That runtime builds the
 * concrete subclass and fills the fields through the protected constructor. The overloads without
 * a component pass DataBindingUtil's default component; the others pass the caller's component,
 * which may be null.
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
 * Data-binding base for R.layout.toolbar_with_option_menu. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ToolbarWithOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dotSeparator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView malwareScanStatus;

  @NonNull
  public final android.widget.ImageButton optionMenuButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subTitleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  /**
   * Views are assigned in parameter order. The three AppCompatTextView parameters share a type, so
   * swapping malwareScanStatus, subTitleView and titleView at a call site compiles yet puts the
   * wrong widget in each field.
   */
  protected ToolbarWithOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dotSeparator,
      androidx.appcompat.widget.AppCompatTextView malwareScanStatus,
      android.widget.ImageButton optionMenuButton,
      androidx.appcompat.widget.AppCompatTextView subTitleView,
      androidx.appcompat.widget.AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotSeparator = dotSeparator;
    this.malwareScanStatus = malwareScanStatus;
    this.optionMenuButton = optionMenuButton;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root when attachToRoot is true, or uses root only
    // for layout params when it is false. It returns the runtime's binding for the new view, cast
    // to this type.
    return ViewDataBinding.<ToolbarWithOptionMenuBinding>inflateInternal(inflater, R.layout.toolbar_with_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWithOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ToolbarWithOptionMenuBinding>inflateInternal(inflater, R.layout.toolbar_with_option_menu, null, false, component);
  }

  public static ToolbarWithOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime's binding for this layout id is a subclass of this type.
    return (ToolbarWithOptionMenuBinding)bind(component, view, R.layout.toolbar_with_option_menu);
  }
}
