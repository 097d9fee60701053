/*
 * Holds the typed views of the state-settings layout: a search box, its text-input layout, a
 * selected view and a list. It also holds two untyped variables, a click listener and a name text.
 * The views are assigned once in the constructor. The variables change only through abstract
 * setters, and the getters return the stored fields. The inflate overloads end in inflateInternal
 * and the bind overloads end in the base bind with this layout's ID. DataBindingUtil's default
 * component is used when none is passed.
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
 * Data-binding base for R.layout.fragment_redsky_state_settings. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentRedskyStateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText searchBox;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout searchBoxLayout;

  @NonNull
  public final android.view.View selected;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stateSettingsList;

  @Bindable
  protected java.lang.Object mClickListener;

  @Bindable
  protected java.lang.Object mNameText;

  /**
   * The views arrive in the order the concrete class casts them from its slots: search box, its
   * layout, selected view, list.
   */
  protected FragmentRedskyStateSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText searchBox,
      com.google.android.material.textfield.TextInputLayout searchBoxLayout,
      android.view.View selected,
      androidx.recyclerview.widget.RecyclerView stateSettingsList) {
    // The local field count sizes the base class's tracking of observable fields; the concrete
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBox = searchBox;
    this.searchBoxLayout = searchBoxLayout;
    this.selected = selected;
    this.stateSettingsList = stateSettingsList;
  }

  /**
   * getClickListener and getNameText read the protected fields directly, so they reflect only what
   * the subclass setters store.
   */
  public abstract void setClickListener(@Nullable java.lang.Object clickListener);

  @Nullable
  public java.lang.Object getClickListener() {
    return mClickListener;
  }

  public abstract void setNameText(@Nullable java.lang.Object nameText);

  @Nullable
  public java.lang.Object getNameText() {
    return mNameText;
  }

  @NonNull
  public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view; with
    // true it is added to root here.
    return ViewDataBinding.<FragmentRedskyStateSettingsBinding>inflateInternal(inflater, R.layout.fragment_redsky_state_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedskyStateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's own attributes decide the root's params and the view comes
    // back unattached.
    return ViewDataBinding.<FragmentRedskyStateSettingsBinding>inflateInternal(inflater, R.layout.fragment_redsky_state_settings, null, false, component);
  }

  public static FragmentRedskyStateSettingsBinding bind(@NonNull View view) {
    // Binds the view as a fragment_redsky_state_settings layout, the ID passed on below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedskyStateSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout ID selecting this type's binding.
    return (FragmentRedskyStateSettingsBinding)bind(component, view, R.layout.fragment_redsky_state_settings);
  }
}
