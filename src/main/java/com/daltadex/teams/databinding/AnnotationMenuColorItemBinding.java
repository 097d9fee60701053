/*
 * Holds the one ImageButton of an inflated annotation_menu_color_item tree so code can reach it
 * without a lookup. Both inflate overloads end in bind, the single place where the button is
 * located and checked.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class AnnotationMenuColorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton color;

  private AnnotationMenuColorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationMenuColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationMenuColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.annotation_menu_color_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationMenuColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure can only report this ID.
      id = R.id.color;
      ImageButton color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new AnnotationMenuColorItemBinding((FrameLayout) rootView, color);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
