/*
 * Binds the breakout-enablement list item with plain view binding rather than data binding:
 * inflate produces the layout's root, and bind looks up the one required child by id and wraps the
 * root with it. A missing child raises NullPointerException naming the missing id's resource name,
 * so a layout that lacks the view fails at bind time, not later.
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
 * View binding for R.layout.list_item_breakout_enablement.
 */
public final class ListItemBreakoutEnablementBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat option;

  private ListItemBreakoutEnablementBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.appcompat.widget.SwitchCompat option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the root is added below and bind always
    // sees the standalone view.
    View root = inflater.inflate(R.layout.list_item_breakout_enablement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBreakoutEnablementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path below, with id still
    // holding the id that was searched for.
    missingId: {
      id = R.id.option;
      // findChildViewById searches the root's children for the id and returns null if no such view
      // exists.
      androidx.appcompat.widget.SwitchCompat option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ListItemBreakoutEnablementBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, option);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
