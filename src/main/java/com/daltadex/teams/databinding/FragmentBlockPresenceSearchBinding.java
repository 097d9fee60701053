/*
 * Wraps the fragment_block_presence_search layout in a typed object with nine final view fields.
 * These are the search input and result list, a progress bar, the ConstraintLayout named main, and
 * the views of an empty-result message: its container, icon, header, body and a ConstraintLayout
 * Group over part of them. Instances are obtained through four inflate overloads or through bind
 * on an existing view. The overloads lacking a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The constructor assigns every field once, so a subclass must resolve all nine views before
 * calling super.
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
 * Data-binding base for R.layout.fragment_block_presence_search. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentBlockPresenceSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptySearchListBody;

  @NonNull
  public final android.widget.LinearLayout emptySearchListContainer;

  @NonNull
  public final android.widget.TextView emptySearchListHeader;

  @NonNull
  public final android.widget.ImageView emptySearchListIcon;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so one call can
   * show or hide several of the empty-result views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup;

  /**
   * The layout's ConstraintLayout exposed under the id main, kept apart from the binding's root
   * view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout main;

  @NonNull
  public final android.widget.EditText searchInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchList;

  /**
   * The progress bar is a custom view class from the app's ui.views package, not a framework
   * ProgressBar.
   */
  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar searchListProgressBar;

  /**
   * Parameters are matched to fields by position. Several share a type, such as the two TextViews,
   * so a swapped argument would compile yet bind the wrong view.
   */
  protected FragmentBlockPresenceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView emptySearchListBody,
      android.widget.LinearLayout emptySearchListContainer,
      android.widget.TextView emptySearchListHeader,
      android.widget.ImageView emptySearchListIcon,
      androidx.constraintlayout.widget.Group emptySearchListViewBodyGroup,
      androidx.constraintlayout.widget.ConstraintLayout main,
      android.widget.EditText searchInput,
      androidx.recyclerview.widget.RecyclerView searchList,
      com.daltadex.teams.ui.views.WebexProgressBar searchListProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchListBody = emptySearchListBody;
    this.emptySearchListContainer = emptySearchListContainer;
    this.emptySearchListHeader = emptySearchListHeader;
    this.emptySearchListIcon = emptySearchListIcon;
    this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
    this.main = main;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.searchListProgressBar = searchListProgressBar;
  }

  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this is the overload callers use when they have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentBlockPresenceSearchBinding>inflateInternal(inflater, R.layout.fragment_block_presence_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlockPresenceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nowhere, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentBlockPresenceSearchBinding>inflateInternal(inflater, R.layout.fragment_block_presence_search, null, false, component);
  }

  public static FragmentBlockPresenceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockPresenceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for fragment_block_presence_search is this type.
    return (FragmentBlockPresenceSearchBinding)bind(component, view, R.layout.fragment_block_presence_search);
  }
}
