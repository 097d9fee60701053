/*
 * Gives callers typed access to the list_item_sms_server_error_banner layout, whose one held view
 * is a Compose host. Every inflate and bind overload ends in the data-binding base class with this
 * layout's resource id, and that class returns the binding object. Overloads without a component
 * argument pass in DataBindingUtil's default component first.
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
 * Data-binding base for R.layout.list_item_sms_server_error_banner. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class ListItemSmsServerErrorBannerBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found by id, so it refers to the
   * same Compose host for the life of the binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView smsChatErrorBanner;

  /**
   * Only a subclass calls this; _localFieldCount tells the base class how many observable fields
   * the subclass watches.
   */
  protected ListItemSmsServerErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView smsChatErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsChatErrorBanner = smsChatErrorBanner;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSmsServerErrorBannerBinding>inflateInternal(inflater, R.layout.list_item_sms_server_error_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemSmsServerErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSmsServerErrorBannerBinding>inflateInternal(inflater, R.layout.list_item_sms_server_error_banner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static ListItemSmsServerErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSmsServerErrorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSmsServerErrorBannerBinding)bind(component, view, R.layout.list_item_sms_server_error_banner);
  }
}
