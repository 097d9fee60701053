/*
 * Describes one button of a breakout session notification by type, title and visibility, and moves
 * it through Android's Parcel in the order type, title, visible. The default constructor sets type
 * to Unknown and title to empty, and visible starts false either way. equals and hashCode use all
 * three fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionNotificationButton
  implements Parcelable
{
  /**
   * CREATOR rebuilds buttons from a parcel; the enclosing notification relies on it when reading
   * its nested buttons.
   */
  public static final Parcelable.Creator<MeetingBreakoutSessionNotificationButton> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionNotificationButton>()
  {
    public MeetingBreakoutSessionNotificationButton createFromParcel(Parcel parcel)
    {
      return new MeetingBreakoutSessionNotificationButton(parcel);
    }
    
    public MeetingBreakoutSessionNotificationButton[] newArray(int size)
    {
      return new MeetingBreakoutSessionNotificationButton[size];
    }
  };
  public String title = "";
  public boolean visible = false;
  public MeetingBreakoutSessionNotificationButtonType type;
  
  /**
   * With defaultInit false, type stays null; title is still empty and visible is still false from
   * their initialisers.
   */
  public MeetingBreakoutSessionNotificationButton(boolean defaultInit)
  {
    if (defaultInit)
    {
      // values()[0] is Unknown in MeetingBreakoutSessionNotificationButtonType.
      this.type = MeetingBreakoutSessionNotificationButtonType.values()[0];
      this.title = "";
    }
  }
  
  public MeetingBreakoutSessionNotificationButton()
  {
    this(true);
  }
  
  public String toString()
  {
    return "MeetingBreakoutSessionNotificationButton{type=" + LogHelper.debugStringValue("type", this.type) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingBreakoutSessionNotificationButton that = (MeetingBreakoutSessionNotificationButton)o;
    // All three fields must match, and two null types count as equal.
    if ((Objects.equals(this.type, that.type)) && (Objects.equals(this.title, that.title))) {
      return Objects.equals(Boolean.valueOf(this.visible), Boolean.valueOf(that.visible));
    }
    return false;
  }
  
  public int hashCode()
  {
    // Folding from 7, each step is 31 * result + 31 + field hash. With visible false, the last
    // step adds 31 + 1237 = 1268 to 31 times the running result.
    int result = 7;
    result = 31 * result + Objects.hash(new Object[] { this.type });
    result = 31 * result + Objects.hash(new Object[] { this.title });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.visible) });
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    // This write order must stay the same as the reads in the Parcel constructor.
    dest.writeValue(this.type);
    dest.writeValue(this.title);
    dest.writeValue(Boolean.valueOf(this.visible));
  }
  
  public MeetingBreakoutSessionNotificationButton(Parcel parcelSource)
  {
    ClassLoader loader = getClass().getClassLoader();
    this.type = ((MeetingBreakoutSessionNotificationButtonType)parcelSource.readValue(loader));
    this.title = ((String)parcelSource.readValue(loader));
    // visible is unboxed directly, relying on writeToParcel having written a boxed primitive last.
    this.visible = ((Boolean)parcelSource.readValue(loader)).booleanValue();
  }
}
