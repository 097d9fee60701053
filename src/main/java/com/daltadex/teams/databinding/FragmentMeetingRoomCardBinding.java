/*
 * Abstract binding for the meeting-room card: it exposes the app bar, collapsing toolbar, header,
 * cover image, name and pronoun text and the column layouts of fragment_meeting_room_card as
 * public final fields, plus the binding of an included info-list layout. Three bindable values,
 * roomHasDevice, name and roomStatus, sit in protected fields that subclasses assign through the
 * abstract setters and that the getters return unchanged. The static inflate and bind overloads
 * create or look up this binding, using DataBindingUtil's default component when none is given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentMeetingRoomCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LinearLayout cc;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarLayout;

  @NonNull
  public final WebexProgressBar emptyMeetingRoomProgressBar;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final NestedScrollView headerScroll;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final ImageView meetingRoomCardCoverImage;

  @NonNull
  public final ConstraintLayout meetingRoomCardHeader;

  @NonNull
  public final Toolbar meetingRoomCardToolbar;

  /**
   * A nested binding for the included layout rather than a view; the included views are reached
   * through it.
   */
  @NonNull
  public final MeetingRoomInfoListBinding meetingRoomInfoList;

  @NonNull
  public final TextView meetingRoomName;

  @NonNull
  public final TextView meetingRoomPronouns;

  @NonNull
  public final LinearLayout peopleInsights;

  @NonNull
  public final LinearLayout secondColumn;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTitleContainer;

  /**
   * A boxed Boolean, so it is null until set; a caller unboxing getRoomHasDevice() must handle
   * null.
   */
  @Bindable
  protected Boolean mRoomHasDevice;

  /**
   * Null until setName is called.
   */
  @Bindable
  protected String mName;

  /**
   * Null until setRoomStatus is called.
   */
  @Bindable
  protected String mRoomStatus;

  /**
   * Every view and the included binding arrive already resolved; _localFieldCount goes to the
   * superclass, which keeps that many observer slots.
   */
  protected FragmentMeetingRoomCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView avatarView, LinearLayout cc,
      CollapsingToolbarLayout collapseToolbarLayout, WebexProgressBar emptyMeetingRoomProgressBar,
      LinearLayout firstColumn, NestedScrollView headerScroll, CoordinatorLayout mainLayout,
      ImageView meetingRoomCardCoverImage, ConstraintLayout meetingRoomCardHeader,
      Toolbar meetingRoomCardToolbar, MeetingRoomInfoListBinding meetingRoomInfoList,
      TextView meetingRoomName, TextView meetingRoomPronouns, LinearLayout peopleInsights,
      LinearLayout secondColumn, TextView toolbarSubtitle, TextView toolbarTitle,
      ConstraintLayout toolbarTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.cc = cc;
    this.collapseToolbarLayout = collapseToolbarLayout;
    this.emptyMeetingRoomProgressBar = emptyMeetingRoomProgressBar;
    this.firstColumn = firstColumn;
    this.headerScroll = headerScroll;
    this.mainLayout = mainLayout;
    this.meetingRoomCardCoverImage = meetingRoomCardCoverImage;
    this.meetingRoomCardHeader = meetingRoomCardHeader;
    this.meetingRoomCardToolbar = meetingRoomCardToolbar;
    this.meetingRoomInfoList = meetingRoomInfoList;
    this.meetingRoomName = meetingRoomName;
    this.meetingRoomPronouns = meetingRoomPronouns;
    this.peopleInsights = peopleInsights;
    this.secondColumn = secondColumn;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  /**
   * The implementing class stores the value in mRoomHasDevice; getRoomHasDevice only returns that
   * field.
   */
  public abstract void setRoomHasDevice(@Nullable Boolean roomHasDevice);

  @Nullable
  public Boolean getRoomHasDevice() {
    return mRoomHasDevice;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setRoomStatus(@Nullable String roomStatus);

  @Nullable
  public String getRoomStatus() {
    return mRoomStatus;
  }

  @NonNull
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_meeting_room_card and returns its binding; the
    // cast fixes the result to this type.
    return (FragmentMeetingRoomCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_room_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMeetingRoomCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meeting_room_card, null, false, component);
  }

  public static FragmentMeetingRoomCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRoomCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_meeting_room_card; a view from another
    // layout gives a binding that the cast rejects.
    return (FragmentMeetingRoomCardBinding)bind(component, view, R.layout.fragment_meeting_room_card);
  }
}
