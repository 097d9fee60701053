/*
 * Extends SavedValue with a SettingsCapabilities mode and parcels it after the superclass fields,
 * using the same order when reading it back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SavedProductModeValue extends SavedValue implements Parcelable {
  public static final Parcelable.Creator<SavedProductModeValue> CREATOR = new Parcelable.Creator<SavedProductModeValue>() {
    @Override
    public SavedProductModeValue createFromParcel(Parcel in) { return new SavedProductModeValue(in); }
    @Override
    public SavedProductModeValue[] newArray(int size) { return new SavedProductModeValue[size]; }
  };
  public SettingsCapabilities mode;
  public SavedProductModeValue() {
    this(true);
  }

  public SavedProductModeValue(boolean withDefaults) {
    if (withDefaults) {
      // Defaults to the first declared SettingsCapabilities constant, so reordering that enum
      // changes the default.
      mode = SettingsCapabilities.values()[0];
    }
  }

  public SavedProductModeValue(Parcel in) {
    // super(in) must run first because writeToParcel lets the superclass write before mode.
    super(in);
    ClassLoader classLoader = this.getClass().getClassLoader();
    mode = (SettingsCapabilities)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only mode is shown; superclass state is left out of the string.
    return String.format("SavedProductModeValue{mode=%s}",
        LogHelper.debugStringValue("mode", mode));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeValue(mode);
  }
}
