/*
 * Wraps a search section title row, a LinearLayout holding a title text and an action text, as a
 * view binding. inflate inflates list_item_search_title detached, adds it to parent itself when
 * attachToParent is true, and calls bind. bind finds both text views by id and throws
 * NullPointerException naming the first one missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemSearchTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView titleName;

  private ListItemSearchTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.action = action;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is action, then titleName. If action is missing, titleName is never searched
    // and the exception names action.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListItemSearchTitleBinding((LinearLayout) rootView, action, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
