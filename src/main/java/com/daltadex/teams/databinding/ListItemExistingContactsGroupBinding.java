/*
 * View binding for an existing-contacts group row: a FrameLayout root holding an arrow image and a
 * display-name text. bind finds both children and throws naming the first one missing, and the
 * inflate overloads inflate list_item_existing_contacts_group and then call bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemExistingContactsGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView displayName;

  private ListItemExistingContactsGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView displayName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.displayName = displayName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemExistingContactsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExistingContactsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually, so bind gets the row root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_existing_contacts_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemExistingContactsGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the message after the block names the first absent child.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.displayName;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a FrameLayout fails at this
      // cast.
      return new ListItemExistingContactsGroupBinding((FrameLayout) rootView, arrow, displayName);
    }
    // Converts the id of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
