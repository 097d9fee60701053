/*
 * Declares the data-binding holder for a meeting room info list. It has twelve text views, titles
 * and values for capacity, location, type, floor, address and device, plus a MeetingRoomCardModel
 * variable. A concrete subclass implements setMeetingRoomInfoModel and writes the model's fields
 * into these views. The static inflate and bind methods resolve that subclass through
 * ViewDataBinding with this layout's ID and cast the result. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;
import com.daltadex.teams.R;

public abstract class MeetingRoomInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView meetingRoomCapacityInfo;

  @NonNull
  public final TextView meetingRoomCapacityTitle;

  @NonNull
  public final TextView meetingRoomDeviceInfo;

  @NonNull
  public final TextView meetingRoomFloorAddressInfo;

  @NonNull
  public final TextView meetingRoomFloorInfo;

  @NonNull
  public final TextView meetingRoomLocationInfo;

  @NonNull
  public final TextView meetingRoomLocationTitle;

  @NonNull
  public final TextView meetingRoomTypeAddressTitle;

  @NonNull
  public final TextView meetingRoomTypeDeviceTitle;

  @NonNull
  public final TextView meetingRoomTypeFloorTitle;

  @NonNull
  public final TextView meetingRoomTypeInfo;

  @NonNull
  public final TextView meetingRoomTypeTitle;

  /**
   * The bound model, null before the first set. The subclass setter stores it here, and
   * getMeetingRoomInfoModel returns it unchanged.
   */
  @Bindable
  protected MeetingRoomCardModel mMeetingRoomInfoModel;

  /**
   * Each view argument goes to the field of the same name; the subclass decides which bindings
   * slot feeds which parameter.
   */
  protected MeetingRoomInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meetingRoomCapacityInfo, TextView meetingRoomCapacityTitle,
      TextView meetingRoomDeviceInfo, TextView meetingRoomFloorAddressInfo,
      TextView meetingRoomFloorInfo, TextView meetingRoomLocationInfo,
      TextView meetingRoomLocationTitle, TextView meetingRoomTypeAddressTitle,
      TextView meetingRoomTypeDeviceTitle, TextView meetingRoomTypeFloorTitle,
      TextView meetingRoomTypeInfo, TextView meetingRoomTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingRoomCapacityInfo = meetingRoomCapacityInfo;
    this.meetingRoomCapacityTitle = meetingRoomCapacityTitle;
    this.meetingRoomDeviceInfo = meetingRoomDeviceInfo;
    this.meetingRoomFloorAddressInfo = meetingRoomFloorAddressInfo;
    this.meetingRoomFloorInfo = meetingRoomFloorInfo;
    this.meetingRoomLocationInfo = meetingRoomLocationInfo;
    this.meetingRoomLocationTitle = meetingRoomLocationTitle;
    this.meetingRoomTypeAddressTitle = meetingRoomTypeAddressTitle;
    this.meetingRoomTypeDeviceTitle = meetingRoomTypeDeviceTitle;
    this.meetingRoomTypeFloorTitle = meetingRoomTypeFloorTitle;
    this.meetingRoomTypeInfo = meetingRoomTypeInfo;
    this.meetingRoomTypeTitle = meetingRoomTypeTitle;
  }

  /**
   * In MeetingRoomInfoListBindingImpl this also sets a dirty bit and requests a rebind, so the
   * views change on the next executeBindings pass rather than at once.
   */
  public abstract void setMeetingRoomInfoModel(@Nullable MeetingRoomCardModel meetingRoomInfoModel);

  @Nullable
  public MeetingRoomCardModel getMeetingRoomInfoModel() {
    return mMeetingRoomInfoModel;
  }

  @NonNull
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent only when attachToParent is true,
    // and binds the result.
    return ViewDataBinding.<MeetingRoomInfoListBinding>inflateInternal(inflater, R.layout.meeting_room_info_list, parent, attachToParent, component);
  }

  @NonNull
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRoomInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<MeetingRoomInfoListBinding>inflateInternal(inflater, R.layout.meeting_room_info_list, null, false, component);
  }

  @NonNull
  public static MeetingRoomInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRoomInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class registered for this layout ID; the result is cast to
    // this abstract type.
    return (MeetingRoomInfoListBinding)bind(component, view, R.layout.meeting_room_info_list);
  }
}
