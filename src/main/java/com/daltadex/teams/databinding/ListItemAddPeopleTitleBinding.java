/*
 * Holds the root LinearLayout and two TextViews (action and titleName) of the
 * list_item_add_people_title layout, using view binding with no data variables. inflate builds the
 * layout and passes it to bind. bind looks up each child by id and returns the binding only when
 * both are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ListItemAddPeopleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView titleName;

  private ListItemAddPeopleTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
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
  public static ListItemAddPeopleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddPeopleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added afterwards, so the parent's layout
    // params still apply. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_add_people_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddPeopleTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // A break leaves the block and skips the return, so control reaches the error path with id
    // still holding the missing view's id.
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

      // The root is cast to LinearLayout, so a root of another view type throws
      // ClassCastException.
      return new ListItemAddPeopleTitleBinding((LinearLayout) rootView, action, titleName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
