/*
 * Gives typed access to the two widgets of the fragment_unified_space_meetings layout, a pager and
 * a tab strip. It also offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Each shorter factory forwards to its deprecated sibling, adding
 * DataBindingUtil's default component, and every path ends in ViewDataBinding, which looks up the
 * layout id to build the concrete binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public abstract class FragmentUnifiedSpaceMeetingsBinding extends ViewDataBinding {
  public final ViewPager2 spaceMeetingsPager;

  public final TabLayout spaceMeetingsTabs;

  /**
   * Receives the views already found by the concrete subclass, so the fields are set once here and
   * never change afterwards.
   */
  protected FragmentUnifiedSpaceMeetingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 spaceMeetingsPager, TabLayout spaceMeetingsTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceMeetingsPager = spaceMeetingsPager;
    this.spaceMeetingsTabs = spaceMeetingsTabs;
  }

  /**
   * The root and attachToRoot values go to the inflater unchanged, so passing attachToRoot true
   * adds the new tree to root immediately.
   */
  public static FragmentUnifiedSpaceMeetingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedSpaceMeetingsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  public static FragmentUnifiedSpaceMeetingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedSpaceMeetingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentUnifiedSpaceMeetingsBinding>inflateInternal(inflater, R.layout.fragment_unified_space_meetings, null, false, component);
  }

  public static FragmentUnifiedSpaceMeetingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedSpaceMeetingsBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the cast holds only if the
    // view really was inflated from this layout.
    return (FragmentUnifiedSpaceMeetingsBinding)bind(component, view, R.layout.fragment_unified_space_meetings);
  }
}
