/*
 * Wraps the in-progress search row, a LinearLayout holding one progress bar, as a view binding.
 * inflate always inflates list_item_search_in_progress detached, adds the root to parent itself
 * when attachToParent is true, and passes the root to bind. bind looks up the progress bar by id
 * and throws NullPointerException with that id's resource name when it is absent. The root must be
 * a LinearLayout for the cast to succeed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public final class ListItemSearchInProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebexProgressBar emptyContacts;

  private ListItemSearchInProgressBinding(@NonNull LinearLayout rootView,
      @NonNull WebexProgressBar emptyContacts) {
    this.rootView = rootView;
    this.emptyContacts = emptyContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the row itself rather than the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_search_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchInProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the view that was not
    // found. The code after the block turns that id into the exception message.
    missingId: {
      id = R.id.empty_contacts;
      WebexProgressBar emptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (emptyContacts == null) {
        break missingId;
      }

      return new ListItemSearchInProgressBinding((LinearLayout) rootView, emptyContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
