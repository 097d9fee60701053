package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Display model for a recording layout view: labels, accessibility names, content items and a sync
 * checkbox.
 */
public class RecordingLayoutView implements Parcelable {
  public String title = "";
  public String viewAccName = "";
  public String seperator = "";
  public String videoLayoutGroupAccName = "";
  public String contentLayoutGroupAccName = "";
  public List<RecordingLayoutContentItem>  contentItems;
  public Button syncedLayoutCheckbox;
  public String synceWithStageInfoToolTip = "";

  /**
   * Ctor
   * @param initDefaultValue - if true init attributes with default values.
   */
  public RecordingLayoutView(boolean initDefaultValue) {
    if (initDefaultValue) {
      title = "";
      viewAccName = "";
      seperator = "";
      videoLayoutGroupAccName = "";
      contentLayoutGroupAccName = "";
      // With false, contentItems and syncedLayoutCheckbox stay null, while the strings keep their
      // empty initializers.
      contentItems = new ArrayList<>(0);
      // This assigns the shared EMPTY_BUTTON reference, so changes made through this field would
      // reach every holder of that constant.
      syncedLayoutCheckbox = ModelConstants.EMPTY_BUTTON;
      synceWithStageInfoToolTip = "";
    }
  }

  /**
   * Ctor
   */
  public RecordingLayoutView() {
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
      RecordingLayoutView otherObject = (RecordingLayoutView)other;
      // The list is compared element by element in order, so the same items in a different order
      // are unequal.
      result = Objects.equals(title, otherObject.title)
               && Objects.equals(viewAccName, otherObject.viewAccName)
               && Objects.equals(seperator, otherObject.seperator)
               && Objects.equals(videoLayoutGroupAccName, otherObject.videoLayoutGroupAccName)
               && Objects.equals(contentLayoutGroupAccName, otherObject.contentLayoutGroupAccName)
               && Objects.equals(contentItems, otherObject.contentItems)
               && Objects.equals(syncedLayoutCheckbox, otherObject.syncedLayoutCheckbox)
               && Objects.equals(synceWithStageInfoToolTip, otherObject.synceWithStageInfoToolTip);
    }
    return result;
  }

  /**
   * Hash code function.
   */
  @Override
  public int hashCode() {
    // An empty contentItems list hashes as 1, so its term is 32; a null list gives 31.
    int result = 17;
    result = result * 31 + Objects.hash(title);
    result = result * 31 + Objects.hash(viewAccName);
    result = result * 31 + Objects.hash(seperator);
    result = result * 31 + Objects.hash(videoLayoutGroupAccName);
    result = result * 31 + Objects.hash(contentLayoutGroupAccName);
    result = result * 31 + Objects.hash(contentItems);
    result = result * 31 + Objects.hash(syncedLayoutCheckbox);
    result = result * 31 + Objects.hash(synceWithStageInfoToolTip);
    return result;
  }

  /**
   * Debug string.
   */
  @Override
  public String toString() {
    // Only title is shown; the other labels, the items and the checkbox are left out.
    return String.format("RecordingLayoutView{title=%s}",
            LogHelper.debugStringValue("title", title)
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
    out.writeValue(this.title);
    out.writeValue(this.viewAccName);
    out.writeValue(this.seperator);
    out.writeValue(this.videoLayoutGroupAccName);
    out.writeValue(this.contentLayoutGroupAccName);
    // The list is written element by element through writeValue, so each
    // RecordingLayoutContentItem goes out through its own writeToParcel.
    out.writeValue(this.contentItems);
    out.writeValue(this.syncedLayoutCheckbox);
    out.writeValue(this.synceWithStageInfoToolTip);

  }

  /**
  * Creator of type RecordingLayoutView necessary when recreating Parcelable objects.
  */
  public static final Parcelable.Creator<RecordingLayoutView> CREATOR = new Parcelable.Creator<RecordingLayoutView>() {
    public RecordingLayoutView createFromParcel(Parcel in) {
      return new RecordingLayoutView(in);
    }

    public RecordingLayoutView[] newArray(int size) {
      return new RecordingLayoutView[size];
    }

  };

  /**
  * Ctor from Parcel.
  * @param in
  *          The Parcel carrying the object
  *
  * @see Parcelable
  */
  public RecordingLayoutView(Parcel in) {
    // This loader lets readValue rebuild the RecordingLayoutContentItem elements and the Button.
    // Reads must follow the eight writes in order.
    ClassLoader loader = this.getClass().getClassLoader();
    this.title = (String) in.readValue(loader);
    this.viewAccName = (String) in.readValue(loader);
    this.seperator = (String) in.readValue(loader);
    this.videoLayoutGroupAccName = (String) in.readValue(loader);
    this.contentLayoutGroupAccName = (String) in.readValue(loader);
    this.contentItems = (List<RecordingLayoutContentItem>) in.readValue(loader);
    this.syncedLayoutCheckbox = (Button) in.readValue(loader);
    this.synceWithStageInfoToolTip = (String) in.readValue(loader);

  }
}
