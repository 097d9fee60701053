/*
 * Adds an accessibility text, an action type and a badge count to the inherited ButtonWithIcon
 * data, and keeps them in step across equality, hashing and parcelling. Each of those methods
 * handles the superclass part through super first and these three fields after it, so writes and
 * reads line up.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubItemAction extends ButtonWithIcon implements Parcelable {
  public String a11yLabelText = "";
  
  public CallingHubActionType actionType;
  
  public int badgeIndicatorCount = 0;

  public CallingHubItemAction(boolean populateDefaults) {
    if (populateDefaults) {
      a11yLabelText = "";
      // With defaults, the action type is the enum's first declared constant. With false it stays
      // null, which Objects.equals, Objects.hash and writeValue all accept.
      actionType = CallingHubActionType.values()[0];
    }
  }
  
  public CallingHubItemAction() {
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
    CallingHubItemAction callingHubItemAction = (CallingHubItemAction) o;
    return super.equals(callingHubItemAction) && Objects.equals(a11yLabelText, callingHubItemAction.a11yLabelText)
        && Objects.equals(actionType, callingHubItemAction.actionType)
        && Objects.equals(badgeIndicatorCount, callingHubItemAction.badgeIndicatorCount);
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 31 before adding the next field, so swapping the
    // values of two fields changes the result.
    return ((super.hashCode() * 31 + Objects.hash(a11yLabelText)) * 31 + Objects.hash(actionType)) * 31
        + Objects.hash(badgeIndicatorCount);
  }

  @Override
  public String toString() {
    return String.format("CallingHubItemAction{a11yLabelText=%s}",
        LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
  }

  public static final Parcelable.Creator<CallingHubItemAction> CREATOR = new Parcelable.Creator<CallingHubItemAction>() {
    @Override
    public CallingHubItemAction createFromParcel(Parcel in) {
      return new CallingHubItemAction(in);
    }

    @Override
    public CallingHubItemAction[] newArray(int size) {
      return new CallingHubItemAction[size];
    }
  };

  public CallingHubItemAction(Parcel in) {
    // The ButtonWithIcon fields are read before these three, mirroring the super.writeToParcel
    // call that starts writeToParcel.
    super(in);

    ClassLoader loader = getClass().getClassLoader();
    a11yLabelText = (String)in.readValue(loader);
    // writeValue stores the enum as a Serializable, so it reads back as the same constant.
    actionType = (CallingHubActionType)in.readValue(loader);
    // The badge count is read last because it is written last.
    badgeIndicatorCount = (int)in.readValue(loader);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    dest.writeValue(a11yLabelText);
    dest.writeValue(actionType);
    dest.writeValue(badgeIndicatorCount);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
