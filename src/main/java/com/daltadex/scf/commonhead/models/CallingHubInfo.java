/*
 * Groups the calling hub's labels, tab info, multiline filters, item actions, non-calling license
 * content and list accessibility labels with one boolean flag, and moves the whole tree across an
 * Android Parcel. writeToParcel and the Parcel constructor walk the same ten fields in the same
 * order, and each nested model writes and reads itself through its own parcelling methods. equals
 * and hashCode recurse into the nested models in the same way. The no-argument constructor builds
 * a full tree of default children, while passing false leaves every reference null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallingHubInfo implements Parcelable {
  public CallingHubLabel calling;
  
  public CallingHubColoredLabel callAs;
  
  public CallingHubTabInfo tabInfo;
  
  public List<MultilineFilterModel> multilineFilterInfo;
  
  public List<CallingHubItemAction> actions;
  
  public CallingHubLabel dialpad;
  
  public CallingHubNonCallingLicense nonCallingLicense;
  
  public CallingHubListA11yLabels callingHubListA11yLabels;

  public CallingHubListAnnouncementA11yLabels callingHubListAnnouncementA11yLabels;
  
  public boolean isBroadCloudInternalCallingOnly = false;

  /**
   * With true, each child comes from its own no-argument constructor, so the nested models fill in
   * their own defaults in turn. isBroadCloudInternalCallingOnly stays false either way.
   */
  public CallingHubInfo(boolean populateDefaults) {
    if (populateDefaults) {
      calling = new CallingHubLabel();
      callAs = new CallingHubColoredLabel();
      tabInfo = new CallingHubTabInfo();
      // Both lists start empty rather than null.
      multilineFilterInfo = new ArrayList(0);
      actions = new ArrayList(0);
      dialpad = new CallingHubLabel();
      nonCallingLicense = new CallingHubNonCallingLicense();
      callingHubListA11yLabels = new CallingHubListA11yLabels();
      callingHubListAnnouncementA11yLabels = new CallingHubListAnnouncementA11yLabels();
    }
  }
  
  public CallingHubInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CallingHubInfo callingHubInfo = (CallingHubInfo) o;
    // Lists compare element by element in order, so the same actions in a different order make two
    // infos unequal.
    return Objects.equals(calling, callingHubInfo.calling) && Objects.equals(callAs, callingHubInfo.callAs)
        && Objects.equals(tabInfo, callingHubInfo.tabInfo)
        && Objects.equals(multilineFilterInfo, callingHubInfo.multilineFilterInfo)
        && Objects.equals(actions, callingHubInfo.actions) && Objects.equals(dialpad, callingHubInfo.dialpad)
        && Objects.equals(nonCallingLicense, callingHubInfo.nonCallingLicense)
        && Objects.equals(callingHubListA11yLabels, callingHubInfo.callingHubListA11yLabels)
        && Objects.equals(callingHubListAnnouncementA11yLabels, callingHubInfo.callingHubListAnnouncementA11yLabels)
        && Objects.equals(isBroadCloudInternalCallingOnly, callingHubInfo.isBroadCloudInternalCallingOnly);
  }

  @Override
  public int hashCode() {
    // 217 is 7 * 31, the seed already multiplied once. Objects.hash of a single value is 31 plus
    // that value's hash, so a null field contributes 31. The int arithmetic wraps on overflow
    // without any error.
    return (((((((((217 + Objects.hash(calling)) * 31 + Objects.hash(callAs)) * 31 + Objects.hash(tabInfo)) * 31
        + Objects.hash(multilineFilterInfo)) * 31 + Objects.hash(actions)) * 31 + Objects.hash(dialpad)) * 31
        + Objects.hash(nonCallingLicense)) * 31 + Objects.hash(callingHubListA11yLabels)) * 31
        + Objects.hash(callingHubListAnnouncementA11yLabels)) * 31 + Objects.hash(isBroadCloudInternalCallingOnly);
  }

  @Override
  public String toString() {
    // Only the calling label is printed, so two infos that differ in other fields can produce the
    // same text.
    return String.format("CallingHubInfo{calling=%s}", LogHelper.debugStringValue("calling", calling));
  }

  /**
   * Android finds this static field named CREATOR to rebuild instances and arrays when it reads a
   * Parcel.
   */
  public static final Parcelable.Creator<CallingHubInfo> CREATOR = new Parcelable.Creator<CallingHubInfo>() {
    @Override
    public CallingHubInfo createFromParcel(Parcel in) {
      return new CallingHubInfo(in);
    }

    @Override
    public CallingHubInfo[] newArray(int size) {
      return new CallingHubInfo[size];
    }
  };

  public CallingHubInfo(Parcel in) {
    // The class loader lets readValue resolve the nested Parcelable classes whose names writeValue
    // stored.
    ClassLoader loader = getClass().getClassLoader();
    calling = (CallingHubLabel)in.readValue(loader);
    callAs = (CallingHubColoredLabel)in.readValue(loader);
    tabInfo = (CallingHubTabInfo)in.readValue(loader);
    multilineFilterInfo = (List<MultilineFilterModel>)in.readValue(loader);
    actions = (List<CallingHubItemAction>)in.readValue(loader);
    dialpad = (CallingHubLabel)in.readValue(loader);
    nonCallingLicense = (CallingHubNonCallingLicense)in.readValue(loader);
    callingHubListA11yLabels = (CallingHubListA11yLabels)in.readValue(loader);
    callingHubListAnnouncementA11yLabels = (CallingHubListAnnouncementA11yLabels)in.readValue(loader);
    // The ten reads must stay in the same order as writeToParcel. Otherwise fields receive each
    // other's values or a cast fails.
    isBroadCloudInternalCallingOnly = (boolean)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before each value, so a null child is written too and comes
    // back as null.
    dest.writeValue(calling);
    dest.writeValue(callAs);
    dest.writeValue(tabInfo);
    dest.writeValue(multilineFilterInfo);
    dest.writeValue(actions);
    dest.writeValue(dialpad);
    dest.writeValue(nonCallingLicense);
    dest.writeValue(callingHubListA11yLabels);
    dest.writeValue(callingHubListAnnouncementA11yLabels);
    dest.writeValue(isBroadCloudInternalCallingOnly);
  }

  @Override
  public int describeContents() {
    // 0 declares that the flattened form holds no special objects such as file descriptors.
    return 0;
  }
}
