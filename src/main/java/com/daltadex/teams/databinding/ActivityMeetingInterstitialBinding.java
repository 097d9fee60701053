/*
 * View binding for the meeting interstitial layout, whose root view is the navigation host
 * FragmentContainerView. Both inflate overloads lead to bind, which wraps the root without any
 * child lookup, so the root and navHostMeetingInterstitialFragment are the same view.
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

public final class ActivityMeetingInterstitialBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostMeetingInterstitialFragment;

  private ActivityMeetingInterstitialBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostMeetingInterstitialFragment) {
    this.rootView = rootView;
    this.navHostMeetingInterstitialFragment = navHostMeetingInterstitialFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params and the call
    // returns the layout root. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_meeting_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingInterstitialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so a root of any other type fails here with
    // ClassCastException.
    FragmentContainerView rootView2 = (FragmentContainerView) rootView;

    return new ActivityMeetingInterstitialBinding((FragmentContainerView) rootView, rootView2);
  }
}
