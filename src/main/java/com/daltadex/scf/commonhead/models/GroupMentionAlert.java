/*
 * Carries four display strings: a warning caption, a warning message, and labels for a send button
 * and a cancel button. They travel through Android Parcels in one fixed order, shared by
 * writeToParcel and the Parcel constructor. Equality needs all four strings to match. The hash
 * combines the same four in the same order, so objects that are equal hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupMentionAlert implements Parcelable {

  public String warningCaption = "";

  public String warningMessage = "";

  public String sendButtonText = "";

  public String cancelButtonText = "";

  public GroupMentionAlert(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    // The order must match writeToParcel exactly; each value is cast straight to String, so a
    // shifted read would fail the cast or land in the wrong field.
    this.warningCaption = (String) in.readValue(loader);
    this.warningMessage = (String) in.readValue(loader);
    this.sendButtonText = (String) in.readValue(loader);
    this.cancelButtonText = (String) in.readValue(loader);
  }

  public GroupMentionAlert(boolean init) {
    // The field initializers already set all four strings to empty, so init true and init false
    // give the same object.
    if (init) {
      this.warningCaption = "";
      this.warningMessage = "";
      this.sendButtonText = "";
      this.cancelButtonText = "";
    }
  }

  /** Constructor with default value. */
  public GroupMentionAlert() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    GroupMentionAlert groupMentionAlert = (GroupMentionAlert) o;
    return Objects.equals(this.warningCaption, groupMentionAlert.warningCaption)
        && Objects.equals(this.warningMessage, groupMentionAlert.warningMessage)
        && Objects.equals(this.sendButtonText, groupMentionAlert.sendButtonText)
        && Objects.equals(this.cancelButtonText, groupMentionAlert.cancelButtonText);
  }

  @Override
  public int hashCode() {
    // With every string empty, each Objects.hash is 31: 248, then 7719, then 239320, then 239320 ×
    // 31 + 31 = 7418951.
    return (((217 + Objects.hash(this.warningCaption)) * 31 + Objects.hash(this.warningMessage))
                * 31
            + Objects.hash(this.sendButtonText))
        * 31
        + Objects.hash(this.cancelButtonText);
  }

  @Override
  public String toString() {
    // Only the caption is shown, passed by name to LogHelper.debugStringValue.
    return String.format(
        "GroupMentionAlert{warningCaption=%s}",
        LogHelper.debugStringValue("warningCaption", warningCaption));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.warningCaption);
    dest.writeValue(this.warningMessage);
    dest.writeValue(this.sendButtonText);
    dest.writeValue(this.cancelButtonText);
  }

  public static final Creator<GroupMentionAlert> CREATOR =
      new Creator<GroupMentionAlert>() {
        public GroupMentionAlert createFromParcel(Parcel source) {
          return new GroupMentionAlert(source);
        }

        public GroupMentionAlert[] newArray(int size) {
          return new GroupMentionAlert[size];
        }
      };
}
