/*
 * Typed holder for the views of the toolbar layout, built on the data binding library. The inflate
 * and bind factories hand the layout id to ViewDataBinding, which creates the concrete binding.
 * That binding passes the app bar, Compose host, toolbar and container views into the protected
 * constructor. Callers then reach those views through the public final fields instead of looking
 * them up by id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.daltadex.teams.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComposeView buttonComposeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Subclasses pass views they have already found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ComposeView buttonComposeView, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.buttonComposeView = buttonComposeView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view still takes its layout parameters from root but is not
    // added to it.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id from the view; the cast holds only for
    // a view inflated from the toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
