/*
 * Holds the state for choosing a callback number: connect and disconnect flags, the selected
 * number and the list of numbers to pick from, all carried as one Parcelable value. writeToParcel
 * writes the four fields in declaration order and the Parcel constructor reads them back in that
 * same order, so the two must change together. equals and hashCode cover all four fields and
 * compare the nested CallBackNumber and list through their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallBackModelInfo implements Parcelable
{
  public boolean disconnectEnabled = false;
  
  //Whether connect is enabled.
  public boolean connectEnabled = false;
  
  //CallBackNumber:Currently selected callback number.
  public CallBackNumber selectedCallBackNumber;
  
  //CallBackNumber[]:available callback numbers.
  public List<CallBackNumber> callBackNumbersList;

  /**
   * With setDefaults false, selectedCallBackNumber and callBackNumbersList stay null; with true
   * they get a default CallBackNumber and an empty list.
   */
  public CallBackModelInfo(boolean setDefaults)
  {
    if (setDefaults)
    {
      this.selectedCallBackNumber = new CallBackNumber();
      this.callBackNumbersList = new ArrayList<CallBackNumber>(0);
    }
  }

  /**
   * Creates a new instance of the CallBackModelInfo class with default values
   */
  public CallBackModelInfo()
  {
    this(true);
  }

  /**
   * Compares one CallBackModelInfo to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallBackModelInfo that = (CallBackModelInfo) o;
    
    // The list check uses List.equals, so it needs the same numbers in the same order.
    return Objects.equals(this.disconnectEnabled, that.disconnectEnabled) &&
           Objects.equals(this.connectEnabled, that.connectEnabled) &&
           Objects.equals(this.selectedCallBackNumber, that.selectedCallBackNumber) &&
           Objects.equals(this.callBackNumbersList, that.callBackNumbersList);
  }

  @Override
  public int hashCode()
  {
    // Each field is folded in as hash * 31 + Objects.hash(field); for example, false adds
    // Objects.hash(false) = 31 + 1237 = 1268, and a null field adds 31.
    int hashCode = 7;
    
    hashCode = hashCode * 31 + Objects.hash(this.disconnectEnabled);
    hashCode = hashCode * 31 + Objects.hash(this.connectEnabled);
    hashCode = hashCode * 31 + Objects.hash(this.selectedCallBackNumber);
    hashCode = hashCode * 31 + Objects.hash(this.callBackNumbersList);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only disconnectEnabled goes into the string; the other three fields are left out.
    return String.format("CallBackModelInfo{" +
                            "disconnectEnabled=%s}",
        LogHelper.debugStringValue("disconnectEnabled", this.disconnectEnabled)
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
    
    // writeValue tags each value with its type, which lets readValue in the Parcel constructor
    // rebuild it in this order.
    dest.writeValue(this.disconnectEnabled);
    dest.writeValue(this.connectEnabled);
    dest.writeValue(this.selectedCallBackNumber);
    dest.writeValue(this.callBackNumbersList);
  }

  public CallBackModelInfo(Parcel source)
  {
    
    ClassLoader loader = getClass().getClassLoader();
    this.disconnectEnabled = (Boolean) source.readValue(loader);
    this.connectEnabled = (Boolean) source.readValue(loader);
    this.selectedCallBackNumber = (CallBackNumber) source.readValue(loader);
    this.callBackNumbersList = (List<CallBackNumber>) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallBackModelInfo> CREATOR = new Parcelable.Creator<CallBackModelInfo>(){
    @Override
    public CallBackModelInfo createFromParcel(Parcel source)
    {
      return new CallBackModelInfo(source);
    }

    @Override
    public CallBackModelInfo[] newArray(int size)
    {
      return new CallBackModelInfo[size];
    }
  } ;
}
