/*
 * Describes one calendar option: its type and name, visibility and enabled flags that both default
 * to true, an info icon flag, info text and a CalendarInfoPopup. The default constructor sets type
 * to the first declared MeetingCalendarType constant and creates a fresh CalendarInfoPopup, so no
 * field is null. Writing to and reading from Android's Parcel follow one fixed order of seven
 * fields, and equals and hashCode use the same seven. toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingCalendarOption
  implements Parcelable
{
  /**
   * CREATOR is the hook Android uses to rebuild options from a parcel and to allocate typed arrays
   * of them.
   */
  public static final Parcelable.Creator<MeetingCalendarOption> CREATOR = new Parcelable.Creator<MeetingCalendarOption>()
  {
    public MeetingCalendarOption createFromParcel(Parcel parcel)
    {
      return new MeetingCalendarOption(parcel);
    }
    
    public MeetingCalendarOption[] newArray(int size)
    {
      return new MeetingCalendarOption[size];
    }
  };
  public MeetingCalendarType type;
  public String name = "";
  /**
   * isVisible and isEnabled start true and infoIconVisible starts false in both constructor paths;
   * only the Parcel constructor overwrites them.
   */
  public boolean isVisible = true;
  public boolean isEnabled = true;
  public boolean infoIconVisible = false;
  public String infoText = "";
  public CalendarInfoPopup popupInfo;
  
  /**
   * With defaultInit false, type and popupInfo stay null while name and infoText keep their empty
   * initialisers.
   */
  public MeetingCalendarOption(boolean defaultInit)
  {
    if (defaultInit)
    {
      // values()[0] makes the default type depend on the declaration order of MeetingCalendarType.
      this.type = MeetingCalendarType.values()[0];
      this.name = "";
      this.infoText = "";
      this.popupInfo = new CalendarInfoPopup();
    }
  }
  
  public MeetingCalendarOption()
  {
    this(true);
  }
  
  public String toString()
  {
    return "MeetingCalendarOption{type=" + LogHelper.debugStringValue("type", this.type) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingCalendarOption that = (MeetingCalendarOption)o;
    // popupInfo is compared last, through CalendarInfoPopup's own equals.
    if ((Objects.equals(this.type, that.type)) && (Objects.equals(this.name, that.name)) && (Objects.equals(Boolean.valueOf(this.isVisible), Boolean.valueOf(that.isVisible))) && (Objects.equals(Boolean.valueOf(this.isEnabled), Boolean.valueOf(that.isEnabled))) && (Objects.equals(Boolean.valueOf(this.infoIconVisible), Boolean.valueOf(that.infoIconVisible))) && (Objects.equals(this.infoText, that.infoText))) {
      return Objects.equals(this.popupInfo, that.popupInfo);
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 7;
    // Each step is 31 * result + 31 + field hash. With type null the first step gives 31*7 + 31 =
    // 248, because Objects.hash of a single null is 31.
    result = 31 * result + Objects.hash(new Object[] { this.type });
    result = 31 * result + Objects.hash(new Object[] { this.name });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.isVisible) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.isEnabled) });
    result = 31 * result + Objects.hash(new Object[] { Boolean.valueOf(this.infoIconVisible) });
    result = 31 * result + Objects.hash(new Object[] { this.infoText });
    result = 31 * result + Objects.hash(new Object[] { this.popupInfo });
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    // The seven writes run in the same order as the reads in the Parcel constructor; a new field
    // must be added at matching positions in both.
    dest.writeValue(this.type);
    dest.writeValue(this.name);
    dest.writeValue(Boolean.valueOf(this.isVisible));
    dest.writeValue(Boolean.valueOf(this.isEnabled));
    dest.writeValue(Boolean.valueOf(this.infoIconVisible));
    dest.writeValue(this.infoText);
    dest.writeValue(this.popupInfo);
  }
  
  public MeetingCalendarOption(Parcel parcelSource)
  {
    // The class loader lets readValue resolve the nested CalendarInfoPopup, which is read last.
    ClassLoader loader = getClass().getClassLoader();
    this.type = ((MeetingCalendarType)parcelSource.readValue(loader));
    this.name = ((String)parcelSource.readValue(loader));
    this.isVisible = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.isEnabled = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.infoIconVisible = ((Boolean)parcelSource.readValue(loader)).booleanValue();
    this.infoText = ((String)parcelSource.readValue(loader));
    this.popupInfo = ((CalendarInfoPopup)parcelSource.readValue(loader));
  }
}
