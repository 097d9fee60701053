/*
 * Carries the title, subtitle and body strings of an SMS notification, passed through an Android
 * Parcel in that order. equals and hashCode use all three, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SmsNotification  implements Parcelable {

  /** Formatted title of SMS */
  public String formattedTitle = "";

  /** Formatted subtitle of SMS */
  public String formattedSubtitle = "";

  /** Formatted body of SMS */
  public String formattedBody = "";

  /**
   * The initializers already make all three strings empty, so either flag yields the same instance
   * state.
   */
  public SmsNotification(boolean withDefaults) {
    if (withDefaults) {
      this.formattedTitle = "";
      this.formattedSubtitle = "";
      this.formattedBody = "";
    }
  }

  public SmsNotification() {
   this(true);
  }

  public static final Creator<SmsNotification> CREATOR =
      new Creator<SmsNotification>() {

        @Override
        public SmsNotification createFromParcel(Parcel source) {
          return new SmsNotification(source);
        }

        @Override
        public SmsNotification[] newArray(int size) {
          return new SmsNotification[size];
        }
      };

  /**
   * Reads the strings in the order writeToParcel writes them; swapping two reads would silently
   * exchange their text, since all three are Strings and no cast would fail.
   */
  public SmsNotification(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    formattedTitle = (String) in.readValue(cl);
    formattedSubtitle = (String) in.readValue(cl);
    formattedBody = (String) in.readValue(cl);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    SmsNotification other = (SmsNotification) o;
    return Objects.equals(this.formattedTitle, other.formattedTitle)
        && Objects.equals(this.formattedSubtitle, other.formattedSubtitle)
        && Objects.equals(this.formattedBody, other.formattedBody);
  }

  @Override
  public int hashCode() {
    // Each step computes 31 * result + Objects.hash(field), where a field hashes to 31 plus its
    // own hash; three empty strings give 248, 7719, then 31*7719 + 31 = 239320.
    int prime = 31;
    int result = 7;
    result = prime * result + Objects.hash(this.formattedTitle);
    result = prime * result + Objects.hash(this.formattedSubtitle);
    result = prime * result + Objects.hash(this.formattedBody);
    return result;
  }

  @Override
  public String toString() {
    return String.format(
        "SmsNotification{formattedTitle=%s}",
        LogHelper.debugStringValue("formattedTitle", this.formattedTitle));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(formattedTitle);
    dest.writeValue(formattedSubtitle);
    dest.writeValue(formattedBody);
  }

  @Override
  public int describeContents() {
    // Zero declares that no file descriptors are written into the Parcel.
    return 0;
  }
}
