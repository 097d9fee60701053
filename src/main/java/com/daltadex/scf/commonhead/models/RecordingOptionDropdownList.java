package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * A Button that also carries a save option combo and a change-layout button.
 */
public class RecordingOptionDropdownList extends Button implements Parcelable {
  public RecordingSaveOptionCombo saveOption;
  public Button changeLayout;

  /**
   * Ctor
   */
  public RecordingOptionDropdownList() {
    this(true);
  }
  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingOptionDropdownList(boolean initDefaultValue) {
    if (initDefaultValue) {
      // Each instance gets its own combo, while changeLayout shares the EMPTY_BUTTON reference.
      saveOption = new RecordingSaveOptionCombo();
      changeLayout = ModelConstants.EMPTY_BUTTON;
    }
  }

  /**
   * Equality method
   * @param other - the object to compare this object with.
   */
  @Override
  public boolean equals(Object other) {
    boolean result = false;
    if (this == other) {
      result = true;
    } else if ((other == null) || (getClass() != other.getClass())) {
      result = false;
    } else {
      RecordingOptionDropdownList otherObject = (RecordingOptionDropdownList)other;
      // Button fields are compared first through super.equals, so both the base state and the two
      // extras must match.
      result = super.equals(otherObject)
               && Objects.equals(saveOption, otherObject.saveOption)
               && Objects.equals(changeLayout, otherObject.changeLayout);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    // Starting from super.hashCode keeps Button state in the hash, matching the super.equals
    // check.
    int result = super.hashCode();
    result = result * 31 + Objects.hash(saveOption);
    result = result * 31 + Objects.hash(changeLayout);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    return String.format("RecordingOptionDropdownList{saveOption=%s}",
            LogHelper.debugStringValue("saveOption", saveOption)
            );
  }

  /**
  * Describe the kinds of special objects contained in this Parcelable's
  * marshaled representation.
  * @return a bitmask indicating the set of special object types marshaled
  * by the Parcelable.
  */
  public int describeContents() {
    return 0;
  }

  /**
  * Flatten this object in to a Parcel.
  *
  * @param out
  *          The Parcel in which the object should be written.
  * @param flags
  *          Additional flags about how the object should be written. May be 0 or
  *          PARCELABLE_WRITE_RETURN_VALUE.
  *
  * @see Parcelable
  */
  public void writeToParcel(Parcel out, int flags) {
    // The parent's fields go first because the Parcel constructor calls super(in) before reading
    // saveOption.
    super.writeToParcel(out, flags);
    out.writeValue(this.saveOption);
    out.writeValue(this.changeLayout);

  }

  /**
  * Creator of type RecordingOptionDropdownList necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingOptionDropdownList> CREATOR = new Parcelable.Creator<RecordingOptionDropdownList>() {
    public RecordingOptionDropdownList createFromParcel(Parcel in) {
      return new RecordingOptionDropdownList(in);
    }

    public RecordingOptionDropdownList[] newArray(int size) {
      return new RecordingOptionDropdownList[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingOptionDropdownList(Parcel in) {
    super(in);
    // getClass() returns the runtime class, so a subclass supplies its own loader for the nested
    // combo and button.
    ClassLoader loader = this.getClass().getClassLoader();
    this.saveOption = (RecordingSaveOptionCombo) in.readValue(loader);
    this.changeLayout = (Button) in.readValue(loader);

  }
}
