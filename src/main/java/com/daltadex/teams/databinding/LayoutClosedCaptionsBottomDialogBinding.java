/*
 * Declares the public face of a data-binding layout whose only exposed view is a
 * ClosedCaptionsMenuLayout. The concrete instance comes from the data-binding library through
 * inflateInternal or bind, which pick the implementing class for this layout id. The overloads
 * without a component fill in the default binding component and forward to the deprecated ones
 * that take it.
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
import com.daltadex.teams.ui.calls.incall.closedcaption.ClosedCaptionsMenuLayout;

public abstract class LayoutClosedCaptionsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final ClosedCaptionsMenuLayout menuLayout;

  /**
   * Protected so that only an implementing subclass, which supplies the view found in the inflated
   * layout, can build one.
   */
  protected LayoutClosedCaptionsBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClosedCaptionsMenuLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
  }

  @NonNull
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClosedCaptionsBottomDialogBinding>inflateInternal(inflater, R.layout.layout_closed_captions_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutClosedCaptionsBottomDialogBinding>inflateInternal(inflater, R.layout.layout_closed_captions_bottom_dialog, null, false, component);
  }

  public static LayoutClosedCaptionsBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClosedCaptionsBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding class for this layout id, and the cast relies on that class
    // extending this one.
    return (LayoutClosedCaptionsBottomDialogBinding)bind(component, view, R.layout.layout_closed_captions_bottom_dialog);
  }
}
