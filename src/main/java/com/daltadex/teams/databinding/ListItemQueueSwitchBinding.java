/*
 * Abstract data-binding base for a row with a name text, a number text and a MaterialSwitch,
 * driven by four bindable variables: a click listener, two strings and a boxed selected flag.
 * Values live in protected fields that the getters return directly, and the abstract setters are
 * left to the subclass, which records each change and schedules a rebind. Every static inflate and
 * bind overload resolves to the queue switch layout resource, with DataBindingUtil's default
 * component unless one is passed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public abstract class ListItemQueueSwitchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final MaterialSwitch switchButton;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mNameText;

  @Bindable
  protected String mNumberText;

  /**
   * Boxed so it can be null; the subclass treats null as unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  protected ListItemQueueSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name, AppCompatTextView number, MaterialSwitch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.number = number;
    this.switchButton = switchButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNumberText() {
    return mNumberText;
  }

  public abstract void setNumberText(@Nullable String numberText);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the queue switch layout; with attachToRoot false, the parent only supplies layout
    // params.
    return ViewDataBinding.<ListItemQueueSwitchBinding>inflateInternal(inflater, R.layout.list_item_queue_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemQueueSwitchBinding>inflateInternal(inflater, R.layout.list_item_queue_switch, null, false, component);
  }

  public static ListItemQueueSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQueueSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated; the cast relies on the resource
    // resolving to this class.
    return (ListItemQueueSwitchBinding)bind(component, view, R.layout.list_item_queue_switch);
  }
}
