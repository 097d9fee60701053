/*
 * Models the meeting password input: a show flag, a title string and the password string. It
 * copies itself through a Parcel in a fixed order and compares and hashes on all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionInputPassword implements Parcelable {
  public boolean showPasswordField = false;
  /**
   * The initializers make both strings empty even when initModel is false, so the boolean
   * constructor never leaves them null.
   */
  public String meetingPasswordTitle = "";
  public String meetingPassword = "";

  public MeetingAdvancedSettingsSecurityOptionInputPassword() {
    this(true);
  }

  public MeetingAdvancedSettingsSecurityOptionInputPassword(boolean initModel) {
    if (initModel) {
      meetingPasswordTitle = "";
      meetingPassword = "";
    }
  }

  /**
   * Reads the flag, title and password in write order. A string written as null reads back as null
   * and replaces the empty default.
   */
  public MeetingAdvancedSettingsSecurityOptionInputPassword(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();
    showPasswordField = (boolean) in.readValue(cl);
    meetingPasswordTitle = (String) in.readValue(cl);
    meetingPassword = (String) in.readValue(cl);
  }

  public static final Creator<MeetingAdvancedSettingsSecurityOptionInputPassword> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionInputPassword>(){
    @Override
    public MeetingAdvancedSettingsSecurityOptionInputPassword createFromParcel(Parcel in) {
      return new MeetingAdvancedSettingsSecurityOptionInputPassword(in);
    }

    @Override
    public MeetingAdvancedSettingsSecurityOptionInputPassword[] newArray(int size) {
      return new MeetingAdvancedSettingsSecurityOptionInputPassword[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showPasswordField);
    dest.writeValue(meetingPasswordTitle);
    dest.writeValue(meetingPassword);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if ((other == null) || (this.getClass() != other.getClass())) return false;
    MeetingAdvancedSettingsSecurityOptionInputPassword that = (MeetingAdvancedSettingsSecurityOptionInputPassword) other;
    // The password takes part in equality, so two models with the same title but different
    // passwords are unequal.
    return
      Objects.equals(this.showPasswordField, that.showPasswordField) &&
      Objects.equals(this.meetingPasswordTitle, that.meetingPasswordTitle) &&
      Objects.equals(this.meetingPassword, that.meetingPassword);
  }

  @Override
  public int hashCode() {
    // A null string adds Objects.hash(null) = 31 at its step, and an empty string adds 31 + 0 = 31
    // as well, so null and empty hash alike but are still unequal.
    int result = 7;
    result = 31*result + Objects.hash(showPasswordField);
    result = 31*result + Objects.hash(meetingPasswordTitle);
    result = 31*result + Objects.hash(meetingPassword);
    return result;
  }

  /**
   * Prints only showPasswordField; the title and password text are not included.
   */
  public String toString() {
    return String.format("MeetingAdvancedSettingsSecurityOptionInputPassword{" +
      "showPasswordField=%s" +
      "}",
      LogHelper.debugStringValue("showPasswordField", showPasswordField));
  }
}
