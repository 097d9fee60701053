/*
 * Parcelable description of a section button: a SectionButtons value, a name and icon, a details
 * title with its icon, and a list of AppHubSectionButtonDetail entries. The parcel order matches
 * the declaration order, and both sides must keep it. writeValue writes each detail in the list as
 * a Parcelable, and the class loader passed to readValue lets the Parcel find
 * AppHubSectionButtonDetail.CREATOR when reading them back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppHubSectionButtonInfo implements Parcelable {
  // Section button
  public SectionButtons sectionButtons;

  // Button name
  public String buttonName = "";

  // Button icon name
  public String iconName = "";

  public String buttonDetailsTitle = "";

  // Icon name of the button details title
  public String buttonDetailsTitleIconName = "";

  public List<AppHubSectionButtonDetail> buttonDetails;

  public AppHubSectionButtonInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    sectionButtons = (SectionButtons) in.readValue(classLoader);
    buttonName = (String) in.readValue(classLoader);
    iconName = (String) in.readValue(classLoader);
    buttonDetailsTitle = (String) in.readValue(classLoader);
    buttonDetailsTitleIconName = (String) in.readValue(classLoader);
    // The cast is unchecked; a list that holds other types is only detected when an element is
    // used as an AppHubSectionButtonDetail.
    buttonDetails = (List<AppHubSectionButtonDetail>) in.readValue(classLoader);
  }

  public AppHubSectionButtonInfo() {
    this(true);
  }

  /**
   * With init false, sectionButtons and buttonDetails stay null; init true picks the first
   * declared SectionButtons constant and an empty list.
   */
  public AppHubSectionButtonInfo(boolean init) {
    if (init) {

      sectionButtons = SectionButtons.values()[0];
      buttonName = "";
      iconName = "";
      buttonDetailsTitle = "";
      buttonDetailsTitleIconName = "";
      buttonDetails = new ArrayList<>(0);
    }
  }

  public static final Creator<AppHubSectionButtonInfo> CREATOR =
      new Creator<AppHubSectionButtonInfo>() {
        @Override
        public AppHubSectionButtonInfo createFromParcel(Parcel in) {
          return new AppHubSectionButtonInfo(in);
        }

        @Override
        public AppHubSectionButtonInfo[] newArray(int size) {
          return new AppHubSectionButtonInfo[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubSectionButtonInfo that = (AppHubSectionButtonInfo) o;
    // Comparing buttonDetails uses List.equals, so the result depends on
    // AppHubSectionButtonDetail.equals for each element, in order.
    return Objects.equals(sectionButtons, that.sectionButtons)
        && Objects.equals(buttonName, that.buttonName)
        && Objects.equals(iconName, that.iconName)
        && Objects.equals(buttonDetailsTitle, that.buttonDetailsTitle)
        && Objects.equals(buttonDetailsTitleIconName, that.buttonDetailsTitleIconName)
        && Objects.equals(buttonDetails, that.buttonDetails);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    hash = 31 * hash + Objects.hash(sectionButtons);
    hash = 31 * hash + Objects.hash(buttonName);
    hash = 31 * hash + Objects.hash(iconName);
    hash = 31 * hash + Objects.hash(buttonDetailsTitle);
    hash = 31 * hash + Objects.hash(buttonDetailsTitleIconName);
    // The list hash is built from each detail's hashCode, which keeps it consistent with the list
    // comparison in equals.
    hash = 31 * hash + Objects.hash(buttonDetails);
    return hash;
  }

  @Override
  public String toString() {
    // Only sectionButtons is logged, passed through LogHelper.debugStringValue.
    return String.format(
        "AppHubSectionButtonInfo{sectionButtons=%s}",
        LogHelper.debugStringValue("sectionButtons", sectionButtons));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(sectionButtons);
    dest.writeValue(buttonName);
    dest.writeValue(iconName);
    dest.writeValue(buttonDetailsTitle);
    dest.writeValue(buttonDetailsTitleIconName);
    dest.writeValue(buttonDetails);
  }
}
