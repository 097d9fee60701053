/*
 * Declares the typed views of the fragment_call_pages layout, including two nested bindings, and
 * routes every inflate and bind overload through the data binding library for that layout id. It
 * declares no bindable variables, so callers work with the views and nested bindings directly once
 * the concrete binding is returned.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentCallPagesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout CallPagesLayout;

  @NonNull
  public final ComposeView callPagesBanner;

  @NonNull
  public final ComposeView callerIdToolbar;

  /**
   * fabMenu and floatingActionButton are binding objects rather than views. Each exposes the views
   * of its own layout, and the constructor receives them already created.
   */
  @NonNull
  public final CallPagesFabMenuItemBinding fabMenu;

  @NonNull
  public final View fabViewBg;

  @NonNull
  public final FabDialPadBinding floatingActionButton;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final ConstraintLayout viewPanel;

  /**
   * After the base class records the component, root and _localFieldCount, this only stores the
   * views it is given and does no lookup itself.
   */
  protected FragmentCallPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CallPagesLayout, ComposeView callPagesBanner, ComposeView callerIdToolbar,
      CallPagesFabMenuItemBinding fabMenu, View fabViewBg, FabDialPadBinding floatingActionButton,
      ViewPager2 pager, TabLayout tabsMain, ConstraintLayout viewPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CallPagesLayout = CallPagesLayout;
    this.callPagesBanner = callPagesBanner;
    this.callerIdToolbar = callerIdToolbar;
    this.fabMenu = fabMenu;
    this.fabViewBg = fabViewBg;
    this.floatingActionButton = floatingActionButton;
    this.pager = pager;
    this.tabsMain = tabsMain;
    this.viewPanel = viewPanel;
  }

  @NonNull
  public static FragmentCallPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks DataBindingUtil's default component, which may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallPagesBinding>inflateInternal(inflater, R.layout.fragment_call_pages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentCallPagesBinding>inflateInternal(inflater, R.layout.fragment_call_pages, null, false, component);
  }

  @NonNull
  public static FragmentCallPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding registered for fragment_call_pages, and the cast requires view
    // to come from that layout.
    return (FragmentCallPagesBinding)bind(component, view, R.layout.fragment_call_pages);
  }
}
