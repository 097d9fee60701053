/*
 * Extends Button with a display type, an item type and a call id, and parcels these after the
 * Button fields. The Parcel constructor lets super(in) read the Button part first, and
 * writeToParcel writes the Button part first, so the two halves must keep that order. equals and
 * hashCode also include the Button part through super.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileWebexAssistantMenuItem extends Button implements Parcelable {
  public MobileWebexAssistantMenuItemDisplayType displayType;
  public MobileWebexAssistantMenuItemType itemType;
  public String callId = "";

  public MobileWebexAssistantMenuItem() {
    this(true);
  }

  /**
   * Button's no-arg constructor runs implicitly here, and isDefault is not passed on to Button.
   */
  public MobileWebexAssistantMenuItem(boolean isDefault) {
    if (isDefault) {
      // Both enums default to their first declared constant, which is None.
      displayType = MobileWebexAssistantMenuItemDisplayType.values()[0];
      itemType = MobileWebexAssistantMenuItemType.values()[0];
      callId = "";
    }
  }

  /**
   * super(in) must read all of Button's slots before the three fields below, matching the order in
   * writeToParcel.
   */
  public MobileWebexAssistantMenuItem(Parcel in) {
    super(in);
    ClassLoader classLoader = getClass().getClassLoader();

    displayType = (MobileWebexAssistantMenuItemDisplayType) in.readValue(classLoader);
    itemType = (MobileWebexAssistantMenuItemType) in.readValue(classLoader);
    callId = (String) in.readValue(classLoader);
  }

  public static final Creator<MobileWebexAssistantMenuItem> CREATOR = new Creator<MobileWebexAssistantMenuItem>() {
    @Override
    public MobileWebexAssistantMenuItem createFromParcel(Parcel in) {
      return new MobileWebexAssistantMenuItem(in);
    }

    @Override
    public MobileWebexAssistantMenuItem[] newArray(int size) {
      return new MobileWebexAssistantMenuItem[size];
    }
  };

  /**
   * Requires the exact same class, then needs Button's equals to agree before the three local
   * fields are compared.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MobileWebexAssistantMenuItem that = (MobileWebexAssistantMenuItem) obj;
    return super.equals(that) &&
        Objects.equals(displayType, that.displayType) &&
        Objects.equals(itemType, that.itemType) &&
        Objects.equals(callId, that.callId);
  }

  /**
   * Seeds the result with Button's hash instead of 7, so a change in the Button part changes this
   * hash too.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + Objects.hash(displayType);
    result = 31 * result + Objects.hash(itemType);
    result = 31 * result + Objects.hash(callId);
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writing the Button part first mirrors super(in) in the Parcel constructor.
    super.writeToParcel(dest, flags);
    dest.writeValue(displayType);
    dest.writeValue(itemType);
    dest.writeValue(callId);
  }

  /**
   * Only displayType is logged; the Button part is not shown.
   */
  @Override
  public String toString() {
    return String.format("MobileWebexAssistantMenuItem{displayType=%s}", LogHelper.debugStringValue("displayType", displayType));
  }
}
