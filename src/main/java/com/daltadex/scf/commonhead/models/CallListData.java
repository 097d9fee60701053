/*
 * Holds two display flags, one for a title and one for an activities button, and carries them
 * across an Android Parcel in that order. equals and hashCode cover both flags.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallListData implements Parcelable{


  public boolean showTitle=false;

  public boolean showActivitiesButton=false;
  
  /**
   * The body is empty, so isInit has no effect and both flags start false.
   */
  public CallListData(boolean isInit) {
  }
  public CallListData() {
    this(true);
  }
  public CallListData(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    showTitle=(Boolean) in.readValue(loader);
    showActivitiesButton=(Boolean) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    // Comparing through Objects.equals boxes both booleans, giving the same answer as ==.
    CallListData that = (CallListData) other;
    return Objects.equals(this.showTitle, that.showTitle)
        && Objects.equals(this.showActivitiesButton, that.showActivitiesButton);
  }


  @Override
  public int hashCode() {
    // Worked example with both flags false: Objects.hash(false) = 31 + 1237 = 1268. So result =
    // 31*7 + 1268 = 1485, then 31*1485 + 1268 = 47303.
    int result = 7;
    result = 31 * result + Objects.hash(showTitle);
    result = 31 * result + Objects.hash(showActivitiesButton);
    return result;
  }

  @Override
  public String toString() {
    // Only showTitle is printed; showActivitiesButton is left out.
    return String.format("CallListData{showTitle=%s}",
        LogHelper.debugStringValue("showTitle", showTitle)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showTitle);
    dest.writeValue(showActivitiesButton);
  }

  public static final Parcelable.Creator<CallListData> CREATOR = new Creator<CallListData>() {
    @SuppressWarnings("unused")
    public CallListData createFromParcel (Parcel in) {
      return new CallListData(in);
    }
    @SuppressWarnings("unused")
    public CallListData[] newArray(int size) {
      return new CallListData[size];
    }
  };
}
