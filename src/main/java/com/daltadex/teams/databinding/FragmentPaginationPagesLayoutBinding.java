/*
 * Binds the pagination pages layout, a ViewPager2 and a scrolling page indicator inside a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind requires both
 * children and throws with the missing ID if either is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScrollingPagerIndicator;

public final class FragmentPaginationPagesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager2 paginationPager;

  /**
   * bind takes this directly from rootView instead of looking it up, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout paginationPagesFragment;

  private FragmentPaginationPagesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 paginationPager,
      @NonNull ConstraintLayout paginationPagesFragment) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.paginationPager = paginationPager;
    this.paginationPagesFragment = paginationPagesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaginationPagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaginationPagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attaching happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pagination_pages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaginationPagesLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when a required view is missing
    int id;
    // Breaking out of this block jumps to the error path, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.paginationPager;
      ViewPager2 paginationPager = ViewBindings.findChildViewById(rootView, id);
      if (paginationPager == null) {
        break missingId;
      }

      // The root needs no lookup. Casting it means a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout paginationPagesFragment = (ConstraintLayout) rootView;

      return new FragmentPaginationPagesLayoutBinding((ConstraintLayout) rootView, indicator,
          paginationPager, paginationPagesFragment);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
