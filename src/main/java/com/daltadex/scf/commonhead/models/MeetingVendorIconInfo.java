/*
 * Describes whether and how to show a meeting vendor icon: a visibility flag, the vendor kind, and
 * tooltip and accessibility texts. Values move through writeToParcel and the Parcel constructor in
 * one fixed order, CREATOR rebuilds them, and equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingVendorIconInfo implements Parcelable {

  /**
   * Defaults to true, so the icon shows unless a caller clears it.
   */
  public boolean needShowMeetingVendorIcon = true;

  public MeetingVendor meetingJoinType;

  public String meetingVendorTooltip = "";

  public String meetingVendorAccessibleText = "";

  /**
   * Read order mirrors writeToParcel; a mismatch would cast a String to MeetingVendor and throw
   * ClassCastException.
   */
  public MeetingVendorIconInfo(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    needShowMeetingVendorIcon = (Boolean) in.readValue(loader);
    // MeetingVendor is a plain enum and thus Serializable, so it travels through Java
    // serialization and comes back as the same constant.
    meetingJoinType = (MeetingVendor) in.readValue(loader);
    meetingVendorTooltip = (String) in.readValue(loader);
    meetingVendorAccessibleText = (String) in.readValue(loader);
  }

  public MeetingVendorIconInfo(boolean isDefaultCreate) {
    if (isDefaultCreate) {
      // values()[0] is None; inserting a constant ahead of it in MeetingVendor would change this
      // default. With false, meetingJoinType stays null.
      meetingJoinType = MeetingVendor.values()[0];
      meetingVendorTooltip = "";
      meetingVendorAccessibleText = "";
    }
  }

  /**
   * Default Constructor 
   */
  public MeetingVendorIconInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MeetingVendorIconInfo meetingVendorIconInfo = (MeetingVendorIconInfo) o;
    // Enum constants compare by identity through Objects.equals, and the two texts by content.
    return Objects.equals(needShowMeetingVendorIcon, meetingVendorIconInfo.needShowMeetingVendorIcon) && Objects.equals(meetingJoinType, meetingVendorIconInfo.meetingJoinType) && Objects.equals(meetingVendorTooltip, meetingVendorIconInfo.meetingVendorTooltip) && Objects.equals(meetingVendorAccessibleText, meetingVendorIconInfo.meetingVendorAccessibleText);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(needShowMeetingVendorIcon);
    result = 31 * result + Objects.hash(meetingJoinType);
    result = 31 * result + Objects.hash(meetingVendorTooltip);
    result = 31 * result + Objects.hash(meetingVendorAccessibleText);
    return result;
  }

  @Override
  public String toString() {
    // Only the visibility flag is formatted; vendor kind and texts are left out.
    return String.format("MeetingVendorIconInfo{needShowMeetingVendorIcon=%s}",
      LogHelper.debugStringValue("needShowMeetingVendorIcon", needShowMeetingVendorIcon));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(needShowMeetingVendorIcon);
    out.writeValue(meetingJoinType);
    out.writeValue(meetingVendorTooltip);
    out.writeValue(meetingVendorAccessibleText);
  }

  public static final Creator<MeetingVendorIconInfo> CREATOR =
    new Creator<MeetingVendorIconInfo>() {
      @Override
      public MeetingVendorIconInfo createFromParcel(Parcel in) {
        return new MeetingVendorIconInfo(in);
      }

      @Override
      public MeetingVendorIconInfo[] newArray(int size) {
        return new MeetingVendorIconInfo[size];
      }
    };
}
