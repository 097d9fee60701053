/*
 * Carries three lists of ParticipantDevice, named all, add and remove, together with a pane-state
 * enum value, as one Parcelable object. The code here does nothing to keep the three lists
 * consistent with one another. Parceling writes and reads the four fields in one order through
 * CREATOR, and equals and hashCode compare all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SignLanguageContactList implements Parcelable {

  public List<ParticipantDevice> allList;

  public List<ParticipantDevice> addList;

  public List<ParticipantDevice> removeList;

  public SignInterpreterPaneState signInterpreterPaneState;

  /** Constructor */
  public SignLanguageContactList() {
    // Uses the defaults, so all three lists start empty and the pane state is the first declared
    // constant.
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public SignLanguageContactList(boolean initDefaultValues) {
    if (initDefaultValues) {
      this.allList = new ArrayList<ParticipantDevice>(0);
      this.addList = new ArrayList<ParticipantDevice>(0);
      this.removeList = new ArrayList<ParticipantDevice>(0);
      // values()[0] ties this default to the declaration order in SignInterpreterPaneState. With
      // false, this field and all three lists stay null.
      this.signInterpreterPaneState = SignInterpreterPaneState.values()[0];
    }
  }

  /** Parcel deserialization constructor */
  public SignLanguageContactList(Parcel in) {
    // Reads the three lists and then the enum, in the exact order writeToParcel writes them.
    ClassLoader loader = getClass().getClassLoader();
    allList = (List<ParticipantDevice>) in.readValue(loader);
    addList = (List<ParticipantDevice>) in.readValue(loader);
    removeList = (List<ParticipantDevice>) in.readValue(loader);
    signInterpreterPaneState = (SignInterpreterPaneState) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    SignLanguageContactList objAsSignLanguageContactList = (SignLanguageContactList) obj;
    // Lists compare element by element in order, so the same devices in a different order make the
    // objects unequal.
    return (Objects.equals(this.allList, objAsSignLanguageContactList.allList)
        && Objects.equals(this.addList, objAsSignLanguageContactList.addList)
        && Objects.equals(this.removeList, objAsSignLanguageContactList.removeList)
        && Objects.equals(this.signInterpreterPaneState, objAsSignLanguageContactList.signInterpreterPaneState));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // Three empty lists each add 32 inside the chain, because an empty list hashes to 1 and
    // Objects.hash adds 31.
    return (((217 + Objects.hash(allList)) * 31 + Objects.hash(addList)) * 31 + Objects.hash(removeList)) * 31
        + Objects.hash(signInterpreterPaneState);
  }

  /** Object description override */
  @Override
  public String toString() {
    // Only allList is shown, and addList, removeList and the pane state are left out.
    return String.format(
        "SignLanguageContactList{allList=%s}", LogHelper.debugStringValue("allList", allList));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(allList);
    dest.writeValue(addList);
    dest.writeValue(removeList);
    dest.writeValue(signInterpreterPaneState);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<SignLanguageContactList> CREATOR =
      new Parcelable.Creator<SignLanguageContactList>() {

        @Override
        public SignLanguageContactList createFromParcel(Parcel in) {
          return new SignLanguageContactList(in);
        }

        @Override
        public SignLanguageContactList[] newArray(int size) {
          return new SignLanguageContactList[size];
        }
      };
}
