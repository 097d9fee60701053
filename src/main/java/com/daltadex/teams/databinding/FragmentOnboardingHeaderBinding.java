/*
 * Holds the three header views of fragment_onboarding_header and the factories that inflate or
 * bind that layout. The enter-PIN and email-entry bindings each keep one of these as
 * obHeaderRootView, and the concrete subclass fills its fields.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentOnboardingHeaderBinding extends ViewDataBinding {
  /**
   * Typed handles for the layout's views, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView obLogoHeaderSettings;

  @NonNull
  public final AppCompatImageView obLogoHeaderTeams;

  @NonNull
  public final AppCompatTextView obTextHeaderTeams;

  /**
   * The header's concrete subclass passes 0 here, as it observes no fields.
   */
  protected FragmentOnboardingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView obLogoHeaderSettings,
      AppCompatImageView obLogoHeaderTeams, AppCompatTextView obTextHeaderTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obLogoHeaderSettings = obLogoHeaderSettings;
    this.obLogoHeaderTeams = obLogoHeaderTeams;
    this.obTextHeaderTeams = obTextHeaderTeams;
  }

  /**
   * Uses the default component; root gives layout params, and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static FragmentOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentOnboardingHeaderBinding>inflateInternal(inflater, R.layout.fragment_onboarding_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the tree unattached.
   */
  @NonNull
  public static FragmentOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingHeaderBinding>inflateInternal(inflater, R.layout.fragment_onboarding_header, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be this layout's root.
   */
  public static FragmentOnboardingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic result to this type.
    return (FragmentOnboardingHeaderBinding)bind(component, view, R.layout.fragment_onboarding_header);
  }
}
