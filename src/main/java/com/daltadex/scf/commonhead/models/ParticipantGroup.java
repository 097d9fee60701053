/*
 * Holds one group of participants (its type, name, empty-group header texts, participant list and
 * two display flags) and carries it across Android Parcels. An instance is built either with
 * defaults or by the Parcel constructor. The Parcel constructor reads the seven values in exactly
 * the order writeToParcel writes them, so the two must change together. equals and hashCode use
 * the same seven fields, which keeps them consistent in hash-based collections.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantGroup implements Parcelable {

  /**
   * With createDefaults false, the field initializers still set the three strings to "" and both
   * flags to false, but groupType and participants stay null.
   */
  public ParticipantGroup(boolean createDefaults) {
    if (createDefaults) {
      // values()[0] is Unknown, so reordering ParticipantGroupType changes this default.
      this.groupType = ParticipantGroupType.values()[0];
      this.groupName = "";
      this.emptyGroupInfoHeader = "";
      this.emptyGroupInfoSubheader = "";
      this.participants = new ArrayList<Participant>(0);
    }
  }

  public ParticipantGroup() {
    this(true);
  }

  public ParticipantGroupType groupType;
  public String groupName = "";
  public String emptyGroupInfoHeader = "";
  public String emptyGroupInfoSubheader = "";
  public List<Participant> participants;
  public boolean showGroupHeader = false;

  public boolean showPresence = false;

  public ParticipantGroup(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();
    // Reads follow writeToParcel step for step; a skipped or swapped read shifts every later value
    // and can fail at the next cast.
    groupType = (ParticipantGroupType) in.readValue(cl);
    groupName = (String) in.readValue(cl);
    emptyGroupInfoHeader = (String) in.readValue(cl);
    emptyGroupInfoSubheader = (String) in.readValue(cl);
    participants = (List<Participant>) in.readValue(cl);
    // The cast unboxes a Boolean; writeToParcel boxes the primitive field, so a matching parcel
    // never holds null here.
    showGroupHeader = (boolean) in.readValue(cl);
    showPresence = (boolean) in.readValue(cl);
  }

  public static final Parcelable.Creator<ParticipantGroup> CREATOR
      = new Parcelable.Creator<ParticipantGroup>() {
    @Override
    public ParticipantGroup createFromParcel(Parcel in) {
      return new ParticipantGroup(in);
    }

    @Override
    public ParticipantGroup[] newArray(int size) {
      return new ParticipantGroup[size];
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
    ParticipantGroup myClass = (ParticipantGroup) other;

    return Objects.equals(groupType, myClass.groupType) 
        && Objects.equals(groupName, myClass.groupName)
        && Objects.equals(emptyGroupInfoHeader, myClass.emptyGroupInfoHeader)
        && Objects.equals(emptyGroupInfoSubheader, myClass.emptyGroupInfoSubheader)
        && Objects.equals(participants, myClass.participants)
        && Objects.equals(showGroupHeader, myClass.showGroupHeader)
        && Objects.equals(showPresence, myClass.showPresence);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 and adds Objects.hash of one field, which is 31
    // plus that field's hash, or just 31 for null; e.g. a null groupType gives 31*7+31 = 248 after
    // the first step, and int overflow wraps silently.
    final int offset = 31;
    int result = 7;
    result = offset * result + Objects.hash(groupType);
    result = offset * result + Objects.hash(groupName);
    result = offset * result + Objects.hash(emptyGroupInfoHeader);
    result = offset * result + Objects.hash(emptyGroupInfoSubheader);
    result = offset * result + Objects.hash(participants);
    result = offset * result + Objects.hash(showGroupHeader);
    result = offset * result + Objects.hash(showPresence);

    return result;
  }

  @Override
  public String toString() {
    // Only groupType goes into the text; the name, participants and flags are left out.
    return String.format("ParticipantGroup{groupType=%s}", LogHelper.debugStringValue("groupType", groupType));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(groupType);
    out.writeValue(groupName);
    out.writeValue(emptyGroupInfoHeader);
    out.writeValue(emptyGroupInfoSubheader);
    out.writeValue(participants);
    out.writeValue(showGroupHeader);
    out.writeValue(showPresence);
  }
}
