/*
 * Carries a title and subtitle as an Android Parcelable, with equality and hashing over both
 * strings. The parcel constructor must read in the order writeToParcel writes: title, then
 * subtitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NoRecentsStrings implements Parcelable {

  public String title = "";

  public String subtitle = "" ;

  public NoRecentsStrings(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    subtitle = (String) in.readValue(classLoader);
  }

  public NoRecentsStrings() {
    this(true);
  }

  /**
   * Passing false skips the assignments, but the field initializers already leave both strings
   * empty.
   */
  public NoRecentsStrings(boolean callInit) {
    if (callInit) {
      title = "";
      subtitle = "";
    }
  }

  /**
   * Using getClass rather than instanceof means a subclass instance never equals a
   * NoRecentsStrings.
   */
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NoRecentsStrings that = (NoRecentsStrings) other;
    return Objects.equals(title, that.title) &&
        Objects.equals(subtitle, that.subtitle);
  }

  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(subtitle);
    return result;
  }

  /**
   * Only the title is formatted; the subtitle is left out.
   */
  public String toString() {
    return String.format("NoRecentsStrings{title=%s}",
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
   * Android finds this CREATOR by name to rebuild instances from a parcel; newArray returns an
   * array of nulls.
   */
  public static final Creator<NoRecentsStrings> CREATOR = new Creator<NoRecentsStrings>() {
    @Override
    public com.daltadex.scf.commonhead.models.NoRecentsStrings createFromParcel(
        Parcel in) {
      return new com.daltadex.scf.commonhead.models.NoRecentsStrings(in);
    }

    @Override
    public com.daltadex.scf.commonhead.models.NoRecentsStrings[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.NoRecentsStrings[size];
    }
  };

}
