/*
 * View binding for the annotation toolbar layout. inflate creates the layout and passes its root
 * to bind, which looks up the one required child, the toolbar list, and stores both in final
 * fields. A missing child makes bind throw rather than return a partial binding.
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
 * View binding for R.layout.annotation_toolbar.
 */
public final class AnnotationToolbarBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolbarList;

  private AnnotationToolbarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView toolbarList) {
    this.rootView = rootView;
    this.toolbarList = toolbarList;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout parameters; the view
    // is added afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.annotation_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break keeps id on the view that was not found, and that
    // id's resource name goes into the exception.
    missingId: {
      id = R.id.toolbar_list;
      androidx.recyclerview.widget.RecyclerView toolbarList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AnnotationToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
