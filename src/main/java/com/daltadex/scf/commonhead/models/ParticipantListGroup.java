/*
 * Holds one group in a participant list (its type, a header, the list of items and an in-group
 * control) and carries it across Android Parcels. The Parcel constructor reads the four values in
 * the order writeToParcel writes them. equals and hashCode cover the same four fields. The nested
 * header, items and control therefore compare and hash through their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListGroup implements Parcelable {

  /**
   * With false, all four fields stay null, since none of them has an initializer.
   */
  public ParticipantListGroup(boolean createDefaults) {
    if (createDefaults) {
      // First ParticipantListGroupType constant, so this default tracks that enum's declaration
      // order.
      this.groupType = ParticipantListGroupType.values()[0];
      // Header, list and control are created fresh for each group, so defaulted groups never share
      // them.
      this.groupHeader = new ParticipantListGroupHeader();
      this.participants = new ArrayList<ParticipantListItem>(0);
      this.inGroupControl = new ParticipantListInGroupControl();
    }
  }

  public ParticipantListGroup() {
    this(true);
  }

  public ParticipantListGroupType groupType;
  public ParticipantListGroupHeader groupHeader;
  public java.util.List<ParticipantListItem> participants;
  public ParticipantListInGroupControl inGroupControl;

  public ParticipantListGroup(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // The order must match writeToParcel; the nested objects are rebuilt with this class's loader.
    groupType = (ParticipantListGroupType) in.readValue(cl);
    groupHeader = (ParticipantListGroupHeader) in.readValue(cl);
    participants = (List<ParticipantListItem>) in.readValue(cl);
    inGroupControl = (ParticipantListInGroupControl) in.readValue(cl);
  }

  public static final Parcelable.Creator<ParticipantListGroup> CREATOR
      = new Parcelable.Creator<ParticipantListGroup>() {
    @Override
    public ParticipantListGroup createFromParcel(Parcel in) {
      return new ParticipantListGroup(in);
    }

    @Override
    public ParticipantListGroup[] newArray(int size) {
      return new ParticipantListGroup[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    ParticipantListGroup myClass = (ParticipantListGroup) other;

    return Objects.equals(groupType, myClass.groupType) 
        && Objects.equals(groupHeader, myClass.groupHeader)
        && Objects.equals(participants, myClass.participants)
        && Objects.equals(inGroupControl, myClass.inGroupControl);
  }

  @Override
  public int hashCode() {
    final int offset = 31;
    int result = 7;
    // First step: 31*7 plus Objects.hash(groupType), which is 31 plus the enum's hash, so 248 plus
    // that hash; int overflow wraps silently.
    result = offset * result + Objects.hash(groupType);
    result = offset * result + Objects.hash(groupHeader);
    result = offset * result + Objects.hash(participants);
    result = offset * result + Objects.hash(inGroupControl);

    return result;
  }

  @Override
  public String toString() {
    // Only groupType is printed.
    return String.format("ParticipantListGroup{groupType=%s}", LogHelper.debugStringValue("groupType", groupType));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // These four writes define the layout the Parcel constructor reads back.
    out.writeValue(groupType);
    out.writeValue(groupHeader);
    out.writeValue(participants);
    out.writeValue(inGroupControl);
  }
}
