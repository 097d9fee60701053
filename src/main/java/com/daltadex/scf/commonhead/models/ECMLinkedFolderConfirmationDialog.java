/*
 * Carries the six display strings of a linked-folder confirmation dialog (its title, title help
 * text and the accessibility labels for its buttons and help icon) and moves them between
 * components as a Parcelable. Every field starts as an empty string. The Parcel constructor and
 * writeToParcel handle the six fields in one fixed order. equals and hashCode cover all six, while
 * toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMLinkedFolderConfirmationDialog implements Parcelable {
  /**
   * The title of this dialog.
   */
  public String ecmLinkedFolderConfirmationTitle = "";
  /**
   * The title of the help tooltip displayed next to the linked folder dialog title.
   */
  public String ecmLinkedFolderConfirmationTitleHelp = "";
  /**
   * The accessibility labels of the continue in browser button.
   */
  public String continueButtonAccessibility = "";
  /**
   * The accessibility labels of the cancel button.
   */
  public String cancelButtonAccessibility = "";
  /**
   * The accessibility labels of the help icon.
   */
  public String imageHelpAccessibility = "";
  /**
   * The accessibility labels of the CloseWindow button
   */
  public String closeWindowAccessibility = "";

  public ECMLinkedFolderConfirmationDialog() {
    this(true);
  }

  /**
   * The assignments repeat the field initializers, so passing false still leaves every field as an
   * empty string rather than null.
   */
  public ECMLinkedFolderConfirmationDialog(boolean useDefaults) {
    if (useDefaults) {
      this.ecmLinkedFolderConfirmationTitle = "";
      this.ecmLinkedFolderConfirmationTitleHelp = "";
      this.continueButtonAccessibility = "";
      this.cancelButtonAccessibility = "";
      this.imageHelpAccessibility = "";
      this.closeWindowAccessibility = "";
    }
  }

  /**
   * Reads must follow the exact order of writeToParcel; since all six fields share the String
   * type, a swap would silently put a string into the wrong field.
   */
  public ECMLinkedFolderConfirmationDialog(Parcel source) {
    this.ecmLinkedFolderConfirmationTitle = (String) source.readValue(getClass().getClassLoader());
    this.ecmLinkedFolderConfirmationTitleHelp = (String) source.readValue(getClass().getClassLoader());
    this.continueButtonAccessibility = (String) source.readValue(getClass().getClassLoader());
    this.cancelButtonAccessibility = (String) source.readValue(getClass().getClassLoader());
    this.imageHelpAccessibility = (String) source.readValue(getClass().getClassLoader());
    this.closeWindowAccessibility = (String) source.readValue(getClass().getClassLoader());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ECMLinkedFolderConfirmationDialog other = (ECMLinkedFolderConfirmationDialog) o;
    return Objects.equals(this.ecmLinkedFolderConfirmationTitle, other.ecmLinkedFolderConfirmationTitle)
           && Objects.equals(this.ecmLinkedFolderConfirmationTitleHelp, other.ecmLinkedFolderConfirmationTitleHelp)
           && Objects.equals(this.continueButtonAccessibility, other.continueButtonAccessibility)
           && Objects.equals(this.cancelButtonAccessibility, other.cancelButtonAccessibility)
           && Objects.equals(this.imageHelpAccessibility, other.imageHelpAccessibility)
           && Objects.equals(this.closeWindowAccessibility, other.closeWindowAccessibility);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds Objects.hash of the next field, which is 31 plus that
    // field's hash. With all fields empty the first two steps give 217 + 31 = 248, then 248 * 31 +
    // 31 = 7719. Sums wrap on int overflow.
    int result = 217;
    result = result + Objects.hash(ecmLinkedFolderConfirmationTitle);
    result = result * 31 + Objects.hash(ecmLinkedFolderConfirmationTitleHelp);
    result = result * 31 + Objects.hash(continueButtonAccessibility);
    result = result * 31 + Objects.hash(cancelButtonAccessibility);
    result = result * 31 + Objects.hash(imageHelpAccessibility);
    result = result * 31 + Objects.hash(closeWindowAccessibility);
    return result;
  }

  @Override
  public String toString() {
    // Only the title goes into the string, through LogHelper.debugStringValue; the other five
    // fields are left out.
    return String.format("ECMLinkedFolderConfirmationDialog{ecmLinkedFolderConfirmationTitle=%s}", LogHelper.debugStringValue("ecmLinkedFolderConfirmationTitle", this.ecmLinkedFolderConfirmationTitle));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of fields here defines the parcel layout that the Parcel constructor reads back.
    dest.writeValue(this.ecmLinkedFolderConfirmationTitle);
    dest.writeValue(this.ecmLinkedFolderConfirmationTitleHelp);
    dest.writeValue(this.continueButtonAccessibility);
    dest.writeValue(this.cancelButtonAccessibility);
    dest.writeValue(this.imageHelpAccessibility);
    dest.writeValue(this.closeWindowAccessibility);
  }

  /**
   * The Android framework looks up this public static field by name to rebuild instances from a
   * Parcel.
   */
  public static final Creator<ECMLinkedFolderConfirmationDialog> CREATOR = new Creator<ECMLinkedFolderConfirmationDialog>() {
    @Override
    public ECMLinkedFolderConfirmationDialog createFromParcel(Parcel source) {
      return new ECMLinkedFolderConfirmationDialog(source);
    }

    @Override
    public ECMLinkedFolderConfirmationDialog[] newArray(int size) {
      return new ECMLinkedFolderConfirmationDialog[size];
    }
  };
}
