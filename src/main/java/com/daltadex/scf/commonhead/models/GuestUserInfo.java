/*
 * Holds a guest's display name and email and sends them through Android Parcels as two strings, in
 * the order writeToParcel writes them and the Parcel constructor reads them. Equality needs both
 * strings to match, and the hash combines the same two.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GuestUserInfo implements Parcelable {

  public String displayName = "";

  public String email = "";

  public GuestUserInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Reads the display name first, then the email, the same order writeToParcel uses.
    this.displayName = (String) in.readValue(loader);
    this.email = (String) in.readValue(loader);
  }

  public GuestUserInfo(boolean init) {
    // Both strings are already empty from their initializers, so init has no visible effect.
    if (init) {
      this.displayName = "";
      this.email = "";
    }
  }

  /** Constructor with default value. */
  public GuestUserInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GuestUserInfo guestUserInfo = (GuestUserInfo) o;
    return Objects.equals(this.displayName, guestUserInfo.displayName)
        && Objects.equals(this.email, guestUserInfo.email);
  }

  @Override
  public int hashCode() {
    // With both strings empty: (217 + 31) × 31 + 31 = 7719.
    return (217 + Objects.hash(this.displayName)) * 31 + Objects.hash(this.email);
  }

  @Override
  public String toString() {
    return String.format(
        "GuestUserInfo{displayName=%s}", LogHelper.debugStringValue("displayName", displayName));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.displayName);
    dest.writeValue(this.email);
  }

  public static final Creator<GuestUserInfo> CREATOR =
      new Creator<GuestUserInfo>() {
        public GuestUserInfo createFromParcel(Parcel source) {
          return new GuestUserInfo(source);
        }

        public GuestUserInfo[] newArray(int size) {
          return new GuestUserInfo[size];
        }
      };
}
