/*
 * Abstract data-binding holder for the search page layout, with final references to the
 * empty-state include binding, a Group, the header binding, the RecyclerView and the root
 * ConstraintLayout, each assigned once in the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so the data-binding library picks the concrete subclass that fills these fields. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentBaseSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final SearchListEmptyContainerBinding emptySearchListContainer;

  @NonNull
  public final Group emptySearchListViewBodyGroup;

  @NonNull
  public final JoinSearchHeaderViewBinding joinSearchHeaderView;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final ConstraintLayout searchListContainer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * track, so it can size its listener slots; the view arguments arrive already resolved and are
   * only stored.
   */
  protected FragmentBaseSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchListEmptyContainerBinding emptySearchListContainer, Group emptySearchListViewBodyGroup,
      JoinSearchHeaderViewBinding joinSearchHeaderView, RecyclerView searchList,
      ConstraintLayout searchListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchListContainer = emptySearchListContainer;
    this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
    this.joinSearchHeaderView = joinSearchHeaderView;
    this.searchList = searchList;
    this.searchListContainer = searchListContainer;
  }

  @NonNull
  public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentBaseSearchPageBinding>inflateInternal(inflater, R.layout.fragment_base_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached, so layout
    // parameters from any future parent are not applied here.
    return ViewDataBinding.<FragmentBaseSearchPageBinding>inflateInternal(inflater, R.layout.fragment_base_search_page, null, false, component);
  }

  @NonNull
  public static FragmentBaseSearchPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only if the view's layout resolves to
    // this binding type.
    return (FragmentBaseSearchPageBinding)bind(component, view, R.layout.fragment_base_search_page);
  }
}
