package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * the meeting container information per day.
 */
public class RecordingDay implements Parcelable {
  /**
   * Groups one day's meeting containers with its date and isToday flag. Equality and hashing cover
   * all three fields.
   */
  public long date = 0;
  public boolean isToday = false;
  public List<MeetingContainerInfo>  meetingContainerInfoVector;

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingDay(boolean initDefaultValue) {
    if (initDefaultValue) {
      // With initDefaultValue false the list stays null. equals and hashCode accept null, and
      // writeToParcel writes it as null, which reads back as null.
      meetingContainerInfoVector = new ArrayList<>(0);
    }
  }

  /**
   * Ctor
   */
  public RecordingDay() {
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
      RecordingDay otherObject = (RecordingDay)other;
      result = Objects.equals(date, otherObject.date)
               && Objects.equals(isToday, otherObject.isToday)
               && Objects.equals(meetingContainerInfoVector, otherObject.meetingContainerInfoVector);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    // Objects.hash of one value gives 31 plus that value's hash. For a default instance:
    // 17*31+31=558, then 558*31+(31+1237)=18566, then 18566*31+(31+1)=575578.
    int result = 17;
    result = result * 31 + Objects.hash(date);
    result = result * 31 + Objects.hash(isToday);
    result = result * 31 + Objects.hash(meetingContainerInfoVector);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    return String.format("RecordingDay{date=%s}",
            LogHelper.debugStringValue("date", date)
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
    // The Parcel constructor reads these values in this same order. Adding, removing or reordering
    // a write without matching it there shifts every later field.
    out.writeValue(this.date);
    out.writeValue(this.isToday);
    out.writeValue(this.meetingContainerInfoVector);

  }

  /**
  * Creator of type RecordingDay necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingDay> CREATOR = new Parcelable.Creator<RecordingDay>() {
    public RecordingDay createFromParcel(Parcel in) {
      return new RecordingDay(in);
    }

    public RecordingDay[] newArray(int size) {
      return new RecordingDay[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingDay(Parcel in) {
    // The loader lets readValue rebuild the MeetingContainerInfo list elements. date and isToday
    // are always written boxed, so the casts never meet null while the order matches.
    ClassLoader loader = this.getClass().getClassLoader();
    this.date = (Long) in.readValue(loader);
    this.isToday = (Boolean) in.readValue(loader);
    this.meetingContainerInfoVector = (List<MeetingContainerInfo>) in.readValue(loader);

  }
}
