package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * the participant in the recording meeting.
 */
public class RecordingMeetingParticipant implements Parcelable {
  public String participantId = "";  // participant id
  /**
   * joinTime and leaveTime are never set by the constructors, so they start at 0 until assigned.
   */
  public long joinTime;              // participant join timestamp
  public long leaveTime;             // participant leave timestamp 
  public String displayName = "";    // participant name
  public String emailAddress = "";   // participant email address

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingMeetingParticipant(boolean initDefaultValue) {
    // Passing false leaves the same values, since the field initializers already set these strings
    // to empty.
    if (initDefaultValue) {
      participantId = "";
      displayName = "";
      emailAddress = "";
    }
  }

  /**
   * Ctor
   */
  public RecordingMeetingParticipant() {
    this(true);
  }

  /**
   * Equality method
   * @param other - the object to compare this object with.
   */
  @Override
  public boolean equals(Object other) {
    boolean result = false;
    if (this == other) {
      result = true;
    } else if ((other == null) || (getClass() != other.getClass())) {
      result = false;
    } else {
      RecordingMeetingParticipant otherObject = (RecordingMeetingParticipant)other;
      // Two records with one participantId but different times or names are unequal, because
      // equality covers all five fields.
      result = Objects.equals(participantId, otherObject.participantId)
               && Objects.equals(joinTime, otherObject.joinTime)
               && Objects.equals(leaveTime, otherObject.leaveTime)
               && Objects.equals(displayName, otherObject.displayName)
               && Objects.equals(emailAddress, otherObject.emailAddress);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = result * 31 + Objects.hash(participantId);
    // A Long hash folds the high and low halves with XOR. A joinTime of 0 adds 31 here; a joinTime
    // of 1 adds 32.
    result = result * 31 + Objects.hash(joinTime);
    result = result * 31 + Objects.hash(leaveTime);
    result = result * 31 + Objects.hash(displayName);
    result = result * 31 + Objects.hash(emailAddress);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    // Only participantId is shown; displayName and emailAddress are left out of the string.
    return String.format("RecordingMeetingParticipant{participantId=%s}",
            LogHelper.debugStringValue("participantId", participantId)
            );
  }

  /**
  * Describe the kinds of special objects contained in this Parcelable's
  * marshaled representation.
  * @return a bitmask indicating the set of special object types marshaled
  * by the Parcelable.
  */
  public int describeContents() {
    return 0;
  }

  /**
  * Flatten this object in to a Parcel.
  *
  * @param out
  *          The Parcel in which the object should be written.
  * @param flags
  *          Additional flags about how the object should be written. May be 0 or
  *          PARCELABLE_WRITE_RETURN_VALUE.
  *
  * @see Parcelable
  */
  public void writeToParcel(Parcel out, int flags) {
    // Times are boxed to Long here, so the reading side can cast to Long and unbox.
    out.writeValue(this.participantId);
    out.writeValue(this.joinTime);
    out.writeValue(this.leaveTime);
    out.writeValue(this.displayName);
    out.writeValue(this.emailAddress);

  }

  /**
  * Creator of type RecordingMeetingParticipant necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingMeetingParticipant> CREATOR = new Parcelable.Creator<RecordingMeetingParticipant>() {
    public RecordingMeetingParticipant createFromParcel(Parcel in) {
      return new RecordingMeetingParticipant(in);
    }

    public RecordingMeetingParticipant[] newArray(int size) {
      return new RecordingMeetingParticipant[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingMeetingParticipant(Parcel in) {
    // No nested Parcelables are read, but the loader is still passed. Reads must follow the five
    // writes in order.
    ClassLoader loader = this.getClass().getClassLoader();
    this.participantId = (String) in.readValue(loader);
    this.joinTime = (Long) in.readValue(loader);
    this.leaveTime = (Long) in.readValue(loader);
    this.displayName = (String) in.readValue(loader);
    this.emailAddress = (String) in.readValue(loader);

  }
}
