/*
 * Typed binding for the list_item_meeting_detail_people layout. Public final fields expose the
 * avatar, the name, info and domain text views and the ConstraintLayout that wraps them. mVm holds
 * a MeetingDetailItemViewModel that is set through the abstract setVm. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, either with a given parent or with a
 * null parent and attachToRoot false. The bind overloads wrap a view already inflated from that
 * layout, and overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;
import com.daltadex.teams.ui.meetings.MeetingDetailItemViewModel;

public abstract class ListItemMeetingDetailPeopleBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView participantImage;

  @NonNull
  public final TextView participantInfo;

  @NonNull
  public final TextView participantInfoDomain;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final ConstraintLayout participantWrapper;

  /**
   * Null until setVm is called, and getVm returns it as stored.
   */
  @Bindable
  protected MeetingDetailItemViewModel mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the five
   * views are stored as given.
   */
  protected ListItemMeetingDetailPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView participantImage, TextView participantInfo,
      TextView participantInfoDomain, TextView participantName,
      ConstraintLayout participantWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantImage = participantImage;
    this.participantInfo = participantInfo;
    this.participantInfoDomain = participantInfoDomain;
    this.participantName = participantName;
    this.participantWrapper = participantWrapper;
  }

  /**
   * Has no body here, so the concrete binding class decides how the view model reaches the views.
   */
  public abstract void setVm(@Nullable MeetingDetailItemViewModel vm);

  @Nullable
  public MeetingDetailItemViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, the row is added to root. When it is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ListItemMeetingDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMeetingDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingDetailPeopleBinding>inflateInternal(inflater, R.layout.list_item_meeting_detail_people, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static ListItemMeetingDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMeetingDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMeetingDetailPeopleBinding>inflateInternal(inflater, R.layout.list_item_meeting_detail_people, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ListItemMeetingDetailPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMeetingDetailPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class registered for this
    // layout.
    return (ListItemMeetingDetailPeopleBinding)bind(component, view, R.layout.list_item_meeting_detail_people);
  }
}
