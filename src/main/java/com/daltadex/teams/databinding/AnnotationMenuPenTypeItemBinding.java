/*
 * Binds one pen-type entry, an inflated annotation_menu_pen_type_item tree, to typed fields for
 * its image button, its text and its LinearLayout container. Inflation goes through bind, which
 * finds each child in a fixed order under the ConstraintLayout root. bind throws on the first
 * child absent, so a constructed instance never holds null views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationMenuPenTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnPen;

  @NonNull
  public final TextView imgTxtPen;

  /**
   * Looked up by its own ID below the root, so it is a separate view from the root
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout penContainer;

  private AnnotationMenuPenTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnPen, @NonNull TextView imgTxtPen,
      @NonNull LinearLayout penContainer) {
    this.rootView = rootView;
    this.imgBtnPen = imgBtnPen;
    this.imgTxtPen = imgTxtPen;
    this.penContainer = penContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationMenuPenTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationMenuPenTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps layout params from parent without letting the
    // inflater attach the view.
    View root = inflater.inflate(R.layout.annotation_menu_pen_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationMenuPenTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is imgBtnPen, imgTxtPen, penContainer. id is updated before each lookup, so a
      // break leaves the ID of the first one not found.
      id = R.id.imgBtnPen;
      ImageButton imgBtnPen = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPen == null) {
        break missingId;
      }

      id = R.id.imgTxtPen;
      TextView imgTxtPen = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtPen == null) {
        break missingId;
      }

      id = R.id.penContainer;
      LinearLayout penContainer = ViewBindings.findChildViewById(rootView, id);
      if (penContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AnnotationMenuPenTypeItemBinding((ConstraintLayout) rootView, imgBtnPen, imgTxtPen,
          penContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
