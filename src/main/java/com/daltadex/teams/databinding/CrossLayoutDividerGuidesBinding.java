/*
 * Wraps an inflated layout whose root is a ConstraintLayout and which exposes no child views. Both
 * inflate overloads inflate without attaching, add the root to parent only when asked, and then
 * pass it to bind, which checks it for null and casts it.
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
 * View binding for R.layout.cross_layout_divider_guides.
 */
public final class CrossLayoutDividerGuidesBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  private CrossLayoutDividerGuidesBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossLayoutDividerGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossLayoutDividerGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout's own root, which is what bind casts; with true
    // it would return parent instead. When attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cross_layout_divider_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossLayoutDividerGuidesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new CrossLayoutDividerGuidesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
  }
}
