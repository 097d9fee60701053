package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * the recording information.
 */
public class RecordingInfo implements Parcelable {
  public String id = ""; // recording id
  public String url = ""; // recording url
  public String format = ""; // recording format;
  public long duration = 0; // recording duration
  public List<RecordingMeetingParticipant>  participants;
  public List<Caption>  transcript;

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingInfo(boolean initDefaultValue) {
    // Passing false still leaves the strings empty through their field initializers, but
    // participants and transcript stay null.
    if (initDefaultValue) {
      id = "";
      url = "";
      format = "";
      participants = new ArrayList<>(0);
      transcript = new ArrayList<>(0);
    }
  }

  /**
   * Ctor
   */
  public RecordingInfo() {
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
      RecordingInfo otherObject = (RecordingInfo)other;
      // Equal instances must hash equally, so any field added here must also be added to hashCode,
      // and the reverse.
      result = Objects.equals(id, otherObject.id)
               && Objects.equals(url, otherObject.url)
               && Objects.equals(format, otherObject.format)
               && Objects.equals(duration, otherObject.duration)
               && Objects.equals(participants, otherObject.participants)
               && Objects.equals(transcript, otherObject.transcript);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    // Int arithmetic wraps silently on overflow, which is fine for a hash. Each field adds 31 plus
    // its own hash, so a null list adds 31 and an empty one adds 32.
    int result = 17;
    result = result * 31 + Objects.hash(id);
    result = result * 31 + Objects.hash(url);
    result = result * 31 + Objects.hash(format);
    result = result * 31 + Objects.hash(duration);
    result = result * 31 + Objects.hash(participants);
    result = result * 31 + Objects.hash(transcript);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    // Only id is shown; url, participants and transcript are left out of the string.
    return String.format("RecordingInfo{id=%s}",
            LogHelper.debugStringValue("id", id)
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
    out.writeValue(this.id);
    out.writeValue(this.url);
    out.writeValue(this.format);
    // duration is boxed to a Long here, which is why the reading side casts to Long before
    // unboxing.
    out.writeValue(this.duration);
    out.writeValue(this.participants);
    out.writeValue(this.transcript);

  }

  /**
  * Creator of type RecordingInfo necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingInfo> CREATOR = new Parcelable.Creator<RecordingInfo>() {
    public RecordingInfo createFromParcel(Parcel in) {
      return new RecordingInfo(in);
    }

    public RecordingInfo[] newArray(int size) {
      return new RecordingInfo[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingInfo(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    this.id = (String) in.readValue(loader);
    this.url = (String) in.readValue(loader);
    this.format = (String) in.readValue(loader);
    this.duration = (Long) in.readValue(loader);
    // These list casts are unchecked. Element types are not verified here, so a mismatch only
    // surfaces when an element is used.
    this.participants = (List<RecordingMeetingParticipant>) in.readValue(loader);
    this.transcript = (List<Caption>) in.readValue(loader);

  }
}
