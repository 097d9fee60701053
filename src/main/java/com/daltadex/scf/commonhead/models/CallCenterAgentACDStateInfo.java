package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * ACD state plus its display strings. equals, hashCode and the parcel order cover the same three
 * fields.
 */
public class CallCenterAgentACDStateInfo implements Parcelable
{
  /* The ACD state the agent is in. */ /* CallCenterAgentACDState data type */
  public CallCenterAgentACDState acdState;
  
  /* The display string for the ACD state the agent is in. */
  public String acdText = "";
  
  /* The summary text associated with the current ACD state. */
  public String acdSummaryText = "";

  /**
   * With false, acdState stays null while the two strings keep their "" initializers.
   */
  public CallCenterAgentACDStateInfo(boolean setDefaults)
  {
    
    if (setDefaults)
    {
      // values()[0] is Unknown, so a new instance reports Unknown until it is set.
      this.acdState = CallCenterAgentACDState.values()[0];
      this.acdText = "";
      this.acdSummaryText = "";
    }
  }

  /**
   * Creates a new instance of the CallCenterAgentACDStateInfo class with default values
   */
  public CallCenterAgentACDStateInfo()
  {
    this(true);
  }

  /**
   * Compares one CallCenterAgentACDStateInfo to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallCenterAgentACDStateInfo that = (CallCenterAgentACDStateInfo) o;
    
    return Objects.equals(this.acdState, that.acdState) &&
           Objects.equals(this.acdText, that.acdText) &&
           Objects.equals(this.acdSummaryText, that.acdSummaryText);
  }

  @Override
  public int hashCode()
  {
    int hashCode = 7;
    
    hashCode = hashCode * 31 + Objects.hash(this.acdState);
    hashCode = hashCode * 31 + Objects.hash(this.acdText);
    hashCode = hashCode * 31 + Objects.hash(this.acdSummaryText);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only acdState appears in this output; the display texts are left out.
    return String.format("CallCenterAgentACDStateInfo{" +
                            "acdState=%s}",
        LogHelper.debugStringValue("acdState", this.acdState)
    );
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    
    // acdState is written as a Serializable enum. The constructor must read all three fields in
    // this order.
    dest.writeValue(this.acdState);
    dest.writeValue(this.acdText);
    dest.writeValue(this.acdSummaryText);
  }

  public CallCenterAgentACDStateInfo(Parcel source)
  {
    
    ClassLoader loader = getClass().getClassLoader();
    // A null written here comes back as null, so acdState can be null after parceling.
    this.acdState = (CallCenterAgentACDState) source.readValue(loader);
    this.acdText = (String) source.readValue(loader);
    this.acdSummaryText = (String) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallCenterAgentACDStateInfo> CREATOR = new Parcelable.Creator<CallCenterAgentACDStateInfo>(){
    @Override
    public CallCenterAgentACDStateInfo createFromParcel(Parcel source)
    {
      return new CallCenterAgentACDStateInfo(source);
    }

    @Override
    public CallCenterAgentACDStateInfo[] newArray(int size)
    {
      return new CallCenterAgentACDStateInfo[size];
    }
  } ;
}
