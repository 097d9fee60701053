/*
 * Holds voicemail counts for one notification, split into new, old, new urgent and old urgent,
 * along with a notification id and a user, and carries them across process boundaries as an
 * Android Parcelable. writeToParcel and the Parcel constructor must list the six fields in the
 * same order. CREATOR is the hook the platform uses to rebuild an instance from a parcel. equals
 * and hashCode both use all six fields, so two copies with equal fields compare equal and hash
 * alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NewVoicemailNotification implements Parcelable {

  public String notificationId = "";
  public String user = "";
  public int newVM = 0;
  public int oldVM = 0;
  public int newUrgentVM = 0;
  public int oldUrgentVM = 0;

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Each count is unboxed from
   * Integer, so the parcel must hold a non-null integer in that slot.
   */
  public NewVoicemailNotification(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    notificationId = (String) in.readValue(classLoader);
    user = (String) in.readValue(classLoader);
    newVM = (Integer) in.readValue(classLoader);
    oldVM = (Integer) in.readValue(classLoader);
    newUrgentVM = (Integer) in.readValue(classLoader);
    oldUrgentVM = (Integer) in.readValue(classLoader);
  }

  public NewVoicemailNotification() {
    this(true);
  }

  /**
   * With callInit false, the field initializers still leave both strings empty and all counts at
   * zero.
   */
  public NewVoicemailNotification(boolean callInit) {
    if (callInit) {
      notificationId = "";
      user = "";
    }
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NewVoicemailNotification that = (NewVoicemailNotification) other;
    return Objects.equals(notificationId, that.notificationId) &&
        Objects.equals(user, that.user) &&
        Objects.equals(newVM, that.newVM) &&
        Objects.equals(oldVM, that.oldVM) &&
        Objects.equals(newUrgentVM, that.newUrgentVM) &&
        Objects.equals(oldUrgentVM, that.oldUrgentVM);
  }

  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(notificationId);
    result = 31 * result + Objects.hash(user);
    result = 31 * result + Objects.hash(newVM);
    result = 31 * result + Objects.hash(oldVM);
    result = 31 * result + Objects.hash(newUrgentVM);
    result = 31 * result + Objects.hash(oldUrgentVM);
    return result;
  }

  /**
   * Only notificationId is shown, passed through LogHelper.debugStringValue; the user and the
   * counts are left out of the text.
   */
  public String toString() {
    return String.format("NewVoicemailNotification{notificationId=%s}",
        LogHelper.debugStringValue("notificationId", notificationId));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(notificationId);
    out.writeValue(user);
    out.writeValue(newVM);
    out.writeValue(oldVM);
    out.writeValue(newUrgentVM);
    out.writeValue(oldUrgentVM);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<NewVoicemailNotification> CREATOR = new Creator<NewVoicemailNotification>() {
    @Override
    public com.daltadex.scf.commonhead.models.NewVoicemailNotification createFromParcel(
        Parcel in) {
      return new com.daltadex.scf.commonhead.models.NewVoicemailNotification(in);
    }

    @Override
    public com.daltadex.scf.commonhead.models.NewVoicemailNotification[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.NewVoicemailNotification[size];
    }
  };

}
