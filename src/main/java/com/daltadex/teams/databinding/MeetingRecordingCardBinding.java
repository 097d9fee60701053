/*
 * Declares the data-binding holder for a recording card: six view fields plus an isLoading
 * variable that a concrete subclass stores. The static inflate and bind methods route through
 * ViewDataBinding's inflateInternal and bind with this card's layout ID. The object returned is
 * the binding class the data binding library maps to that layout, cast to this type. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class MeetingRecordingCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView recordingCard;

  @NonNull
  public final TextView recordingDetails;

  @NonNull
  public final AppCompatImageView recordingItemPlay;

  @NonNull
  public final ConstraintLayout recordingItemPlayLayout;

  @NonNull
  public final TextView recordingTitle;

  @NonNull
  public final TextView recordingsCount;

  /**
   * Backing value for the isLoading variable. It is null until a subclass setter assigns it, and
   * getIsLoading reads it back unchanged.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments arrive already looked up
   * and cast by the subclass.
   */
  protected MeetingRecordingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView recordingCard, TextView recordingDetails, AppCompatImageView recordingItemPlay,
      ConstraintLayout recordingItemPlayLayout, TextView recordingTitle, TextView recordingsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingCard = recordingCard;
    this.recordingDetails = recordingDetails;
    this.recordingItemPlay = recordingItemPlay;
    this.recordingItemPlayLayout = recordingItemPlayLayout;
    this.recordingTitle = recordingTitle;
    this.recordingsCount = recordingsCount;
  }

  /**
   * Each implementation decides whether setting this value also schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it when requested, and binds the
    // result; the type argument fixes the cast.
    return ViewDataBinding.<MeetingRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_recording_card, parent, attachToParent, component);
  }

  @NonNull
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRecordingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<MeetingRecordingCardBinding>inflateInternal(inflater, R.layout.meeting_recording_card, null, false, component);
  }

  @NonNull
  public static MeetingRecordingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRecordingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for this layout ID and the given view; the result is cast to
    // this abstract type.
    return (MeetingRecordingCardBinding)bind(component, view, R.layout.meeting_recording_card);
  }
}
