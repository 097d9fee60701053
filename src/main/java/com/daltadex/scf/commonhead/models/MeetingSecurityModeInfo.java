/*
 * Carries six strings for a meeting security mode screen (label, tips, media, content, button and
 * learn-more text) across Android component boundaries as a Parcelable. All fields default to
 * empty strings. writeToParcel and the Parcel constructor form a matched pair that writes and
 * reads the same six slots in the same sequence. Equality and hashing use every field, and
 * toString reports only the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingSecurityModeInfo implements Parcelable {
  public String label = "";
  public String tipsText = "";
  public String mediaText = "";
  public String contentText = "";
  public String buttonText = "";
  public String learnMoreText = "";

  public MeetingSecurityModeInfo() {
    this(true);
  }

  /**
   * Passing false skips the assignments, but the field initializers still leave every string
   * empty, so the flag changes nothing observable here.
   */
  public MeetingSecurityModeInfo(boolean isInitialized) {
    if (isInitialized) {
      label = "";
      tipsText = "";
      mediaText = "";
      contentText = "";
      buttonText = "";
      learnMoreText = "";
    }
  }

  /**
   * Each cast expects a String or null in that slot; if a parcel is read from a different position
   * or type, the cast throws ClassCastException instead of silently mixing fields.
   */
  public MeetingSecurityModeInfo(@NonNull Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    label = (String) in.readValue(classLoader);
    tipsText = (String) in.readValue(classLoader);
    mediaText = (String) in.readValue(classLoader);
    contentText = (String) in.readValue(classLoader);
    buttonText = (String) in.readValue(classLoader);
    learnMoreText = (String) in.readValue(classLoader);
  }

  public static final Creator<MeetingSecurityModeInfo> CREATOR = new Creator<MeetingSecurityModeInfo>() {
    @Override
    public MeetingSecurityModeInfo createFromParcel(Parcel in) {
      return new MeetingSecurityModeInfo(in);
    }

    @Override
    public MeetingSecurityModeInfo[] newArray(int size) {
      return new MeetingSecurityModeInfo[size];
    }
  };

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (o == null || getClass() != o.getClass()) {
          return false;
      }
      MeetingSecurityModeInfo that = (MeetingSecurityModeInfo) o;

      // The exact-class check means a subclass instance never equals this type, and Objects.equals
      // lets any field be null on either side without throwing.
      return  Objects.equals(label, that.label) &&
              Objects.equals(tipsText, that.tipsText) &&
              Objects.equals(mediaText, that.mediaText) &&
              Objects.equals(contentText, that.contentText) &&
              Objects.equals(buttonText, that.buttonText) &&
              Objects.equals(learnMoreText, that.learnMoreText);
  }

  @Override
  public int hashCode() {
      int result = 7;

      // Each step multiplies the running value by 31 and adds 31 plus the field hash, so the order
      // of these lines changes the result even for equal field sets.
      result = 31 * result + Objects.hash(label);
      result = 31 * result + Objects.hash(tipsText);
      result = 31 * result + Objects.hash(mediaText);
      result = 31 * result + Objects.hash(contentText);
      result = 31 * result + Objects.hash(buttonText);
      result = 31 * result + Objects.hash(learnMoreText);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      String toString = String.format("MeetingSecurityModeInfo{label=%s}", (LogHelper.debugStringValue("label", label)));
      return toString;
  }

  @Override
  public int describeContents() {
      return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dst, int flags) {
    dst.writeValue(label);
    dst.writeValue(tipsText);
    dst.writeValue(mediaText);
    dst.writeValue(contentText);
    dst.writeValue(buttonText);
    dst.writeValue(learnMoreText);
  }
}
