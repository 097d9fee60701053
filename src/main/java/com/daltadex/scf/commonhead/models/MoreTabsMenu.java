/*
 * Bundles a list of navigation tabs, a pin label and a manage-sidebar button, and carries them
 * across Android Parcels. The Parcel constructor, reached through CREATOR, reads tabs, pinLabel
 * and then manageSidebarButton, the order in which writeToParcel writes them. equals and hashCode
 * use all three fields; toString shows only the tabs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MoreTabsMenu implements Parcelable {

  public List<NavigationTab> tabs;

  public Label pinLabel;

  public Button manageSidebarButton;

  /**
   * The defaults differ in ownership: tabs and pinLabel are new objects for each instance, while
   * manageSidebarButton is the shared ModelConstants.EMPTY_BUTTON. With false, all three fields
   * stay null.
   */
  public MoreTabsMenu(boolean useDefault) {
    if (useDefault) {
      this.tabs = new ArrayList<>(0);
      this.pinLabel = new Label();
      this.manageSidebarButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  public MoreTabsMenu() {
    this(true);
  }

  public MoreTabsMenu(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    // Each tab in the list is rebuilt from the parcel using this class's loader, so the list holds
    // new objects, not the ones that were written.
    this.tabs = (List<NavigationTab>) in.readValue(cl);

    this.pinLabel = (Label) in.readValue(cl);

    this.manageSidebarButton = (Button) in.readValue(cl);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    MoreTabsMenu rhs = (MoreTabsMenu) obj;
    return Objects.equals(this.tabs, rhs.tabs)
        && Objects.equals(this.pinLabel, rhs.pinLabel)
        && Objects.equals(this.manageSidebarButton, rhs.manageSidebarButton);
  }

  @Override
  public int hashCode() {

    int hash = 7;
    hash = hash * 31 + Objects.hash(this.tabs);
    hash = hash * 31 + Objects.hash(this.pinLabel);
    hash = hash * 31 + Objects.hash(this.manageSidebarButton);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "MoreTabsMenu{" + "tabs=%s" + '}', LogHelper.debugStringValue("tabs", this.tabs));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<MoreTabsMenu> CREATOR =
      new Creator<MoreTabsMenu>() {
        @Override
        public MoreTabsMenu createFromParcel(Parcel in) {
          return new MoreTabsMenu(in);
        }

        @Override
        public MoreTabsMenu[] newArray(int size) {
          return new MoreTabsMenu[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.tabs);

    parcel.writeValue(this.pinLabel);

    parcel.writeValue(this.manageSidebarButton);
  }
}
