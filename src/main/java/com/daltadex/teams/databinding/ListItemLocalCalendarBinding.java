/*
 * Declares the binding for the local-calendar list item: a colour bar, a switch and a title view,
 * plus three bindable values (the calendar name, colour and checked state) that a subclass turns
 * into view updates. Callers get an instance through the inflate or bind overloads. All of them
 * resolve the same layout and either use the default DataBindingComponent or take one explicitly.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.daltadex.teams.R;

public abstract class ListItemLocalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarColorBar;

  @NonNull
  public final MaterialSwitch calendarToggle;

  @NonNull
  public final TextView title;

  /**
   * Each field holds the last value passed to its matching setter. The getters only read these
   * back and do not touch the views.
   */
  @Bindable
  protected String mCalendarName;

  @Bindable
  protected int mCalendarColor;

  @Bindable
  protected boolean mIsChecked;

  /**
   * The subclass passes in view references it has already mapped from the layout, and they stay
   * fixed for the binding's lifetime.
   */
  protected ListItemLocalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView calendarColorBar, MaterialSwitch calendarToggle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColorBar = calendarColorBar;
    this.calendarToggle = calendarToggle;
    this.title = title;
  }

  public abstract void setCalendarName(@Nullable String calendarName);

  @Nullable
  public String getCalendarName() {
    return mCalendarName;
  }

  public abstract void setCalendarColor(int calendarColor);

  public int getCalendarColor() {
    return mCalendarColor;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and casts the
   * result of inflateInternal to this type.
   */
  @Deprecated
  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ListItemLocalCalendarBinding)inflateInternal(inflater, R.layout.list_item_local_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against a container.
    return (ListItemLocalCalendarBinding)inflateInternal(inflater, R.layout.list_item_local_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemLocalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLocalCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ListItemLocalCalendarBinding)bind(bindingComponent, view, R.layout.list_item_local_calendar);
  }
}
