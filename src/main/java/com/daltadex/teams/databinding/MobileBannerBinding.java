/*
 * Abstract data-binding base for the mobile_banner layout, holding its connectivity banner views.
 * These are a MotionLayout banner, a background container, an icon, a text view, an inner
 * ConstraintLayout and a material button. Static inflate and bind methods supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads let ViewDataBinding
 * inflate or bind R.layout.mobile_banner and return the binding. The views are reached through
 * public final fields that the constructor sets once.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;

public abstract class MobileBannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bannerButton;

  @NonNull
  public final LinearLayoutCompat connectivityBackground;

  @NonNull
  public final MotionLayout connectivityBanner;

  @NonNull
  public final AppCompatImageView connectivityIcon;

  @NonNull
  public final ConstraintLayout connectivityLayout;

  @NonNull
  public final AppCompatTextView connectivityText;

  /**
   * Called by a subclass with the views it pulled from the inflated hierarchy. _localFieldCount
   * goes to ViewDataBinding to size its tracking of observable fields.
   */
  protected MobileBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bannerButton, LinearLayoutCompat connectivityBackground,
      MotionLayout connectivityBanner, AppCompatImageView connectivityIcon,
      ConstraintLayout connectivityLayout, AppCompatTextView connectivityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerButton = bannerButton;
    this.connectivityBackground = connectivityBackground;
    this.connectivityBanner = connectivityBanner;
    this.connectivityIcon = connectivityIcon;
    this.connectivityLayout = connectivityLayout;
    this.connectivityText = connectivityText;
  }

  @NonNull
  public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding registered for
    // R.layout.mobile_banner. When attachToRoot is true, the inflated view is also added to root.
    return ViewDataBinding.<MobileBannerBinding>inflateInternal(inflater, R.layout.mobile_banner, root, attachToRoot, component);
  }

  @NonNull
  public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view takes no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<MobileBannerBinding>inflateInternal(inflater, R.layout.mobile_banner, null, false, component);
  }

  public static MobileBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated mobile_banner layout, because bind
    // resolves the binding by that layout id.
    return (MobileBannerBinding)bind(component, view, R.layout.mobile_banner);
  }
}
