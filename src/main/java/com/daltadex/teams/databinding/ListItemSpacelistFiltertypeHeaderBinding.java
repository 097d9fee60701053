/*
 * Declares the views of the space-list filter-type header row, its single bindable variable mSf,
 * and the static methods that inflate list_item_spacelist_filtertype_header or bind an existing
 * view to it. The short overloads pass the default binding component from DataBindingUtil to their
 * deprecated twins, which call inflateInternal or bind with that layout. setSf is left abstract
 * for an implementing subclass, while getSf returns whatever that setter stored.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.filters.SpaceFilter;

public abstract class ListItemSpacelistFiltertypeHeaderBinding extends ViewDataBinding {
  public final ImageView btnFilterClear;

  public final ImageView filterIconHeader;

  public final ConstraintLayout filterTypeHeader;

  public final TextView filterTypeText;

  @Bindable
  protected SpaceFilter mSf;

  protected ListItemSpacelistFiltertypeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFilterClear, ImageView filterIconHeader,
      ConstraintLayout filterTypeHeader, TextView filterTypeText) {
    // _localFieldCount goes straight to the base class, which sizes its registration slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterClear = btnFilterClear;
    this.filterIconHeader = filterIconHeader;
    this.filterTypeHeader = filterTypeHeader;
    this.filterTypeText = filterTypeText;
  }

  /**
   * Abstract here, so only a subclass decides how storing a value leads to a rebind.
   */
  public abstract void setSf(SpaceFilter SpaceFilter);

  public SpaceFilter getSf() {
    return mSf;
  }

  public static ListItemSpacelistFiltertypeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistFiltertypeHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemSpacelistFiltertypeHeaderBinding>inflateInternal(inflater, R.layout.list_item_spacelist_filtertype_header, root, attachToRoot, component);
  }

  public static ListItemSpacelistFiltertypeHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistFiltertypeHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parentless inflation: the returned root view has no parent yet.
    return ViewDataBinding.<ListItemSpacelistFiltertypeHeaderBinding>inflateInternal(inflater, R.layout.list_item_spacelist_filtertype_header, null, false, component);
  }

  public static ListItemSpacelistFiltertypeHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpacelistFiltertypeHeaderBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ListItemSpacelistFiltertypeHeaderBinding)bind(component, view, R.layout.list_item_spacelist_filtertype_header);
  }
}
