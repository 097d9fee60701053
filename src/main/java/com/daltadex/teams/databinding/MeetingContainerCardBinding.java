/*
 * Declares the data binding type for the meeting container card layout: five view fields (the card
 * root and four children) and static entry points that inflate or bind that layout. Every public
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.meeting_container_card, and the data binding library picks the concrete subclass from
 * that layout id. The non-deprecated overloads supply DataBindingUtil's default component; the
 * deprecated ones let a caller pass its own.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public abstract class MeetingContainerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingContainerBackingSpace;

  @NonNull
  public final CardView meetingContainerCard;

  @NonNull
  public final TextView meetingContainerTime;

  @NonNull
  public final TextView meetingContainerTitle;

  @NonNull
  public final RecyclerView meetingContentTags;

  /**
   * The subclass passes the views in already resolved; _localFieldCount is the number of
   * observable fields it tracks, which is zero for this card.
   */
  protected MeetingContainerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingContainerBackingSpace, CardView meetingContainerCard,
      TextView meetingContainerTime, TextView meetingContainerTitle,
      RecyclerView meetingContentTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingContainerBackingSpace = meetingContainerBackingSpace;
    this.meetingContainerCard = meetingContainerCard;
    this.meetingContainerTime = meetingContainerTime;
    this.meetingContainerTitle = meetingContainerTitle;
    this.meetingContentTags = meetingContentTags;
  }

  @NonNull
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerCardBinding>inflateInternal(inflater, R.layout.meeting_container_card, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingContainerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingContainerCardBinding>inflateInternal(inflater, R.layout.meeting_container_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the library returns this type
   * for R.layout.meeting_container_card.
   */
  public static MeetingContainerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingContainerCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingContainerCardBinding)bind(component, view, R.layout.meeting_container_card);
  }
}
