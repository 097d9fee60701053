/*
 * Exposes the team list layout's two views, a TeamsViewContainer and a RecyclerView, as final
 * fields, and supplies inflate and bind factories for R.layout.fragment_team_list. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call into ViewDataBinding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsViewContainer;

public abstract class FragmentTeamListBinding extends ViewDataBinding {
  @NonNull
  public final TeamsViewContainer conversationViewContainer;

  @NonNull
  public final RecyclerView teamList;

  /**
   * A subclass must pass the container first and the list second; both fields are assigned only
   * after the base constructor returns.
   */
  protected FragmentTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TeamsViewContainer conversationViewContainer, RecyclerView teamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationViewContainer = conversationViewContainer;
    this.teamList = teamList;
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated tree is not added to root, which only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentTeamListBinding>inflateInternal(inflater, R.layout.fragment_team_list, null, false, component);
  }

  @NonNull
  public static FragmentTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_team_list.
    return (FragmentTeamListBinding)bind(component, view, R.layout.fragment_team_list);
  }
}
