/*
 * Abstract data-binding base for the threads list layout. It exposes a progress bar and a list,
 * along with two included layouts held as nested bindings: an empty-state view and a filter-type
 * header. It declares two untyped bindable variables, cl and vm, with getters here and setters
 * left to the subclass. The constructor registers both nested bindings as contained in this one,
 * and every inflate and bind overload resolves to the fragment_threads_list layout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_threads_list. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentThreadsListBinding extends ViewDataBinding {
  /**
   * Progress bar shown with the empty list state; the subclass takes it from slot 2.
   */
  @NonNull
  public final android.widget.ProgressBar emptyThreadsListProgressBar;

  /**
   * The list view, taken from slot 4.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView threadsList;

  /**
   * Typed as Object and set through setCl; null until set.
   */
  @Bindable
  protected java.lang.Object mCl;

  @Bindable
  protected java.lang.Object mVm;

  /**
   * Binding of the included space_list_empty_view layout, taken from slot 5.
   */
  @NonNull
  public final com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyThreadsListContainer;

  /**
   * Binding of the included list_item_spacelist_filtertype_header layout, taken from slot 6.
   */
  @NonNull
  public final com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView;

  protected FragmentThreadsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar emptyThreadsListProgressBar,
      androidx.recyclerview.widget.RecyclerView threadsList, com.daltadex.teams.databinding.SpaceListEmptyViewBinding emptyThreadsListContainer, com.daltadex.teams.databinding.ListItemSpacelistFiltertypeHeaderBinding filterTypeHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyThreadsListProgressBar = emptyThreadsListProgressBar;
    this.threadsList = threadsList;
    this.emptyThreadsListContainer = emptyThreadsListContainer;
    // Links each included binding to this one, so the library routes their rebinds through this
    // parent.
    setContainedBinding(this.emptyThreadsListContainer);
    this.filterTypeHeaderView = filterTypeHeaderView;
    setContainedBinding(this.filterTypeHeaderView);
  }

  /**
   * Implemented by assignment; setVariable reaches it through BR.cl.
   */
  public abstract void setCl(@Nullable java.lang.Object cl);

  @Nullable
  public java.lang.Object getCl() {
    return mCl;
  }

  /**
   * Implemented by assignment; setVariable reaches it through BR.vm.
   */
  public abstract void setVm(@Nullable java.lang.Object vm);

  @Nullable
  public java.lang.Object getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<FragmentThreadsListBinding>inflateInternal(inflater, R.layout.fragment_threads_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreadsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and false.
    return ViewDataBinding.<FragmentThreadsListBinding>inflateInternal(inflater, R.layout.fragment_threads_list, null, false, component);
  }

  public static FragmentThreadsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreadsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result to this layout's base type.
    return (FragmentThreadsListBinding)bind(component, view, R.layout.fragment_threads_list);
  }
}
