/*
 * Declares the binding type for the empty-meetings layout, exposing an image view, a text view and
 * the binding of an included personal room bar. The constructor stores the three references once.
 * The static inflate and bind helpers all resolve to R.layout.fragment_meetings_empty, with the
 * shorter overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMeetingsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyMeetingImageView;

  @NonNull
  public final TextView emptyMeetingText;

  /**
   * A binding rather than a view, so the bar's views are reached through its own fields.
   */
  @NonNull
  public final PersonalRoomBarBinding myPmrBar;

  /**
   * The views and the included binding are stored exactly as passed; _localFieldCount reserves the
   * observed slots for the subclass.
   */
  protected FragmentMeetingsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyMeetingImageView, TextView emptyMeetingText,
      PersonalRoomBarBinding myPmrBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMeetingImageView = emptyMeetingImageView;
    this.emptyMeetingText = emptyMeetingText;
    this.myPmrBar = myPmrBar;
  }

  @NonNull
  public static FragmentMeetingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentMeetingsEmptyBinding>inflateInternal(inflater, R.layout.fragment_meetings_empty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentMeetingsEmptyBinding>inflateInternal(inflater, R.layout.fragment_meetings_empty, null, false, component);
  }

  public static FragmentMeetingsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's tag, so view must be the root inflated from
    // this layout for the cast to hold.
    return (FragmentMeetingsEmptyBinding)bind(component, view, R.layout.fragment_meetings_empty);
  }
}
