/*
 * Carries a title and subtitle pair as an Android Parcelable, with value equality over both
 * strings. The parcel constructor reads back in the order writeToParcel writes, title then
 * subtitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NoAttendeesStrings implements Parcelable {

  public String title = "" ;

  public String subtitle = "" ;

  /**
   * Each readValue consumes the type tag that writeValue stored, so swapping the two reads would
   * assign the subtitle to title.
   */
  public NoAttendeesStrings(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    subtitle = (String) in.readValue(classLoader);
  }

  public NoAttendeesStrings() {
    this(true);
  }

  public NoAttendeesStrings(boolean callInit) {
    if (callInit) {
      title = "";
      subtitle = "";
    }
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NoAttendeesStrings that = (NoAttendeesStrings) other;
    return Objects.equals(title, that.title) &&
        Objects.equals(subtitle, that.subtitle);
  }

  /**
   * For the default empty strings, Objects.hash("") is 31, so the result goes from 7 to 31*7+31 =
   * 248, then to 31*248+31 = 7719.
   */
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(subtitle);
    return result;
  }

  public String toString() {
    return String.format("NoAttendeesStrings{title=%s}",
        LogHelper.debugStringValue("title", title));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(subtitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances; newArray returns an array
   * filled with nulls.
   */
  public static final Creator<NoAttendeesStrings> CREATOR = new Creator<NoAttendeesStrings>() {
    @Override
    public com.daltadex.scf.commonhead.models.NoAttendeesStrings createFromParcel(
        Parcel in) {
      return new com.daltadex.scf.commonhead.models.NoAttendeesStrings(in);
    }

    @Override
    public com.daltadex.scf.commonhead.models.NoAttendeesStrings[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.NoAttendeesStrings[size];
    }
  };

}
