/*
 * View binding for a popup menu row: a LinearLayout root that holds an icon, a nested-arrow image
 * and a title text. bind looks up the three children in a fixed order and stops at the first one
 * not found, then throws a NullPointerException naming its resource. inflate builds the view
 * unattached, adds it to the parent only when asked, then binds it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.daltadex.teams.R;

public final class ListItemPopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuPopupItem;

  @NonNull
  public final AppCompatImageView menuPopupItemIcon;

  @NonNull
  public final AppCompatImageView menuPopupItemNestedArrow;

  @NonNull
  public final MaterialTextView menuPopupItemTitle;

  private ListItemPopupMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuPopupItem, @NonNull AppCompatImageView menuPopupItemIcon,
      @NonNull AppCompatImageView menuPopupItemNestedArrow,
      @NonNull MaterialTextView menuPopupItemTitle) {
    this.rootView = rootView;
    this.menuPopupItem = menuPopupItem;
    this.menuPopupItemIcon = menuPopupItemIcon;
    this.menuPopupItemNestedArrow = menuPopupItemNestedArrow;
    this.menuPopupItemTitle = menuPopupItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_popup_menu, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPopupMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns that id into the error message.
    missingId: {
      // The root serves as menuPopupItem, so this lookup cannot fail.
      LinearLayout menuPopupItem = (LinearLayout) rootView;

      id = R.id.menu_popup_item_icon;
      // findChildViewById searches all of the root's descendants, not only its direct children.
      AppCompatImageView menuPopupItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemIcon == null) {
        break missingId;
      }

      id = R.id.menu_popup_item_nested_arrow;
      AppCompatImageView menuPopupItemNestedArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemNestedArrow == null) {
        break missingId;
      }

      id = R.id.menu_popup_item_title;
      MaterialTextView menuPopupItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuPopupItemTitle == null) {
        break missingId;
      }

      return new ListItemPopupMenuBinding((LinearLayout) rootView, menuPopupItem, menuPopupItemIcon,
          menuPopupItemNestedArrow, menuPopupItemTitle);
    }
    // Gives the full resource name in package:type/entry form. For example, if the icon and arrow
    // are found but the title is not, the message names the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
