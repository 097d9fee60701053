/*
 * Holds a transfer number with its display name and parcels both strings for Android. Equality and
 * hashing use both fields, while the string form shows only the number.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PredefinedTransferInfo implements Parcelable {  
  
  public String number;
  
  
  public String displayName;
  
  /**
   * Both strings start empty regardless of useDefaultValues, so the boolean and no-arg
   * constructors both yield empty, non-null fields.
   */
  public PredefinedTransferInfo(boolean useDefaultValues) {
    this.number = "";
    this.displayName = "";
    
    
  }
  
  public PredefinedTransferInfo() {
      this(true);
  }
  
  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      
      PredefinedTransferInfo that = (PredefinedTransferInfo) o;
      // Two null numbers count as equal through Objects.equals, and the string comparison is
      // case-sensitive.
      return  Objects.equals(number, that.number) &&
              Objects.equals(displayName, that.displayName) ;
  }
 
  @Override
  public int hashCode() {
      // For two empty strings: 31 * 7 + 31 = 248, then 31 * 248 + 31 = 7719, since the empty
      // string hashes to 0.
      int result = 7;
      result = 31 * result + Objects.hash(number);
      result = 31 * result + Objects.hash(displayName);
      return result;
  } 
  
  /** Generates a string representation */
  public String toString() {
    return String.format("PredefinedTransferInfo{" +
      "number=%s" +
    "}", LogHelper.debugStringValue("number", number));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PredefinedTransferInfo(Parcel in) {
    // Reads number before displayName, matching writeToParcel; swapping the order on either side
    // would swap the two fields without any error.
    ClassLoader loader = this.getClass().getClassLoader();
    this.number = (String)in.readValue(loader);
    this.displayName = (String)in.readValue(loader);
  }
  
  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.number);
    out.writeValue(this.displayName);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PredefinedTransferInfo> CREATOR = new Parcelable.Creator<PredefinedTransferInfo>() {
    @Override
    public PredefinedTransferInfo createFromParcel(Parcel in) {
      return new PredefinedTransferInfo(in);
    }

    @Override
    public PredefinedTransferInfo[] newArray(int size) {
      return new PredefinedTransferInfo[size];
    }
  }; 
}
