/*
 * Declares the holder for the interstitial_new_join_buttons layout. It exposes a join button,
 * audio and video option buttons, an interpretation button, a hard-mute indicator image and a
 * FrameLayout container. It is abstract: every inflate and bind overload reaches ViewDataBinding,
 * which inflates or finds the layout and returns the matching concrete subclass. Two such
 * subclasses appear alongside it, one named with a Land suffix, and both fill the same fields.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * overloads that take a component are deprecated.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class InterstitialNewJoinButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton audioMuteOptionButton;

  @NonNull
  public final FrameLayout callMuteButtonContainer;

  @NonNull
  public final ImageView hardMuteIndicator;

  @NonNull
  public final ImageButton interpretationButton;

  @NonNull
  public final AppCompatButton joinButton;

  @NonNull
  public final ImageButton videoMuteOptionButton;

  /**
   * Views arrive in parameter order from a subclass constructor and are stored once. Three of them
   * are ImageButtons, so a subclass that swapped two of those arguments would still compile but
   * would wire the wrong buttons.
   */
  protected InterstitialNewJoinButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton audioMuteOptionButton, FrameLayout callMuteButtonContainer,
      ImageView hardMuteIndicator, ImageButton interpretationButton, AppCompatButton joinButton,
      ImageButton videoMuteOptionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioMuteOptionButton = audioMuteOptionButton;
    this.callMuteButtonContainer = callMuteButtonContainer;
    this.hardMuteIndicator = hardMuteIndicator;
    this.interpretationButton = interpretationButton;
    this.joinButton = joinButton;
    this.videoMuteOptionButton = videoMuteOptionButton;
  }

  @NonNull
  public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; behaviour matches the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates interstitial_new_join_buttons under root, honouring attachToRoot, and
    // then builds the binding for whichever subclass matches the inflated view.
    return ViewDataBinding.<InterstitialNewJoinButtonsBinding>inflateInternal(inflater, R.layout.interstitial_new_join_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialNewJoinButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root null and attach false: the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.<InterstitialNewJoinButtonsBinding>inflateInternal(inflater, R.layout.interstitial_new_join_buttons, null, false, component);
  }

  public static InterstitialNewJoinButtonsBinding bind(@NonNull View view) {
    // Only valid for a view inflated from interstitial_new_join_buttons; the library resolves the
    // subclass from the view itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @Deprecated
  public static InterstitialNewJoinButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because both concrete subclasses shown extend this type.
    return (InterstitialNewJoinButtonsBinding)bind(component, view, R.layout.interstitial_new_join_buttons);
  }
}
