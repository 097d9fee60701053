/*
 * Binds the announcement block layout to a holder for its ConstraintLayout root and the constraint
 * Group inside it. inflate creates the root, and bind finds the group by id, throwing when the
 * layout lacks it.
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
 * View binding for R.layout.announcement_block.
 */
public final class AnnouncementBlockBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.constraintlayout.widget.Group announcementGroup;

  private AnnouncementBlockBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.Group announcementGroup) {
    this.rootView = rootView;
    this.announcementGroup = announcementGroup;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false during inflation, so the parent contributes only its layout
    // parameters; the root is added to it afterwards when asked, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.announcement_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementBlockBinding bind(@NonNull View rootView) {
    int id;
    // If the group is not found, control leaves the block with id still set to it, and the
    // resource name of that id goes into the NullPointerException.
    missingId: {
      id = R.id.announcement_group;
      androidx.constraintlayout.widget.Group announcementGroup = ViewBindings.findChildViewById(rootView, id);
      if (announcementGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AnnouncementBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, announcementGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
