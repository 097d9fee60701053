/*
 * Pairs a pre-login setting kind with an on/off value and parcels the pair for Android. The two
 * fields are compared, hashed and parceled together, with setting always before value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PreLoginBooleanSetting implements Parcelable {

  public PreLoginSettingType setting; // The enum value of setting.

  public boolean value; // The value of the setting.

  /**
   * value starts false in both cases; only setting depends on useDefaultValues, becoming Unknown,
   * the first constant, or staying null.
   */
  public PreLoginBooleanSetting(boolean useDefaultValues) {
    this.value = false;

    if(useDefaultValues) {
      this.setting = PreLoginSettingType.values()[0];
    }
  }

  public PreLoginBooleanSetting() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PreLoginBooleanSetting that = (PreLoginBooleanSetting) o;
    return
      Objects.equals(setting, that.setting) &&
      Objects.equals(value, that.value) ;
  }

  @Override
  public int hashCode() {
    // Worked case for the default object: 31 * 7 + (31 + Unknown's hash), then 31 times that plus
    // 31 + 1237, the hash of false.
    int result = 7;
    result = 31 * result + Objects.hash(setting);
    result = 31 * result + Objects.hash(value);
    return result;
  }

  /** Generates a string representation */
  public String toString() {
    // Only the setting is formatted, so two objects differing only in value print alike.
    return String.format("PreLoginBooleanSetting{" +
      "setting=%s" +
    "}", LogHelper.debugStringValue("setting", setting));
  }

  /* Parcelable types ****************************************************************************/

  /** The constructor for Parcelable */
  public PreLoginBooleanSetting(Parcel in) {
    // Reads setting then value to mirror writeToParcel; value comes back as a boxed Boolean that
    // the cast unboxes.
    ClassLoader loader = this.getClass().getClassLoader();
    this.setting = (PreLoginSettingType) in.readValue(loader);
    this.value = (boolean) in.readValue(loader);
  }

  /** Parcelable interface */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(setting);
    out.writeValue(value);
  }

  /** Static CREATOR that is the factory of Parcelable */
  public static final Parcelable.Creator<PreLoginBooleanSetting> CREATOR = new Parcelable.Creator<PreLoginBooleanSetting>() {
    @Override
    public PreLoginBooleanSetting createFromParcel(Parcel in) {
      return new PreLoginBooleanSetting(in);
    }

    @Override
    public PreLoginBooleanSetting[] newArray(int size) {
      return new PreLoginBooleanSetting[size];
    }
  };
}
