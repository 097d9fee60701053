/*
 * Exposes the views of the mentions list layout as public final fields, each set once by the
 * protected constructor. The static inflate and bind overloads are the entry points. Each overload
 * either supplies DataBindingUtil's default component or takes a component typed as Object, and
 * every one of them reaches the library with R.layout.fragment_mentions_list.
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

public abstract class FragmentMentionsListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This field, fabMenu and filterTypeHeaderView are bindings of included layouts whose own views
   * are reached through them; fabViewBg and mentionsList are plain views.
   */
  @NonNull
  public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyMentionsListContainer;

  @NonNull
  public final com.daltadex.teams.databinding.SpaceListFabMenuItemBinding fabMenu;

  @NonNull
  public final android.view.View fabViewBg;

  @NonNull
  public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mentionsList;

  protected FragmentMentionsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpaceListEmptyViewBinding emptyMentionsListContainer,
      SpaceListFabMenuItemBinding fabMenu, View fabViewBg,
      ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView,
      RecyclerView mentionsList) {
    // _localFieldCount sizes the parent's table of observed fields;
    // FragmentMentionsListBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMentionsListContainer = emptyMentionsListContainer;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.filterTypeHeaderView = filterTypeHeaderView;
    this.mentionsList = mentionsList;
  }

  @NonNull
  public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentMentionsListBinding>inflateInternal(inflater, R.layout.fragment_mentions_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMentionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMentionsListBinding>inflateInternal(inflater, R.layout.fragment_mentions_list, null, false, component);
  }

  public static FragmentMentionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMentionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of a fragment_mentions_list inflation.
    return (FragmentMentionsListBinding)bind(component, view, R.layout.fragment_mentions_list);
  }
}
