/*
 * Pairs a contact UUID with the list of meeting options changed for that contact, and carries both
 * across Android Parcels. The Parcel constructor, reached through CREATOR, reads contactId then
 * privileges, the same order writeToParcel writes them. Equality and hashing use both fields;
 * toString shows only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ModifiedIndividualPrivilege implements Parcelable {

  public UUID contactId;

  public List<ModifiedMeetingOption> privileges;

  public ModifiedIndividualPrivilege(Parcel in) {
    ClassLoader cl = getClass().getClassLoader();

    this.contactId = (UUID) in.readValue(cl);

    // The list comes back as a new list built from the parcel, with each element rebuilt through
    // the CREATOR of the Parcelable class that was written for it.
    this.privileges = (List<ModifiedMeetingOption>) in.readValue(cl);
  }

  /**
   * Passing false leaves both fields null; true sets the shared ModelConstants.EMPTY_UUID and a
   * fresh empty list, so each instance owns its own list.
   */
  public ModifiedIndividualPrivilege(boolean useDefault) {
    if (useDefault) {
      this.contactId = ModelConstants.EMPTY_UUID;
      this.privileges = new ArrayList<>(0);
    }
  }

  public ModifiedIndividualPrivilege() {
    this(true);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ModifiedIndividualPrivilege rhs = (ModifiedIndividualPrivilege) obj;
    return Objects.equals(this.contactId, rhs.contactId)
        && Objects.equals(this.privileges, rhs.privileges);
  }

  @Override
  public int hashCode() {

    int hash = 7;
    hash = hash * 31 + Objects.hash(this.contactId);
    hash = hash * 31 + Objects.hash(this.privileges);
    return hash;
  }

  @Override
  public String toString() {
    return String.format(
        "ModifiedIndividualPrivilege{" + "contactId=%s" + '}',
        LogHelper.debugStringValue("contactId", this.contactId));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ModifiedIndividualPrivilege> CREATOR =
      new Creator<ModifiedIndividualPrivilege>() {
        @Override
        public ModifiedIndividualPrivilege createFromParcel(Parcel in) {
          return new ModifiedIndividualPrivilege(in);
        }

        @Override
        public ModifiedIndividualPrivilege[] newArray(int size) {
          return new ModifiedIndividualPrivilege[size];
        }
      };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    parcel.writeValue(this.contactId);

    parcel.writeValue(this.privileges);
  }
}
