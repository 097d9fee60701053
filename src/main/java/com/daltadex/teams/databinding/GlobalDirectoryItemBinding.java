/*
 * Declares, for the data binding library, the view fields of a directory item: a LinearLayout
 * container with two text views. Every inflate overload ends in inflateInternal with the global
 * directory item layout, and every bind overload ends in the base bind. The library then creates
 * the concrete subclass, which fills these fields through the protected constructor. Overloads
 * without a component use the default DataBindingComponent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class GlobalDirectoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeItem;

  @NonNull
  public final TextView countryName;

  /**
   * The concrete subclass passes the root view as countryCodeItem, so that container is both _root
   * and a field.
   */
  protected GlobalDirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, LinearLayout countryCodeItem, TextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.countryName = countryName;
  }

  @NonNull
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GlobalDirectoryItemBinding>inflateInternal(inflater, R.layout.global_directory_item, root, attachToRoot, component);
  }

  @NonNull
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalDirectoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GlobalDirectoryItemBinding>inflateInternal(inflater, R.layout.global_directory_item, null, false, component);
  }

  @NonNull
  public static GlobalDirectoryItemBinding bind(@NonNull View view) {
    // Uses an existing view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalDirectoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the layout id so the library creates the matching concrete class; a view from
    // a different layout does not yield this type.
    return (GlobalDirectoryItemBinding)bind(component, view, R.layout.global_directory_item);
  }
}
