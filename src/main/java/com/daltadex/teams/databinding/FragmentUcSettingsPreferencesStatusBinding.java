/*
 * Declares typed fields for the settings status layout: an apply button, an error-info block, a
 * progress frame and the LinearLayout root. It also declares the factories that produce a binding
 * for that layout. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated forms. Those forms delegate to ViewDataBinding with
 * R.layout.fragment_uc_settings_preferences_status. A subclass provides the views through the
 * protected constructor, and each view is fixed in a final field after construction.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentUcSettingsPreferencesStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final LinearLayout errorInfoLayout;

  /**
   * Typed as FrameLayout, so the progress indicator is a container rather than a ProgressBar
   * widget.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * _localFieldCount counts the observed fields. FragmentUcSettingsPreferencesStatusBindingImpl
   * passes 0.
   */
  protected FragmentUcSettingsPreferencesStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyButton, TextView errorInfo,
      LinearLayout errorInfoLayout, FrameLayout progressBar, LinearLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.errorInfo = errorInfo;
    this.errorInfoLayout = errorInfoLayout;
    this.progressBar = progressBar;
    this.statusLayout = statusLayout;
  }

  /**
   * When parent is given with attachToParent false, parent provides layout params only.
   */
  @NonNull
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsPreferencesStatusBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_preferences_status, parent, attachToParent, component);
  }

  /**
   * Inflates detached and with no parent, so the root's layout params come only from its own XML
   * defaults.
   */
  @NonNull
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUcSettingsPreferencesStatusBinding>inflateInternal(inflater, R.layout.fragment_uc_settings_preferences_status, null, false, component);
  }

  /**
   * Works on a view inflated from this layout and returns the binding associated with it.
   */
  public static FragmentUcSettingsPreferencesStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUcSettingsPreferencesStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view belongs to this layout's binding type.
    return (FragmentUcSettingsPreferencesStatusBinding)bind(component, view, R.layout.fragment_uc_settings_preferences_status);
  }
}
