/*
 * Bundles a meeting number and password with nested audio and video detail objects, so the whole
 * set can be passed between Android components as a single Parcelable. Parceling writes and reads
 * the four fields in one shared order. The nested objects are parceled through their own
 * writeToParcel and CREATOR. equals and hashCode reach into the nested objects, while toString
 * shows only the meeting number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents meeting details for the Meeting Join feature.
 */
public class MeetingJoinWebexMeetingDetail implements Parcelable {

  /**
   * This meeting's number or ID.
   */
  public String meetingNumber = "";

  /**
   * This meeting's passcode or password.
   */
  public String password = "";

  /**
   * Audio information.
   */
  public MeetingJoinWebexMeetingAudio audio;

  /**
   * Video information.
   */
  public MeetingJoinWebexMeetingVideo video;


  /**
   * Constructor that initializes all values
   */
  public MeetingJoinWebexMeetingDetail() {
    this(true);
  }

  /**
   * Constructor
   * @param initialize If true, initialize all values
   */
  public MeetingJoinWebexMeetingDetail(boolean initialize) {
    if (initialize) {
      this.meetingNumber = "";
      this.password = "";
      // The nested no-arg constructors initialize their own fields as well, so a default detail
      // has no null field at any level.
      this.audio = new MeetingJoinWebexMeetingAudio();
      this.video = new MeetingJoinWebexMeetingVideo();
    }
  }


  public MeetingJoinWebexMeetingDetail(Parcel in) {
    // The class loader lets readValue locate the nested audio and video classes and their CREATOR
    // fields.
    ClassLoader cl = this.getClass().getClassLoader();

    this.meetingNumber = (String) in.readValue(cl);
    this.password = (String) in.readValue(cl);
    // Must stay in step with writeToParcel. A nested object written as null comes back as null.
    this.audio = (MeetingJoinWebexMeetingAudio) in.readValue(cl);
    this.video = (MeetingJoinWebexMeetingVideo) in.readValue(cl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (another == null || getClass() != another.getClass()) return false;

    MeetingJoinWebexMeetingDetail that = (MeetingJoinWebexMeetingDetail)another;
    // Equality is deep: audio and video are compared through their own equals, which check every
    // one of their fields.
    return Objects.equals(this.meetingNumber, that.meetingNumber) &&
           Objects.equals(this.password, that.password) &&
           Objects.equals(this.audio, that.audio) &&
           Objects.equals(this.video, that.video);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.meetingNumber);
    result = 31 * result + Objects.hash(this.password);
    result = 31 * result + Objects.hash(this.audio);
    result = 31 * result + Objects.hash(this.video);
    return result;
  }

  @Override
  public String toString() {
    // Only the meeting number is shown; the password and the nested objects are left out.
    return String.format(
      "MeetingJoinWebexMeetingDetail{" +
      "meetingNumber=%s}",
      LogHelper.debugStringValue("meetingNumber", this.meetingNumber)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.meetingNumber);
    dest.writeValue(this.password);
    // writeValue records the nested object's class and then calls its writeToParcel.
    dest.writeValue(this.audio);
    dest.writeValue(this.video);
  }

  public static final Parcelable.Creator<MeetingJoinWebexMeetingDetail> CREATOR = new Parcelable.Creator<MeetingJoinWebexMeetingDetail>() {

    @Override
    public MeetingJoinWebexMeetingDetail createFromParcel(Parcel in) {
      return new MeetingJoinWebexMeetingDetail(in);
    }

    @Override
    public MeetingJoinWebexMeetingDetail[] newArray(int size) {
      return new MeetingJoinWebexMeetingDetail[size];
    }
  };

}
