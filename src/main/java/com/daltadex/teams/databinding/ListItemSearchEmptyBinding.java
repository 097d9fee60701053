/*
 * Holds a plain view binding, with no data variables, for the empty search result layout: a
 * LinearLayout root with an empty-contacts text and an illustration image. inflate always inflates
 * against the parent without attaching and adds the view afterwards only if asked. bind looks up
 * both children and throws when either is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyContacts;

  @NonNull
  public final ImageView illustration;

  private ListItemSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyContacts,
      @NonNull ImageView illustration) {
    this.rootView = rootView;
    this.emptyContacts = emptyContacts;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters; when attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing child with that child's id still in id, so the
    // exception names that resource; when both children are found, the method returns before the
    // throw.
    missingId: {
      id = R.id.empty_contacts;
      TextView emptyContacts = ViewBindings.findChildViewById(rootView, id);
      if (emptyContacts == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListItemSearchEmptyBinding((LinearLayout) rootView, emptyContacts, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
