/*
 * Exposes the four views of the meeting content card and one bindable input, a
 * MeetingContainerInfo. The subclass implements setContainerInfo, and getContainerInfo returns
 * whatever reference that implementation stored in mContainerInfo, or null before any call.
 * Bindings are created either through the inflate overloads, which pass this layout's id to
 * inflateInternal and fill in the default component when none is given, or by bind on an existing
 * view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Data-binding base for R.layout.meeting_content_card. It exposes the layout's views as fields, and the
 * concrete subclass supplies the binding logic.
 */
public abstract class MeetingContentCardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View meetingContentState;

  @NonNull
  public final android.widget.TextView meetingContentStatus;

  /**
   * The RecyclerView is exposed as is; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingContentTags;

  /**
   * No content is set on this ComposeView here.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView meetingContentWebinarLabel;
  /**
   * Null until setContainerInfo stores a value.
   */
  @Bindable
  protected com.daltadex.scf.commonhead.models.MeetingContainerInfo mContainerInfo;


  /**
   * The four views are assigned in parameter order, so the subclass must pass them in the same
   * order.
   */
  protected MeetingContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View meetingContentState,
      android.widget.TextView meetingContentStatus,
      androidx.recyclerview.widget.RecyclerView meetingContentTags,
      androidx.compose.ui.platform.ComposeView meetingContentWebinarLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContentState = meetingContentState;
    this.meetingContentStatus = meetingContentStatus;
    this.meetingContentTags = meetingContentTags;
    this.meetingContentWebinarLabel = meetingContentWebinarLabel;
  }

  /**
   * getContainerInfo reads mContainerInfo, so an implementation must write the value there for the
   * getter to return it.
   */
  public abstract void setContainerInfo(@Nullable com.daltadex.scf.commonhead.models.MeetingContainerInfo containerInfo);

  @Nullable
  public com.daltadex.scf.commonhead.models.MeetingContainerInfo getContainerInfo() {
    return mContainerInfo;
  }

  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the card to root; false uses root only for layout params.
    return ViewDataBinding.<MeetingContentCardBinding>inflateInternal(inflater, R.layout.meeting_content_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContentCardBinding>inflateInternal(inflater, R.layout.meeting_content_card, null, false, component);
  }

  public static MeetingContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContentCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContentCardBinding)bind(component, view, R.layout.meeting_content_card);
  }
}
