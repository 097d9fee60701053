/*
 * Binds the fragment_call_history_recents layout, whose root must be a ConstraintLayout, to two
 * required children: a ComposeView for filters and a FragmentContainerView. inflate always ends in
 * bind, which looks the children up in that order. It throws a NullPointerException naming the
 * first missing id, so a layout lacking both reports filters_view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentCallHistoryRecentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView filtersView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentCallHistoryRecentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView filtersView, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.filtersView = filtersView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallHistoryRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallHistoryRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_history_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallHistoryRecentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filters_view;
      ComposeView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared failure path below names the view that
      // was actually missing.
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCallHistoryRecentsBinding((ConstraintLayout) rootView, filtersView,
          fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
