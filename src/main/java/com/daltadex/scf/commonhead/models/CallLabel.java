/*
 * Pairs a text label with a hidden flag and carries both across an Android Parcel, hidden flag
 * first. equals and hashCode work over the same two fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallLabel implements Parcelable{


  /**
   * Starts true, so a freshly built label is hidden until a caller clears it; isInit does not
   * touch it.
   */
  public boolean isHidden=true;

  public String label="";
  
  public CallLabel(boolean isInit) {
    if (isInit) {
      label="";
    }
  }
  public CallLabel() {
    this(true);
  }
  /**
   * Reads isHidden before label to match writeToParcel; reversing only one side makes the first
   * read a String cast to Boolean, which fails.
   */
  public CallLabel(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    isHidden=(Boolean) in.readValue(loader);
    label=(String) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallLabel that = (CallLabel) other;
    return Objects.equals(this.isHidden, that.isHidden)
        && Objects.equals(this.label, that.label);
  }


  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(isHidden);
    result = 31 * result + Objects.hash(label);
    return result;
  }

  @Override
  public String toString() {
    // Only isHidden is printed, so the label text never appears in this output.
    return String.format("CallLabel{isHidden=%s}",
        LogHelper.debugStringValue("isHidden", isHidden)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(isHidden);
    dest.writeValue(label);
  }

  public static final Parcelable.Creator<CallLabel> CREATOR = new Creator<CallLabel>() {
    @SuppressWarnings("unused")
    public CallLabel createFromParcel (Parcel in) {
      return new CallLabel(in);
    }
    @SuppressWarnings("unused")
    public CallLabel[] newArray(int size) {
      return new CallLabel[size];
    }
  };
}
