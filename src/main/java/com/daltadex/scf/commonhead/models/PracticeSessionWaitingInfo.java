/*
 * Groups four parts of a practice-session waiting screen, a waiting hint, a media player button,
 * media info and an image, into one object that Android can parcel. Equality and hashing delegate
 * to each part's own equals and hashCode, and parceling writes the four parts as generic values in
 * a fixed order that the Parcel constructor reads back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PracticeSessionWaitingInfo implements Parcelable {

  public PracticeSessionWaitingHint attendeeWaitingHint;

  public ButtonWithIcon mediaPlayerButton;

  public PracticeSessionMediaInfo mediaInfo;

  public MediaImage image;

  /**
   * With useDefaultValues each part is built by its own no-arg constructor, so the hint and media
   * info get their defaults too; with false all four stay null.
   */
  public PracticeSessionWaitingInfo(boolean useDefaultValues) {
    if(useDefaultValues) {
      this.attendeeWaitingHint = new PracticeSessionWaitingHint();
      this.mediaPlayerButton = new ButtonWithIcon();
      this.mediaInfo = new PracticeSessionMediaInfo();
      this.image = new MediaImage();
    }
  }

  public PracticeSessionWaitingInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PracticeSessionWaitingInfo that = (PracticeSessionWaitingInfo) o;
    return
      Objects.equals(attendeeWaitingHint, that.attendeeWaitingHint) &&
      Objects.equals(mediaPlayerButton, that.mediaPlayerButton) &&
      Objects.equals(mediaInfo, that.mediaInfo) &&
      Objects.equals(image, that.image) ;
  }

  @Override
  public int hashCode() {
    // Combines the four parts in field order starting from 7; a null part contributes
    // Objects.hash(null) = 31 + 0 = 31.
    int result = 7;
    result = 31 * result + Objects.hash(attendeeWaitingHint);
    result = 31 * result + Objects.hash(mediaPlayerButton);
    result = 31 * result + Objects.hash(mediaInfo);
    result = 31 * result + Objects.hash(image);
    return result;
  }

  /** Generates a string representation */
  public String toString() {
    return String.format("PracticeSessionWaitingInfo{" +
      "attendeeWaitingHint=%s" +
    "}", LogHelper.debugStringValue("attendeeWaitingHint", attendeeWaitingHint));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PracticeSessionWaitingInfo(Parcel in) {
    // Each readValue resolves the stored type through this class's loader, and the sequence hint,
    // button, media info, image has to match writeToParcel or the casts fail.
    ClassLoader loader = this.getClass().getClassLoader();
    this.attendeeWaitingHint = (PracticeSessionWaitingHint) in.readValue(loader);
    this.mediaPlayerButton = (ButtonWithIcon) in.readValue(loader);
    this.mediaInfo = (PracticeSessionMediaInfo) in.readValue(loader);
    this.image = (MediaImage) in.readValue(loader);
  }

  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(attendeeWaitingHint);
    out.writeValue(mediaPlayerButton);
    out.writeValue(mediaInfo);
    out.writeValue(image);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PracticeSessionWaitingInfo> CREATOR = new Parcelable.Creator<PracticeSessionWaitingInfo>() {
    @Override
    public PracticeSessionWaitingInfo createFromParcel(Parcel in) {
      return new PracticeSessionWaitingInfo(in);
    }

    @Override
    public PracticeSessionWaitingInfo[] newArray(int size) {
      return new PracticeSessionWaitingInfo[size];
    }
  };
}
