/*
 * Groups a list of more-menu items, three nested models for window, view and status, and three
 * boolean flags into a Parcelable value object. writeToParcel emits the seven fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * equals and hashCode cover all seven fields, while toString reports only the menu list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocalShareControlBarInfo implements Parcelable {
  public List<LocalShareControlBarMoreItem> moreMenuItems;

  public LocalShareControlWindowInfo windowInfo;

  public LocalShareControlViewInfo viewInfo;

  public LocalShareControlStatusInfo statusInfo;

  /**
   * The flags default to false through their initializers whichever constructor runs, because the
   * boolean constructor touches only the four reference fields.
   */
  public boolean isSharePaused = false;

  public boolean isImOnlyShareForAccept = false;

  public boolean isRemoteControlSessionEstablished = false;

  /** Constructor */
  public LocalShareControlBarInfo() {
    // Passing true gives an empty menu list and fresh nested models, so none of the reference
    // fields is null.
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public LocalShareControlBarInfo(boolean initDefaultValues) {
    // With false, the list and the three nested models remain null while the flags stay false.
    if (initDefaultValues) {
      this.moreMenuItems = new ArrayList<LocalShareControlBarMoreItem>(0);
      this.windowInfo = new LocalShareControlWindowInfo();
      this.viewInfo = new LocalShareControlViewInfo();
      this.statusInfo = new LocalShareControlStatusInfo();
    }
  }

  /** Parcel deserialization constructor */
  public LocalShareControlBarInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    moreMenuItems = (List<LocalShareControlBarMoreItem>) in.readValue(loader);
    windowInfo = (LocalShareControlWindowInfo) in.readValue(loader);
    viewInfo = (LocalShareControlViewInfo) in.readValue(loader);
    statusInfo = (LocalShareControlStatusInfo) in.readValue(loader);
    // writeToParcel boxes each flag into a Boolean at this same position, and the cast unboxes it.
    // Any change in read order would misalign every later value.
    isSharePaused = (boolean) in.readValue(loader);
    isImOnlyShareForAccept = (boolean) in.readValue(loader);
    isRemoteControlSessionEstablished = (boolean) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    LocalShareControlBarInfo objAsLocalShareControlBarInfo = (LocalShareControlBarInfo) obj;
    // Objects.equals on the flags autoboxes both sides and so acts like ==. List equality depends
    // on element order and on each item's own equals.
    return (Objects.equals(this.moreMenuItems, objAsLocalShareControlBarInfo.moreMenuItems)
        && Objects.equals(this.windowInfo, objAsLocalShareControlBarInfo.windowInfo)
        && Objects.equals(this.viewInfo, objAsLocalShareControlBarInfo.viewInfo)
        && Objects.equals(this.statusInfo, objAsLocalShareControlBarInfo.statusInfo)
        && Objects.equals(this.isSharePaused, objAsLocalShareControlBarInfo.isSharePaused)
        && Objects.equals(this.isImOnlyShareForAccept, objAsLocalShareControlBarInfo.isImOnlyShareForAccept)
        && Objects.equals(this.isRemoteControlSessionEstablished, objAsLocalShareControlBarInfo.isRemoteControlSessionEstablished));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // Uses the same 217-seeded, times-31 chain as the sibling models. Each flag contributes
    // Objects.hash(flag), which is 31 + 1231 = 1262 for true or 31 + 1237 = 1268 for false.
    return ((((((217 + Objects.hash(moreMenuItems)) * 31 + Objects.hash(windowInfo)) * 31 + Objects.hash(viewInfo))
        * 31 + Objects.hash(statusInfo)) * 31 + Objects.hash(isSharePaused)) * 31
        + Objects.hash(isImOnlyShareForAccept)) * 31 + Objects.hash(isRemoteControlSessionEstablished);
  }

  /** Object description override */
  @Override
  public String toString() {
    // Only moreMenuItems is passed to LogHelper.debugStringValue, so changes to the flags and
    // nested models do not show in the string.
    return String.format(
        "LocalShareControlBarInfo{moreMenuItems=%s}", LogHelper.debugStringValue("moreMenuItems", moreMenuItems));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is the contract with the Parcel constructor: the list, then the three models, then
    // the three flags.
    dest.writeValue(moreMenuItems);
    dest.writeValue(windowInfo);
    dest.writeValue(viewInfo);
    dest.writeValue(statusInfo);
    dest.writeValue(isSharePaused);
    dest.writeValue(isImOnlyShareForAccept);
    dest.writeValue(isRemoteControlSessionEstablished);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<LocalShareControlBarInfo> CREATOR =
      new Parcelable.Creator<LocalShareControlBarInfo>() {

        @Override
        public LocalShareControlBarInfo createFromParcel(Parcel in) {
          return new LocalShareControlBarInfo(in);
        }

        @Override
        public LocalShareControlBarInfo[] newArray(int size) {
          // Lets Android allocate typed arrays of this class when it unparcels arrays.
          return new LocalShareControlBarInfo[size];
        }
      };
}
