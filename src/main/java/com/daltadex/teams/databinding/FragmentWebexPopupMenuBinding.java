/*
 * Binds the webex popup menu layout, whose ConstraintLayout root holds one RecyclerView. inflate
 * builds the tree, then bind looks up the list by id and either returns the binding or throws,
 * naming the id.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentWebexPopupMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuPopupListItems;

  private FragmentWebexPopupMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuPopupListItems) {
    this.rootView = rootView;
    this.menuPopupListItems = menuPopupListItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebexPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebexPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added to parent only when attachToParent is true.
    // A null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_webex_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebexPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_popup_list_items;
      // A null result means no view below the root has this id.
      RecyclerView menuPopupListItems = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupListItems == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentWebexPopupMenuBinding((ConstraintLayout) rootView, menuPopupListItems);
    }
    // The id still holds R.id.menu_popup_list_items, the only lookup, so the message always names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
