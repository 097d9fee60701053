/*
 * Keeps references to the divider, pager, tab strip and toolbar of the call statistics layout, so
 * callers reach them without further lookups. An instance comes from inflate, which builds the
 * layout and passes its root to bind, or from bind directly. bind checks each required child in
 * turn and throws a NullPointerException naming the first missing id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.daltadex.teams.R;

public final class FragmentCallStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCallStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerTop, @NonNull LinearLayout layoutContainer, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.layoutContainer = layoutContainer;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root pointing at the inflated layout
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_call_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallStatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // layoutContainer is the root view itself, not a child, so no lookup is made for it.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCallStatisticsBinding((LinearLayout) rootView, dividerTop, layoutContainer,
          pager, tabLayout, toolbar);
    }
    // id still holds the last id tried, so the message names the missing view; for example, it
    // names tab_layout when the pager was found but the tab strip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
