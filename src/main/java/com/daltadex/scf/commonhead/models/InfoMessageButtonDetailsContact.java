package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One contact entry in an info message's contact list, with a published time and its label.
 */
public class InfoMessageButtonDetailsContact implements Parcelable {

  public String contactId;

  public String contactName;

  public long publishedTime;

  public String publishedTimeLabel;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfoMessageButtonDetailsContact(boolean initializeToDefaults) {
    // Both flag values give the same state: three "" strings and a time of 0.
    this.contactId = "";
    this.contactName = "";
    this.publishedTime = 0;
    this.publishedTimeLabel = "";
    if (initializeToDefaults) {
      this.contactId = "";
      this.contactName = "";
      this.publishedTimeLabel = "";
    }
  }

  /** Class default constructor. */
  public InfoMessageButtonDetailsContact() {
    this(true);
  }

  /**
   * Check if this object is equal to the given object.
   *
   * @param other object to compare to.
   * @return true if equal; false if not.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    InfoMessageButtonDetailsContact otherObject = (InfoMessageButtonDetailsContact) other;
    return (Objects.equals(this.contactId, otherObject.contactId) &&
        Objects.equals(this.contactName, otherObject.contactName) &&
        Objects.equals(this.publishedTime, otherObject.publishedTime) &&
        Objects.equals(this.publishedTimeLabel, otherObject.publishedTimeLabel));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    // Covers the same four fields as equals, in the same order, so equal contacts hash alike.
    int result = 7;
    result = 31 * result + Objects.hash(this.contactId);
    result = 31 * result + Objects.hash(this.contactName);
    result = 31 * result + Objects.hash(this.publishedTime);
    result = 31 * result + Objects.hash(this.publishedTimeLabel);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    return String.format("InfoMessageButtonDetailsContact{contactId=%s}",
        LogHelper.debugStringValue("contactId", this.contactId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * .
   * Constructor InfoMessageButtonDetailsContact
   *
   * @param in in
   */
  public InfoMessageButtonDetailsContact(Parcel in) {
    // The read order must match writeToParcel. contactId, contactName and publishedTimeLabel are
    // all strings, so moving one would not throw, just put text in the wrong field.
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.contactId = (String) in.readValue(currentClassLoader);
    this.contactName = (String) in.readValue(currentClassLoader);
    // Unboxes the Long written from publishedTime. A missing or non-Long value here throws.
    this.publishedTime = (Long) in.readValue(currentClassLoader);
    this.publishedTimeLabel = (String) in.readValue(currentClassLoader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.contactId);
    out.writeValue(this.contactName);
    out.writeValue(this.publishedTime);
    out.writeValue(this.publishedTimeLabel);
  }

  public static final Creator<InfoMessageButtonDetailsContact> CREATOR
      = new Creator<InfoMessageButtonDetailsContact>() {

    @Override
    public InfoMessageButtonDetailsContact createFromParcel(Parcel in) {
      return new InfoMessageButtonDetailsContact(in);
    }

    @Override
    public InfoMessageButtonDetailsContact[] newArray(int size) {
      return new InfoMessageButtonDetailsContact[size];
    }
  };
}
