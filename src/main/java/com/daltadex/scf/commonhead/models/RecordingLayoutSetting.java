package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * RecordingLayoutSetting
 */
public class RecordingLayoutSetting implements Parcelable {
  /**
   * Holds the chosen video and content layouts plus the syncStageLayout flag. All three take part
   * in equality and hashing.
   */
  public RecordingLayoutType videoLayout;
  public RecordingLayoutType contentLayout;
  public boolean syncStageLayout = false;

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingLayoutSetting(boolean initDefaultValue) {
    if (initDefaultValue) {
      // Both layouts default to the first declared constant, ContentStage. syncStageLayout keeps
      // false from its initializer either way.
      videoLayout = RecordingLayoutType.values()[0];
      contentLayout = RecordingLayoutType.values()[0];
    }
  }

  /**
   * Ctor
   */
  public RecordingLayoutSetting() {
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
      RecordingLayoutSetting otherObject = (RecordingLayoutSetting)other;
      result = Objects.equals(videoLayout, otherObject.videoLayout)
               && Objects.equals(contentLayout, otherObject.contentLayout)
               && Objects.equals(syncStageLayout, otherObject.syncStageLayout);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    // syncStageLayout adds 1262 when true and 1268 when false, since Objects.hash of one value is
    // 31 plus that value's hash.
    int result = 17;
    result = result * 31 + Objects.hash(videoLayout);
    result = result * 31 + Objects.hash(contentLayout);
    result = result * 31 + Objects.hash(syncStageLayout);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    return String.format("RecordingLayoutSetting{videoLayout=%s}",
            LogHelper.debugStringValue("videoLayout", videoLayout)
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
    out.writeValue(this.videoLayout);
    out.writeValue(this.contentLayout);
    // The Parcel constructor reads these back in this exact order; syncStageLayout goes out as a
    // boxed Boolean.
    out.writeValue(this.syncStageLayout);

  }

  /**
  * Creator of type RecordingLayoutSetting necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingLayoutSetting> CREATOR = new Parcelable.Creator<RecordingLayoutSetting>() {
    public RecordingLayoutSetting createFromParcel(Parcel in) {
      return new RecordingLayoutSetting(in);
    }

    public RecordingLayoutSetting[] newArray(int size) {
      return new RecordingLayoutSetting[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingLayoutSetting(Parcel in) {
    ClassLoader loader = this.getClass().getClassLoader();
    // The layouts travel as Serializable enums, so a read resolves them by constant name.
    this.videoLayout = (RecordingLayoutType) in.readValue(loader);
    this.contentLayout = (RecordingLayoutType) in.readValue(loader);
    // Unboxing works only while this read lines up with the Boolean written third. A misaligned
    // read throws ClassCastException or NullPointerException.
    this.syncStageLayout = (Boolean) in.readValue(loader);

  }
}
