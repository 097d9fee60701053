/*
 * Declares the date banner list item binding: the banner pill view, its containing layout and the
 * single bindable MessageItem. The abstract setMessage is implemented by the concrete subclass,
 * which writes mMessage and schedules a rebind, and getMessage returns that field. Static helpers
 * inflate R.layout.list_item_message_date_banner or bind an existing view of it, the overloads
 * lacking a component forwarding DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.datepill.MessageStreamDateBanner;
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem;

public abstract class ListItemMessageDateBannerBinding extends ViewDataBinding {
  @NonNull
  public final MessageStreamDateBanner bannerPill;

  @NonNull
  public final ConstraintLayout dateBannerView;

  /**
   * Holds the last message passed to setMessage; the pill text changes only when pending bindings
   * run.
   */
  @Bindable
  protected MessageItem mMessage;

  protected ListItemMessageDateBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MessageStreamDateBanner bannerPill,
      ConstraintLayout dateBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPill = bannerPill;
    this.dateBannerView = dateBannerView;
  }

  public abstract void setMessage(@Nullable MessageItem message);

  @Nullable
  public MessageItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ListItemMessageDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_date_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageDateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMessageDateBannerBinding>inflateInternal(inflater, R.layout.list_item_message_date_banner, null, false, component);
  }

  @NonNull
  public static ListItemMessageDateBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMessageDateBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from list_item_message_date_banner instead of inflating a
    // new one.
    return (ListItemMessageDateBannerBinding)bind(component, view, R.layout.list_item_message_date_banner);
  }
}
