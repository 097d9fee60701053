/*
 * Typed binding for the list_item_meeting card. Public final fields expose the card, a calendar
 * colour image, the title, time and location text views, a content state image and the binding of
 * an included layout. Bindable fields hold the subject, location, time, calendar colour, a content
 * description and a Meeting object. The concrete binding copies the string and colour values into
 * the views. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.list_item_meeting, and bind overloads wrap an existing view, defaulting the component
 * to DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarColorItem;

  /**
   * A child binding for an included layout rather than a plain view, so it carries its own
   * variables and pending rebinds.
   */
  @NonNull
  public final JoinBtnWithPeopleBinding joinedPeopleLayout;

  @NonNull
  public final TextView meetingHubListItemLocation;

  @NonNull
  public final TextView meetingHubListItemTime;

  @NonNull
  public final TextView meetingHubListItemTitle;

  @NonNull
  public final CardView meetingItemCard;

  @Bindable
  protected String mMeetingSubject;

  @Bindable
  protected String mMeetingLocation;

  @Bindable
  protected String mMeetingTime;

  /**
   * A primitive colour int that stays 0 until setCalendarColor is called.
   */
  @Bindable
  protected int mCalendarColor;

  @Bindable
  protected String mMtContentDescription;
  @Bindable
  protected com.daltadex.scf.commonhead.models.Meeting mMeeting;


  @NonNull
  public final android.widget.ImageView meetingContentState;

  /**
   * Fields are stored in the order they are given.
   */
  protected ListItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarColorItem, JoinBtnWithPeopleBinding joinedPeopleLayout,
      TextView meetingHubListItemLocation, TextView meetingHubListItemTime,
      TextView meetingHubListItemTitle, CardView meetingItemCard, android.widget.ImageView meetingContentState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarColorItem = calendarColorItem;
    this.joinedPeopleLayout = joinedPeopleLayout;
    // Links the child binding to this one as its container straight after it is stored.
    setContainedBinding(this.joinedPeopleLayout);
    this.meetingHubListItemLocation = meetingHubListItemLocation;
    this.meetingHubListItemTime = meetingHubListItemTime;
    this.meetingHubListItemTitle = meetingHubListItemTitle;
    this.meetingItemCard = meetingItemCard;
    this.meetingContentState = meetingContentState;
  }

  public abstract void setMeetingSubject(@Nullable String meetingSubject);

  @Nullable
  public String getMeetingSubject() {
    return mMeetingSubject;
  }

  public abstract void setMeetingLocation(@Nullable String meetingLocation);

  @Nullable
  public String getMeetingLocation() {
    return mMeetingLocation;
  }

  public abstract void setMeetingTime(@Nullable String meetingTime);

  @Nullable
  public String getMeetingTime() {
    return mMeetingTime;
  }

  /**
   * Takes a primitive int, so there is no null state for the colour.
   */
  public abstract void setCalendarColor(int calendarColor);

  public int getCalendarColor() {
    return mCalendarColor;
  }

  public abstract void setMtContentDescription(@Nullable String mtContentDescription);

  @Nullable
  public String getMtContentDescription() {
    return mMtContentDescription;
  }

  public abstract void setMeeting(@Nullable com.daltadex.scf.commonhead.models.Meeting meeting);

  @Nullable
  public com.daltadex.scf.commonhead.models.Meeting getMeeting() {
    return mMeeting;
  }

  /**
   * When attachToRoot is true, the card is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingBinding>inflateInternal(inflater, R.layout.list_item_meeting, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingBinding>inflateInternal(inflater, R.layout.list_item_meeting, null, false, component);
  }

  /**
   * Binds a view already inflated from list_item_meeting without creating new views.
   */
  public static ListItemMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMeetingBinding)bind(component, view, R.layout.list_item_meeting);
  }
}
