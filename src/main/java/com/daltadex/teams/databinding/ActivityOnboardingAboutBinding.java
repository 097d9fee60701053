/*
 * View binding for the onboarding about layout, a FrameLayout root holding a fragment container.
 * inflate builds the view tree, and bind finds the container by id and fails fast with a named
 * error when the tree lacks it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ActivityOnboardingAboutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityOnboardingAboutBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which keeps the return value as the layout root even when a
    // parent is given. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_onboarding_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAboutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the missing view's id, and the
    // code after the block reports that id.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityOnboardingAboutBinding((FrameLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name. For example, when the container is absent it reads
    // "Missing required view with ID: <package>:id/fragment_container_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
