/*
 * Holds the three views of one annotation toolbar item, looked up by bind under the item's
 * ConstraintLayout root. Both inflate overloads end in bind, so a binding either has all three
 * views or is never created.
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
 * View binding for R.layout.annotation_toolbar_item.
 */
public final class AnnotationToolbarItemBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView colorIndicator;

  @NonNull
  public final android.widget.ImageView imgBtn;

  @NonNull
  public final android.view.View seperator;

  private AnnotationToolbarItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView colorIndicator,
      @NonNull android.widget.ImageView imgBtn,
      @NonNull android.view.View seperator) {
    this.rootView = rootView;
    this.colorIndicator = colorIndicator;
    this.imgBtn = imgBtn;
    this.seperator = seperator;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationToolbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationToolbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation and attaching is done by
    // hand, so attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.annotation_toolbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationToolbarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order color_indicator, imgBtn, seperator, and id is set before each one,
    // so the first view that is absent is the one named in the exception.
    missingId: {
      id = R.id.color_indicator;
      // findChildViewById returns the type the assignment asks for, so a view of another class
      // with this id fails here with ClassCastException.
      android.widget.ImageView colorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicator == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      android.widget.ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.seperator;
      android.view.View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      return new AnnotationToolbarItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, colorIndicator, imgBtn, seperator);
    }
    // getResourceName gives the full resource name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
