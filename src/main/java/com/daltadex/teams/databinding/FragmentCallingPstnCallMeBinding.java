/*
 * Declares the public view fields for the PSTN call-me layout and the static ways to get a binding
 * for it. The inflate overloads inflate R.layout.fragment_calling_pstn_call_me, and the bind
 * overloads wrap a view already inflated from that layout. Subclasses map the views and pass them
 * into the constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.teams.R;

public abstract class FragmentCallingPstnCallMeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton callEnd;

  @NonNull
  public final TextView callMeNumberText;

  @NonNull
  public final TextView callingYouAtText;

  @NonNull
  public final TextView joiningMeeting;

  @NonNull
  public final LoadingBinding loading;

  /**
   * Stores each view as given. loading is an included layout binding, which the subclass passes as
   * null when no loading view was found.
   */
  protected FragmentCallingPstnCallMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton callEnd, TextView callMeNumberText,
      TextView callingYouAtText, TextView joiningMeeting, LoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEnd = callEnd;
    this.callMeNumberText = callMeNumberText;
    this.callingYouAtText = callingYouAtText;
    this.joiningMeeting = joiningMeeting;
    this.loading = loading;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCallingPstnCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingPstnCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingPstnCallMeBinding>inflateInternal(inflater, R.layout.fragment_calling_pstn_call_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout gets no parent layout parameters.
   */
  @NonNull
  public static FragmentCallingPstnCallMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallingPstnCallMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallingPstnCallMeBinding>inflateInternal(inflater, R.layout.fragment_calling_pstn_call_me, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static FragmentCallingPstnCallMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallingPstnCallMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCallingPstnCallMeBinding)bind(component, view, R.layout.fragment_calling_pstn_call_me);
  }
}
