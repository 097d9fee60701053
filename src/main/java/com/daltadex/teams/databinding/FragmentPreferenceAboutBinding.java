/*
 * Declares the data-binding base for the about-preference layout and exposes a link text view and
 * a recycler view as final fields. It also holds a bindable click listener typed as Object. The
 * constructor sets the views once, while the listener field is assigned through the abstract
 * setClickListener and read back by getClickListener. All inflate and bind overloads resolve
 * R.layout.fragment_preference_about, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.fragment_preference_about. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentPreferenceAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView linkText;

  /**
   * Because the field is typed as Object, it accepts any value, and callers must cast what
   * getClickListener returns.
   */
  @Bindable
  protected java.lang.Object mClickListener;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView operationalLinksList;

  protected FragmentPreferenceAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView linkText, androidx.recyclerview.widget.RecyclerView operationalLinksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
    this.operationalLinksList = operationalLinksList;
  }

  /**
   * Left abstract so the concrete binding controls how a new listener is stored.
   */
  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreferenceAboutBinding>inflateInternal(inflater, R.layout.fragment_preference_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return ViewDataBinding.<FragmentPreferenceAboutBinding>inflateInternal(inflater, R.layout.fragment_preference_about, null, false, component);
  }

  public static FragmentPreferenceAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved by layout id, then cast to this type.
    return (FragmentPreferenceAboutBinding)bind(component, view, R.layout.fragment_preference_about);
  }
}
