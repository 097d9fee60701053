/*
 * Carries a title, a subtitle and a nested AccessibleButton as an Android Parcelable, with value
 * equality over all three. The button is written with writeValue and read back with readValue, so
 * its own parcel handling runs through the class loader taken in the parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NoRecentsDetails implements Parcelable {

  public String title = "" ;

  public String subtitle = "" ;

  public AccessibleButton chatWithPanelistButton;

  public NoRecentsDetails(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    subtitle = (String) in.readValue(classLoader);
    // readValue resolves the nested object's class through the class loader above; the cast throws
    // if the slot holds another type.
    chatWithPanelistButton = (AccessibleButton) in.readValue(classLoader);
  }

  public NoRecentsDetails() {
    this(true);
  }

  /**
   * Unlike the string fields, the button has no initializer, so with callInit false it stays null,
   * and equals, hashCode and writeValue later see a null button.
   */
  public NoRecentsDetails(boolean callInit) {
    if (callInit) {
      title = "";
      subtitle = "";
      chatWithPanelistButton = new AccessibleButton();
    }
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NoRecentsDetails that = (NoRecentsDetails) other;
    return Objects.equals(title, that.title) &&
        Objects.equals(subtitle, that.subtitle) &&
        Objects.equals(chatWithPanelistButton, that.chatWithPanelistButton);
  }

  /**
   * Objects.hash treats a null button as hash zero, so in that case this step adds 31.
   */
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(subtitle);
    result = 31 * result + Objects.hash(chatWithPanelistButton);
    return result;
  }

  public String toString() {
    return String.format("NoRecentsDetails{title=%s}",
        LogHelper.debugStringValue("title", title));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(subtitle);
    out.writeValue(chatWithPanelistButton);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<NoRecentsDetails> CREATOR = new Creator<NoRecentsDetails>() {
    @Override
    public com.daltadex.scf.commonhead.models.NoRecentsDetails createFromParcel(
        Parcel in) {
      return new com.daltadex.scf.commonhead.models.NoRecentsDetails(in);
    }

    @Override
    public com.daltadex.scf.commonhead.models.NoRecentsDetails[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.NoRecentsDetails[size];
    }
  };

}
