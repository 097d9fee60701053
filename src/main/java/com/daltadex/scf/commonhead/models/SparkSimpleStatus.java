/*
 * Holds a named status with display text, a description and a SparkStatusState, parcelled as three
 * strings followed by the state. Reads in the Parcel constructor follow writeToParcel field by
 * field, so inserting a field means changing both methods at the same position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SparkSimpleStatus implements Parcelable {
  public static final Parcelable.Creator<SparkSimpleStatus> CREATOR = new Parcelable.Creator<SparkSimpleStatus>() {
    @Override
    public SparkSimpleStatus createFromParcel(Parcel in) { return new SparkSimpleStatus(in); }
    @Override
    public SparkSimpleStatus[] newArray(int size) { return new SparkSimpleStatus[size]; }
  };
  public String name = "";
  public String statusText = "";
  public String description = "";
  public SparkStatusState status;
  public SparkSimpleStatus(boolean withDefaults) {
    if (withDefaults) {
      name = "";
      statusText = "";
      description = "";
      // values()[0] is SparkStatusState.Operational, the first declared constant, so a default
      // status reads as operational.
      status = SparkStatusState.values()[0];
    }
  }

  public SparkSimpleStatus() {
    this(true);
  }

  public SparkSimpleStatus(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    name = (String)in.readValue(classLoader);
    statusText = (String)in.readValue(classLoader);
    description = (String)in.readValue(classLoader);
    // The state comes last, after the three strings, matching its write position.
    status = (SparkStatusState)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    return String.format("SparkSimpleStatus{name=%s}",
        LogHelper.debugStringValue("name", name));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(statusText);
    dest.writeValue(description);
    dest.writeValue(status);
  }
}
