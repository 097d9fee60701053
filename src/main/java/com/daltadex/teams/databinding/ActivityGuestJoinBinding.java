/*
 * View binding for the guest-join layout: inflate builds the tree from the layout resource, and
 * bind looks up the single required fragment container inside it, failing fast if it is absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ActivityGuestJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostGuestJoinFragment;

  private ActivityGuestJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostGuestJoinFragment) {
    this.rootView = rootView;
    this.navHostGuestJoinFragment = navHostGuestJoinFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_guest_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestJoinBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id always holds
    // the id tried last, so the message names the view that was missing.
    missingId: {
      id = R.id.nav_host_guest_join_fragment;
      FragmentContainerView navHostGuestJoinFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostGuestJoinFragment == null) {
        break missingId;
      }

      return new ActivityGuestJoinBinding((ConstraintLayout) rootView, navHostGuestJoinFragment);
    }
    // getResourceName gives the full package:type/entry form, so a missing container yields a
    // message ending in id/nav_host_guest_join_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
