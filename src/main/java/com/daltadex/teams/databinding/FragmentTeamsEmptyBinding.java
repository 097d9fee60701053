/*
 * Abstract data-binding base for the empty-teams layout, which has two text views inside a frame.
 * The layout declares no variables, so the class holds only the three view references set by the
 * constructor. Every static inflate and bind overload resolves to the fragment_teams_empty layout.
 * FragmentTeamSelectedBindingImpl includes this layout as a nested binding.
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
 * Data-binding base for R.layout.fragment_teams_empty. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentTeamsEmptyBinding extends ViewDataBinding {
  /**
   * Body text view; the subclass takes it from slot 1.
   */
  @NonNull
  public final android.widget.TextView teamsEmptyBody;

  /**
   * Header text view, taken from slot 2.
   */
  @NonNull
  public final android.widget.TextView teamsEmptyHeader;

  /**
   * Frame around the empty-state content, taken from slot 3.
   */
  @NonNull
  public final android.widget.FrameLayout teamsEmptyLayout;

  /**
   * All three views are assigned once here; the subclass passes 0 local fields, since nothing is
   * observed.
   */
  protected FragmentTeamsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView teamsEmptyBody,
      android.widget.TextView teamsEmptyHeader,
      android.widget.FrameLayout teamsEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamsEmptyBody = teamsEmptyBody;
    this.teamsEmptyHeader = teamsEmptyHeader;
    this.teamsEmptyLayout = teamsEmptyLayout;
  }

  @NonNull
  public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_teams_empty under root and builds its binding; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<FragmentTeamsEmptyBinding>inflateInternal(inflater, R.layout.fragment_teams_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null root and false, so no parent layout params are applied.
    return ViewDataBinding.<FragmentTeamsEmptyBinding>inflateInternal(inflater, R.layout.fragment_teams_empty, null, false, component);
  }

  public static FragmentTeamsEmptyBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_teams_empty, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this layout's base type.
    return (FragmentTeamsEmptyBinding)bind(component, view, R.layout.fragment_teams_empty);
  }
}
