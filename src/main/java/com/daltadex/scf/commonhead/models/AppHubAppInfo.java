/*
 * Parcelable value of an app's id, name, logo URL and tag line, all of them strings that start as
 * empty. writeToParcel and the Parcel constructor move the four fields in one fixed order, and
 * CREATOR routes incoming parcels to that constructor. equals and hashCode use the same four
 * fields, so equal objects share a hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// App basic information
public class AppHubAppInfo implements Parcelable {
  public String appId = "";
  public String name = "";

  public String logoUrl = "";
  public String tagLine = "";

  public AppHubAppInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // Reads must follow writeToParcel's order exactly; since every field is a String, a mismatch
    // would not fail but would swap values between fields.
    appId = (String) in.readValue(classLoader);
    name = (String) in.readValue(classLoader);
    logoUrl = (String) in.readValue(classLoader);
    tagLine = (String) in.readValue(classLoader);
  }

  public AppHubAppInfo() {
    this(true);
  }

  /**
   * The field initializers already set every string to "", so init true and init false end in the
   * same state.
   */
  public AppHubAppInfo(boolean init) {
    if (init) {

      appId = "";
      name = "";

      logoUrl = "";
      tagLine = "";
    }
  }

  public static final Creator<AppHubAppInfo> CREATOR =
      new Creator<AppHubAppInfo>() {
        @Override
        public AppHubAppInfo createFromParcel(Parcel in) {
          return new AppHubAppInfo(in);
        }

        @Override
        public AppHubAppInfo[] newArray(int size) {
          return new AppHubAppInfo[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass means an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) return false;

    AppHubAppInfo that = (AppHubAppInfo) o;
    return Objects.equals(appId, that.appId)
        && Objects.equals(name, that.name)
        && Objects.equals(logoUrl, that.logoUrl)
        && Objects.equals(tagLine, that.tagLine);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Objects.hash of one value is 31 plus that value's hashCode; for four empty strings the
    // running hash goes 7, 248, 7719, 239320, 7418951.
    hash = 31 * hash + Objects.hash(appId);
    hash = 31 * hash + Objects.hash(name);
    hash = 31 * hash + Objects.hash(logoUrl);
    hash = 31 * hash + Objects.hash(tagLine);
    return hash;
  }

  @Override
  public String toString() {
    return String.format("AppHubAppInfo{appId=%s}", LogHelper.debugStringValue("appId", appId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(appId);
    dest.writeValue(name);
    dest.writeValue(logoUrl);
    dest.writeValue(tagLine);
  }
}
