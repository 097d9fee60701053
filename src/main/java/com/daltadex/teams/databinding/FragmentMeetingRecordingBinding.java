/*
 * Abstract binding for the meeting-recording sheet: it holds the views of
 * fragment_meeting_recording as public final fields and keeps one bindable callback object that
 * subclasses assign through setViewModel. The static inflate overloads create the view tree and
 * its binding together, while the bind overloads wrap a view that already exists. The forms
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.recording.MeetingRecordingCallback;
import com.daltadex.teams.ui.views.TeamsWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingRecordingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat loadingOverlay;

  @NonNull
  public final ImageView meetingRecordingCalendarIcon;

  @NonNull
  public final ImageView meetingRecordingClose;

  @NonNull
  public final LinearLayout meetingRecordingContainer;

  @NonNull
  public final TextView meetingRecordingDetails;

  @NonNull
  public final View meetingRecordingSeparator;

  @NonNull
  public final TextView meetingRecordingTitle;

  @NonNull
  public final TeamsWebView meetingRecordingWebView;

  @NonNull
  public final WebexProgressBar progressBar;

  /**
   * Null until setViewModel assigns a callback; the implementing class reads it for the title, the
   * details and the close button.
   */
  @Bindable
  protected MeetingRecordingCallback mViewModel;

  /**
   * The views arrive already cast from the mapped slot array; _localFieldCount tells the
   * superclass how many observable fields the subclass will register.
   */
  protected FragmentMeetingRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat loadingOverlay, ImageView meetingRecordingCalendarIcon,
      ImageView meetingRecordingClose, LinearLayout meetingRecordingContainer,
      TextView meetingRecordingDetails, View meetingRecordingSeparator,
      TextView meetingRecordingTitle, TeamsWebView meetingRecordingWebView,
      WebexProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingOverlay = loadingOverlay;
    this.meetingRecordingCalendarIcon = meetingRecordingCalendarIcon;
    this.meetingRecordingClose = meetingRecordingClose;
    this.meetingRecordingContainer = meetingRecordingContainer;
    this.meetingRecordingDetails = meetingRecordingDetails;
    this.meetingRecordingSeparator = meetingRecordingSeparator;
    this.meetingRecordingTitle = meetingRecordingTitle;
    this.meetingRecordingWebView = meetingRecordingWebView;
    this.progressBar = progressBar;
  }

  /**
   * The implementing class stores the callback, marks it dirty and requests a rebind, so the texts
   * follow the new object.
   */
  public abstract void setViewModel(@Nullable MeetingRecordingCallback viewModel);

  @Nullable
  public MeetingRecordingCallback getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_meeting_recording and returns the binding made
    // for it, cast to this type.
    return (FragmentMeetingRecordingBinding)ViewDataBinding.<FragmentMeetingRecordingBinding>inflateInternal(inflater, R.layout.fragment_meeting_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMeetingRecordingBinding)ViewDataBinding.<FragmentMeetingRecordingBinding>inflateInternal(inflater, R.layout.fragment_meeting_recording, null, false, component);
  }

  public static FragmentMeetingRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_meeting_recording; a view of another layout yields a
    // binding of another type, and the cast fails.
    return (FragmentMeetingRecordingBinding)bind(component, view, R.layout.fragment_meeting_recording);
  }
}
