/*
 * Binds the pagination_page_grid_item_layout, exposing its RecyclerView, a touchBg view and the
 * root ConstraintLayout, which is also published as paginationGridFragment. bind looks up each
 * required child by id inside a labeled block. The first lookup that fails breaks out, and the
 * remembered id becomes the exception message, so a binding is built only when both children were
 * found.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class PaginationPageGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pageRecyclerView;

  @NonNull
  public final ConstraintLayout paginationGridFragment;

  @NonNull
  public final View touchBg;

  private PaginationPageGridItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pageRecyclerView, @NonNull ConstraintLayout paginationGridFragment,
      @NonNull View touchBg) {
    this.rootView = rootView;
    this.pageRecyclerView = pageRecyclerView;
    this.paginationGridFragment = paginationGridFragment;
    this.touchBg = touchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationPageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationPageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagination_page_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationPageGridItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Any break jumps past the return to the error path, with id still naming the view that was
    // missing.
    missingId: {
      id = R.id.pageRecyclerView;
      RecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it cannot be missing; only the cast can
      // fail.
      ConstraintLayout paginationGridFragment = (ConstraintLayout) rootView;

      id = R.id.touchBg;
      View touchBg = ViewBindings.findChildViewById(rootView, id);
      if (touchBg == null) {
        break missingId;
      }

      return new PaginationPageGridItemLayoutBinding((ConstraintLayout) rootView, pageRecyclerView,
          paginationGridFragment, touchBg);
    }
    // For example, if pageRecyclerView is found but touchBg is not, id is R.id.touchBg and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
