/*
 * Holds the list of folder setting buttons for a menu and carries it between Android components as
 * a Parcelable. The list is the only state: equals, hashCode and the parcel round trip all work on
 * it alone, and writeToParcel writes it as one value that the Parcel constructor reads back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ECMFolderSettingMenu implements Parcelable {
  public List<ECMFolderSettingButton> ecmFolderSettingButtons;

  public ECMFolderSettingMenu() {
    this(true);
  }

  /**
   * With useDefaults false the list stays null, so callers must set it before reading it.
   */
  public ECMFolderSettingMenu(boolean useDefaults) {
    if (useDefaults) {
      this.ecmFolderSettingButtons = new ArrayList<>(0);
    }
  }

  public ECMFolderSettingMenu(Parcel source) {
    this.ecmFolderSettingButtons = (List<ECMFolderSettingButton>) source.readValue(getClass().getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ECMFolderSettingMenu other = (ECMFolderSettingMenu) o;
    return Objects.equals(this.ecmFolderSettingButtons, other.ecmFolderSettingButtons);
  }

  @Override
  public int hashCode() {
    int result = 217;
    // Objects.hash of one value is 31 plus its hash, so an empty list gives 217 + 32 = 249 and a
    // null list gives 217 + 31 = 248.
    result = result + Objects.hash(ecmFolderSettingButtons);
    return result;
  }

  @Override
  public String toString() {
    return String.format("ECMFolderSettingMenu{ecmFolderSettingButtons=%s}", LogHelper.debugStringValue("ecmFolderSettingButtons", this.ecmFolderSettingButtons));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.ecmFolderSettingButtons);
  }

  public static final Creator<ECMFolderSettingMenu> CREATOR = new Creator<ECMFolderSettingMenu>() {
    @Override
    public ECMFolderSettingMenu createFromParcel(Parcel source) {
      return new ECMFolderSettingMenu(source);
    }

    @Override
    public ECMFolderSettingMenu[] newArray(int size) {
      return new ECMFolderSettingMenu[size];
    }
  };
}
