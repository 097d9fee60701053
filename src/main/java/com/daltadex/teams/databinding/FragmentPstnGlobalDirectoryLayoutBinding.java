/*
 * Holds references to the nine views of the global dial-in directory layout, among them a search
 * field, a list, and text views for a country entry and an item label and value. Callers get one
 * by inflating fragment_pstn_global_directory_layout into a parent, by inflating it detached, or
 * by binding an existing tree. Every overload ends in ViewDataBinding's inflateInternal or bind,
 * and the non-deprecated ones pass DataBindingUtil's default component.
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
 * Data-binding base for R.layout.fragment_pstn_global_directory_layout. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentPstnGlobalDirectoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton clearButton;

  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.view.View countryCodeItem;

  @NonNull
  public final android.widget.TextView countryName;

  /**
   * A plain View reference; any container behavior it has comes from the layout, not from this
   * binding.
   */
  @NonNull
  public final android.view.View pstnGlobalItem;

  @NonNull
  public final android.widget.TextView pstnGlobalItemLabel;

  @NonNull
  public final android.widget.TextView pstnGlobalItemValue;

  /**
   * The binding sets no adapter or layout manager here; it only exposes the list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pstnRecyclerView;

  /**
   * Only the view is held; nothing here listens to its text.
   */
  @NonNull
  public final android.widget.EditText searchBox;

  /**
   * The subclass passes views already cast, in field order; _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected FragmentPstnGlobalDirectoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton clearButton,
      android.widget.TextView countryCode,
      android.view.View countryCodeItem,
      android.widget.TextView countryName,
      android.view.View pstnGlobalItem,
      android.widget.TextView pstnGlobalItemLabel,
      android.widget.TextView pstnGlobalItemValue,
      androidx.recyclerview.widget.RecyclerView pstnRecyclerView,
      android.widget.EditText searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.countryCode = countryCode;
    this.countryCodeItem = countryCodeItem;
    this.countryName = countryName;
    this.pstnGlobalItem = pstnGlobalItem;
    this.pstnGlobalItemLabel = pstnGlobalItemLabel;
    this.pstnGlobalItemValue = pstnGlobalItemValue;
    this.pstnRecyclerView = pstnRecyclerView;
    this.searchBox = searchBox;
  }

  /**
   * root provides layout parameters, and the new tree is attached to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnGlobalDirectoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPstnGlobalDirectoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPstnGlobalDirectoryLayoutBinding>inflateInternal(inflater, R.layout.fragment_pstn_global_directory_layout, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, so the fields point into that existing tree.
   */
  public static FragmentPstnGlobalDirectoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPstnGlobalDirectoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentPstnGlobalDirectoryLayoutBinding)bind(component, view, R.layout.fragment_pstn_global_directory_layout);
  }
}
