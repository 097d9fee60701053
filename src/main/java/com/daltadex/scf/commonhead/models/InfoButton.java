package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button with two extra fields, parceled after Button's own fields.
 */
public class InfoButton extends Button implements Parcelable {

  public boolean isExternallyOwned;

  public Label discoveryInfo;


  /**.
   * Class constructor specifying whether to initialize class properties to their default values.
   *
   * @param initializeToDefaults initializeToDefaults
   */
  public InfoButton(boolean initializeToDefaults) {
    this.isExternallyOwned = false;
    if (initializeToDefaults) {
      this.discoveryInfo = new Label();
    }
  }

  /** Class default constructor. */
  public InfoButton() {
    this(true);
  }

  /**
   * Check if this object is equal to the given object.
   *
   * @param other object to compare to.
   * @return true if equal; false if not.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // The classes must match exactly, so an InfoButton never equals a plain Button, even if the
    // shared fields match.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    InfoButton otherObject = (InfoButton) other;
    return (super.equals(otherObject) &&
        Objects.equals(this.isExternallyOwned, otherObject.isExternallyOwned) &&
        Objects.equals(this.discoveryInfo, otherObject.discoveryInfo));
  }

  /**
   * Return the hash code for this object.
   *
   * @return hash code.
   */
  @Override
  public int hashCode() {
    // Starting from Button's hash makes the inherited fields count, in step with super.equals
    // above.
    int result = super.hashCode();
    result = 31 * result + Objects.hash(this.isExternallyOwned);
    result = 31 * result + Objects.hash(this.discoveryInfo);
    return result;
  }

  /**
   * Return this object as a string.
   *
   * @return this object as a string.
   */
  @Override
  public String toString() {
    return String.format("InfoButton{isExternallyOwned=%s}",
        LogHelper.debugStringValue("isExternallyOwned", this.isExternallyOwned));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * .
   * Constructor InfoButton
   *
   * @param in in
   */
  public InfoButton(Parcel in) {
    // Button's fields come first in the parcel, because writeToParcel calls super first. Reading
    // these two before super would shift every value.
    super(in);
    ClassLoader currentClassLoader = getClass().getClassLoader();
    this.isExternallyOwned = (Boolean) in.readValue(currentClassLoader);
    this.discoveryInfo = ((Label) in.readValue(currentClassLoader));
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeValue(this.isExternallyOwned);
    out.writeValue(this.discoveryInfo);
  }

  /**
   * Parcel rebuilds a Parcelable through the CREATOR of its concrete class, so this one yields an
   * InfoButton, not a Button.
   */
  public static final Creator<InfoButton> CREATOR = new Creator<InfoButton>() {

    @Override
    public InfoButton createFromParcel(Parcel in) {
      return new InfoButton(in);
    }

    @Override
    public InfoButton[] newArray(int size) {
      return new InfoButton[size];
    }
  };
}
