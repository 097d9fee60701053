/*
 * Holds the dial-in audio data for joining a meeting as a Parcelable: a telephony type, a list of
 * call-in numbers and ten string fields. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, so the two must change together. CREATOR is the hook Android uses to
 * rebuild an instance from a Parcel. equals and hashCode cover every field, but toString shows
 * only the telephony type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents audio information for the Meeting Join feature.
 */
public class MeetingJoinWebexMeetingAudio implements Parcelable {

  /**
   * Telephony type
   */
  public WebexJoinMeetingTelephonyType telephonyType;

  /**
   * The call-in numbers of the current meeting.
   */
  public List<WebexJoinMeetingCallInNumber> callInNumbers;

  /**
   * The access code of the current meeting.
   */
  public String accessCode = "";

  /**
   * The audio passcode of the current meeting.
   */
  public String audioPassword = "";

  /**
   * The global call-in number URL of the current meeting.
   */
  public String globalCallinNumberWebLink = "";

  /**
   * The URL link to the page where you can learn more about restrictions on Toll-free numbers to call into the meeting.
   */
  public String tollFreeRestrictionWebLink = "";

  /**
   * The label for the host access code.
   */
  public String hostAccessCodeLabel = "";

  /**
   * The host access code.
   */
  public String hostAccessCode = "";

  /**
   * The label for the attendee access code.
   */
  public String attendeeAccessCodeLabel = "";

  /**
   * The attendee access code.
   */
  public String attendeeAccessCode = "";

  /**
   * The label for the global call-in URL.
   */
  public String globalCallinWebLinkLabel = "";

  /**
   * The external telephony description.
   */
  public String extTelephonyDescription = "";

  /**
   * Constructor that initializes all values
   */
  public MeetingJoinWebexMeetingAudio() {
    // Delegates to the initializing constructor, so a default-built instance has no null fields.
    this(true);
  }

  /**
   * Constructor
   * @param initialize If true, initialize all values
   */
  public MeetingJoinWebexMeetingAudio(boolean initialize) {
    // Field initializers have already set each string to the empty string before this body runs.
    // Passing false therefore still leaves the strings empty, and only telephonyType and
    // callInNumbers stay null.
    if (initialize) {
      // Takes the first declared constant of the enum, so reordering the constants of
      // WebexJoinMeetingTelephonyType changes this default.
      this.telephonyType = WebexJoinMeetingTelephonyType.values()[0];
      // Capacity 0 gives an empty, growable list rather than null, so callers can iterate or add
      // without a null check.
      this.callInNumbers = new ArrayList<>(0);
      this.accessCode = "";
      this.audioPassword = "";
      this.globalCallinNumberWebLink = "";
      this.tollFreeRestrictionWebLink = "";
      this.hostAccessCodeLabel = "";
      this.hostAccessCode = "";
      this.attendeeAccessCodeLabel = "";
      this.attendeeAccessCode = "";
      this.globalCallinWebLinkLabel = "";
      this.extTelephonyDescription = "";
    }
  }

  public MeetingJoinWebexMeetingAudio(Parcel in) {
    // The class's own loader is passed to readValue so it can resolve any Parcelable classes named
    // in the stream.
    ClassLoader cl = this.getClass().getClassLoader();

    // Reads must follow the order of writeToParcel exactly. Ten fields are strings, so swapping
    // two of them on one side would not fail; it would silently put values into the wrong fields.
    this.telephonyType = (WebexJoinMeetingTelephonyType)in.readValue(cl);
    this.callInNumbers = (List<WebexJoinMeetingCallInNumber>)in.readValue(cl);
    this.accessCode = (String)in.readValue(cl);
    this.audioPassword = (String)in.readValue(cl);
    this.globalCallinNumberWebLink = (String)in.readValue(cl);
    this.tollFreeRestrictionWebLink = (String)in.readValue(cl);
    this.hostAccessCodeLabel = (String)in.readValue(cl);
    this.hostAccessCode = (String)in.readValue(cl);
    this.attendeeAccessCodeLabel = (String)in.readValue(cl);
    this.attendeeAccessCode = (String)in.readValue(cl);
    this.globalCallinWebLinkLabel = (String)in.readValue(cl);
    this.extTelephonyDescription = (String)in.readValue(cl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // instance of this class.
    if (another == null || getClass() != another.getClass()) return false;

    MeetingJoinWebexMeetingAudio that = (MeetingJoinWebexMeetingAudio)another;
    // Objects.equals treats two nulls as equal, so two instances built with initialize false can
    // still be equal. The list is compared element by element through its own equals.
    return Objects.equals(this.telephonyType, that.telephonyType) &&
           Objects.equals(this.callInNumbers, that.callInNumbers) &&
           Objects.equals(this.accessCode, that.accessCode) &&
           Objects.equals(this.audioPassword, that.audioPassword) &&
           Objects.equals(this.globalCallinNumberWebLink, that.globalCallinNumberWebLink) &&
           Objects.equals(this.tollFreeRestrictionWebLink, that.tollFreeRestrictionWebLink) &&
           Objects.equals(this.hostAccessCodeLabel, that.hostAccessCodeLabel) &&
           Objects.equals(this.hostAccessCode, that.hostAccessCode) &&
           Objects.equals(this.attendeeAccessCodeLabel, that.attendeeAccessCodeLabel) &&
           Objects.equals(this.attendeeAccessCode, that.attendeeAccessCode) &&
           Objects.equals(this.globalCallinWebLinkLabel, that.globalCallinWebLinkLabel) &&
           Objects.equals(this.extTelephonyDescription, that.extTelephonyDescription);
  }

  @Override
  public int hashCode() {
    // Seed 7 and factor 31 fold the fields in order, and int overflow simply wraps. Objects.hash
    // with one argument yields 31 plus that value's hash, or 31 for null. For example, an empty
    // string hashes to 0 and so contributes 31.
    int result = 7;
    result = 31 * result + Objects.hash(this.telephonyType);
    result = 31 * result + Objects.hash(this.callInNumbers);
    result = 31 * result + Objects.hash(this.accessCode);
    result = 31 * result + Objects.hash(this.audioPassword);
    result = 31 * result + Objects.hash(this.globalCallinNumberWebLink);
    result = 31 * result + Objects.hash(this.tollFreeRestrictionWebLink);
    result = 31 * result + Objects.hash(this.hostAccessCodeLabel);
    result = 31 * result + Objects.hash(this.hostAccessCode);
    result = 31 * result + Objects.hash(this.attendeeAccessCodeLabel);
    result = 31 * result + Objects.hash(this.attendeeAccessCode);
    result = 31 * result + Objects.hash(this.globalCallinWebLinkLabel);
    result = 31 * result + Objects.hash(this.extTelephonyDescription);
    return result;
  }

  @Override
  public String toString() {
    // Only telephonyType reaches the output, passed through LogHelper.debugStringValue; codes,
    // passwords and links are left out.
    return String.format(
      "MeetingJoinWebexMeetingAudio{" +
      "telephonyType=%s}",
      LogHelper.debugStringValue("telephonyType", this.telephonyType)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue prefixes each value with a type tag, so a null field is written as null and
    // restored as null.
    dest.writeValue(this.telephonyType);
    dest.writeValue(this.callInNumbers);
    dest.writeValue(this.accessCode);
    dest.writeValue(this.audioPassword);
    dest.writeValue(this.globalCallinNumberWebLink);
    dest.writeValue(this.tollFreeRestrictionWebLink);
    dest.writeValue(this.hostAccessCodeLabel);
    dest.writeValue(this.hostAccessCode);
    dest.writeValue(this.attendeeAccessCodeLabel);
    dest.writeValue(this.attendeeAccessCode);
    dest.writeValue(this.globalCallinWebLinkLabel);
    dest.writeValue(this.extTelephonyDescription);
  }

  /**
   * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
   * static and keep that name.
   */
  public static final Parcelable.Creator<MeetingJoinWebexMeetingAudio> CREATOR = new Parcelable.Creator<MeetingJoinWebexMeetingAudio>() {

    @Override
    public MeetingJoinWebexMeetingAudio createFromParcel(Parcel in) {
      return new MeetingJoinWebexMeetingAudio(in);
    }

    @Override
    public MeetingJoinWebexMeetingAudio[] newArray(int size) {
      // Returns an array of nulls for the Parcel machinery to fill.
      return new MeetingJoinWebexMeetingAudio[size];
    }
  };

}
