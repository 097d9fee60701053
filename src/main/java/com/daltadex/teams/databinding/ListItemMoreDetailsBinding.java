/*
 * Base binding for the more-details list item, holding its name text view, button image and unread
 * badge image as final fields. The subclass constructor fills these fields once. Callers get an
 * instance either by inflating the layout with one of the inflate overloads or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it.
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
 * Data-binding base for R.layout.list_item_more_details. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonName;

  @NonNull
  public final android.widget.ImageView buttonView;

  @NonNull
  public final android.widget.ImageView itemUnreadBadge;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field listeners; the
   * three views must already be resolved by the caller, because the fields are final and assigned
   * only here.
   */
  protected ListItemMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonName,
      android.widget.ImageView buttonView,
      android.widget.ImageView itemUnreadBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonName = buttonName;
    this.buttonView = buttonView;
    this.itemUnreadBadge = itemUnreadBadge;
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated item is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_more_details and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ListItemMoreDetailsBinding>inflateInternal(inflater, R.layout.list_item_more_details, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ListItemMoreDetailsBinding>inflateInternal(inflater, R.layout.list_item_more_details, null, false, component);
  }

  public static ListItemMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was inflated from this layout, using the layout id to
    // select the binding class.
    return (ListItemMoreDetailsBinding)bind(component, view, R.layout.list_item_more_details);
  }
}
