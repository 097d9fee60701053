/*
 * Pairs a pre-login setting kind with a text value and carries both across Android parcels.
 * Equality, hashing and parceling each handle setting first and value second, and the Parcel
 * constructor relies on that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PreLoginStringSetting implements Parcelable {  
  
  public PreLoginSettingType setting;
  
  
  public String value;
  
  /**
   * value is empty whether or not defaults are used; the flag only decides if setting becomes
   * Unknown, the first declared constant, or stays null.
   */
  public PreLoginStringSetting(boolean useDefaultValues) {
    this.value = "";
    

    
    if(useDefaultValues) {
      this.setting = PreLoginSettingType.values()[0];
      this.value = "";
    } 
    
  }
  
  public PreLoginStringSetting() {
      this(true);
  }
  
  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      
      PreLoginStringSetting that = (PreLoginStringSetting) o;
      // Objects.equals treats two null settings or two null values as equal, so objects built
      // without defaults compare equal when their values match.
      return  Objects.equals(setting, that.setting) &&
              Objects.equals(value, that.value) ;
  }
 
  @Override
  public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(setting);
      result = 31 * result + Objects.hash(value);
      return result;
  } 
  
  /** Generates a string representation */
  public String toString() {
    // Only setting is shown; value is left out of the string.
    return String.format("PreLoginStringSetting{" +
      "setting=%s" +
    "}", LogHelper.debugStringValue("setting", setting));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PreLoginStringSetting(Parcel in) {
    // Must read in the same order writeToParcel writes, setting then value.
    ClassLoader loader = this.getClass().getClassLoader();
    this.setting = (PreLoginSettingType)in.readValue(loader);
    this.value = (String)in.readValue(loader);
  }
  
  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.setting);
    out.writeValue(this.value);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PreLoginStringSetting> CREATOR = new Parcelable.Creator<PreLoginStringSetting>() {
    @Override
    public PreLoginStringSetting createFromParcel(Parcel in) {
      return new PreLoginStringSetting(in);
    }

    @Override
    public PreLoginStringSetting[] newArray(int size) {
      return new PreLoginStringSetting[size];
    }
  }; 
}
