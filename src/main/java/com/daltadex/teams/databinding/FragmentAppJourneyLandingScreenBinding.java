/*
 * Exposes the seven id'd views of the landing screen layout as final public fields, among them two
 * MaterialButtons, a LottieAnimationView and a plain Button. It also provides static factories to
 * inflate the layout or bind an inflated view. The three-argument and one-argument inflate and the
 * one-argument bind fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_app_journey_landing_screen. The protected constructor sets the fields once,
 * and nothing reassigns them.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_app_journey_landing_screen. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAppJourneyLandingScreenBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton appJourneyLandingScreenActionButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton appJourneyLandingScreenButton;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView appJourneyLandingScreenIllustration;

  @NonNull
  public final android.widget.TextView appJourneyLandingScreenLink;

  @NonNull
  public final android.widget.Button appJourneyLandingScreenNotNow;

  @NonNull
  public final android.widget.TextView appJourneyLandingScreenSubtitle;

  @NonNull
  public final android.widget.TextView appJourneyLandingScreenTitle;

  /**
   * Argument order must match the casts in the binding that calls this. The two MaterialButtons
   * share a type, so swapping them would still compile but put each view in the wrong field.
   */
  protected FragmentAppJourneyLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton appJourneyLandingScreenActionButton,
      com.google.android.material.button.MaterialButton appJourneyLandingScreenButton,
      com.airbnb.lottie.LottieAnimationView appJourneyLandingScreenIllustration,
      android.widget.TextView appJourneyLandingScreenLink,
      android.widget.Button appJourneyLandingScreenNotNow,
      android.widget.TextView appJourneyLandingScreenSubtitle,
      android.widget.TextView appJourneyLandingScreenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appJourneyLandingScreenActionButton = appJourneyLandingScreenActionButton;
    this.appJourneyLandingScreenButton = appJourneyLandingScreenButton;
    this.appJourneyLandingScreenIllustration = appJourneyLandingScreenIllustration;
    this.appJourneyLandingScreenLink = appJourneyLandingScreenLink;
    this.appJourneyLandingScreenNotNow = appJourneyLandingScreenNotNow;
    this.appJourneyLandingScreenSubtitle = appJourneyLandingScreenSubtitle;
    this.appJourneyLandingScreenTitle = appJourneyLandingScreenTitle;
  }

  @NonNull
  public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it shapes the new view's layout parameters, and attachToRoot set to true
    // also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppJourneyLandingScreenBinding>inflateInternal(inflater, R.layout.fragment_app_journey_landing_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentAppJourneyLandingScreenBinding>inflateInternal(inflater, R.layout.fragment_app_journey_landing_screen, null, false, component);
  }

  public static FragmentAppJourneyLandingScreenBinding bind(@NonNull View view) {
    // Meant for a view inflated from the landing screen layout, whose id'd children the binding
    // looks up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppJourneyLandingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the layout id, and the cast narrows its ViewDataBinding
    // result to this type.
    return (FragmentAppJourneyLandingScreenBinding)bind(component, view, R.layout.fragment_app_journey_landing_screen);
  }
}
