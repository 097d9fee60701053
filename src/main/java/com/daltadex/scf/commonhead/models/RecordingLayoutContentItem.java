package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button with a layout choice and accessibility text. Button's own fields are parceled, compared
 * and hashed before the ones here.
 */
public class RecordingLayoutContentItem extends Button implements Parcelable {
  public RecordingLayoutType layoutType;
  public String accHint = "";
  public String subTitle = "";

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingLayoutContentItem(boolean initDefaultValue) {
    if (initDefaultValue) {
      // The default is the first declared RecordingLayoutType, ContentStage, so reordering that
      // enum changes what new items start with.
      layoutType = RecordingLayoutType.values()[0];
      accHint = "";
      subTitle = "";
    }
  }

  /**
   * Ctor
   */
  public RecordingLayoutContentItem() {
    this(true);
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
      RecordingLayoutContentItem otherObject = (RecordingLayoutContentItem)other;
      // Because of the getClass check, a Button or another subclass never equals this type, even
      // when the Button fields match.
      result = super.equals(otherObject)
               && Objects.equals(layoutType, otherObject.layoutType)
               && Objects.equals(accHint, otherObject.accHint)
               && Objects.equals(subTitle, otherObject.subTitle);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = result * 31 + Objects.hash(layoutType);
    result = result * 31 + Objects.hash(accHint);
    result = result * 31 + Objects.hash(subTitle);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    // Only layoutType is shown; accHint and subTitle are left out.
    return String.format("RecordingLayoutContentItem{layoutType=%s}",
            LogHelper.debugStringValue("layoutType", layoutType)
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
    // Button's data must come first because the Parcel constructor calls super(in) before reading
    // layoutType.
    super.writeToParcel(out, flags);
    out.writeValue(this.layoutType);
    out.writeValue(this.accHint);
    out.writeValue(this.subTitle);

  }

  /**
  * Creator of type RecordingLayoutContentItem necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingLayoutContentItem> CREATOR = new Parcelable.Creator<RecordingLayoutContentItem>() {
    public RecordingLayoutContentItem createFromParcel(Parcel in) {
      return new RecordingLayoutContentItem(in);
    }

    public RecordingLayoutContentItem[] newArray(int size) {
      return new RecordingLayoutContentItem[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingLayoutContentItem(Parcel in) {
    super(in);
    ClassLoader loader = this.getClass().getClassLoader();
    // Enums have no dedicated Parcel type, so writeValue stores layoutType as a Serializable,
    // resolved by constant name on read.
    this.layoutType = (RecordingLayoutType) in.readValue(loader);
    this.accHint = (String) in.readValue(loader);
    this.subTitle = (String) in.readValue(loader);

  }
}
