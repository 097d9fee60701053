/*
 * Declares the abstract data-binding class for call_indicator_layout, with a LinearLayout
 * container and two ImageView indicators as final fields set once by the constructor. All static
 * inflate and bind overloads reach the ViewDataBinding helpers with
 * R.layout.call_indicator_layout. The forms without a component argument supply DataBindingUtil's
 * default component. A subclass such as CallIndicatorLayoutBindingImpl supplies the binding logic.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class CallIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView meetingLockIndicator;

  @NonNull
  public final ImageView meetingRecordingIndicator;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and is passed
   * straight to ViewDataBinding.
   */
  protected CallIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout indicatorContainer, ImageView meetingLockIndicator,
      ImageView meetingRecordingIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorContainer = indicatorContainer;
    this.meetingLockIndicator = meetingLockIndicator;
    this.meetingRecordingIndicator = meetingRecordingIndicator;
  }

  /**
   * Uses the default component. Callers needing another one use the deprecated overload below.
   */
  @NonNull
  public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CallIndicatorLayoutBinding>inflateInternal(inflater, R.layout.call_indicator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<CallIndicatorLayoutBinding>inflateInternal(inflater, R.layout.call_indicator_layout, null, false, component);
  }

  @NonNull
  public static CallIndicatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallIndicatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for view against this layout id, and the result is
    // cast back to this type.
    return (CallIndicatorLayoutBinding)bind(component, view, R.layout.call_indicator_layout);
  }
}
