/*
 * Bundles an icon entry, a list entry and a visibility flag into one value that can cross an
 * Android Parcel. writeToParcel writes the three fields in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * equals and hashCode use the same three fields, while toString reports only iconItem.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallIndicatorsItem implements Parcelable{


  public CallIndicatorsIconItem iconItem;

  public CallIndicatorsListItem listItem;

  public boolean showItem=false;
  
  /**
   * Passing false leaves iconItem and listItem null; showItem starts false either way.
   */
  public CallIndicatorsItem(boolean isInit) {
    if (isInit) {
      iconItem=new CallIndicatorsIconItem();
      listItem=new CallIndicatorsListItem();
    }
  }
  public CallIndicatorsItem() {
    this(true);
  }
  public CallIndicatorsItem(final Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    iconItem=(CallIndicatorsIconItem) in.readValue(loader);
    listItem=(CallIndicatorsListItem) in.readValue(loader);
    // The cast unboxes, so a parcel holding null or another type at this position throws instead
    // of defaulting to false.
    showItem=(Boolean) in.readValue(loader);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    CallIndicatorsItem that = (CallIndicatorsItem) other;
    return Objects.equals(this.iconItem, that.iconItem)
        && Objects.equals(this.listItem, that.listItem)
        && Objects.equals(this.showItem, that.showItem);
  }


  @Override
  public int hashCode() {
    int result = 7;
    // Objects.hash with one argument yields 31 plus the field's hash, and plain 31 for null, so a
    // null iconItem still hashes without throwing.
    result = 31 * result + Objects.hash(iconItem);
    result = 31 * result + Objects.hash(listItem);
    result = 31 * result + Objects.hash(showItem);
    return result;
  }

  @Override
  public String toString() {
    return String.format("CallIndicatorsItem{iconItem=%s}",
        LogHelper.debugStringValue("iconItem", iconItem)
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(iconItem);
    dest.writeValue(listItem);
    dest.writeValue(showItem);
  }

  public static final Parcelable.Creator<CallIndicatorsItem> CREATOR = new Creator<CallIndicatorsItem>() {
    @SuppressWarnings("unused")
    public CallIndicatorsItem createFromParcel (Parcel in) {
      return new CallIndicatorsItem(in);
    }
    @SuppressWarnings("unused")
    public CallIndicatorsItem[] newArray(int size) {
      return new CallIndicatorsItem[size];
    }
  };
}
