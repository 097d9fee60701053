/*
 * Typed holder for the quality_indicator_details layout, exposing its single detailsInfo TextView.
 * All inflate overloads end in ViewDataBinding.inflateInternal with that layout id, and the short
 * forms supply DataBindingUtil's default component. bind wraps a view that is already inflated. No
 * bindable variable is declared, so callers set the text on detailsInfo directly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class QualityIndicatorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsInfo;

  protected QualityIndicatorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsInfo = detailsInfo;
  }

  @NonNull
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build the new
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QualityIndicatorDetailsBinding>inflateInternal(inflater, R.layout.quality_indicator_details, root, attachToRoot, component);
  }

  @NonNull
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityIndicatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout params and must be attached by
    // the caller.
    return ViewDataBinding.<QualityIndicatorDetailsBinding>inflateInternal(inflater, R.layout.quality_indicator_details, null, false, component);
  }

  public static QualityIndicatorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityIndicatorDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a quality_indicator_details tree, since the lookup is keyed
    // by that layout id.
    return (QualityIndicatorDetailsBinding)bind(component, view, R.layout.quality_indicator_details);
  }
}
