package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button carrying a RecordingType in saveOptionType.
 */
public class RecordingSaveOptionButton extends Button implements Parcelable {
  public RecordingType saveOptionType;

  /**
   * Ctor
   */
  public RecordingSaveOptionButton() {
    this(true);
  }
  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingSaveOptionButton(boolean initDefaultValue) {
    if (initDefaultValue) {
      // The default is the first declared RecordingType, so reordering that enum changes what new
      // buttons start with.
      saveOptionType = RecordingType.values()[0];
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
      RecordingSaveOptionButton otherObject = (RecordingSaveOptionButton)other;
      // Matching Button state with a different saveOptionType is unequal. The getClass check also
      // keeps plain Buttons from matching.
      result = super.equals(otherObject)
               && Objects.equals(saveOptionType, otherObject.saveOptionType);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // One term is added to the Button hash: 31 times that hash, plus 31 plus saveOptionType's
    // hash.
    result = result * 31 + Objects.hash(saveOptionType);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    return String.format("RecordingSaveOptionButton{saveOptionType=%s}",
            LogHelper.debugStringValue("saveOptionType", saveOptionType)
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
    super.writeToParcel(out, flags);
    // Written after Button's data; the Parcel constructor reads super(in) first, then this enum as
    // a Serializable.
    out.writeValue(this.saveOptionType);

  }

  /**
  * Creator of type RecordingSaveOptionButton necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingSaveOptionButton> CREATOR = new Parcelable.Creator<RecordingSaveOptionButton>() {
    public RecordingSaveOptionButton createFromParcel(Parcel in) {
      return new RecordingSaveOptionButton(in);
    }

    public RecordingSaveOptionButton[] newArray(int size) {
      return new RecordingSaveOptionButton[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingSaveOptionButton(Parcel in) {
    super(in);
    ClassLoader loader = this.getClass().getClassLoader();
    // A null saveOptionType is written as null and reads back as null, so this cast also accepts
    // null.
    this.saveOptionType = (RecordingType) in.readValue(loader);

  }
}
