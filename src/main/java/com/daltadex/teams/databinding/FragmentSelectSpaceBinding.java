/*
 * Declares the typed fields of the fragment_select_space data-binding layout along with its static
 * inflate and bind factories. A concrete subclass finds the views in the inflated tree and passes
 * them through the constructor, which stores them after ViewDataBinding's own setup. Two fields,
 * emptySearchListContainer and fabMenu, are nested bindings for sub-layouts rather than single
 * views. Overloads lacking a component argument forward DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones do the work through ViewDataBinding.inflateInternal or its static bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentSelectSpaceBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; the subclass observes it so changes inside it mark this binding
   * dirty and it rebinds along with this one.
   */
  @NonNull
  public final SearchListEmptyContainerFwdMsgShareContentBinding emptySearchListContainer;

  @NonNull
  public final Group emptySearchListViewBodyGroup;

  /**
   * Built by SpaceListFabMenuItemBinding.bind over the fab_menu view rather than cast from a view.
   */
  @NonNull
  public final SpaceListFabMenuItemBinding fabMenu;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final TextView headerItemDescription;

  @NonNull
  public final TextView headerItemLabel;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View recentsDivider;

  @NonNull
  public final LinearLayout recentsLayout;

  @NonNull
  public final TextView recentsTextLabel;

  @NonNull
  public final ComposeView searchInput;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final WebexProgressBar searchListProgressBar;

  @NonNull
  public final FloatingActionMenu shareRecordingNewSpaceFab;

  @NonNull
  public final TextView suggestedSpacesLabel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * subclass passes 1, for the included empty-state binding.
   */
  protected FragmentSelectSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchListEmptyContainerFwdMsgShareContentBinding emptySearchListContainer,
      Group emptySearchListViewBodyGroup, SpaceListFabMenuItemBinding fabMenu, View fabViewBg,
      TextView headerItemDescription, TextView headerItemLabel, ConstraintLayout main,
      View recentsDivider, LinearLayout recentsLayout, TextView recentsTextLabel,
      ComposeView searchInput, RecyclerView searchList, WebexProgressBar searchListProgressBar,
      FloatingActionMenu shareRecordingNewSpaceFab, TextView suggestedSpacesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySearchListContainer = emptySearchListContainer;
    this.emptySearchListViewBodyGroup = emptySearchListViewBodyGroup;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.headerItemDescription = headerItemDescription;
    this.headerItemLabel = headerItemLabel;
    this.main = main;
    this.recentsDivider = recentsDivider;
    this.recentsLayout = recentsLayout;
    this.recentsTextLabel = recentsTextLabel;
    this.searchInput = searchInput;
    this.searchList = searchList;
    this.searchListProgressBar = searchListProgressBar;
    this.shareRecordingNewSpaceFab = shareRecordingNewSpaceFab;
    this.suggestedSpacesLabel = suggestedSpacesLabel;
  }

  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout params.
    return ViewDataBinding.<FragmentSelectSpaceBinding>inflateInternal(inflater, R.layout.fragment_select_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentSelectSpaceBinding>inflateInternal(inflater, R.layout.fragment_select_space, null, false, component);
  }

  @NonNull
  public static FragmentSelectSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind finds the binding class registered for fragment_select_space; the cast holds
    // only when view came from that layout.
    return (FragmentSelectSpaceBinding)bind(component, view, R.layout.fragment_select_space);
  }
}
