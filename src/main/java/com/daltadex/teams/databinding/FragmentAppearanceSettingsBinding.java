/*
 * Exposes the appearance settings layout's ConstraintLayout and RecyclerView as final public
 * fields, and gives static factories to inflate the layout or bind an inflated view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * Those hand R.layout.fragment_appearance_settings to ViewDataBinding's inflateInternal or bind to
 * create the binding.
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
 * Data-binding base for R.layout.fragment_appearance_settings. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentAppearanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout appearanceSettingsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView appearanceSettingsList;

  /**
   * Stores both views as given, without checking them. The binding that calls this supplies the
   * views found under the layout's ids.
   */
  protected FragmentAppearanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout appearanceSettingsLayout,
      androidx.recyclerview.widget.RecyclerView appearanceSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appearanceSettingsLayout = appearanceSettingsLayout;
    this.appearanceSettingsList = appearanceSettingsList;
  }

  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot says whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppearanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_appearance_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppearanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout parameters
    // derived from a parent.
    return ViewDataBinding.<FragmentAppearanceSettingsBinding>inflateInternal(inflater, R.layout.fragment_appearance_settings, null, false, component);
  }

  public static FragmentAppearanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppearanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id, and the cast then narrows the result to this
    // class.
    return (FragmentAppearanceSettingsBinding)bind(component, view, R.layout.fragment_appearance_settings);
  }
}
