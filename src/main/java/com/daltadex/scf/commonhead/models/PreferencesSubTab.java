/*
 * Describes one preferences sub-tab: its kind, label, header and three flags for default,
 * discovery and newly added. All six fields take part in equality, hashing and parceling, and
 * writeToParcel and the Parcel constructor handle them in the same fixed order of type, label,
 * header, then the three flags, so a change on one side needs the same change on the other.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PreferencesSubTab implements Parcelable {  
  
  public PreferencesSubTabType type;
  
  
  public String label;
  
  
  public String header;
  
  
  public boolean isDefaultTab;
  
  
  public boolean isDiscoveryEnabled;
  
  
  public boolean isNewAddedTab;
  
  /**
   * Strings start empty and flags false in both cases; useDefaultValues only sets type to
   * NotificationsGeneral, the first constant, instead of leaving it null.
   */
  public PreferencesSubTab(boolean useDefaultValues) {
    this.label = "";
    this.header = "";
    this.isDefaultTab = false;
    this.isDiscoveryEnabled = false;
    this.isNewAddedTab = false;
    

    
    if(useDefaultValues) {
      this.type = PreferencesSubTabType.values()[0];
      this.label = "";
      this.header = "";
    } 
    
  }
  
  public PreferencesSubTab() {
      this(true);
  }
  
  @Override
  public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      
      PreferencesSubTab that = (PreferencesSubTab) o;
      return  Objects.equals(type, that.type) &&
              Objects.equals(label, that.label) &&
              Objects.equals(header, that.header) &&
              Objects.equals(isDefaultTab, that.isDefaultTab) &&
              Objects.equals(isDiscoveryEnabled, that.isDiscoveryEnabled) &&
              Objects.equals(isNewAddedTab, that.isNewAddedTab) ;
  }
 
  @Override
  public int hashCode() {
      // Folds six fields in declaration order, each step 31 * result + (31 + field hash), so
      // reordering the lines changes every hash produced.
      int result = 7;
      result = 31 * result + Objects.hash(type);
      result = 31 * result + Objects.hash(label);
      result = 31 * result + Objects.hash(header);
      result = 31 * result + Objects.hash(isDefaultTab);
      result = 31 * result + Objects.hash(isDiscoveryEnabled);
      result = 31 * result + Objects.hash(isNewAddedTab);
      return result;
  } 
  
  /** Generates a string representation */
  public String toString() {
    // Only type is formatted; label, header and the flags stay out of the string.
    return String.format("PreferencesSubTab{" +
      "type=%s" +
    "}", LogHelper.debugStringValue("type", type));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PreferencesSubTab(Parcel in) {
    // Each read must line up with a write of the same kind: the boolean casts unbox stored
    // Booleans, so a shifted order would fail on the first mismatched cast.
    ClassLoader loader = this.getClass().getClassLoader();
    this.type = (PreferencesSubTabType)in.readValue(loader);
    this.label = (String)in.readValue(loader);
    this.header = (String)in.readValue(loader);
    this.isDefaultTab = (boolean)in.readValue(loader);
    this.isDiscoveryEnabled = (boolean)in.readValue(loader);
    this.isNewAddedTab = (boolean)in.readValue(loader);
  }
  
  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(this.type);
    out.writeValue(this.label);
    out.writeValue(this.header);
    out.writeValue(this.isDefaultTab);
    out.writeValue(this.isDiscoveryEnabled);
    out.writeValue(this.isNewAddedTab);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PreferencesSubTab> CREATOR = new Parcelable.Creator<PreferencesSubTab>() {
    @Override
    public PreferencesSubTab createFromParcel(Parcel in) {
      return new PreferencesSubTab(in);
    }

    @Override
    public PreferencesSubTab[] newArray(int size) {
      return new PreferencesSubTab[size];
    }
  }; 
}
