/*
 * Carries the outcome of a breakout open action: an action type, a success flag that defaults to
 * true, whether to show a failure dialog, and a title and content to display. writeToParcel writes
 * the five fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * equals and hashCode use all five fields, and toString shows only success.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutOpenStatus
  implements Parcelable
{
  /**
   * CREATOR is the static hook Android uses to rebuild instances from a parcel and to allocate
   * typed arrays of them.
   */
  public static final Parcelable.Creator<MeetingBreakoutOpenStatus> CREATOR = new Parcelable.Creator<MeetingBreakoutOpenStatus>()
  {
    public MeetingBreakoutOpenStatus createFromParcel(Parcel parcel)
    {
      return new MeetingBreakoutOpenStatus(parcel);
    }
    
    public MeetingBreakoutOpenStatus[] newArray(int size)
    {
      return new MeetingBreakoutOpenStatus[size];
    }
  };
  public MeetingBreakoutActionType type;
  /**
   * success starts true and showOpenFailedDialog starts false; neither branch of the defaultInit
   * constructor changes them.
   */
  public boolean success = true;
  public boolean showOpenFailedDialog = false;
  public String displayContent = "";
  public String displayTitle = "";
  
  /**
   * When defaultInit is false, type stays null while the strings keep their empty initialisers.
   */
  public MeetingBreakoutOpenStatus(boolean defaultInit)
  {
    if (defaultInit)
    {
      this.displayContent = "";
      this.displayTitle = "";
      // values()[0] is the first declared MeetingBreakoutActionType constant, so this default
      // follows that enum's order.
      this.type = MeetingBreakoutActionType.values()[0];
    }
  }
  
  public MeetingBreakoutOpenStatus()
  {
    this(true);
  }
  
  public String toString()
  {
    return "MeetingBreakoutOpenStatus{success=" + LogHelper.debugStringValue("success", Boolean.valueOf(this.success)) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    // Comparing getClass excludes subclasses, so equality holds only between instances of exactly
    // this class.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingBreakoutOpenStatus that = (MeetingBreakoutOpenStatus)o;
    if ((Objects.equals(Boolean.valueOf(this.success), Boolean.valueOf(that.success))) && (Objects.equals(Boolean.valueOf(this.showOpenFailedDialog), Boolean.valueOf(that.showOpenFailedDialog))) && (Objects.equals(this.displayContent, that.displayContent)) && (Objects.equals(this.displayTitle, that.displayTitle))) {
      return Objects.equals(this.type, that.type);
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 7;
    // Starting from 7, each field folds in as 31 * result + 31 + its hash. With success true the
    // first step gives 31*7 + 31 + 1231 = 1479.
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.success) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.showOpenFailedDialog) });
    result = 31 * result + Objects.hash(new Object[] { this.displayContent });
    result = 31 * result + Objects.hash(new Object[] { this.displayTitle });
    result = 31 * result + Objects.hash(new Object[] { this.type });
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    // This write order (success, dialog flag, content, title, type) must stay the same as the read
    // order in the Parcel constructor.
    dest.writeValue(Boolean.valueOf(this.success));
    dest.writeValue(Boolean.valueOf(this.showOpenFailedDialog));
    dest.writeValue(this.displayContent);
    dest.writeValue(this.displayTitle);
    dest.writeValue(this.type);
  }
  
  public MeetingBreakoutOpenStatus(Parcel parcelSource)
  {
    ClassLoader loader = getClass().getClassLoader();
    // The Booleans are unboxed directly, relying on writeToParcel having written boxed primitives
    // at these two positions.
    this.success = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.showOpenFailedDialog = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.displayContent = ((String)parcelSource.readValue(loader));
    this.displayTitle = ((String)parcelSource.readValue(loader));
    this.type = ((MeetingBreakoutActionType)parcelSource.readValue(loader));
  }
}
