/*
 * Carries one boolean, showCustomDnd, and parcels it as a boxed value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProfileConfig implements Parcelable {
  public static final Parcelable.Creator<ProfileConfig> CREATOR = new Parcelable.Creator<ProfileConfig>() {
    @Override
    public ProfileConfig createFromParcel(Parcel in) { return new ProfileConfig(in); }
    @Override
    public ProfileConfig[] newArray(int size) { return new ProfileConfig[size]; }
  };
  public boolean showCustomDnd;
  public ProfileConfig() {
    this(true);
  }

  /**
   * No defaults are applied, so showCustomDnd stays false whether withDefaults is true or false.
   */
  public ProfileConfig(boolean withDefaults) {

  }

  public ProfileConfig(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    // The boxed Boolean from readValue is unboxed into the field, so the parcel must hold a
    // non-null Boolean here. writeToParcel supplies one because it boxes a primitive.
    showCustomDnd = (Boolean)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    return String.format("ProfileConfig{showCustomDnd=%s}",
        LogHelper.debugStringValue("showCustomDnd", showCustomDnd));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showCustomDnd);
  }
}
