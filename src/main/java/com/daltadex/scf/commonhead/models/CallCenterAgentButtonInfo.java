package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Button text plus the ACD state it acts on. The same four fields are used in equals, hashCode and
 * the parcel.
 */
public class CallCenterAgentButtonInfo implements Parcelable
{
  /* The action state for the button. */ /* CallCenterAgentACDState data type */
  public CallCenterAgentACDState actionState;
  
  /* The title string for the button. */
  public String title = "";
  
  /* The tooltip string for the button. */
  public String tooltip = "";
  
  /* The Sub-Title string for the button. */
  public String subTitle = "";

  /**
   * With false, actionState stays null; the strings keep "" from their initializers.
   */
  public CallCenterAgentButtonInfo(boolean setDefaults)
  {
    
    if (setDefaults)
    {
      // Defaults to Unknown, the first constant of CallCenterAgentACDState.
      this.actionState = CallCenterAgentACDState.values()[0];
      this.title = "";
      this.tooltip = "";
      this.subTitle = "";
    }
  }

  /**
   * Creates a new instance of the CallCenterAgentButtonInfo class with default values
   */
  public CallCenterAgentButtonInfo()
  {
    this(true);
  }

  /**
   * Compares one CallCenterAgentButtonInfo to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallCenterAgentButtonInfo that = (CallCenterAgentButtonInfo) o;
    
    return Objects.equals(this.actionState, that.actionState) &&
           Objects.equals(this.title, that.title) &&
           Objects.equals(this.tooltip, that.tooltip) &&
           Objects.equals(this.subTitle, that.subTitle);
  }

  @Override
  public int hashCode()
  {
    int hashCode = 7;
    
    // The hash depends on field order, so swapping the title and tooltip values gives a different
    // hash, matching equals, which compares field by field.
    hashCode = hashCode * 31 + Objects.hash(this.actionState);
    hashCode = hashCode * 31 + Objects.hash(this.title);
    hashCode = hashCode * 31 + Objects.hash(this.tooltip);
    hashCode = hashCode * 31 + Objects.hash(this.subTitle);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only actionState is printed; title, tooltip and subTitle do not appear.
    return String.format("CallCenterAgentButtonInfo{" +
                            "actionState=%s}",
        LogHelper.debugStringValue("actionState", this.actionState)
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
    
    // Read back in this same order by the Parcel constructor. A new field goes at the same
    // position in both.
    dest.writeValue(this.actionState);
    dest.writeValue(this.title);
    dest.writeValue(this.tooltip);
    dest.writeValue(this.subTitle);
  }

  public CallCenterAgentButtonInfo(Parcel source)
  {
    
    ClassLoader loader = getClass().getClassLoader();
    this.actionState = (CallCenterAgentACDState) source.readValue(loader);
    this.title = (String) source.readValue(loader);
    this.tooltip = (String) source.readValue(loader);
    this.subTitle = (String) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallCenterAgentButtonInfo> CREATOR = new Parcelable.Creator<CallCenterAgentButtonInfo>(){
    @Override
    public CallCenterAgentButtonInfo createFromParcel(Parcel source)
    {
      return new CallCenterAgentButtonInfo(source);
    }

    @Override
    public CallCenterAgentButtonInfo[] newArray(int size)
    {
      return new CallCenterAgentButtonInfo[size];
    }
  } ;
}
