/*
 * Declares the views of the notification-channel row (description text, name text and a
 * SwitchCompat) and its five bindable inputs: name, description, checked state and two listeners.
 * Getters return the protected fields, and the subclass implements the abstract setters, turning
 * each into a rebind. The static inflate and bind methods tie the binding to
 * R.layout.list_item_notif_channel. The overloads without a component forward to the component
 * overloads with the default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemNotifChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelOptionDesc;

  @NonNull
  public final TextView channelOptionName;

  @NonNull
  public final SwitchCompat channelOptionSwitch;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  @Bindable
  protected String mName;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  @Bindable
  protected String mDescription;

  /**
   * A primitive boolean, so it reads false until setState runs.
   */
  @Bindable
  protected boolean mState;

  /**
   * The views arrive already located and are only stored here; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ListItemNotifChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelOptionDesc, TextView channelOptionName, SwitchCompat channelOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelOptionDesc = channelOptionDesc;
    this.channelOptionName = channelOptionName;
    this.channelOptionSwitch = channelOptionSwitch;
  }

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Takes a primitive, so setVariable has to unbox its Object argument to call it.
   */
  public abstract void setState(boolean state);

  public boolean getState() {
    return mState;
  }

  @NonNull
  public static ListItemNotifChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotifChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaches it only when attachToRoot is true, and returns
    // the typed binding.
    return ViewDataBinding.<ListItemNotifChannelBinding>inflateInternal(inflater, R.layout.list_item_notif_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotifChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotifChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<ListItemNotifChannelBinding>inflateInternal(inflater, R.layout.list_item_notif_channel, null, false, component);
  }

  public static ListItemNotifChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotifChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_notif_channel.
    return (ListItemNotifChannelBinding)bind(component, view, R.layout.list_item_notif_channel);
  }
}
