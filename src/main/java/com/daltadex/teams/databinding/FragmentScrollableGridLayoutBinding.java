/*
 * Wraps the inflated fragment_scrollable_grid_layout tree, giving typed access to its root
 * ConstraintLayout and the grid RecyclerView inside it. Both inflate overloads end in bind, which
 * looks the RecyclerView up by id and throws a NullPointerException naming that id when it is
 * absent.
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

public final class FragmentScrollableGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridVideoContainer;

  @NonNull
  public final ConstraintLayout scrollableGridFragment;

  private FragmentScrollableGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridVideoContainer, @NonNull ConstraintLayout scrollableGridFragment) {
    this.rootView = rootView;
    this.gridVideoContainer = gridVideoContainer;
    this.scrollableGridFragment = scrollableGridFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the new layout itself rather than the
    // parent, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_scrollable_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollableGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id searched for, so the
    // throw after it can name that view.
    missingId: {
      id = R.id.grid_video_container;
      RecyclerView gridVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridVideoContainer == null) {
        break missingId;
      }

      // The root doubles as scrollableGridFragment, so both fields refer to the same
      // ConstraintLayout. The cast throws ClassCastException if rootView is any other type.
      ConstraintLayout scrollableGridFragment = (ConstraintLayout) rootView;

      return new FragmentScrollableGridLayoutBinding((ConstraintLayout) rootView, gridVideoContainer, scrollableGridFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
