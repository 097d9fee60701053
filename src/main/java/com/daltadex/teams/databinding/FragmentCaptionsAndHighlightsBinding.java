/*
 * View binding for the captions-and-highlights layout, built by plain id lookups rather than data
 * binding. inflate always inflates without attaching and then adds the view to the parent itself,
 * so bind always receives the layout's own root. bind looks up each required child by id and
 * builds the binding only if every one is found. Otherwise it throws with the resource name of the
 * first id that was missing.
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

public final class FragmentCaptionsAndHighlightsBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It is the same object as layoutContainer.
   */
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

  private FragmentCaptionsAndHighlightsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCaptionsAndHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptionsAndHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the inflated root and not the parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_captions_and_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptionsAndHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, with id still holding the id that was
    // not found.
    missingId: {
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The container is the root itself, so it needs a cast rather than a lookup and can never be
      // missing.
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

      return new FragmentCaptionsAndHighlightsBinding((LinearLayout) rootView, dividerTop,
          layoutContainer, pager, tabLayout, toolbar);
    }
    // For example, if the pager is absent, id is still R.id.pager and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
