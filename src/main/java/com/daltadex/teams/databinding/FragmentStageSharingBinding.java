/*
 * Gives typed access to the views of the fragment_stage_sharing layout without data binding. Both
 * inflate overloads inflate the layout unattached and then call bind. bind looks up the seven
 * child views by ID in a fixed order and stops at the first one it cannot find, throwing with that
 * view's resource name. Only bind calls the constructor, and it does so only after every lookup
 * succeeds, so each public field of a returned binding refers to a view.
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
 * View binding for R.layout.fragment_stage_sharing.
 */
public final class FragmentStageSharingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind; getRoot returns it, and it is
   * kept private so callers reach the tree through getRoot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.view.View callConstrain;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.ShareLayout stageSharingContainer;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer1;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer2;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer3;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer4;

  @NonNull
  public final com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer5;

  /**
   * Private, so an instance exists only when bind found every view; fields are assigned once and
   * never change.
   */
  private FragmentStageSharingBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.view.View callConstrain, @NonNull com.daltadex.teams.ui.calls.incall.ShareLayout stageSharingContainer, @NonNull com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer1, @NonNull com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer2, @NonNull com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer3, @NonNull com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer4, @NonNull com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer5) {
    this.rootView = rootView;
    this.callConstrain = callConstrain;
    this.stageSharingContainer = stageSharingContainer;
    this.stripViewContainer1 = stripViewContainer1;
    this.stripViewContainer2 = stripViewContainer2;
    this.stripViewContainer3 = stripViewContainer3;
    this.stripViewContainer4 = stripViewContainer4;
    this.stripViewContainer5 = stripViewContainer5;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStageSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case; when parent is non-null, LayoutInflater
    // still uses it to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_stage_sharing, parent, false);
    // Attaching by hand after inflating makes inflate return the layout root either way, ready for
    // bind. A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageSharingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, which skips the constructor.
    missingId: {
      id = R.id.callConstrain;
      android.view.View callConstrain = ViewBindings.findChildViewById(rootView, id);
      if (callConstrain == null) {
        break missingId;
      }
      id = R.id.stageSharingContainer;
      com.daltadex.teams.ui.calls.incall.ShareLayout stageSharingContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageSharingContainer == null) {
        break missingId;
      }

      id = R.id.strip_view_container1;
      com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (stripViewContainer1 == null) {
        break missingId;
      }

      id = R.id.strip_view_container2;
      com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (stripViewContainer2 == null) {
        break missingId;
      }

      id = R.id.strip_view_container3;
      com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (stripViewContainer3 == null) {
        break missingId;
      }

      id = R.id.strip_view_container4;
      com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (stripViewContainer4 == null) {
        break missingId;
      }

      id = R.id.strip_view_container5;
      com.daltadex.teams.ui.calls.incall.StripVideoLayout stripViewContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (stripViewContainer5 == null) {
        break missingId;
      }

      // Casting rootView means bind throws ClassCastException if it is given a view that is not a
      // ConstraintLayout.
      return new FragmentStageSharingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, callConstrain, stageSharingContainer, stripViewContainer1, stripViewContainer2, stripViewContainer3, stripViewContainer4, stripViewContainer5);
    }
    // For example, if strip_view_container3 is absent, id still holds R.id.strip_view_container3,
    // and getResourceName returns its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
