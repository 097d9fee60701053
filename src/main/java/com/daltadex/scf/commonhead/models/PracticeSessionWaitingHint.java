/*
 * Extends a label with where a waiting hint sits, its text color and whether it has a background,
 * and carries all of it through Android parcels. Each method first defers to Label for the
 * inherited part: equality and hashing start from super, and parceling writes and reads Label's
 * fields before the three added ones, so both sides must keep that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PracticeSessionWaitingHint extends Label implements Parcelable {

  public PracticeSessionWaitingHintLocation location; // Where PracticeSessionWaitingHint displays

  public PracticeSessionWaitingHintColor textColor; // The text color for PracticeSessionWaitingHint
                                                    // to use.

  public boolean hasBackground; // Whether PracticeSessionWaitingHint has a background.

  /**
   * Label's no-arg constructor runs implicitly; hasBackground is always false, while
   * useDefaultValues picks the first constants, Top and White, or leaves location and textColor
   * null.
   */
  public PracticeSessionWaitingHint(boolean useDefaultValues) {
    this.hasBackground = false;

    if(useDefaultValues) {
      this.location = PracticeSessionWaitingHintLocation.values()[0];
      this.textColor = PracticeSessionWaitingHintColor.values()[0];
    }
  }

  public PracticeSessionWaitingHint() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class check keeps a hint from ever equalling an object of another class, such as a
    // plain Label.
    if (o == null || getClass() != o.getClass()) return false;

    PracticeSessionWaitingHint that = (PracticeSessionWaitingHint) o;
    return super.equals(that) && 
      Objects.equals(location, that.location) &&
      Objects.equals(textColor, that.textColor) &&
      Objects.equals(hasBackground, that.hasBackground) ;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hash(location);
    result = 31 * result + Objects.hash(textColor);
    result = 31 * result + Objects.hash(hasBackground);
    return result;
  }

  /** Generates a string representation */
  public String toString() {
    // Only location is formatted; textColor and hasBackground are left out of the string.
    return String.format("PracticeSessionWaitingHint{" +
      "location=%s" +
    "}", LogHelper.debugStringValue("location", location));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PracticeSessionWaitingHint(Parcel in) {
    // Label's parcel constructor must consume its fields first, because writeToParcel writes the
    // superclass part before location, textColor and hasBackground.
    super(in);
    ClassLoader loader = this.getClass().getClassLoader();
    this.location = (PracticeSessionWaitingHintLocation) in.readValue(loader);
    this.textColor = (PracticeSessionWaitingHintColor) in.readValue(loader);
    this.hasBackground = (boolean) in.readValue(loader);
  }

  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeValue(location);
    out.writeValue(textColor);
    out.writeValue(hasBackground);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PracticeSessionWaitingHint> CREATOR = new Parcelable.Creator<PracticeSessionWaitingHint>() {
    @Override
    public PracticeSessionWaitingHint createFromParcel(Parcel in) {
      return new PracticeSessionWaitingHint(in);
    }

    @Override
    public PracticeSessionWaitingHint[] newArray(int size) {
      return new PracticeSessionWaitingHint[size];
    }
  };
}
