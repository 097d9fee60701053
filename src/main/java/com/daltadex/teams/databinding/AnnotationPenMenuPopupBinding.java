/*
 * Gives a popup built from annotation_pen_menu_popup typed handles on its arrow image and its
 * pen_info_list RecyclerView. Both inflate paths end in bind, which checks the two children in
 * order and throws naming whichever is missing first.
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

public final class AnnotationPenMenuPopupBinding implements ViewBinding {
  /**
   * This is the inflated root itself. getRoot returns it typed as a LinearLayout, so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView penInfoList;

  private AnnotationPenMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull RecyclerView penInfoList) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.penInfoList = penInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationPenMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationPenMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annotation_pen_menu_popup, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater. With attachToParent true, a null
      // parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationPenMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Only reached once arrow_view exists, so a popup missing both views reports arrow_view.
      id = R.id.pen_info_list;
      RecyclerView penInfoList = ViewBindings.findChildViewById(rootView, id);
      if (penInfoList == null) {
        break missingId;
      }

      return new AnnotationPenMenuPopupBinding((LinearLayout) rootView, arrowView, penInfoList);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
