/*
 * Adds an accessibility label text and an accessibility help string on top of Label, and carries
 * them through equality, hashing, a short string form and Android parcelling. In equality, hashing
 * and parcelling, the Label state comes first. Subclasses such as CallingHubColoredLabel and their
 * own fields follow after these two.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubLabel extends Label implements Parcelable {
  public String a11yLabelText = "";
  
  public String accessibilityHelp = "";

  /**
   * Both fields already start as empty strings from their declarations, so true and false produce
   * the same values here.
   */
  public CallingHubLabel(boolean populateDefaults) {
    if (populateDefaults) {
      a11yLabelText = "";
      accessibilityHelp = "";
    }
  }
  
  public CallingHubLabel() {
    this(true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CallingHubLabel callingHubLabel = (CallingHubLabel) o;
    return super.equals(callingHubLabel) && Objects.equals(a11yLabelText, callingHubLabel.a11yLabelText)
        && Objects.equals(accessibilityHelp, callingHubLabel.accessibilityHelp);
  }

  @Override
  public int hashCode() {
    // Example: with both strings empty, each Objects.hash gives 31, so the result is (super * 31 +
    // 31) * 31 + 31.
    return (super.hashCode() * 31 + Objects.hash(a11yLabelText)) * 31 + Objects.hash(accessibilityHelp);
  }

  @Override
  public String toString() {
    // Only a11yLabelText appears in the string, passed through LogHelper.debugStringValue.
    return String.format("CallingHubLabel{a11yLabelText=%s}", 
        LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
  }

  public static final Parcelable.Creator<CallingHubLabel> CREATOR = new Parcelable.Creator<CallingHubLabel>() {
    @Override
    public CallingHubLabel createFromParcel(Parcel in) {
      return new CallingHubLabel(in);
    }

    @Override
    public CallingHubLabel[] newArray(int size) {
      return new CallingHubLabel[size];
    }
  };

  public CallingHubLabel(Parcel in) {
    // The Label fields are read before these two, mirroring writeToParcel; subclass constructors
    // then read their own fields after them.
    super(in);

    ClassLoader loader = getClass().getClassLoader();
    a11yLabelText = (String)in.readValue(loader);
    accessibilityHelp = (String)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeValue(a11yLabelText);
    dest.writeValue(accessibilityHelp);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
