/*
 * Binds the list_item_interpretaion_title layout, exposing its ConstraintLayout root and the
 * groupTitle TextView. inflate hands the new root to bind, which either builds the holder or
 * throws with the resource name of the groupTitle id when that view cannot be found.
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
 * View binding for R.layout.list_item_interpretaion_title.
 */
public final class ListItemInterpretaionTitleBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView groupTitle;

  private ListItemInterpretaionTitleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView groupTitle) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInterpretaionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInterpretaionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_interpretaion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInterpretaionTitleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a holder or breaks with id still equal to the
    // groupTitle id.
    missingId: {
      id = R.id.groupTitle;
      android.widget.TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ListItemInterpretaionTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
