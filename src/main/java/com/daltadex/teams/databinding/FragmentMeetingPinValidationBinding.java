/*
 * Abstract data-binding base for the PIN validation layout. It holds the typed views shared by
 * concrete bindings of fragment_meeting_pin_validation and a bindable avatar LiveData, which
 * subclasses set through setAvatar. Every static inflate and bind helper ends in the library's
 * inflateInternal or bind with this layout id, using the default component unless one is passed
 * in.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.ScalingEditText;
import com.daltadex.teams.ui.views.TintableImageButton;

public abstract class FragmentMeetingPinValidationBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton collectPin;

  @NonNull
  public final TintableImageButton deleteDigit;

  @NonNull
  public final TextView enterPin;

  @NonNull
  public final RelativeLayout inputContainer;

  @NonNull
  public final ScalingEditText inputField;

  /**
   * Binding of an included loading layout, not a plain view.
   */
  @NonNull
  public final LoadingBinding loading;

  /**
   * Null until a subclass's setAvatar stores a value; getAvatar returns it.
   */
  @Bindable
  protected LiveData<Avatar> mAvatar;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass may register.
   */
  protected FragmentMeetingPinValidationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton collectPin, TintableImageButton deleteDigit,
      TextView enterPin, RelativeLayout inputContainer, ScalingEditText inputField,
      LoadingBinding loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectPin = collectPin;
    this.deleteDigit = deleteDigit;
    this.enterPin = enterPin;
    this.inputContainer = inputContainer;
    this.inputField = inputField;
    this.loading = loading;
  }

  public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

  @Nullable
  public LiveData<Avatar> getAvatar() {
    return mAvatar;
  }

  /**
   * Same as the deprecated overload, but with the default component filled in.
   */
  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPinValidationBinding>inflateInternal(inflater, R.layout.fragment_meeting_pin_validation, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, using the default component.
   */
  @NonNull
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingPinValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingPinValidationBinding>inflateInternal(inflater, R.layout.fragment_meeting_pin_validation, null, false, component);
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  public static FragmentMeetingPinValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this type.
   */
  @Deprecated
  public static FragmentMeetingPinValidationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeetingPinValidationBinding)bind(component, view, R.layout.fragment_meeting_pin_validation);
  }
}
