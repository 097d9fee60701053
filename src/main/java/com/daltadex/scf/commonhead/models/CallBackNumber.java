package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * One callback entry. CallBackModelInfo compares and parcels its instances through these methods.
 */
public class CallBackNumber implements Parcelable
{
  public boolean active = false;
  
  //The phone number.
  public String number = "";
  //The display name.
  public String name = "";

  public CallBackNumber(boolean setDefaults)
  {
    if (setDefaults)
    {
      this.number = "";
      this.name = "";
    }
  }

  /**
   * Creates a new instance of the CallBackNumber class with default values
   */
  public CallBackNumber()
  {
    this(true);
  }

  /**
   * Compares one CallBackNumber to another and determines if all of the instance variables match
   */
  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    CallBackNumber that = (CallBackNumber) o;
    
    return Objects.equals(this.active, that.active) &&
           Objects.equals(this.number, that.number) &&
           Objects.equals(this.name, that.name);
  }

  @Override
  public int hashCode()
  {
    // Example with defaults (false, "", ""): Objects.hash(false) is 31 + 1237 = 1268. So 7*31+1268
    // = 1485, then 1485*31+31 = 46066, then 46066*31+31 = 1428077.
    int hashCode = 7;
    
    hashCode = hashCode * 31 + Objects.hash(this.active);
    hashCode = hashCode * 31 + Objects.hash(this.number);
    hashCode = hashCode * 31 + Objects.hash(this.name);
             
    return hashCode;
  }

  @Override
  public String toString()
  {
    // Only active is printed; number and name do not appear.
    return String.format("CallBackNumber{" +
                            "active=%s}",
        LogHelper.debugStringValue("active", this.active)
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
    
    // Order must match the reads in the Parcel constructor below.
    dest.writeValue(this.active);
    dest.writeValue(this.number);
    dest.writeValue(this.name);
  }

  public CallBackNumber(Parcel source)
  {
    
    ClassLoader loader = getClass().getClassLoader();
    this.active = (Boolean) source.readValue(loader);
    this.number = (String) source.readValue(loader);
    this.name = (String) source.readValue(loader);
  }

  /**
   * Make it a public static field called CREATOR to generate an interface that allows us to create instances of our Parcelable class from a Parcel
   */
  public static final Parcelable.Creator<CallBackNumber> CREATOR = new Parcelable.Creator<CallBackNumber>(){
    @Override
    public CallBackNumber createFromParcel(Parcel source)
    {
      return new CallBackNumber(source);
    }

    @Override
    public CallBackNumber[] newArray(int size)
    {
      return new CallBackNumber[size];
    }
  } ;
}
