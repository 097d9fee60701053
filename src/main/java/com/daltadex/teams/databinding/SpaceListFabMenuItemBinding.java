/*
 * View binding whose root is a FloatingActionMenu and whose one child field is the view with id
 * close. inflate always inflates without attaching, adds to parent only on request, then hands the
 * root to bind, which finds the child and builds the object or throws.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.space_list_fab_menu_item.
 */
public final class SpaceListFabMenuItemBinding implements ViewBinding {
  @NonNull
  private final com.daltadex.teams.ui.fabmenu.FloatingActionMenu rootView;

  @NonNull
  public final android.view.View close;

  private SpaceListFabMenuItemBinding(@NonNull com.daltadex.teams.ui.fabmenu.FloatingActionMenu rootView,
      @NonNull android.view.View close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public com.daltadex.teams.ui.fabmenu.FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceListFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout params from parent; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.space_list_fab_menu_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceListFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      android.view.View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        // Leaves the labeled block for the throw below, with id still set to R.id.close.
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FloatingActionMenu.
      return new SpaceListFabMenuItemBinding((com.daltadex.teams.ui.fabmenu.FloatingActionMenu) rootView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
