/*
 * Gives typed access to the meeting description layout's one text view. Its inflate and bind
 * overloads are the usual chain: the public forms add the default component, and the deprecated
 * forms call inflateInternal or the base class's bind with the meeting description layout id. The
 * text view is stored once in the constructor; setting its text is left to callers.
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
 * Data-binding base for R.layout.fragment_meeting_description. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class FragmentMeetingDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView meetingDetailsDesc;

  protected FragmentMeetingDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView meetingDetailsDesc) {
    // The field count goes to the base class unchanged; it sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingDetailsDesc = meetingDetailsDesc;
  }

  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this type to its layout; both inflate paths and
    // the bind path rely on it.
    return ViewDataBinding.<FragmentMeetingDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMeetingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached and its layout_ attributes are not applied.
    return ViewDataBinding.<FragmentMeetingDescriptionBinding>inflateInternal(inflater, R.layout.fragment_meeting_description, null, false, component);
  }

  public static FragmentMeetingDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the meeting description layout.
    return (FragmentMeetingDescriptionBinding)bind(component, view, R.layout.fragment_meeting_description);
  }
}
