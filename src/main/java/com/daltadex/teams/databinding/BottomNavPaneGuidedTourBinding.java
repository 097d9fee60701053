/*
 * Holds the ConstraintLayout root of the bottom_nav_pane_guided_tour layout and no child views.
 * Both inflate overloads inflate the layout detached and then go through bind, which checks for
 * null and casts.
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
 * View binding for R.layout.bottom_nav_pane_guided_tour.
 */
public final class BottomNavPaneGuidedTourBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private BottomNavPaneGuidedTourBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavPaneGuidedTourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavPaneGuidedTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_nav_pane_guided_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavPaneGuidedTourBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given is not a ConstraintLayout.
    return new BottomNavPaneGuidedTourBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
