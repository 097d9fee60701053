/*
 * Declares the binding type for the meetings tabs layout, exposing two included-layout bindings,
 * two Compose hosts, a background view, a progress bar, a TabLayout and a ViewPager2. The
 * constructor stores each reference once. The static inflate and bind helpers all resolve to
 * R.layout.fragment_meetings_tabs, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingsTabsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a view, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ListItemSettingsAccountUpgradeBinding accountUpgradeBannerLayout;

  @NonNull
  public final ComposeView aiNoteButton;

  /**
   * Also an included-layout binding rather than a view.
   */
  @NonNull
  public final MeetingsListFabMenuItemBinding fabMenu;

  @NonNull
  public final ComposeView fabSchedule;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View fabViewBg;

  @NonNull
  public final WebexProgressBar loading;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Eight references are stored in the order given; since aiNoteButton and fabSchedule are both
   * ComposeView, swapping them would still compile.
   */
  protected FragmentMeetingsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemSettingsAccountUpgradeBinding accountUpgradeBannerLayout, ComposeView aiNoteButton,
      MeetingsListFabMenuItemBinding fabMenu, ComposeView fabSchedule, View fabViewBg,
      WebexProgressBar loading, TabLayout tabs, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountUpgradeBannerLayout = accountUpgradeBannerLayout;
    this.aiNoteButton = aiNoteButton;
    this.fabMenu = fabMenu;
    this.fabSchedule = fabSchedule;
    this.fabViewBg = fabViewBg;
    this.loading = loading;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentMeetingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentMeetingsTabsBinding>inflateInternal(inflater, R.layout.fragment_meetings_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentMeetingsTabsBinding>inflateInternal(inflater, R.layout.fragment_meetings_tabs, null, false, component);
  }

  public static FragmentMeetingsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's tag, so view must be the root inflated from
    // this layout for the cast to hold.
    return (FragmentMeetingsTabsBinding)bind(component, view, R.layout.fragment_meetings_tabs);
  }
}
