/*
 * View binding for the pop-up layout, whose root is the FragmentContainerView that hosts the
 * pop-up fragment. bind looks up nothing and wraps the root, so getRoot() and teamsPopUpFragment
 * return the same view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;

public final class ActivityPopUpBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView teamsPopUpFragment;

  private ActivityPopUpBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView teamsPopUpFragment) {
    this.rootView = rootView;
    this.teamsPopUpFragment = teamsPopUpFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root, then adds it to parent
    // only on request, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopUpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FragmentContainerView fails here with ClassCastException.
    FragmentContainerView rootView2 = (FragmentContainerView) rootView;

    return new ActivityPopUpBinding((FragmentContainerView) rootView, rootView2);
  }
}
