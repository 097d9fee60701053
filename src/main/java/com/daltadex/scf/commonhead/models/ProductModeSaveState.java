/*
 * Wraps a single SavedProductModeValue so it can be parceled. The value is written with writeValue
 * and read back through readValue, which finds the nested type through this class's loader.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProductModeSaveState implements Parcelable {
  public static final Parcelable.Creator<ProductModeSaveState> CREATOR = new Parcelable.Creator<ProductModeSaveState>() {
    @Override
    public ProductModeSaveState createFromParcel(Parcel in) { return new ProductModeSaveState(in); }
    @Override
    public ProductModeSaveState[] newArray(int size) { return new ProductModeSaveState[size]; }
  };
  public SavedProductModeValue savedProductMode;
  public ProductModeSaveState() {
    this(true);
  }

  public ProductModeSaveState(boolean withDefaults) {
    if (withDefaults) {
      // The no-arg constructor lands here, so a default state carries a fresh
      // SavedProductModeValue rather than null.
      savedProductMode = new SavedProductModeValue();
    }
  }

  public ProductModeSaveState(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    // Yields null if null was written, because writeValue accepts null and readValue returns it.
    savedProductMode = (SavedProductModeValue)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    return String.format("ProductModeSaveState{savedProductMode=%s}",
        LogHelper.debugStringValue("savedProductMode", savedProductMode));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(savedProductMode);
  }
}
