/*
 * Describes a preference section by its title and visibility and carries both across Android
 * parcels, reading them back in the order they were written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PreferenceSection implements Parcelable {  
  
  public String title;
  
  
  public boolean isVisible;
  
  /**
   * title is empty and isVisible false whatever useDefaultValues says, so both constructors give
   * the same object.
   */
  public PreferenceSection(boolean useDefaultValues) {
    this.title = "";
    this.isVisible = false;
    
    
  }
  
  public PreferenceSection() {
      this(true);
  }
  
  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      
      PreferenceSection that = (PreferenceSection) o;
      // Titles compare by content, so two sections with equal text and visibility are equal even
      // as different objects.
      return  Objects.equals(title, that.title) &&
              Objects.equals(isVisible, that.isVisible) ;
  }
 
  @Override
  public int hashCode() {
      // For the default object: 31 * 7 + 31 = 248 for the empty title, then 31 * 248 + (31 + 1237)
      // = 8956 for false.
      int result = 7;
      result = 31 * result + Objects.hash(title);
      result = 31 * result + Objects.hash(isVisible);
      return result;
  } 
  
  /** Generates a string representation */
  public String toString() {
    // Only title is formatted; visibility is left out.
    return String.format("PreferenceSection{" +
      "title=%s" +
    "}", LogHelper.debugStringValue("title", title));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PreferenceSection(Parcel in) {
    // Reads title then isVisible, as written by writeToParcel; the boolean cast unboxes the stored
    // Boolean.
    ClassLoader loader = this.getClass().getClassLoader();
    this.title = (String)in.readValue(loader);
    this.isVisible = (boolean)in.readValue(loader);
  }
  
  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.title);
    out.writeValue(this.isVisible);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PreferenceSection> CREATOR = new Parcelable.Creator<PreferenceSection>() {
    @Override
    public PreferenceSection createFromParcel(Parcel in) {
      return new PreferenceSection(in);
    }

    @Override
    public PreferenceSection[] newArray(int size) {
      return new PreferenceSection[size];
    }
  }; 
}
