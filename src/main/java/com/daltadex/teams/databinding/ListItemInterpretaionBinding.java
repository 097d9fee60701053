/*
 * Holds typed references to the root and five child views of the list_item_interpretaion layout.
 * inflate creates the layout and passes its root to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws naming the first id it could not find. All
 * fields are final and set once, so a holder keeps pointing at the view tree it was bound to.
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
 * View binding for R.layout.list_item_interpretaion.
 */
public final class ListItemInterpretaionBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View languageSelected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView siSectionList;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private ListItemInterpretaionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View languageSelected,
      @NonNull androidx.recyclerview.widget.RecyclerView siSectionList,
      @NonNull android.widget.TextView subTitle,
      @NonNull android.widget.TextView title,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.languageSelected = languageSelected;
    this.siSectionList = siSectionList;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemInterpretaionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemInterpretaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflated root itself is returned;
    // the parent only supplies layout params. Attaching is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_interpretaion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemInterpretaionBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break out of the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported;
      // with both languageSelected and toolbar missing, the message names languageSelected.
      id = R.id.languageSelected;
      android.view.View languageSelected = ViewBindings.findChildViewById(rootView, id);
      if (languageSelected == null) {
        break missingId;
      }

      id = R.id.siSectionList;
      androidx.recyclerview.widget.RecyclerView siSectionList = ViewBindings.findChildViewById(rootView, id);
      if (siSectionList == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ListItemInterpretaionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, languageSelected, siSectionList, subTitle, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
