/*
 * Wraps a layout whose root is itself a shimmer container and exposes it both as the root and as
 * shimmerViewContainerForSpaceList, so the two refer to the same view. inflate inflates without
 * attaching, adds the view to the parent when asked, and then bind casts the root.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.daltadex.teams.R;

public final class TeamsShimmerViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerForSpaceList;

  private TeamsShimmerViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainerForSpaceList) {
    this.rootView = rootView;
    this.shimmerViewContainerForSpaceList = shimmerViewContainerForSpaceList;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamsShimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamsShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teams_shimmer_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamsShimmerViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no child lookup runs that would fail first; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the field is the root itself, and a root of another type throws
    // ClassCastException.
    ShimmerFrameLayout shimmerViewContainerForSpaceList = (ShimmerFrameLayout) rootView;

    return new TeamsShimmerViewBinding((ShimmerFrameLayout) rootView,
        shimmerViewContainerForSpaceList);
  }
}
