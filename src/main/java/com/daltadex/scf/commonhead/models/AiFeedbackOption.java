package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button subclass that adds the feedback option it stands for. Parceling, equality and hashing all
 * extend Button's.
 */
public class AiFeedbackOption extends Button implements Parcelable {

  public FeedbackOption option;

  /**
   * Create object with default values, a.k.a. populated.
   */
  public AiFeedbackOption() {
    this(true);
  }

  /**
   * Create object with defaults when defaultsByPassing is true, otherwise leave the fields unset.
   */
  public AiFeedbackOption(boolean defaultsByPassing) {

    if (defaultsByPassing) {
      // The first declared FeedbackOption constant is the default.
      this.option = FeedbackOption.values()[0];
    }
  }

  public AiFeedbackOption(Parcel in) {
    // Button's fields come first in the parcel because writeToParcel calls super first; both
    // orders must stay the same.
    super(in);
    final ClassLoader classloader = this.getClass().getClassLoader();
    this.option = (FeedbackOption) in.readValue(classloader);
  }

  /**
   * Compares two objects of this type against equality of their fields and their contents
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The getClass match means a plain Button is never equal to an AiFeedbackOption, even with
    // identical Button fields.
    if (obj == null || this.getClass() != obj.getClass()) {
      return false;
    }

    final AiFeedbackOption other = (AiFeedbackOption) obj;

    return super.equals(other) && Objects.equals(this.option, other.option);
  }

  /**
   * calculates the hash code for 'this' object, an hash is the non-unique fingerprint value of this
   * object's fields and their contents
   */
  public int hashCode() {
    return super.hashCode() * 31 + Objects.hash(this.option);
  }

  /**
   * A stringified representation of this object.
   */
  public String toString() {
    return String.format(
        "AiFeedbackOption{option=%s}", LogHelper.debugStringValue("option", this.option));
  }

  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(this.option);
  }

  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AiFeedbackOption> CREATOR =
      new Parcelable.Creator<AiFeedbackOption>() {
        public AiFeedbackOption createFromParcel(Parcel in) {
          return new AiFeedbackOption(in);
        }

        public AiFeedbackOption[] newArray(int size) {
          return new AiFeedbackOption[size];
        }
      };
}
