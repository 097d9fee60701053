/*
 * Binds the people focus layout, whose root is the container itself and which holds a single
 * RecyclerView child. Both inflate overloads end in bind, which throws if that child is not found
 * under the root.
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

public final class FragmentPeopleFocusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFragmentContainer;

  @NonNull
  public final RecyclerView peopleFocusLayout;

  /**
   * Private, so only bind creates instances, and only once its one lookup has succeeded.
   */
  private FragmentPeopleFocusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFragmentContainer,
      @NonNull RecyclerView peopleFocusLayout) {
    this.rootView = rootView;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.peopleFocusLayout = peopleFocusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleFocusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleFocusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens by hand afterwards, so
    // passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_people_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleFocusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, found by a cast and not by a lookup, so it cannot
      // be reported missing; getRoot and this field return the same view.
      ConstraintLayout layoutFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.people_focus_layout;
      // This is the only lookup that can fail; when it does, id still holds this ID for the
      // message below.
      RecyclerView peopleFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleFocusLayout == null) {
        break missingId;
      }

      return new FragmentPeopleFocusLayoutBinding((ConstraintLayout) rootView,
          layoutFragmentContainer, peopleFocusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
