/*
 * Typed access, through the data binding library, to the common toolbar layout's Compose button
 * host, title and subtitle. The static factories pass R.layout.toolbar_common to ViewDataBinding,
 * which builds the concrete binding. That binding supplies the three views to the protected
 * constructor, and callers then use the public final fields directly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarCommonBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView buttonComposeView;

  @NonNull
  public final AppCompatTextView commonToolbarSubtitle;

  @NonNull
  public final AppCompatTextView commonToolbarTitle;

  /**
   * Views arrive already found by the subclass in the order Compose view, subtitle, title, and the
   * subclass must pass its array slots to match this order.
   */
  protected ToolbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView buttonComposeView, AppCompatTextView commonToolbarSubtitle,
      AppCompatTextView commonToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComposeView = buttonComposeView;
    this.commonToolbarSubtitle = commonToolbarSubtitle;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way, root supplies
    // the layout parameters.
    return ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ToolbarCommonBinding>inflateInternal(inflater, R.layout.toolbar_common, null, false, component);
  }

  public static ToolbarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for this view and the toolbar_common layout id; the view
    // must come from that layout for the cast to hold.
    return (ToolbarCommonBinding)bind(component, view, R.layout.toolbar_common);
  }
}
