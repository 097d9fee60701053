/*
 * Describes one group by id and display name, with two flags: isDefaultSeletedGroup and enabled.
 * It is sent through Android Parcels by writing all four values and reading them back in the same
 * order. Equality compares all four fields, and the hash folds in the same fields in the same
 * order, so equal objects hash equally.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupInfo implements Parcelable {

  public String groupId = "";

  public String displayName = "";

  public boolean isDefaultSeletedGroup = false;

  public boolean enabled = true;

  public GroupInfo(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // Reads follow the exact order of writeToParcel; the boolean casts unbox the Boolean values it
    // stored.
    this.groupId = (String) in.readValue(loader);
    this.displayName = (String) in.readValue(loader);
    this.isDefaultSeletedGroup = (boolean) in.readValue(loader);
    this.enabled = (boolean) in.readValue(loader);
  }

  public GroupInfo(boolean init) {
    // Both branches end with the same values, because the field initializers already make these
    // strings empty.
    if (init) {
      this.groupId = "";
      this.displayName = "";
    }
  }

  /** Constructor with default value. */
  public GroupInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GroupInfo groupInfo = (GroupInfo) o;
    return Objects.equals(this.groupId, groupInfo.groupId)
        && Objects.equals(this.displayName, groupInfo.displayName)
        && Objects.equals(this.isDefaultSeletedGroup, groupInfo.isDefaultSeletedGroup)
        && Objects.equals(this.enabled, groupInfo.enabled);
  }

  @Override
  public int hashCode() {
    // For a default object: 217 + 31 = 248, then 248 × 31 + 31 = 7719, then 7719 × 31 + (31 + 1237
    // for false) = 240557, then 240557 × 31 + (31 + 1231 for true) = 7458529.
    return (((217 + Objects.hash(this.groupId)) * 31 + Objects.hash(this.displayName)) * 31
            + Objects.hash(this.isDefaultSeletedGroup))
        * 31
        + Objects.hash(this.enabled);
  }

  @Override
  public String toString() {
    return String.format("GroupInfo{groupId=%s}", LogHelper.debugStringValue("groupId", groupId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.groupId);
    dest.writeValue(this.displayName);
    dest.writeValue(this.isDefaultSeletedGroup);
    dest.writeValue(this.enabled);
  }

  public static final Creator<GroupInfo> CREATOR =
      new Creator<GroupInfo>() {
        public GroupInfo createFromParcel(Parcel source) {
          return new GroupInfo(source);
        }

        public GroupInfo[] newArray(int size) {
          return new GroupInfo[size];
        }
      };
}
