/*
 * Abstract data-binding base for the preferred dialing mode settings screen. It holds a
 * ComposeView banner, an inner LinearLayout and a ConstraintLayout, whose concrete subclass fills
 * them from the inflated tree. Every factory passes this layout's ID to the ViewDataBinding
 * helpers; the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentPreferredDialingModeSettingsBinding extends ViewDataBinding {
  /**
   * A ComposeView, so this banner's content is set through Compose and not by data binding
   * expressions.
   */
  @NonNull
  public final ComposeView bannerOutgoingModeStatus;

  @NonNull
  public final LinearLayout preferredDialingModeLayout;

  @NonNull
  public final ConstraintLayout preferredDialingModeRoot;

  /**
   * _localFieldCount sizes the base class's table of observed fields, set by the concrete
   * subclass.
   */
  protected FragmentPreferredDialingModeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView bannerOutgoingModeStatus,
      LinearLayout preferredDialingModeLayout, ConstraintLayout preferredDialingModeRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerOutgoingModeStatus = bannerOutgoingModeStatus;
    this.preferredDialingModeLayout = preferredDialingModeLayout;
    this.preferredDialingModeRoot = preferredDialingModeRoot;
  }

  @NonNull
  public static FragmentPreferredDialingModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the matching binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentPreferredDialingModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_preferred_dialing_mode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferredDialingModeSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return ViewDataBinding.<FragmentPreferredDialingModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_preferred_dialing_mode_settings, null, false, component);
  }

  @NonNull
  public static FragmentPreferredDialingModeSettingsBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferredDialingModeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so this cast relies on the view
    // having been inflated from this layout.
    return (FragmentPreferredDialingModeSettingsBinding)bind(component, view, R.layout.fragment_preferred_dialing_mode_settings);
  }
}
