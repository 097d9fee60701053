/*
 * Describes one cloud component's status: a name, a SparkStatusState, a description and a
 * SparkCloudComponent. The fields are parcelled in declaration order, with strings and enums
 * interleaved.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class SparkStatus implements Parcelable {
  public static final Parcelable.Creator<SparkStatus> CREATOR = new Parcelable.Creator<SparkStatus>() {
    @Override
    public SparkStatus createFromParcel(Parcel in) { return new SparkStatus(in); }
    @Override
    public SparkStatus[] newArray(int size) { return new SparkStatus[size]; }
  };
  public String name = "";
  public SparkStatusState status;
  public String description = "";
  public SparkCloudComponent componentType;
  public SparkStatus(boolean withDefaults) {
    if (withDefaults) {
      name = "";
      // Defaults are the first declared constants: Operational for status and BusinessMessaging
      // for componentType.
      status = SparkStatusState.values()[0];
      description = "";
      componentType = SparkCloudComponent.values()[0];
    }
  }

  public SparkStatus() {
    this(true);
  }

  public SparkStatus(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    name = (String)in.readValue(classLoader);
    // Unlike in SparkSimpleStatus, the state sits second here, between name and description,
    // because writeToParcel writes it second.
    status = (SparkStatusState)in.readValue(classLoader);
    description = (String)in.readValue(classLoader);
    componentType = (SparkCloudComponent)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only the name is printed; status and component are left out.
    return String.format("SparkStatus{name=%s}",
        LogHelper.debugStringValue("name", name));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(name);
    dest.writeValue(status);
    dest.writeValue(description);
    dest.writeValue(componentType);
  }
}
