/*
 * Bundles six values, a view type, four nested sub-models and a list of meeting items, into one
 * Parcelable record that Android can pass between components. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order, because values are read back by
 * position and not by name. CREATOR is how Android rebuilds an instance. equals and hashCode cover
 * every field, while toString shows only the view type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeTabMeetingsInfo implements Parcelable {
  public HomeTabMeetingViewType currentViewType;

  public HomeTabMeetingsEmptyState emptyState;

  public HomeTabMeetingsConnectCalendarInfo connectCalendarInfo;

  public HomeTabCalendarAlertBanner alertBanner;

  public HomeTabMeetingsHeader meetingsHeader;

  public List<HomeTabMeetingItem> meetingItems;

  /** Constructor */
  public HomeTabMeetingsInfo() {
    // Delegates with true, so a no-argument instance has no null fields: every sub-model is
    // freshly built and the list starts empty.
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public HomeTabMeetingsInfo(boolean initDefaultValues) {
    if (initDefaultValues) {
      // values()[0] is the first declared constant of HomeTabMeetingViewType, so reordering that
      // enum changes this default. With initDefaultValues false, all six fields stay null instead.
      this.currentViewType = HomeTabMeetingViewType.values()[0];
      this.emptyState = new HomeTabMeetingsEmptyState();
      this.connectCalendarInfo = new HomeTabMeetingsConnectCalendarInfo();
      this.alertBanner = new HomeTabCalendarAlertBanner();
      this.meetingsHeader = new HomeTabMeetingsHeader();
      this.meetingItems = new ArrayList<HomeTabMeetingItem>(0);
    }
  }

  /** Parcel deserialization constructor */
  public HomeTabMeetingsInfo(Parcel in) {
    // The class's own loader lets readValue resolve the nested model classes. The six reads below
    // must mirror writeToParcel's order exactly, since a swapped pair would cast the wrong object
    // and throw ClassCastException.
    ClassLoader loader = getClass().getClassLoader();
    currentViewType = (HomeTabMeetingViewType) in.readValue(loader);
    emptyState = (HomeTabMeetingsEmptyState) in.readValue(loader);
    connectCalendarInfo = (HomeTabMeetingsConnectCalendarInfo) in.readValue(loader);
    alertBanner = (HomeTabCalendarAlertBanner) in.readValue(loader);
    meetingsHeader = (HomeTabMeetingsHeader) in.readValue(loader);
    meetingItems = (List<HomeTabMeetingItem>) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain HomeTabMeetingsInfo.
    if (obj == null || getClass() != obj.getClass()) return false;
    HomeTabMeetingsInfo objAsHomeTabMeetingsInfo = (HomeTabMeetingsInfo) obj;
    return (Objects.equals(this.currentViewType, objAsHomeTabMeetingsInfo.currentViewType)
        && Objects.equals(this.emptyState, objAsHomeTabMeetingsInfo.emptyState)
        && Objects.equals(this.connectCalendarInfo, objAsHomeTabMeetingsInfo.connectCalendarInfo)
        && Objects.equals(this.alertBanner, objAsHomeTabMeetingsInfo.alertBanner)
        && Objects.equals(this.meetingsHeader, objAsHomeTabMeetingsInfo.meetingsHeader)
        && Objects.equals(this.meetingItems, objAsHomeTabMeetingsInfo.meetingItems));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // Folds each field's Objects.hash into a times-31 chain seeded with 217, and int overflow
    // wraps silently. Objects.hash of a single value is 31 plus that value's hash, so a null field
    // adds 31 and an empty list adds 32, because an empty list hashes to 1.
    return (((((217 + Objects.hash(currentViewType)) * 31 + Objects.hash(emptyState)) * 31
        + Objects.hash(connectCalendarInfo)) * 31 + Objects.hash(alertBanner)) * 31
        + Objects.hash(meetingsHeader)) * 31 + Objects.hash(meetingItems);
  }

  /** Object description override */
  @Override
  public String toString() {
    // Only currentViewType is printed, so two unequal instances can produce the same string.
    return String.format(
        "HomeTabMeetingsInfo{currentViewType=%s}", LogHelper.debugStringValue("currentViewType", currentViewType));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order defines the layout the Parcel constructor reads back, so adding a field
    // means appending it in both places.
    dest.writeValue(currentViewType);
    dest.writeValue(emptyState);
    dest.writeValue(connectCalendarInfo);
    dest.writeValue(alertBanner);
    dest.writeValue(meetingsHeader);
    dest.writeValue(meetingItems);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<HomeTabMeetingsInfo> CREATOR =
      new Parcelable.Creator<HomeTabMeetingsInfo>() {

        @Override
        public HomeTabMeetingsInfo createFromParcel(Parcel in) {
          // Android calls this through the static CREATOR field when unparceling, and it simply
          // forwards to the Parcel constructor.
          return new HomeTabMeetingsInfo(in);
        }

        @Override
        public HomeTabMeetingsInfo[] newArray(int size) {
          return new HomeTabMeetingsInfo[size];
        }
      };
}
