/*
 * Plain view binding for a custom-status row whose only exposed view is its root ConstraintLayout.
 * inflate builds the view and hands it to bind, which wraps it without looking up any children.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

/**
 * View binding for R.layout.list_item_set_custom_status.
 */
public final class ListItemSetCustomStatusBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private ListItemSetCustomStatusBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSetCustomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // and leaves the adding to the next step.
    View root = inflater.inflate(R.layout.list_item_set_custom_status, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSetCustomStatusBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The explicit check makes a null view fail here with the parameter name.
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root of the layout is not a ConstraintLayout.
    return new ListItemSetCustomStatusBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
