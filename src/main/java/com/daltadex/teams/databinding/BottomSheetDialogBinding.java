/*
 * Wraps the bottom_sheet_dialog layout: a ConstraintLayout root and seven required child views.
 * The children are a title, two text views, an explicit_consent_info text view, a divider, a
 * FrameLayout and a LinearLayout item container. Both inflate methods inflate the layout detached
 * and then call bind, which looks up each child by id and builds the object only when all seven
 * are found. A view that cannot be found stops the lookup and raises a NullPointerException naming
 * that view's resource.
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
 * View binding for R.layout.bottom_sheet_dialog.
 */
public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView bottomDialogTitle;

  @NonNull
  public final android.widget.FrameLayout bottomSheetLayout;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView explicitConsentInfo;

  /**
   * A LinearLayout here, whereas the item layout's binding holds a FrameLayout under the same id.
   */
  @NonNull
  public final android.widget.LinearLayout itemContainer;

  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  private BottomSheetDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.TextView bottomDialogTitle,
      @NonNull android.widget.FrameLayout bottomSheetLayout,
      @NonNull android.view.View divider,
      @NonNull android.widget.TextView explicitConsentInfo,
      @NonNull android.widget.LinearLayout itemContainer,
      @NonNull android.widget.TextView primaryText,
      @NonNull android.widget.TextView secondaryText) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.bottomSheetLayout = bottomSheetLayout;
    this.divider = divider;
    this.explicitConsentInfo = explicitConsentInfo;
    this.itemContainer = itemContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it holds the id of the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_dialog_title;
      // Searches the views under rootView for the id. The result is not checked against the
      // declared type, so a view of another class fails with ClassCastException here.
      android.widget.TextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout;
      android.widget.FrameLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.explicit_consent_info;
      android.widget.TextView explicitConsentInfo = ViewBindings.findChildViewById(rootView, id);
      if (explicitConsentInfo == null) {
        break missingId;
      }

      id = R.id.item_container;
      android.widget.LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.primary_text;
      android.widget.TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      android.widget.TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new BottomSheetDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bottomDialogTitle, bottomSheetLayout, divider, explicitConsentInfo, itemContainer, primaryText, secondaryText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, of the
    // form package:id/divider when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
