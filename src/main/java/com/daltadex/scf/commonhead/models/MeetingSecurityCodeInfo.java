/*
 * Holds six strings about a meeting security code (label, tips, learn-more text, the code itself,
 * and a link with its text) and passes them between Android components as a Parcelable. Every
 * field starts as an empty string. The Parcel constructor and writeToParcel must handle the fields
 * in the same order, because a Parcel is a flat sequence with no field names. equals and hashCode
 * cover all six fields, while toString shows only the label.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingSecurityCodeInfo implements Parcelable {
  public String label = "";
  public String tipsText = "";
  public String learnMoreText = "";
  public String securityCode = "";
  public String linkText = "";
  public String link = "";

  public MeetingSecurityCodeInfo() {
    this(true);
  }

  /**
   * With false the field initializers above have already made every string empty, so both branches
   * end in the same state; the true branch only repeats those defaults.
   */
  public MeetingSecurityCodeInfo(boolean isInitialized) {
    if (isInitialized) {
      label = "";
      tipsText = "";
      learnMoreText = "";
      securityCode = "";
      linkText = "";
      link = "";
    }
  }

  /**
   * Reads the six values in exactly the order writeToParcel writes them; reordering one side alone
   * would put each string into the wrong field. A null written by writeValue comes back as null,
   * so a parcelled instance can hold nulls that neither of the other constructors produces.
   */
  public MeetingSecurityCodeInfo(@NonNull Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    label = (String) in.readValue(classLoader);
    tipsText = (String) in.readValue(classLoader);
    learnMoreText = (String) in.readValue(classLoader);
    securityCode = (String) in.readValue(classLoader);
    linkText = (String) in.readValue(classLoader);
    link = (String) in.readValue(classLoader);
  }

  public static final Creator<MeetingSecurityCodeInfo> CREATOR = new Creator<MeetingSecurityCodeInfo>() {
    @Override
    public MeetingSecurityCodeInfo createFromParcel(Parcel in) {
      return new MeetingSecurityCodeInfo(in);
    }

    @Override
    public MeetingSecurityCodeInfo[] newArray(int size) {
      return new MeetingSecurityCodeInfo[size];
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
      MeetingSecurityCodeInfo that = (MeetingSecurityCodeInfo) o;

      return  Objects.equals(label, that.label) &&
              Objects.equals(tipsText, that.tipsText) &&
              Objects.equals(learnMoreText, that.learnMoreText) &&
              Objects.equals(securityCode, that.securityCode) &&
              Objects.equals(linkText, that.linkText) &&
              Objects.equals(link, that.link);
  }

  @Override
  public int hashCode() {
      int result = 7;

      // Objects.hash of a single value is 31 plus that value's hash, and 31 for null, so an empty
      // label and a null label add the same amount; an empty label gives 31*7+31 = 248 as the
      // first step.
      result = 31 * result + Objects.hash(label);
      result = 31 * result + Objects.hash(tipsText);
      result = 31 * result + Objects.hash(learnMoreText);
      result = 31 * result + Objects.hash(securityCode);
      result = 31 * result + Objects.hash(linkText);
      result = 31 * result + Objects.hash(link);

      return result;
  }

  @NonNull
  @Override
  public String toString() {
      String toString = String.format("MeetingSecurityCodeInfo{label=%s}", (LogHelper.debugStringValue("label", label)));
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
    dst.writeValue(learnMoreText);
    dst.writeValue(securityCode);
    dst.writeValue(linkText);
    dst.writeValue(link);
  }
}
