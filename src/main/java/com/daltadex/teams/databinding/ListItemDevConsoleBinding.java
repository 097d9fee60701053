/*
 * Declares the typed binding for a developer console row. It holds a name text view, a description
 * text view and a switch, plus five bindable values: a name, a description, a switch state, a
 * click listener and a checked-change listener. Each value has an abstract setter and a getter
 * that returns the stored field. The inflate overloads create the list_item_dev_console layout
 * with its binding, bind wraps an existing view from that layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemDevConsoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView devOptionDesc;

  @NonNull
  public final TextView devOptionName;

  @NonNull
  public final SwitchCompat devOptionSwitch;

  /**
   * Holds the text last passed to setName; it may be null, and getName returns it unchanged.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mDescription;

  /**
   * This is a primitive, so it defaults to false until setState is called and can never be null.
   */
  @Bindable
  protected boolean mState;

  /**
   * Stores the row's click listener, which may be null; how it is attached depends on the concrete
   * binding.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Kept separate from mOnClickListener, so a switch toggle and a row click can be handled by
   * different callbacks.
   */
  @Bindable
  protected OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * The three views are fixed at construction; only the bindable values above change afterwards.
   */
  protected ListItemDevConsoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView devOptionDesc, TextView devOptionName, SwitchCompat devOptionSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devOptionDesc = devOptionDesc;
    this.devOptionName = devOptionName;
    this.devOptionSwitch = devOptionSwitch;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  /**
   * Takes a primitive boolean, so the checked state cannot be cleared to null, unlike the string
   * values.
   */
  public abstract void setState(boolean state);

  public boolean getState() {
    return mState;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Implementations store the listener and schedule a rebind; the switch is not updated within
   * this call.
   */
  public abstract void setOnCheckedChangeListener(
      @Nullable OnCheckedChangeListener onCheckedChangeListener);

  @Nullable
  public OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that inflateInternal builds, which keeps this cast valid.
    return (ListItemDevConsoleBinding)ViewDataBinding.<ListItemDevConsoleBinding>inflateInternal(inflater, R.layout.list_item_dev_console, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDevConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to a parent, so the caller must add its root view to a hierarchy.
    return (ListItemDevConsoleBinding)ViewDataBinding.<ListItemDevConsoleBinding>inflateInternal(inflater, R.layout.list_item_dev_console, null, false, component);
  }

  public static ListItemDevConsoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDevConsoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from list_item_dev_console, because the layout id decides which binding
    // is created.
    return (ListItemDevConsoleBinding)bind(component, view, R.layout.list_item_dev_console);
  }
}
