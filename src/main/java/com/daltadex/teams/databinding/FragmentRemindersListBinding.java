/*
 * Holds the typed parts of the reminders-list layout: a progress bar, a compose view and two
 * nested bindings for included layouts. The constructor registers each nested binding with
 * setContainedBinding so it is linked to this parent. The concrete class then carries
 * invalidation, pending checks and execution down to them. The inflate and bind overloads reach
 * inflateInternal or the base bind with this layout's ID, using DataBindingUtil's default
 * component when none is passed.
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
 * Data-binding base for R.layout.fragment_reminders_list. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentRemindersListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar emptyRemindersListProgressBar;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView remindersComposeView;

  /**
   * These two fields hold bindings of included layouts rather than views; the concrete class
   * forwards its lifecycle calls to both.
   */
  @NonNull
  public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyRemindersListContainer;

  @NonNull
  public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;

  protected FragmentRemindersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar emptyRemindersListProgressBar,
      androidx.compose.ui.platform.ComposeView remindersComposeView, com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyRemindersListContainer, com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView) {
    // The local field count sizes the base class's tracking of observable fields; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRemindersListProgressBar = emptyRemindersListProgressBar;
    this.remindersComposeView = remindersComposeView;
    this.emptyRemindersListContainer = emptyRemindersListContainer;
    // Marks the included binding as contained in this one, so it is linked to this binding as its
    // parent.
    setContainedBinding(this.emptyRemindersListContainer);
    this.filterTypeHeaderView = filterTypeHeaderView;
    setContainedBinding(this.filterTypeHeaderView);
  }

  @NonNull
  public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<FragmentRemindersListBinding>inflateInternal(inflater, R.layout.fragment_reminders_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemindersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached with params taken from the layout
    // file.
    return ViewDataBinding.<FragmentRemindersListBinding>inflateInternal(inflater, R.layout.fragment_reminders_list, null, false, component);
  }

  public static FragmentRemindersListBinding bind(@NonNull View view) {
    // Binds the view as a fragment_reminders_list layout, the ID passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemindersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout ID selecting this type's binding.
    return (FragmentRemindersListBinding)bind(component, view, R.layout.fragment_reminders_list);
  }
}
