/*
 * Gives typed access to the arrow image and the color RecyclerView of an inflated
 * annotation_color_menu_popup tree. Inflation feeds bind, which resolves both views in a fixed
 * order and throws if either is missing, so a returned instance holds non-null references.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationColorMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView colorList;

  private AnnotationColorMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull RecyclerView colorList) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.colorList = colorList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationColorMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationColorMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as a literal false. A non-null parent only supplies
    // layout params, and the root is attached below only when the caller asks.
    View root = inflater.inflate(R.layout.annotation_color_menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationColorMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a LinearLayout.
      return new AnnotationColorMenuPopupBinding((LinearLayout) rootView, arrowView, colorList);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
