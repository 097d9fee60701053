/*
 * Models the exclude-password option: a show flag, a title label and one button. It copies itself
 * through a Parcel in a fixed order and compares and hashes on all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingAdvancedSettingsSecurityOptionExcludePassword implements Parcelable {
  public boolean showExcludePassword = false;
  public Label mainTitle;
  public Button excludePasswordButton;

  public MeetingAdvancedSettingsSecurityOptionExcludePassword() {
    this(true);
  }

  /**
   * With initModel true the title is a new Label and the button is the shared
   * ModelConstants.EMPTY_BUTTON reference. With false both stay null.
   */
  public MeetingAdvancedSettingsSecurityOptionExcludePassword(boolean initModel) {
    if (initModel) {
      mainTitle = new Label();
      excludePasswordButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  /**
   * Reads the flag, title and button in the order writeToParcel writes them. The class loader
   * resolves the Label and Button classes from the names stored in the parcel.
   */
  public MeetingAdvancedSettingsSecurityOptionExcludePassword(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();
    showExcludePassword = (boolean) in.readValue(cl);
    mainTitle = (Label) in.readValue(cl);
    excludePasswordButton = (Button) in.readValue(cl);
  }

  public static final Creator<MeetingAdvancedSettingsSecurityOptionExcludePassword> CREATOR = new Creator<MeetingAdvancedSettingsSecurityOptionExcludePassword>(){
    @Override
    public MeetingAdvancedSettingsSecurityOptionExcludePassword createFromParcel(Parcel in) {
      return new MeetingAdvancedSettingsSecurityOptionExcludePassword(in);
    }

    @Override
    public MeetingAdvancedSettingsSecurityOptionExcludePassword[] newArray(int size) {
      return new MeetingAdvancedSettingsSecurityOptionExcludePassword[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(showExcludePassword);
    dest.writeValue(mainTitle);
    dest.writeValue(excludePasswordButton);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // The getClass check rejects subclasses as well as other types.
    if ((other == null) || (this.getClass() != other.getClass())) return false;
    MeetingAdvancedSettingsSecurityOptionExcludePassword that = (MeetingAdvancedSettingsSecurityOptionExcludePassword) other;
    return
      Objects.equals(this.showExcludePassword, that.showExcludePassword) &&
      Objects.equals(this.mainTitle, that.mainTitle) &&
      Objects.equals(this.excludePasswordButton, that.excludePasswordButton);
  }

  @Override
  public int hashCode() {
    // With the defaults the first step is 31*7 + Objects.hash(false) = 217 + 1268 = 1485; null
    // fields each add 31 at their step.
    int result = 7;
    result = 31*result + Objects.hash(showExcludePassword);
    result = 31*result + Objects.hash(mainTitle);
    result = 31*result + Objects.hash(excludePasswordButton);
    return result;
  }

  /**
   * Prints only the flag; the title and button are omitted.
   */
  public String toString() {
    return String.format("MeetingAdvancedSettingsSecurityOptionExcludePassword{" +
      "showExcludePassword=%s" +
      "}",
      LogHelper.debugStringValue("showExcludePassword", showExcludePassword));
  }
}
