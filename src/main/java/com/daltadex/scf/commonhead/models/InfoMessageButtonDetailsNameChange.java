package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Old and new title and name for a name-change detail.
 */
public class InfoMessageButtonDetailsNameChange implements Parcelable {

  public String previousTitle;

  public String previousName;

  public String newTitle;

  public String newName;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfoMessageButtonDetailsNameChange(boolean initializeToDefaults) {
    // All four strings are "" for either flag value, so the flag has no effect on this class.
    this.previousTitle = "";
    this.previousName = "";
    this.newTitle = "";
    this.newName = "";
    if (initializeToDefaults) {
      this.previousTitle = "";
      this.previousName = "";
      this.newTitle = "";
      this.newName = "";
    }
  }

  /** Class default constructor. */
  public InfoMessageButtonDetailsNameChange() {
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
    InfoMessageButtonDetailsNameChange otherObject = (InfoMessageButtonDetailsNameChange) other;
    // Every field is a string compared by content, so null equals only null.
    return (Objects.equals(this.previousTitle, otherObject.previousTitle) &&
        Objects.equals(this.previousName, otherObject.previousName) &&
        Objects.equals(this.newTitle, otherObject.newTitle) &&
        Objects.equals(this.newName, otherObject.newName));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.previousTitle);
    result = 31 * result + Objects.hash(this.previousName);
    result = 31 * result + Objects.hash(this.newTitle);
    result = 31 * result + Objects.hash(this.newName);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    return String.format("InfoMessageButtonDetailsNameChange{previousTitle=%s}",
        LogHelper.debugStringValue("previousTitle", this.previousTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * .
   * Constructor InfoMessageButtonDetailsNameChange
   *
   * @param in in
   */
  public InfoMessageButtonDetailsNameChange(Parcel in) {
    // Reads four strings in writeToParcel order. Because they share a type, an order mismatch
    // would not fail but would swap previous and new values.
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.previousTitle = (String) in.readValue(currentClassLoader);
    this.previousName = (String) in.readValue(currentClassLoader);
    this.newTitle = (String) in.readValue(currentClassLoader);
    this.newName = (String) in.readValue(currentClassLoader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.previousTitle);
    out.writeValue(this.previousName);
    out.writeValue(this.newTitle);
    out.writeValue(this.newName);
  }

  public static final Creator<InfoMessageButtonDetailsNameChange> CREATOR
      = new Creator<InfoMessageButtonDetailsNameChange>() {

    @Override
    public InfoMessageButtonDetailsNameChange createFromParcel(Parcel in) {
      return new InfoMessageButtonDetailsNameChange(in);
    }

    @Override
    public InfoMessageButtonDetailsNameChange[] newArray(int size) {
      return new InfoMessageButtonDetailsNameChange[size];
    }
  };
}
