/*
 * Wraps the onboarding_optview layout, whose root is itself an OtpViewAccessible, so the root and
 * obPinConfirmationView are the same object. inflate inflates against the parent without
 * attaching, adds the root itself when asked, and hands the root to bind, which casts it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.onboarding.utils.OtpViewAccessible;

public final class OnboardingOptviewBinding implements ViewBinding {
  @NonNull
  private final OtpViewAccessible rootView;

  @NonNull
  public final OtpViewAccessible obPinConfirmationView;

  private OnboardingOptviewBinding(@NonNull OtpViewAccessible rootView,
      @NonNull OtpViewAccessible obPinConfirmationView) {
    this.rootView = rootView;
    this.obPinConfirmationView = obPinConfirmationView;
  }

  @Override
  @NonNull
  public OtpViewAccessible getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOptviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOptviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the parent supply layout parameters
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.onboarding_optview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    OtpViewAccessible obPinConfirmationView = (OtpViewAccessible) rootView;
    return new OnboardingOptviewBinding((OtpViewAccessible) rootView, obPinConfirmationView);
  }
}
