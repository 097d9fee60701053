/*
 * Exposes the four id'd views of the celebration screen layout as final public fields, and offers
 * static factories that inflate that layout or attach to an already inflated view. Each
 * non-deprecated factory only adds DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_app_journey_celebration_screen to build the binding instance for that layout.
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
 * Data-binding base for R.layout.fragment_app_journey_celebration_screen. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAppJourneyCelebrationScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView appJourneyCelebrationScreenTitle;

  @NonNull
  public final android.widget.Button appJourneyCelebrationScreenButton;

  @NonNull
  public final android.widget.ImageView appJourneyCelebrationScreenIllustration;

  @NonNull
  public final android.widget.TextView appJourneyCelebrationScreenSubtitle;

  /**
   * Stores the views as passed, without null checks, so the binding that calls this must supply
   * each view found in the inflated tree. _localFieldCount goes to the base class untouched.
   */
  protected FragmentAppJourneyCelebrationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView appJourneyCelebrationScreenTitle, android.widget.Button appJourneyCelebrationScreenButton, android.widget.ImageView appJourneyCelebrationScreenIllustration, android.widget.TextView appJourneyCelebrationScreenSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appJourneyCelebrationScreenTitle = appJourneyCelebrationScreenTitle;
    this.appJourneyCelebrationScreenButton = appJourneyCelebrationScreenButton;
    this.appJourneyCelebrationScreenIllustration = appJourneyCelebrationScreenIllustration;
    this.appJourneyCelebrationScreenSubtitle = appJourneyCelebrationScreenSubtitle;
  }

  @NonNull
  public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters for the new root view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<FragmentAppJourneyCelebrationScreenBinding>inflateInternal(inflater, R.layout.fragment_app_journey_celebration_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppJourneyCelebrationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters taken from a parent.
    return ViewDataBinding.<FragmentAppJourneyCelebrationScreenBinding>inflateInternal(inflater, R.layout.fragment_app_journey_celebration_screen, null, false, component);
  }

  public static FragmentAppJourneyCelebrationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppJourneyCelebrationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout. The layout id tells
    // the library which binding to build.
    return (FragmentAppJourneyCelebrationScreenBinding)bind(component, view, R.layout.fragment_app_journey_celebration_screen);
  }
}
