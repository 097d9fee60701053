/*
 * Wraps an inflated annotation_clear_menu_popup view tree so callers reach its arrow image and its
 * RecyclerView through typed fields instead of repeated ID lookups. Either inflate overload builds
 * the tree and hands it to bind. bind resolves both children once and throws right away if one is
 * absent. After that the instance only holds the references and does no further lookups.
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

public final class AnnotationClearMenuPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RecyclerView menuList;

  private AnnotationClearMenuPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowView, @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationClearMenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationClearMenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annotation_clear_menu_popup, parent, false);
    // The view is inflated unattached and added here by hand. Passing true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationClearMenuPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id names the first missing view.
    // arrow_view is checked before menu_list.
    missingId: {
      id = R.id.arrow_view;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new AnnotationClearMenuPopupBinding((LinearLayout) rootView, arrowView, menuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
