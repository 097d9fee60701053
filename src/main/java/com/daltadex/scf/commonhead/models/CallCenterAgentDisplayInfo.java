package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Data used to display the call center agent info
 */
public class CallCenterAgentDisplayInfo implements Parcelable
{
  /* The display string for the drop down list. */
  public String dropdownTitle = "";
  
  /* The tooltip string for the drop down button. */
  public String dropdowTooltip = "";
  
  /* The call center line label. */
  public String callCenterLineLabel = "";
  
  /* Indicates whether the drop down was disabled. */
  public boolean dropdowDisabled = false;
  
  /* Indicates whether to show sign in enhancement UI */
  public boolean showSigninEnhancementUI = false;
  
  /* Indicates whether to show multi lines */
  public boolean showMultiLines = false;
  
  /* The info to display on the button. */
  public CallCenterAgentButtonInfo buttonInfo;

  /**
   * With false, buttonInfo stays null; the strings keep "" and the flags keep false from their
   * initializers.
   */
  public CallCenterAgentDisplayInfo(boolean setDefaults)
  {
    
    if (setDefaults)
    {
      this.dropdownTitle = "";
      this.dropdowTooltip = "";
      this.callCenterLineLabel = "";
      // A new instance always has a buttonInfo, itself built with defaults, so its actionState
      // starts as Unknown.
      this.buttonInfo = new CallCenterAgentButtonInfo();
    }
  }

  /**
   * Creates a new instance of the CallCenterAgentDisplayInfo class with default values
   */
  public CallCenterAgentDisplayInfo()
  {
    this(true);
  }

  /**
   * Compares one CallCenterAgentDisplayInfo to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallCenterAgentDisplayInfo that = (CallCenterAgentDisplayInfo) o;
    
    // buttonInfo is compared with CallCenterAgentButtonInfo.equals, so any change inside it makes
    // the two display infos unequal.
    return Objects.equals(this.dropdownTitle, that.dropdownTitle) &&
           Objects.equals(this.dropdowTooltip, that.dropdowTooltip) &&
           Objects.equals(this.callCenterLineLabel, that.callCenterLineLabel) &&
           Objects.equals(this.dropdowDisabled, that.dropdowDisabled) &&
           Objects.equals(this.showSigninEnhancementUI, that.showSigninEnhancementUI) &&
           Objects.equals(this.showMultiLines, that.showMultiLines) &&
           Objects.equals(this.buttonInfo, that.buttonInfo);
  }

  @Override
  public int hashCode()
  {
    int hashCode = 7;
    
    hashCode = hashCode * 31 + Objects.hash(this.dropdownTitle);
    hashCode = hashCode * 31 + Objects.hash(this.dropdowTooltip);
    hashCode = hashCode * 31 + Objects.hash(this.callCenterLineLabel);
    hashCode = hashCode * 31 + Objects.hash(this.dropdowDisabled);
    hashCode = hashCode * 31 + Objects.hash(this.showSigninEnhancementUI);
    hashCode = hashCode * 31 + Objects.hash(this.showMultiLines);
    // Objects.hash(null) is 31, so a null buttonInfo still hashes without error.
    hashCode = hashCode * 31 + Objects.hash(this.buttonInfo);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only dropdownTitle is printed; buttonInfo and the flags do not appear.
    return String.format("CallCenterAgentDisplayInfo{" +
                            "dropdownTitle=%s}",
        LogHelper.debugStringValue("dropdownTitle", this.dropdownTitle)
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
    
    dest.writeValue(this.dropdownTitle);
    dest.writeValue(this.dropdowTooltip);
    dest.writeValue(this.callCenterLineLabel);
    dest.writeValue(this.dropdowDisabled);
    dest.writeValue(this.showSigninEnhancementUI);
    dest.writeValue(this.showMultiLines);
    // buttonInfo is a Parcelable, written as its class name followed by its own fields. Its field
    // order is set by CallCenterAgentButtonInfo.writeToParcel.
    dest.writeValue(this.buttonInfo);
  }

  public CallCenterAgentDisplayInfo(Parcel source)
  {
    
    // The loader lets readValue find the CREATOR of CallCenterAgentButtonInfo for the nested
    // value.
    ClassLoader loader = getClass().getClassLoader();
    this.dropdownTitle = (String) source.readValue(loader);
    this.dropdowTooltip = (String) source.readValue(loader);
    this.callCenterLineLabel = (String) source.readValue(loader);
    // These casts unbox, so these positions must hold Booleans; a read shifted by one position
    // throws ClassCastException.
    this.dropdowDisabled = (Boolean) source.readValue(loader);
    this.showSigninEnhancementUI = (Boolean) source.readValue(loader);
    this.showMultiLines = (Boolean) source.readValue(loader);
    this.buttonInfo = (CallCenterAgentButtonInfo) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallCenterAgentDisplayInfo> CREATOR = new Parcelable.Creator<CallCenterAgentDisplayInfo>(){
    @Override
    public CallCenterAgentDisplayInfo createFromParcel(Parcel source)
    {
      return new CallCenterAgentDisplayInfo(source);
    }

    @Override
    public CallCenterAgentDisplayInfo[] newArray(int size)
    {
      return new CallCenterAgentDisplayInfo[size];
    }
  } ;
}
