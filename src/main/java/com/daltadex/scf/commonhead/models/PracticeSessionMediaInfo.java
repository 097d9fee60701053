/*
 * Holds where a practice session's media comes from, whether it starts on its own and its MP3 or
 * MP4 kind, and moves these three values across Android parcels. Equality, hashing and parceling
 * all cover the same three fields, so a field added later must go into each of them, with the same
 * order in writeToParcel and the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PracticeSessionMediaInfo implements Parcelable {

  
  public String mediaSourceUrl;
  
  
  public boolean autoPlayMedia;
  
  
  public PracticeSessionMediaType mediaType;
  
  /**
   * mediaSourceUrl becomes empty and autoPlayMedia true either way; useDefaultValues only decides
   * whether mediaType is set to the first declared constant, MP3, or left null.
   */
  public PracticeSessionMediaInfo(boolean useDefaultValues) {
    this.mediaSourceUrl = "";
    this.autoPlayMedia = true;
    

    
    if(useDefaultValues) {
      this.mediaSourceUrl = "";
      this.mediaType = PracticeSessionMediaType.values()[0];
    } 
    
  }
  
  public PracticeSessionMediaInfo() {
      this(true);
  }
  
  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      
      PracticeSessionMediaInfo that = (PracticeSessionMediaInfo) o;
      return  Objects.equals(mediaSourceUrl, that.mediaSourceUrl) &&
              Objects.equals(autoPlayMedia, that.autoPlayMedia) &&
              Objects.equals(mediaType, that.mediaType) ;
  }
 
  /**
   * Starts at 7 and folds each field in as 31 * result + (31 + field hash); for example an
   * autoPlayMedia of true adds 31 + 1231 = 1262 in its step.
   */
  @Override
  public int hashCode() {
      int result = 7;
      result = 31 * result + Objects.hash(mediaSourceUrl);
      result = 31 * result + Objects.hash(autoPlayMedia);
      result = 31 * result + Objects.hash(mediaType);
      return result;
  } 
  
  /** Generates a string representation */
  public String toString() {
    return String.format("PracticeSessionMediaInfo{" +
      "mediaSourceUrl=%s" +
    "}", LogHelper.debugStringValue("mediaSourceUrl", mediaSourceUrl));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PracticeSessionMediaInfo(Parcel in) {
    // Reads in exactly the order writeToParcel writes: URL, auto-play flag, then media type; the
    // boolean cast unboxes the stored Boolean.
    ClassLoader loader = this.getClass().getClassLoader();
    this.mediaSourceUrl = (String)in.readValue(loader);
    this.autoPlayMedia = (boolean)in.readValue(loader);
    this.mediaType = (PracticeSessionMediaType)in.readValue(loader);
  }
  
  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.mediaSourceUrl);
    out.writeValue(this.autoPlayMedia);
    out.writeValue(this.mediaType);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PracticeSessionMediaInfo> CREATOR = new Parcelable.Creator<PracticeSessionMediaInfo>() {
    @Override
    public PracticeSessionMediaInfo createFromParcel(Parcel in) {
      return new PracticeSessionMediaInfo(in);
    }

    @Override
    public PracticeSessionMediaInfo[] newArray(int size) {
      return new PracticeSessionMediaInfo[size];
    }
  }; 
}
