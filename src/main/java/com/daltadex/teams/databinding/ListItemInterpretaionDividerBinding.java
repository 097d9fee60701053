/*
 * Wraps only the ConstraintLayout root of the list_item_interpretaion_divider layout, with no
 * child views looked up. inflate creates the layout, and bind just checks the root for null and
 * casts it.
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
 * View binding for R.layout.list_item_interpretaion_divider.
 */
public final class ListItemInterpretaionDividerBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private ListItemInterpretaionDividerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInterpretaionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInterpretaionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_interpretaion_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInterpretaionDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", rather than
    // later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ListItemInterpretaionDividerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
