/*
 * Describes one group context menu entry: its item type, its text, whether it needs confirmation,
 * and the MessageAlert to show for that confirmation. It is sent through Android Parcels field by
 * field. The Parcel constructor and writeToParcel must keep the same four-value order. Equality
 * and the hash cover all four fields in declaration order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupContextMenuItem implements Parcelable {

  public GroupContextMenuItemType itemType;

  public String text = "";

  public boolean isConfirmationRequired = false;

  public MessageAlert confirmationAlert;

  public GroupContextMenuItem(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Values come back in the order writeToParcel wrote them; swapping any two reads would cast a
    // value to the wrong type.
    this.itemType = (GroupContextMenuItemType) in.readValue(loader);
    this.text = (String) in.readValue(loader);
    this.isConfirmationRequired = (boolean) in.readValue(loader);
    this.confirmationAlert = (MessageAlert) in.readValue(loader);
  }

  public GroupContextMenuItem(boolean init) {
    if (init) {
      // values()[0] is RemoveGroup. With init false, itemType and confirmationAlert stay null,
      // text stays empty and isConfirmationRequired stays false.
      this.itemType = GroupContextMenuItemType.values()[0];
      this.text = "";
      this.confirmationAlert = new MessageAlert();
    }
  }

  /** Constructor with default value. */
  public GroupContextMenuItem() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GroupContextMenuItem groupContextMenuItem = (GroupContextMenuItem) o;
    return Objects.equals(this.itemType, groupContextMenuItem.itemType)
        && Objects.equals(this.text, groupContextMenuItem.text)
        && Objects.equals(
            this.isConfirmationRequired, groupContextMenuItem.isConfirmationRequired)
        && Objects.equals(this.confirmationAlert, groupContextMenuItem.confirmationAlert);
  }

  @Override
  public int hashCode() {
    // Each field adds Objects.hash of itself, which is 31 plus its hash, or 31 when it is null.
    // The running total is multiplied by 31 before each addition, so field order matters.
    return (((217 + Objects.hash(this.itemType)) * 31 + Objects.hash(this.text)) * 31
            + Objects.hash(this.isConfirmationRequired))
        * 31
        + Objects.hash(this.confirmationAlert);
  }

  @Override
  public String toString() {
    // Only itemType appears, passed by name to LogHelper.debugStringValue; the other fields are
    // left out of the text.
    return String.format(
        "GroupContextMenuItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.itemType);
    dest.writeValue(this.text);
    dest.writeValue(this.isConfirmationRequired);
    dest.writeValue(this.confirmationAlert);
  }

  public static final Creator<GroupContextMenuItem> CREATOR =
      new Creator<GroupContextMenuItem>() {
        public GroupContextMenuItem createFromParcel(Parcel source) {
          return new GroupContextMenuItem(source);
        }

        public GroupContextMenuItem[] newArray(int size) {
          return new GroupContextMenuItem[size];
        }
      };
}
