/*
 * Holds the items of a group context menu and moves them through Android Parcels, with equality
 * and hashing based on that list alone. The no-argument constructor starts with an empty list. The
 * Parcel constructor reads back the single list that writeToParcel writes, using this class's
 * loader to rebuild the items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupContextMenu implements Parcelable {

  public List<GroupContextMenuItem> items;

  public GroupContextMenu() {
    this(true);
  }

  public GroupContextMenu(boolean init) {
    // With init false, items stays null, and writeToParcel and the Parcel constructor then carry
    // null.
    if (init) {
      this.items = new ArrayList<GroupContextMenuItem>(0);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GroupContextMenu groupContextMenu = (GroupContextMenu) o;
    return Objects.equals(this.items, groupContextMenu.items);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, so an empty list (hash 1) gives 217
    // + 32 = 249.
    return 217 + Objects.hash(this.items);
  }

  @Override
  public String toString() {
    return String.format("GroupContextMenu{items=%s}", LogHelper.debugStringValue("items", items));
  }

  public GroupContextMenu(Parcel in) {
    this.items = (List<GroupContextMenuItem>) in.readValue(getClass().getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.items);
  }

  public static final Creator<GroupContextMenu> CREATOR = new Creator<GroupContextMenu>() {
    public GroupContextMenu createFromParcel(Parcel source) {
      return new GroupContextMenu(source);
    }

    public GroupContextMenu[] newArray(int size) {
      return new GroupContextMenu[size];
    }
  };
}
