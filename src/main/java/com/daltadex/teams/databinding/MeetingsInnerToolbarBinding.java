/*
 * Abstract data-binding base for the meetings_inner_toolbar layout. It holds the four toolbar
 * views and offers static inflate and bind entry points. Each non-deprecated entry point fills in
 * DataBindingUtil's default binding component and forwards to its deprecated overload. That
 * overload has ViewDataBinding inflate or bind the layout and return the matching binding
 * instance. Callers reach the views through public final fields that the constructor sets once.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CheckableImageView;

public abstract class MeetingsInnerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CheckableImageView calendarToggleButton;

  @NonNull
  public final TextView calendarToggleTitle;

  @NonNull
  public final ImageView todayButton;

  @NonNull
  public final CheckableImageView weekView;

  /**
   * Receives the views that a subclass pulls out of the inflated hierarchy. _localFieldCount goes
   * straight to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected MeetingsInnerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableImageView calendarToggleButton, TextView calendarToggleTitle, ImageView todayButton,
      CheckableImageView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarToggleButton = calendarToggleButton;
    this.calendarToggleTitle = calendarToggleTitle;
    this.todayButton = todayButton;
    this.weekView = weekView;
  }

  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.meetings_inner_toolbar and returns the binding for it.
    // With attachToRoot false the view is not added to root, though root may still supply its
    // layout parameters.
    return ViewDataBinding.<MeetingsInnerToolbarBinding>inflateInternal(inflater, R.layout.meetings_inner_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingsInnerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<MeetingsInnerToolbarBinding>inflateInternal(inflater, R.layout.meetings_inner_toolbar, null, false, component);
  }

  public static MeetingsInnerToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingsInnerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a meetings_inner_toolbar layout, because bind
    // resolves the binding class by that layout id.
    return (MeetingsInnerToolbarBinding)bind(component, view, R.layout.meetings_inner_toolbar);
  }
}
