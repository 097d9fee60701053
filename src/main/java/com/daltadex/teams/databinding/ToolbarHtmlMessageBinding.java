/*
 * Data binding holder for the HTML message toolbar layout. It gives typed fields for a call
 * Compose host, an activity button, the team and space titles, a constraint barrier and the parent
 * ConstraintLayout. The static inflate and bind methods give ViewDataBinding the
 * R.layout.toolbar_html_message id. That library creates the concrete subclass, which finds the
 * views and passes them to the protected constructor. Callers then read the views from the public
 * fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ToolbarHtmlMessageBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView callComposeView;

  @NonNull
  public final ImageButton spaceActivity;

  @NonNull
  public final AppCompatTextView spaceTeamTitle;

  @NonNull
  public final AppCompatTextView spaceTitle;

  /**
   * A ConstraintLayout helper that other views can be constrained against by the edge of the views
   * it references; it is not drawn.
   */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * The layout's root view, which the concrete subclass reads from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout toolbarHtlmParent;

  /**
   * Arguments must arrive in this order, and the subclass maps its array slots onto it; for
   * example, slot 3 goes first, as callComposeView.
   */
  protected ToolbarHtmlMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView callComposeView, ImageButton spaceActivity, AppCompatTextView spaceTeamTitle,
      AppCompatTextView spaceTitle, Barrier titleBarrier, ConstraintLayout toolbarHtlmParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callComposeView = callComposeView;
    this.spaceActivity = spaceActivity;
    this.spaceTeamTitle = spaceTeamTitle;
    this.spaceTitle = spaceTitle;
    this.titleBarrier = titleBarrier;
    this.toolbarHtlmParent = toolbarHtlmParent;
  }

  @NonNull
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarHtmlMessageBinding>inflateInternal(inflater, R.layout.toolbar_html_message, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHtmlMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<ToolbarHtmlMessageBinding>inflateInternal(inflater, R.layout.toolbar_html_message, null, false, component);
  }

  public static ToolbarHtmlMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHtmlMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from toolbar_html_message; the looked-up binding is cast to this
    // type.
    return (ToolbarHtmlMessageBinding)bind(component, view, R.layout.toolbar_html_message);
  }
}
