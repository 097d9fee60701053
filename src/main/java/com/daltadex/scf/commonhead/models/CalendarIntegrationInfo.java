/*
 * Holds the state for a calendar integration view: whether an empty list view shows and its text,
 * details and a choice for connecting a calendar, an OAuth provider, a meetings-tab title with
 * card views, context menu items and a connect title. All nine fields are written and read in one
 * fixed order, and equality and hashing walk the same list, comparing nested objects and lists by
 * their own equals. The defaulting constructor builds a nested ConnectCalendarInfo, picks the
 * first constant of each enum and starts both lists empty.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CalendarIntegrationInfo implements Parcelable {
  /**
   * With useDefaults false, connectCalendarInfo, both enums and both lists stay null, while the
   * strings and the flag keep their initializer values.
   */
  public CalendarIntegrationInfo (boolean useDefaults) {
      if (useDefaults) {
          emptyListViewText = "";
          connectCalendarInfo = new ConnectCalendarInfo();
          // values()[0] depends on declaration order, so reordering the constants of either enum
          // changes these defaults.
          connectCalendar = ConnectCalendar.values()[0];
          calendarProvider = OAuthProvider.values()[0];
          meetingsTabFTETitle = "";
          cardViews = new ArrayList<MeetingsTabFTECardView>(0);
          calendarConnectContextMenuItems = new ArrayList<ContextMenuItem>(0);
          connectCalendarTitle = "";
      }
  }

  public CalendarIntegrationInfo() {
    this(true);
  }
  /**
   * The reads must follow writeToParcel exactly: each value is cast to the type expected at its
   * slot, so reading out of order fails with a ClassCastException, for example a String cast to
   * ConnectCalendarInfo.
   */
  public CalendarIntegrationInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();

    // Unboxed into the primitive flag, which writeToParcel always writes as a non-null Boolean.
    showEmptyListView = (Boolean)in.readValue(loader);
    emptyListViewText = (String)in.readValue(loader);
    // The nested object and the enums are rebuilt from the type tag recorded when they were
    // written, using this class loader to resolve their classes.
    connectCalendarInfo = (ConnectCalendarInfo)in.readValue(loader);
    connectCalendar = (ConnectCalendar)in.readValue(loader);
    calendarProvider = (OAuthProvider)in.readValue(loader);
    meetingsTabFTETitle = (String)in.readValue(loader);
    // Unchecked casts: Parcel returns each list as stored, without checking its element types.
    cardViews = (List<MeetingsTabFTECardView>)in.readValue(loader);
    calendarConnectContextMenuItems = (List<ContextMenuItem>)in.readValue(loader);
    connectCalendarTitle = (String)in.readValue(loader);
  }
  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }

    if (that == null) {
      return false;
    }

    if (getClass() != that.getClass()) {
      return false;
    }

    CalendarIntegrationInfo thatInstance = (CalendarIntegrationInfo)that;



 if (!Objects.equals(showEmptyListView, thatInstance.showEmptyListView)) {
      return false;
    }

 if (!Objects.equals(emptyListViewText, thatInstance.emptyListViewText)) {
      return false;
    }

 if (!Objects.equals(connectCalendarInfo, thatInstance.connectCalendarInfo)) {
      return false;
    }

 if (!Objects.equals(connectCalendar, thatInstance.connectCalendar)) {
      return false;
    }

 if (!Objects.equals(calendarProvider, thatInstance.calendarProvider)) {
      return false;
    }

 if (!Objects.equals(meetingsTabFTETitle, thatInstance.meetingsTabFTETitle)) {
      return false;
    }

 // Both list comparisons depend on element order as well as content.
 if (!Objects.equals(cardViews, thatInstance.cardViews)) {
      return false;
    }

 if (!Objects.equals(calendarConnectContextMenuItems, thatInstance.calendarConnectContextMenuItems)) {
      return false;
    }

 if (!Objects.equals(connectCalendarTitle, thatInstance.connectCalendarTitle)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the nine fields in the same order equals checks them; int overflow wraps, which only
    // changes the hash value.
    int hashCode = 7;

    hashCode = (31 * hashCode) + Objects.hash(showEmptyListView);
    hashCode = (31 * hashCode) + Objects.hash(emptyListViewText);
    hashCode = (31 * hashCode) + Objects.hash(connectCalendarInfo);
    hashCode = (31 * hashCode) + Objects.hash(connectCalendar);
    hashCode = (31 * hashCode) + Objects.hash(calendarProvider);
    hashCode = (31 * hashCode) + Objects.hash(meetingsTabFTETitle);
    hashCode = (31 * hashCode) + Objects.hash(cardViews);
    hashCode = (31 * hashCode) + Objects.hash(calendarConnectContextMenuItems);
    hashCode = (31 * hashCode) + Objects.hash(connectCalendarTitle);
    return hashCode;
  }
  @Override
  public String toString() {
    return String.format("CalendarIntegrationInfo{showEmptyListView=%s}", LogHelper.debugStringValue("showEmptyListView", showEmptyListView));
  }

  /* Does not describe contents */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // These nine writes set the format the Parcel constructor reads, so the two must change
    // together, slot for slot.
    out.writeValue(showEmptyListView);
    out.writeValue(emptyListViewText);
    out.writeValue(connectCalendarInfo);
    out.writeValue(connectCalendar);
    out.writeValue(calendarProvider);
    out.writeValue(meetingsTabFTETitle);
    out.writeValue(cardViews);
    out.writeValue(calendarConnectContextMenuItems);
    out.writeValue(connectCalendarTitle);
  }
 public boolean showEmptyListView = false;
 public String emptyListViewText = "";
 public ConnectCalendarInfo connectCalendarInfo;
 public ConnectCalendar connectCalendar;
 public OAuthProvider calendarProvider;
 public String meetingsTabFTETitle = "";
 public List<MeetingsTabFTECardView> cardViews;
 public List<ContextMenuItem> calendarConnectContextMenuItems;
 public String connectCalendarTitle = "";
 public static final Parcelable.Creator<CalendarIntegrationInfo> CREATOR = new Parcelable.Creator<CalendarIntegrationInfo>() {
    @Override
    public CalendarIntegrationInfo createFromParcel(Parcel in) {
      return new CalendarIntegrationInfo(in);
    }

    @Override
    public CalendarIntegrationInfo[] newArray(int size) {
      return new CalendarIntegrationInfo[size];
    }
  };
}
