/*
 * Abstract data-binding holder for the flags list layout. It exposes the RecyclerView, the
 * progress bar, the background view, the optional floating menu and two included sub-layout
 * bindings as final fields, which a subclass sets once through the constructor. Every static
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_flags_list. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentFlagsListBinding extends ViewDataBinding {

  @NonNull public final SpaceListEmptyViewBinding emptyFlagsListContainer;

  @NonNull public final WebexProgressBar emptyFlagsListProgressBar;

  /**
   * Nullable because the subclass binds the menu only when its view exists in the inflated tree,
   * and passes null otherwise.
   */
  @Nullable public final SpaceListFabMenuItemBinding fabMenu;

  @NonNull public final View fabViewBg;

  @NonNull public final ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;

  @NonNull public final RecyclerView flagsList;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the subclass
   * passes 2, one for each included binding.
   */
  protected FragmentFlagsListBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      SpaceListEmptyViewBinding emptyFlagsListContainer,
      WebexProgressBar emptyFlagsListProgressBar,
      SpaceListFabMenuItemBinding fabMenu,
      View fabViewBg,
      ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView,
      RecyclerView flagsList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFlagsListContainer = emptyFlagsListContainer;
    this.emptyFlagsListProgressBar = emptyFlagsListProgressBar;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.filterTypeHeaderView = filterTypeHeaderView;
    this.flagsList = flagsList;
  }

  @NonNull
  public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with false the caller has to add the returned
    // root to root itself.
    return ViewDataBinding.<FragmentFlagsListBinding>inflateInternal(inflater, R.layout.fragment_flags_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlagsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root view is left detached.
    return ViewDataBinding.<FragmentFlagsListBinding>inflateInternal(inflater, R.layout.fragment_flags_list, null, false, component);
  }

  public static FragmentFlagsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlagsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_flags_list, since bind looks up the
    // binding for that layout id.
    return (FragmentFlagsListBinding)bind(component, view, R.layout.fragment_flags_list);
  }
}
