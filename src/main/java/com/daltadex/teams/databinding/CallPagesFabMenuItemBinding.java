/*
 * Binds the call_pages_fab_menu_item layout, whose root is a FloatingActionMenu holding four
 * FloatingActionButton entries, to typed final fields. Inflation goes through bind, which resolves
 * the buttons in the order pickup, pull, retrieve, dialpad. It stops at the first missing one with
 * a NullPointerException naming its id, so a returned binding holds all four buttons and the menu
 * root.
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
import com.daltadex.teams.ui.fabmenu.FloatingActionButton;
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu;

public final class CallPagesFabMenuItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FloatingActionMenu type rather than a plain View.
   */
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButton callPickupFabMenu;

  @NonNull
  public final FloatingActionButton callPullFabMenu;

  @NonNull
  public final FloatingActionButton callRetrieveFabMenu;

  @NonNull
  public final FloatingActionButton dialpadFabMenu;

  private CallPagesFabMenuItemBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButton callPickupFabMenu,
      @NonNull FloatingActionButton callPullFabMenu,
      @NonNull FloatingActionButton callRetrieveFabMenu,
      @NonNull FloatingActionButton dialpadFabMenu) {
    this.rootView = rootView;
    this.callPickupFabMenu = callPickupFabMenu;
    this.callPullFabMenu = callPullFabMenu;
    this.callRetrieveFabMenu = callRetrieveFabMenu;
    this.dialpadFabMenu = dialpadFabMenu;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPagesFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the menu is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPagesFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the inflated root as the
    // return value, so bind receives the menu itself rather than the parent.
    View root = inflater.inflate(R.layout.call_pages_fab_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPagesFabMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup. If call_retrieve_fab_menu is absent, pickup and
    // pull have already been found, but the error names call_retrieve_fab_menu and the dialpad is
    // never searched.
    missingId: {
      id = R.id.call_pickup_fab_menu;
      FloatingActionButton callPickupFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (callPickupFabMenu == null) {
        break missingId;
      }

      id = R.id.call_pull_fab_menu;
      FloatingActionButton callPullFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (callPullFabMenu == null) {
        break missingId;
      }

      id = R.id.call_retrieve_fab_menu;
      FloatingActionButton callRetrieveFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (callRetrieveFabMenu == null) {
        break missingId;
      }

      id = R.id.dialpad_fab_menu;
      FloatingActionButton dialpadFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (dialpadFabMenu == null) {
        break missingId;
      }

      return new CallPagesFabMenuItemBinding((FloatingActionMenu) rootView, callPickupFabMenu,
          callPullFabMenu, callRetrieveFabMenu, dialpadFabMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
