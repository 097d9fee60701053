/*
 * Carries a title, a label and a checked flag as an Android Parcelable, with value equality over
 * all three fields. writeToParcel and the parcel constructor share one field order (title, label,
 * flag), and both must change together when a field is added.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NoExposeNotificationOptions implements Parcelable {

  public String title = "" ;

  public String label = "" ;

  public boolean noExposeNotificationChecked = false;

  public NoExposeNotificationOptions(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    title = (String) in.readValue(classLoader);
    label = (String) in.readValue(classLoader);
    // The flag is written as a boxed Boolean and unboxed here, so that slot must hold a non-null
    // boolean.
    noExposeNotificationChecked = (Boolean) in.readValue(classLoader);
  }

  public NoExposeNotificationOptions() {
    this(true);
  }

  /**
   * With callInit false, the initializers still leave the strings empty and the flag false.
   */
  public NoExposeNotificationOptions(boolean callInit) {
    if (callInit) {
      title = "";
      label = "";
    }
  }

  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    NoExposeNotificationOptions that = (NoExposeNotificationOptions) other;
    // Objects.equals on the boolean autoboxes both sides, so this gives the same result as a plain
    // == comparison.
    return Objects.equals(title, that.title) &&
        Objects.equals(label, that.label) &&
        Objects.equals(noExposeNotificationChecked, that.noExposeNotificationChecked);
  }

  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(label);
    result = 31 * result + Objects.hash(noExposeNotificationChecked);
    return result;
  }

  /**
   * Only the title appears in the text; the label and the flag are omitted.
   */
  public String toString() {
    return String.format("NoExposeNotificationOptions{title=%s}",
        LogHelper.debugStringValue("title", title));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(title);
    out.writeValue(label);
    out.writeValue(noExposeNotificationChecked);
  }

  /**
   * Zero says the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<NoExposeNotificationOptions> CREATOR = new Creator<NoExposeNotificationOptions>() {
    @Override
    public com.daltadex.scf.commonhead.models.NoExposeNotificationOptions createFromParcel(
        Parcel in) {
      return new com.daltadex.scf.commonhead.models.NoExposeNotificationOptions(in);
    }

    @Override
    public com.daltadex.scf.commonhead.models.NoExposeNotificationOptions[] newArray(int size) {
      return new com.daltadex.scf.commonhead.models.NoExposeNotificationOptions[size];
    }
  };

}
