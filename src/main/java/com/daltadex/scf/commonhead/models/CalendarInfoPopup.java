/*
 * Bundles four strings, a hover text, a body text, a link text and a link, as a Parcelable.
 * writeToParcel and the Parcel constructor handle them in the same order, hover text first;
 * equality and hashing use all four, and toString shows only the hover text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CalendarInfoPopup implements Parcelable {
  /**
   * The field initializers have already made all four strings empty, so false also leaves them
   * empty rather than null.
   */
  public CalendarInfoPopup (boolean useDefaults) {
      if (useDefaults) {
          hoverText = "";
          text = "";
          linkText = "";
          link = "";
      }
  }

  public CalendarInfoPopup() {
    this(true);
  }
  /**
   * The read order is the wire format: since all four slots hold strings, swapping two reads would
   * put, say, the link into linkText with no error.
   */
  public CalendarInfoPopup(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    hoverText = (String)in.readValue(loader);
    text = (String)in.readValue(loader);
    linkText = (String)in.readValue(loader);
    link = (String)in.readValue(loader);
  }
  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    if (getClass() != that.getClass()) {
      return false;
    }

    CalendarInfoPopup thatInstance = (CalendarInfoPopup)that;



 if (!Objects.equals(hoverText, thatInstance.hoverText)) {
      return false;
    }

 if (!Objects.equals(text, thatInstance.text)) {
      return false;
    }

 if (!Objects.equals(linkText, thatInstance.linkText)) {
      return false;
    }

 if (!Objects.equals(link, thatInstance.link)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // With all four strings empty each step is h = 31*h + 31, giving 248, 7719, 239320 and finally
    // 7418951; longer strings can overflow int, which just wraps.
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(hoverText);
    hashCode = (31 * hashCode) + Objects.hash(text);
    hashCode = (31 * hashCode) + Objects.hash(linkText);
    hashCode = (31 * hashCode) + Objects.hash(link);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CalendarInfoPopup{hoverText=%s}", LogHelper.debugStringValue("hoverText", hoverText));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(hoverText);
    out.writeValue(text);
    out.writeValue(linkText);
    out.writeValue(link);
  }
 public String hoverText = "";
 public String text = "";
 public String linkText = "";
 public String link = "";
 public static final Parcelable.Creator<CalendarInfoPopup> CREATOR = new Parcelable.Creator<CalendarInfoPopup>() {
    @Override
    public CalendarInfoPopup createFromParcel(Parcel in) {
      return new CalendarInfoPopup(in);
    }

    @Override
    public CalendarInfoPopup[] newArray(int size) {
      return new CalendarInfoPopup[size];
    }
  };
}
