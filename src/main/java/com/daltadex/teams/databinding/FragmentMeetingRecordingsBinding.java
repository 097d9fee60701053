/*
 * Abstract binding for the meeting-recordings list screen: it exposes the list, the empty-state
 * views and the progress bar of fragment_meeting_recordings as public final fields and declares no
 * bindable variables. The inflate overloads build the tree and the binding together, and the bind
 * overloads attach to an already inflated view. The forms without a component use
 * DataBindingUtil's default.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingRecordingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyListContent;

  @NonNull
  public final TextView emptyMeetingRecordingsDescription;

  @NonNull
  public final ImageView emptyMeetingRecordingsImg;

  @NonNull
  public final TextView emptyMeetingRecordingsTitle;

  @NonNull
  public final RecyclerView meetingRecordingList;

  @NonNull
  public final WebexProgressBar meetingRecordingsProgressBar;

  /**
   * The views arrive already cast from the mapped slot array; _localFieldCount is passed on to the
   * superclass unchanged.
   */
  protected FragmentMeetingRecordingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyListContent,
      TextView emptyMeetingRecordingsDescription, ImageView emptyMeetingRecordingsImg,
      TextView emptyMeetingRecordingsTitle, RecyclerView meetingRecordingList,
      WebexProgressBar meetingRecordingsProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListContent = emptyListContent;
    this.emptyMeetingRecordingsDescription = emptyMeetingRecordingsDescription;
    this.emptyMeetingRecordingsImg = emptyMeetingRecordingsImg;
    this.emptyMeetingRecordingsTitle = emptyMeetingRecordingsTitle;
    this.meetingRecordingList = meetingRecordingList;
    this.meetingRecordingsProgressBar = meetingRecordingsProgressBar;
  }

  @NonNull
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; the new tree is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_meeting_recordings and returns the binding made
    // for it, cast to this type.
    return (FragmentMeetingRecordingsBinding)ViewDataBinding.<FragmentMeetingRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMeetingRecordingsBinding)ViewDataBinding.<FragmentMeetingRecordingsBinding>inflateInternal(inflater, R.layout.fragment_meeting_recordings, null, false, component);
  }

  public static FragmentMeetingRecordingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRecordingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to fragment_meeting_recordings; otherwise the returned binding is of
    // another type and the cast fails.
    return (FragmentMeetingRecordingsBinding)bind(component, view, R.layout.fragment_meeting_recordings);
  }
}
