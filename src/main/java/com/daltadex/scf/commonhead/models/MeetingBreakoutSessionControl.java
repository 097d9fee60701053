/*
 * Identifies a breakout session by name, session id, group id and call id, together with two
 * enum-typed states, state and selfState. The default constructor sets every field to a non-null
 * value, with each state set to its enum's first constant. Parcel transport writes the six fields
 * in one fixed order and reads them back positionally. equals and hashCode use all six fields, and
 * toString shows only the name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingBreakoutSessionControl
  implements Parcelable
{
  /**
   * CREATOR lets Android rebuild instances from a parcel through the Parcel constructor and
   * allocate typed arrays.
   */
  public static final Parcelable.Creator<MeetingBreakoutSessionControl> CREATOR = new Parcelable.Creator<MeetingBreakoutSessionControl>()
  {
    public MeetingBreakoutSessionControl createFromParcel(Parcel parcel)
    {
      return new MeetingBreakoutSessionControl(parcel);
    }
    
    public MeetingBreakoutSessionControl[] newArray(int size)
    {
      return new MeetingBreakoutSessionControl[size];
    }
  };
  public String callId = "";
  public BreakoutSessionSelfState selfState;
  public String sessionId = "";
  public BreakoutSessionState state;
  public String groupId = "";
  public String name = "";
  
  /**
   * With defaultInit false, selfState and state stay null while the four strings keep their empty
   * initialisers.
   */
  public MeetingBreakoutSessionControl(boolean defaultInit)
  {
    if (defaultInit)
    {
      this.name = "";
      this.sessionId = "";
      this.groupId = "";
      this.callId = "";
      // values()[0] takes each enum's first declared constant, so reordering those enums changes
      // these defaults.
      this.selfState = BreakoutSessionSelfState.values()[0];
      this.state = BreakoutSessionState.values()[0];
    }
  }
  
  public MeetingBreakoutSessionControl()
  {
    this(true);
  }
  
  public String toString()
  {
    return "MeetingBreakoutSessionControl{name=" + LogHelper.debugStringValue("name", this.name) + "}";
  }
  
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    MeetingBreakoutSessionControl that = (MeetingBreakoutSessionControl)o;
    // All six fields must match; Objects.equals lets null states compare equal to each other.
    if ((Objects.equals(this.name, that.name)) && (Objects.equals(this.sessionId, that.sessionId)) && (Objects.equals(this.groupId, that.groupId)) && (Objects.equals(this.callId, that.callId)) && (Objects.equals(this.selfState, that.selfState))) {
      return Objects.equals(this.state, that.state);
    }
    return false;
  }
  
  public int hashCode()
  {
    int result = 7;
    // Each step is 31 * result + 31 + field hash. With name "" the first step gives 31*7 + 31 + 0
    // = 248, and later steps wrap on int overflow.
    result = 31 * result + Objects.hash(new Object[] { this.name });
    result = 31 * result + Objects.hash(new Object[] { this.sessionId });
    result = 31 * result + Objects.hash(new Object[] { this.groupId });
    result = 31 * result + Objects.hash(new Object[] { this.callId });
    result = 31 * result + Objects.hash(new Object[] { this.selfState });
    result = 31 * result + Objects.hash(new Object[] { this.state });
    return result;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public void writeToParcel(Parcel dest, int flags)
  {
    // The four strings are written before the two states; the Parcel constructor relies on exactly
    // this order.
    dest.writeValue(this.name);
    dest.writeValue(this.sessionId);
    dest.writeValue(this.groupId);
    dest.writeValue(this.callId);
    dest.writeValue(this.selfState);
    dest.writeValue(this.state);
  }
  
  /**
   * Fields are read strictly by position, and a string that was null when written comes back as
   * null.
   */
  public MeetingBreakoutSessionControl(Parcel parcelSource)
  {
    ClassLoader loader = getClass().getClassLoader();
    this.name = ((String)parcelSource.readValue(loader));
    this.sessionId = ((String)parcelSource.readValue(loader));
    this.groupId = ((String)parcelSource.readValue(loader));
    this.callId = ((String)parcelSource.readValue(loader));
    this.selfState = ((BreakoutSessionSelfState)parcelSource.readValue(loader));
    this.state = ((BreakoutSessionState)parcelSource.readValue(loader));
  }
}
