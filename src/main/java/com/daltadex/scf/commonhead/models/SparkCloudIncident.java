/*
 * Pairs an incident name with a url and parcels them, name first, in the order the Parcel
 * constructor reads them back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SparkCloudIncident implements Parcelable {
  public static final Parcelable.Creator<SparkCloudIncident> CREATOR = new Parcelable.Creator<SparkCloudIncident>() {
    @Override
    public SparkCloudIncident createFromParcel(Parcel in) { return new SparkCloudIncident(in); }
    @Override
    public SparkCloudIncident[] newArray(int size) { return new SparkCloudIncident[size]; }
  };
  public String name = "";
  public String url = "";
  public SparkCloudIncident(boolean withDefaults) {
    if (withDefaults) {
      // Both branches leave the strings empty, because the initializers have already set them.
      name = "";
      url = "";
    }
  }

  public SparkCloudIncident() {
    this(true);
  }

  public SparkCloudIncident(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    name = (String)in.readValue(classLoader);
    // Second read, matching url's position in writeToParcel.
    url = (String)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only the name is printed; the url is left out.
    return String.format("SparkCloudIncident{name=%s}",
        LogHelper.debugStringValue("name", name));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(url);
  }
}
