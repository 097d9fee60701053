/*
 * Declares the typed view fields of the fragment_search_list data-binding layout and the static
 * factories that create them; a concrete subclass supplies the views through the protected
 * constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout's
 * id, and both bind overloads go through ViewDataBinding's static bind, so the data binding
 * library chooses the implementation class. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView callerIdToolbar;

  @NonNull
  public final ComposeView crossLaunchNativeSmsBanner;

  @NonNull
  public final ComposeView searchComposeContent;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TabLayout searchListTab;

  /**
   * A nested binding object for a sub-layout rather than a single view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ListItemSearchNumberBinding searchNumberResult;

  @NonNull
  public final ViewPager2 searchViewPager;

  @NonNull
  public final ComposeView smsErrorDialog;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed to
   * ViewDataBinding so it keeps one observer slot per field; the subclass passes 0.
   */
  protected FragmentSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView callerIdToolbar, ComposeView crossLaunchNativeSmsBanner,
      ComposeView searchComposeContent, ConstraintLayout searchLayout, TabLayout searchListTab,
      ListItemSearchNumberBinding searchNumberResult, ViewPager2 searchViewPager,
      ComposeView smsErrorDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callerIdToolbar = callerIdToolbar;
    this.crossLaunchNativeSmsBanner = crossLaunchNativeSmsBanner;
    this.searchComposeContent = searchComposeContent;
    this.searchLayout = searchLayout;
    this.searchListTab = searchListTab;
    this.searchNumberResult = searchNumberResult;
    this.searchViewPager = searchViewPager;
    this.smsErrorDialog = smsErrorDialog;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, so root must then be non-null;
    // with false, root only supplies layout params.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentSearchListBinding>inflateInternal(inflater, R.layout.fragment_search_list, null, false, component);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks the binding class up by this layout id; the cast holds only when view
    // came from fragment_search_list.
    return (FragmentSearchListBinding)bind(component, view, R.layout.fragment_search_list);
  }
}
