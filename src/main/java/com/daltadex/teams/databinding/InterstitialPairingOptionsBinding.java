/*
 * Declares the holder for the interstitial_pairing_options layout. It exposes thirteen views:
 * TextViews and AppCompat text and image views, three LinearLayout containers, a divider View, a
 * ConstraintLayout and a Guideline. The class is abstract: every inflate and bind overload
 * delegates to ViewDataBinding, which produces the matching concrete subclass and supplies the
 * views through the protected constructor. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(), and those taking an Object component are deprecated. All
 * fields are final and set only in that constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class InterstitialPairingOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrowChange;

  @NonNull
  public final TextView arrowDownIcon;

  @NonNull
  public final LinearLayout audioOptionContainer;

  @NonNull
  public final AppCompatImageView audioOptionIcon;

  @NonNull
  public final AppCompatTextView audioOptionInfo;

  @NonNull
  public final LinearLayout deviceInfoContainer;

  @NonNull
  public final TextView disconnectDeviceButton;

  @NonNull
  public final View middleDividerLine;

  @NonNull
  public final ConstraintLayout newInterstitialPairingOptions;

  @NonNull
  public final AppCompatTextView pairDeviceInfo;

  @NonNull
  public final AppCompatImageView pairIcon;

  @NonNull
  public final LinearLayout pairInfoContainer;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline withPairingGuideline;

  /**
   * Parameters follow field order. Several share a type, for example arrowChange and arrowDownIcon
   * are both TextViews, so a subclass that swaps them still compiles but binds the wrong views.
   */
  protected InterstitialPairingOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrowChange, TextView arrowDownIcon,
      LinearLayout audioOptionContainer, AppCompatImageView audioOptionIcon,
      AppCompatTextView audioOptionInfo, LinearLayout deviceInfoContainer,
      TextView disconnectDeviceButton, View middleDividerLine,
      ConstraintLayout newInterstitialPairingOptions, AppCompatTextView pairDeviceInfo,
      AppCompatImageView pairIcon, LinearLayout pairInfoContainer, Guideline withPairingGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowChange = arrowChange;
    this.arrowDownIcon = arrowDownIcon;
    this.audioOptionContainer = audioOptionContainer;
    this.audioOptionIcon = audioOptionIcon;
    this.audioOptionInfo = audioOptionInfo;
    this.deviceInfoContainer = deviceInfoContainer;
    this.disconnectDeviceButton = disconnectDeviceButton;
    this.middleDividerLine = middleDividerLine;
    this.newInterstitialPairingOptions = newInterstitialPairingOptions;
    this.pairDeviceInfo = pairDeviceInfo;
    this.pairIcon = pairIcon;
    this.pairInfoContainer = pairInfoContainer;
    this.withPairingGuideline = withPairingGuideline;
  }

  @NonNull
  public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result matches the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates interstitial_pairing_options under root with the given attach flag and
    // returns the binding built from the new views.
    return ViewDataBinding.<InterstitialPairingOptionsBinding>inflateInternal(inflater, R.layout.interstitial_pairing_options, root, attachToRoot, component);
  }

  @NonNull
  public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attaching, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @NonNull
  @Deprecated
  public static InterstitialPairingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null root and attach false, the returned getRoot() is detached and the caller must
    // place it.
    return ViewDataBinding.<InterstitialPairingOptionsBinding>inflateInternal(inflater, R.layout.interstitial_pairing_options, null, false, component);
  }

  public static InterstitialPairingOptionsBinding bind(@NonNull View view) {
    // Expects a view inflated from interstitial_pairing_options; bind finds its binding from the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The component is a DataBindingComponent, passed as Object.
  @Deprecated
  public static InterstitialPairingOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id so that the library returns a binding of this type.
    return (InterstitialPairingOptionsBinding)bind(component, view, R.layout.interstitial_pairing_options);
  }
}
