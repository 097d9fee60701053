/*
 * Parcelable bundle of an AppHubAppInfo plus four strings of dialog text: the search description,
 * the input placeholder, the no-results text and the open-or-add button label. writeToParcel
 * writes appInfo first, as a nested Parcelable, and then the strings. The Parcel constructor reads
 * them in the same order, passing the class loader so the Parcel can find AppHubAppInfo.CREATOR.
 * equals and hashCode fold in AppHubAppInfo's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Space selection dialog information
public class AppHubSpaceSearchDialogInfo implements Parcelable {
  // Application basic information
  public AppHubAppInfo appInfo;

  // Search description information
  public String searchDescriptionText = "";

  // Search box placeholder text
  public String searchInputPlaceholderText = "";

  // Search no result text
  public String noSearchResultsText = "";

  // Open or add button text
  public String openOrAddButtonText = "";

  public AppHubSpaceSearchDialogInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    // readValue yields null if appInfo was null when it was written, which is the case after the
    // init false constructor.
    appInfo = (AppHubAppInfo) in.readValue(classLoader);
    searchDescriptionText = (String) in.readValue(classLoader);
    searchInputPlaceholderText = (String) in.readValue(classLoader);
    noSearchResultsText = (String) in.readValue(classLoader);
    openOrAddButtonText = (String) in.readValue(classLoader);
  }

  public AppHubSpaceSearchDialogInfo() {
    this(true);
  }

  /**
   * Only appInfo differs between the paths: init true creates a fresh AppHubAppInfo with empty
   * strings, while init false leaves it null.
   */
  public AppHubSpaceSearchDialogInfo(boolean init) {
    if (init) {

      appInfo = new AppHubAppInfo();
      searchDescriptionText = "";
      searchInputPlaceholderText = "";
      noSearchResultsText = "";
      openOrAddButtonText = "";
    }
  }

  public static final Creator<AppHubSpaceSearchDialogInfo> CREATOR =
      new Creator<AppHubSpaceSearchDialogInfo>() {
        @Override
        public AppHubSpaceSearchDialogInfo createFromParcel(Parcel in) {
          return new AppHubSpaceSearchDialogInfo(in);
        }

        @Override
        public AppHubSpaceSearchDialogInfo[] newArray(int size) {
          return new AppHubSpaceSearchDialogInfo[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    AppHubSpaceSearchDialogInfo that = (AppHubSpaceSearchDialogInfo) o;
    return Objects.equals(appInfo, that.appInfo)
        && Objects.equals(searchDescriptionText, that.searchDescriptionText)
        && Objects.equals(searchInputPlaceholderText, that.searchInputPlaceholderText)
        && Objects.equals(noSearchResultsText, that.noSearchResultsText)
        && Objects.equals(openOrAddButtonText, that.openOrAddButtonText);
  }

  @Override
  public int hashCode() {
    int hash = 7;
    // Objects.hash calls AppHubAppInfo.hashCode, which is 7418951 for an all-empty appInfo, so the
    // nested value affects this hash.
    hash = 31 * hash + Objects.hash(appInfo);
    hash = 31 * hash + Objects.hash(searchDescriptionText);
    hash = 31 * hash + Objects.hash(searchInputPlaceholderText);
    hash = 31 * hash + Objects.hash(noSearchResultsText);
    hash = 31 * hash + Objects.hash(openOrAddButtonText);
    return hash;
  }

  @Override
  public String toString() {
    // Only appInfo is passed, as an object, to LogHelper.debugStringValue; the four text fields
    // are left out.
    return String.format(
        "AppHubSpaceSearchDialogInfo{appInfo=%s}", LogHelper.debugStringValue("appInfo", appInfo));
  }

  @Override
  public int describeContents() {
    // Zero: AppHubAppInfo.describeContents also returns 0, so the nested appInfo adds no file
    // descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(appInfo);
    dest.writeValue(searchDescriptionText);
    dest.writeValue(searchInputPlaceholderText);
    dest.writeValue(noSearchResultsText);
    dest.writeValue(openOrAddButtonText);
  }
}
