/*
 * Carries a modified flag together with a list of audio/video device types across Android Parcels.
 * writeToParcel writes isModified and then types, and the Parcel constructor, reached through
 * CREATOR, reads them in that same order. equals and hashCode use both fields, and toString shows
 * only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModifiedStruct implements Parcelable {

  public boolean isModified = false;

  public List<AudioVideoDeviceType> types;

  public ModifiedStruct(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    this.isModified = (boolean) in.readValue(cl);

    this.types = (List<AudioVideoDeviceType>) in.readValue(cl);
  }

  /**
   * With false, types stays null; isModified is false in both cases because of its initializer.
   */
  public ModifiedStruct(boolean useDefault) {
    if (useDefault) {
      this.types = new ArrayList<>(0);
    }
  }

  public ModifiedStruct() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ModifiedStruct rhs = (ModifiedStruct) obj;
    return Objects.equals(this.isModified, rhs.isModified) && Objects.equals(this.types, rhs.types);
  }

  @Override
  public int hashCode() {

    // For a default instance: 7 * 31 + Objects.hash(false) = 217 + 1268 = 1485, then 1485 * 31 +
    // Objects.hash(empty list) = 46035 + 32 = 46067.
    int hash = 7;
    hash = hash * 31 + Objects.hash(this.isModified);
    hash = hash * 31 + Objects.hash(this.types);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "ModifiedStruct{" + "isModified=%s" + '}',
        LogHelper.debugStringValue("isModified", this.isModified));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ModifiedStruct> CREATOR =
      new Creator<ModifiedStruct>() {
        @Override
        public ModifiedStruct createFromParcel(Parcel in) {
          return new ModifiedStruct(in);
        }

        @Override
        public ModifiedStruct[] newArray(int size) {
          return new ModifiedStruct[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.isModified);

    parcel.writeValue(this.types);
  }
}
