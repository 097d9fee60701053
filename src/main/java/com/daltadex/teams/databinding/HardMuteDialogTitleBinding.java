/*
 * Declares the two text views and the title and message variables of the hard_mute_dialog_title
 * layout, with factory methods that inflate or bind that layout. The setters are abstract: the
 * concrete binding stores each value, flags it dirty and schedules a rebind. The getters here
 * return the stored strings, which are null until set.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class HardMuteDialogTitleBinding extends ViewDataBinding {
  public final TextView messageText;

  public final TextView titleText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  protected HardMuteDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * A null title is stored as given and handed to the title text view on the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);

  public @Nullable String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  public @Nullable String getMessage() {
    return mMessage;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HardMuteDialogTitleBinding>inflateInternal(inflater, R.layout.hard_mute_dialog_title, root, attachToRoot, component);
  }

  public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardMuteDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<HardMuteDialogTitleBinding>inflateInternal(inflater, R.layout.hard_mute_dialog_title, null, false, component);
  }

  /**
   * For a view already inflated from hard_mute_dialog_title; the component overload casts the
   * result to this type.
   */
  public static HardMuteDialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HardMuteDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HardMuteDialogTitleBinding)bind(component, view, R.layout.hard_mute_dialog_title);
  }
}
