/*
 * View binding for the call retrieve pickup toolbar layout. inflate creates the view tree, and
 * bind then looks up the close button and title by id, failing fast when either is absent. The
 * root serves as both rootView and containerToolbar, so the two fields refer to the same
 * ConstraintLayout.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TintableImageButton;

public final class ToolbarCallRetrievePickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TintableImageButton closeButton;

  @NonNull
  public final ConstraintLayout containerToolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCallRetrievePickupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TintableImageButton closeButton, @NonNull ConstraintLayout containerToolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerToolbar = containerToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCallRetrievePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCallRetrievePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so layout parameters come from parent
    // while addView below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_call_retrieve_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCallRetrievePickupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the exception
    // below reports the first missing id in lookup order.
    missingId: {
      id = R.id.close_button;
      TintableImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself is the container, so no lookup is done for it; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCallRetrievePickupBinding((ConstraintLayout) rootView, closeButton,
          containerToolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
