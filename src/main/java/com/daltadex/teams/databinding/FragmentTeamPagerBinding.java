/*
 * Abstract data-binding base for the team pager layout, whose one exposed view is a ComposeView.
 * Every static inflate and bind overload funnels into the library's inflateInternal or bind with
 * the fragment_team_pager layout. Overloads without a component argument use DataBindingUtil's
 * default component. The binding object returned is the concrete subclass that the library picks
 * for this layout.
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
 * Data-binding base for R.layout.fragment_team_pager. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentTeamPagerBinding extends ViewDataBinding {
  /**
   * Compose host view; FragmentTeamPagerBindingImpl supplies it from slot 1 of its mapped
   * bindings.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView teamPagerComposeContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is 0 for
   * FragmentTeamPagerBindingImpl.
   */
  protected FragmentTeamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView teamPagerComposeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamPagerComposeContent = teamPagerComposeContent;
  }

  @NonNull
  public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is where any custom binding adapters
    // come from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentTeamPagerBinding>inflateInternal(inflater, R.layout.fragment_team_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached tree with no layout params from a parent.
    return ViewDataBinding.<FragmentTeamPagerBinding>inflateInternal(inflater, R.layout.fragment_team_pager, null, false, component);
  }

  public static FragmentTeamPagerBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_team_pager view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this layout's
    // base type.
    return (FragmentTeamPagerBinding)bind(component, view, R.layout.fragment_team_pager);
  }
}
