package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the collection of check boxes and dropdowns UI elements in the Layout tab for the Meeting Settings feature.
 */
public class MeetingLayoutTab implements Parcelable {

  /**
   * Dynamic resolution check box UI element
   */
  public Button dynamicResolutionCheckBox;

  /**
   * Value that indicates if a warning about the limited maximum number of videos should be shown
   */
  public boolean showMaxVideoNumberLimitedWarning = false;

  /**
   * List of UI elements in the video number menu
   */
  public List<Button> videoNumberMenu;

  /**
   * Hide participants without video check box UI element
   */
  public Button hidePipsWithoutVideoCheckBox;

  /**
   * Hide participant names automatically check box UI element
   */
  public Button autoHideNamesCheckBox;

  /**
   * In-meeting full screen check box UI element
   */
  public Button inMeetingFullScreenCheckBox;

  /**
   * Automatically stop incoming video check box UI element
   */
  public Button autoStopIncomingVideoCheckBox;

  /**
   * People focus check box UI element
   */
  public Button autoEnablePeopleFocusCheckBox;

  /**
   * Active speaker on stage check box UI element
   */
  public Button showActiveSpeakerOnStageCheckBox;


  /**
   * Constructor that initializes all values
   */
  public MeetingLayoutTab() {
    this(true);
  }

  /**
   * Constructor
   * @param initialize If true, assign UI element values to empty Button instances
   */
  public MeetingLayoutTab(boolean initialize) {
    // When false, the Button fields and videoNumberMenu stay null, while
    // showMaxVideoNumberLimitedWarning is still false from its declaration.
    if (initialize) {
      // Every check box starts out referring to the one shared ModelConstants.EMPTY_BUTTON object,
      // so anything changed on that object through one field shows through all the others.
      this.dynamicResolutionCheckBox = ModelConstants.EMPTY_BUTTON;
      this.videoNumberMenu = new ArrayList<>(0);
      this.hidePipsWithoutVideoCheckBox = ModelConstants.EMPTY_BUTTON;
      this.autoHideNamesCheckBox = ModelConstants.EMPTY_BUTTON;
      this.inMeetingFullScreenCheckBox = ModelConstants.EMPTY_BUTTON;
      this.autoStopIncomingVideoCheckBox = ModelConstants.EMPTY_BUTTON;
      this.autoEnablePeopleFocusCheckBox = ModelConstants.EMPTY_BUTTON;
      this.showActiveSpeakerOnStageCheckBox = ModelConstants.EMPTY_BUTTON;
    }
  }

  /**
   * The order must match writeToParcel exactly. The boolean sits in the second slot, so any shift
   * here surfaces as a ClassCastException on a cast.
   */
  public MeetingLayoutTab(Parcel in) {
    ClassLoader cl = this.getClass().getClassLoader();

    this.dynamicResolutionCheckBox = (Button) in.readValue(cl);
    // This unboxes the Boolean, and a null in this slot would throw NullPointerException.
    // writeToParcel boxes a primitive, so its own output never puts null here.
    this.showMaxVideoNumberLimitedWarning = (Boolean) in.readValue(cl);
    // The cast is unchecked, and element types are not verified.
    this.videoNumberMenu = (List<Button>) in.readValue(cl);
    this.hidePipsWithoutVideoCheckBox = (Button) in.readValue(cl);
    this.autoHideNamesCheckBox = (Button) in.readValue(cl);
    this.inMeetingFullScreenCheckBox = (Button) in.readValue(cl);
    this.autoStopIncomingVideoCheckBox = (Button) in.readValue(cl);
    this.autoEnablePeopleFocusCheckBox = (Button) in.readValue(cl);
    this.showActiveSpeakerOnStageCheckBox = (Button) in.readValue(cl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (another == null || getClass() != another.getClass()) return false;

    MeetingLayoutTab that = (MeetingLayoutTab)another;
    // The primitive boolean is boxed for Objects.equals, which here compares the same as ==.
    return Objects.equals(this.dynamicResolutionCheckBox, that.dynamicResolutionCheckBox) &&
           Objects.equals(this.showMaxVideoNumberLimitedWarning, that.showMaxVideoNumberLimitedWarning) &&
           Objects.equals(this.videoNumberMenu, that.videoNumberMenu) &&
           Objects.equals(this.hidePipsWithoutVideoCheckBox, that.hidePipsWithoutVideoCheckBox) &&
           Objects.equals(this.autoHideNamesCheckBox, that.autoHideNamesCheckBox) &&
           Objects.equals(this.inMeetingFullScreenCheckBox, that.inMeetingFullScreenCheckBox) &&
           Objects.equals(this.autoStopIncomingVideoCheckBox, that.autoStopIncomingVideoCheckBox) &&
           Objects.equals(this.autoEnablePeopleFocusCheckBox, that.autoEnablePeopleFocusCheckBox) &&
           Objects.equals(this.showActiveSpeakerOnStageCheckBox, that.showActiveSpeakerOnStageCheckBox);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(this.dynamicResolutionCheckBox);
    // Boolean hashes as 1231 for true and 1237 for false, so this step adds 31 + 1231 = 1262 or 31
    // + 1237 = 1268.
    result = 31 * result + Objects.hash(this.showMaxVideoNumberLimitedWarning);
    result = 31 * result + Objects.hash(this.videoNumberMenu);
    result = 31 * result + Objects.hash(this.hidePipsWithoutVideoCheckBox);
    result = 31 * result + Objects.hash(this.autoHideNamesCheckBox);
    result = 31 * result + Objects.hash(this.inMeetingFullScreenCheckBox);
    result = 31 * result + Objects.hash(this.autoStopIncomingVideoCheckBox);
    result = 31 * result + Objects.hash(this.autoEnablePeopleFocusCheckBox);
    result = 31 * result + Objects.hash(this.showActiveSpeakerOnStageCheckBox);
    return result;
  }

  /**
   * Only dynamicResolutionCheckBox appears, and the other fields are left out.
   */
  @Override
  public String toString() {
    return String.format(
      "MeetingLayoutTab{" +
      "dynamicResolutionCheckBox=%s}",
      LogHelper.debugStringValue("dynamicResolutionCheckBox", this.dynamicResolutionCheckBox)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.dynamicResolutionCheckBox);
    dest.writeValue(this.showMaxVideoNumberLimitedWarning);
    dest.writeValue(this.videoNumberMenu);
    dest.writeValue(this.hidePipsWithoutVideoCheckBox);
    dest.writeValue(this.autoHideNamesCheckBox);
    dest.writeValue(this.inMeetingFullScreenCheckBox);
    dest.writeValue(this.autoStopIncomingVideoCheckBox);
    dest.writeValue(this.autoEnablePeopleFocusCheckBox);
    dest.writeValue(this.showActiveSpeakerOnStageCheckBox);
  }

  public static final Parcelable.Creator<MeetingLayoutTab> CREATOR = new Parcelable.Creator<MeetingLayoutTab>() {

    @Override
    public MeetingLayoutTab createFromParcel(Parcel in) {
      return new MeetingLayoutTab(in);
    }

    @Override
    public MeetingLayoutTab[] newArray(int size) {
      return new MeetingLayoutTab[size];
    }
  };

}
