/*
 * Holds the video dial-in data for joining a meeting, made up of four strings, as a Parcelable.
 * writeToParcel and the Parcel constructor move the four strings in the same fixed order. The
 * static CREATOR rebuilds instances from a Parcel. equals and hashCode use all four strings, but
 * toString shows only the video address.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Represents video information for the Meeting Join feature.
 */
public class MeetingJoinWebexMeetingVideo implements Parcelable {

  /**
   * The video address of the current meeting.
   */
  public String videoAddress = "";

  /**
   * The dialing IP address of the current meeting.
   */
  public String dialingIPAddress = "";

  /**
   * The pilot number of the current meeting.
   */
  public String pilotNumber = "";

  /**
   * The video password of the current meeting.
   */
  public String videoPassword = "";


  /**
   * Constructor that initializes all values
   */
  public MeetingJoinWebexMeetingVideo() {
    // Delegates to the initializing constructor.
    this(true);
  }

  /**
   * Constructor
   * @param initialize If true, initialize all values
   */
  public MeetingJoinWebexMeetingVideo(boolean initialize) {
    // The field initializers already give each string the empty string, so the result is the same
    // whether initialize is true or false.
    if (initialize) {
      this.videoAddress = "";
      this.dialingIPAddress = "";
      this.pilotNumber = "";
      this.videoPassword = "";
    }
  }


  public MeetingJoinWebexMeetingVideo(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();

    // The read order must match writeToParcel. Since every field is a string, a mismatch would
    // silently swap values instead of throwing.
    this.videoAddress = (String) in.readValue(cl);
    this.dialingIPAddress = (String) in.readValue(cl);
    this.pilotNumber = (String) in.readValue(cl);
    this.videoPassword = (String) in.readValue(cl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // The getClass check keeps subclass instances from ever counting as equal to instances of this
    // class.
    if (another == null || getClass() != another.getClass()) return false;

    MeetingJoinWebexMeetingVideo that = (MeetingJoinWebexMeetingVideo)another;
    // Objects.equals is null-safe, so fields restored as null from a Parcel compare equal to other
    // nulls.
    return Objects.equals(this.videoAddress, that.videoAddress) &&
           Objects.equals(this.dialingIPAddress, that.dialingIPAddress) &&
           Objects.equals(this.pilotNumber, that.pilotNumber) &&
           Objects.equals(this.videoPassword, that.videoPassword);
  }

  @Override
  public int hashCode() {
    // Each field adds 31 plus its own hash to a running total multiplied by 31. With all four
    // strings empty, each term adds 31: 7, 248, 7719, 239320, 7418951.
    int result = 7;
    result = 31 * result + Objects.hash(this.videoAddress);
    result = 31 * result + Objects.hash(this.dialingIPAddress);
    result = 31 * result + Objects.hash(this.pilotNumber);
    result = 31 * result + Objects.hash(this.videoPassword);
    return result;
  }

  @Override
  public String toString() {
    // Only videoAddress reaches the output, through LogHelper.debugStringValue; the password and
    // other fields are omitted.
    return String.format(
      "MeetingJoinWebexMeetingVideo{" +
      "videoAddress=%s}",
      LogHelper.debugStringValue("videoAddress", this.videoAddress)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Null values are tagged by writeValue and read back as null by the Parcel constructor.
    dest.writeValue(this.videoAddress);
    dest.writeValue(this.dialingIPAddress);
    dest.writeValue(this.pilotNumber);
    dest.writeValue(this.videoPassword);
  }

  public static final Parcelable.Creator<MeetingJoinWebexMeetingVideo> CREATOR = new Parcelable.Creator<MeetingJoinWebexMeetingVideo>() {

    @Override
    public MeetingJoinWebexMeetingVideo createFromParcel(Parcel in) {
      return new MeetingJoinWebexMeetingVideo(in);
    }

    @Override
    public MeetingJoinWebexMeetingVideo[] newArray(int size) {
      // The elements start as null and are filled by the Parcel machinery.
      return new MeetingJoinWebexMeetingVideo[size];
    }
  };

}
