package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Collapsed-view details: an actor id and two published times.
 */
public class InfoMessageButtonCollapsedDetails implements Parcelable {

  public String actorId;

  public long earliestPublishedTime;

  public long latestPublishedTime;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfoMessageButtonCollapsedDetails(boolean initializeToDefaults) {
    // Both flag values give the same state. actorId is "" and both times are 0.
    this.actorId = "";
    this.earliestPublishedTime = 0;
    this.latestPublishedTime = 0;
    if (initializeToDefaults) {
      this.actorId = "";
    }
  }

  /** Class default constructor. */
  public InfoMessageButtonCollapsedDetails() {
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
    InfoMessageButtonCollapsedDetails otherObject = (InfoMessageButtonCollapsedDetails) other;
    return (Objects.equals(this.actorId, otherObject.actorId) &&
        Objects.equals(this.earliestPublishedTime, otherObject.earliestPublishedTime) &&
        Objects.equals(this.latestPublishedTime, otherObject.latestPublishedTime));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    // Long fields hash as Objects.hash(value). For a time of 0 that is 31 + 0 = 31, added after
    // multiplying the running result by 31.
    int result = 7;
    result = 31 * result + Objects.hash(this.actorId);
    result = 31 * result + Objects.hash(this.earliestPublishedTime);
    result = 31 * result + Objects.hash(this.latestPublishedTime);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    return String.format("InfoMessageButtonCollapsedDetails{actorId=%s}",
        LogHelper.debugStringValue("actorId", this.actorId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * .
   * Constructor InfoMessageButtonCollapsedDetails
   *
   * @param in in
   */
  public InfoMessageButtonCollapsedDetails(Parcel in) {
    // Must mirror writeToParcel: actorId, then earliestPublishedTime, then latestPublishedTime.
    // The two longs are the same type, so swapping them would not fail, only exchange the values.
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.actorId = (String) in.readValue(currentClassLoader);
    this.earliestPublishedTime = (Long) in.readValue(currentClassLoader);
    this.latestPublishedTime = (Long) in.readValue(currentClassLoader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.actorId);
    out.writeValue(this.earliestPublishedTime);
    out.writeValue(this.latestPublishedTime);
  }

  public static final Creator<InfoMessageButtonCollapsedDetails> CREATOR
      = new Creator<InfoMessageButtonCollapsedDetails>() {

    @Override
    public InfoMessageButtonCollapsedDetails createFromParcel(Parcel in) {
      return new InfoMessageButtonCollapsedDetails(in);
    }

    @Override
    public InfoMessageButtonCollapsedDetails[] newArray(int size) {
      return new InfoMessageButtonCollapsedDetails[size];
    }
  };
}
