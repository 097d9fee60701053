/*
 * Holds a header title, two tab captions and lists of participants and certificates, and moves
 * them across an Android Parcel. writeToParcel and the Parcel constructor must handle the five
 * fields in one shared order, and CREATOR routes unmarshalling into that constructor. The
 * no-argument constructor gives empty strings and empty lists, and equals and hashCode cover all
 * five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** ServiceParticipantsInfo */
public class ServiceParticipantsInfo implements Parcelable {

  /** Title text to show on the header */
  public String title = "";

  /** Text to show on the Service tab */
  public String servicesTabText = "";

  /** Text to show on the Participants tab */
  public String participantsTabText = "";

  /** Participants information */
  public List<ParticipantListItem> participants;

  /** Certificate information */
  public List<ParticipantListItemCertificate> certificates;

  /**
   * Reads values back in exactly the order writeToParcel wrote them, so swapping any two lines
   * shifts every later field. readValue uses the class loader to resolve the element classes
   * inside the two lists, and the casts to List are unchecked, so element types are not verified
   * here.
   */
  public ServiceParticipantsInfo(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.title = (String) in.readValue(classLoader);
    this.servicesTabText = (String) in.readValue(classLoader);
    this.participantsTabText = (String) in.readValue(classLoader);
    this.participants = (List<ParticipantListItem>) in.readValue(classLoader);
    this.certificates = (List<ParticipantListItemCertificate>) in.readValue(classLoader);
  }

  /**
   * With false, title and the tab texts keep their empty-string initializers, but both lists stay
   * null.
   */
  public ServiceParticipantsInfo(boolean needInitDefault) {
    if (needInitDefault) {
      this.title = "";
      this.servicesTabText = "";
      this.participantsTabText = "";
      this.participants = new ArrayList<>(0);
      this.certificates = new ArrayList<>(0);
    }
  }

  public ServiceParticipantsInfo() {
    this(true);
  }

  /** @see java.lang.Object#equals(java.lang.Object) */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final ServiceParticipantsInfo other = (ServiceParticipantsInfo) obj;
    return Objects.equals(this.title, other.title)
        && Objects.equals(this.servicesTabText, other.servicesTabText)
        && Objects.equals(this.participantsTabText, other.participantsTabText)
        && Objects.equals(this.participants, other.participants)
        && Objects.equals(this.certificates, other.certificates);
  }

  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash. For a default instance: 7*31+31 =
    // 248, then 7719, then 239320, and each empty list (hash 1) adds 32, giving 7418952 and then
    // 229987544.
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(servicesTabText);
    result = 31 * result + Objects.hash(participantsTabText);
    result = 31 * result + Objects.hash(participants);
    result = 31 * result + Objects.hash(certificates);
    return result;
  }

  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    return String.format("ServiceParticipantsInfo{title=%s}", LogHelper.debugStringValue("title", title));
  }

  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(title);
    dest.writeValue(servicesTabText);
    dest.writeValue(participantsTabText);
    dest.writeValue(participants);
    dest.writeValue(certificates);
  }

  public int describeContents() {
    return 0;
  }

  public static final Creator<ServiceParticipantsInfo> CREATOR = new Creator<ServiceParticipantsInfo>() {
    @Override
    public ServiceParticipantsInfo createFromParcel(Parcel source) {
      return new ServiceParticipantsInfo(source);
    }

    @Override
    public ServiceParticipantsInfo[] newArray(int size) {
      return new ServiceParticipantsInfo[size];
    }
  };
}
