/*
 * Describes one landing screen through fifteen fields: its type, a title with a colour range, body
 * text, list items, button and skip texts, image and animation details, an action button, link
 * texts and an image extension. All fifteen travel through a Parcel in one fixed order that the
 * Parcel constructor and writeToParcel must share. equals and hashCode cover all fifteen fields,
 * while toString shows only the landing type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;

public class UserGuidanceLandingDetails implements Parcelable {
  public com.daltadex.scf.commonhead.models.UserGuidanceLandingType landingType;

  public String title = "";

  public com.daltadex.scf.commonhead.models.TitleColourRange titleColourRange;

  public String messageBody = "";

  public java.util.List<String> listItems;

  public String buttonText = "";

  public String skipText = "";

  public String imageName = "";

  public String animationContentDescription = "";

  public com.daltadex.scf.commonhead.models.Button actionButton;

  public String linkText = "";

  public String link = "";

  public String subtext = "";

  public String peopleInsightsLink = "";

  public String imageExtension = "";

  /**
   * With false, only the String fields keep their "" initializers; landingType, titleColourRange,
   * listItems and actionButton stay null, which equals, hashCode and writeToParcel all accept.
   */
  public UserGuidanceLandingDetails(boolean initWithDefaultValues) {
    if (initWithDefaultValues) {
      // values()[0] is None in UserGuidanceLandingType as declared, so reordering that enum
      // silently changes this default.
      landingType = UserGuidanceLandingType.values()[0];
      title = "";
      // Each default instance gets its own new TitleColourRange, unlike actionButton below.
      titleColourRange = new TitleColourRange();
      messageBody = "";
      listItems = new ArrayList<>(0);
      buttonText = "";
      skipText = "";
      imageName = "";
      animationContentDescription = "";
      // Assigns the object that ModelConstants.EMPTY_BUTTON refers to, not a copy, so a change
      // made through actionButton would be seen by every instance holding that same object.
      actionButton = ModelConstants.EMPTY_BUTTON;
      linkText = "";
      link = "";
      subtext = "";
      peopleInsightsLink = "";
      imageExtension = "";
    }
  }

  public UserGuidanceLandingDetails() {
    this(true);
  }

  /**
   * Reads fifteen values in writeToParcel's order. readValue uses this class loader to find
   * classes such as TitleColourRange and Button when they were written as Parcelable or
   * Serializable values.
   */
  public UserGuidanceLandingDetails(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();
    this.landingType = (com.daltadex.scf.commonhead.models.UserGuidanceLandingType) in.readValue(classLoader);
    this.title = (String) in.readValue(classLoader);
    this.titleColourRange =
        (com.daltadex.scf.commonhead.models.TitleColourRange) in.readValue(classLoader);
    this.messageBody = (String) in.readValue(classLoader);
    // Unchecked cast: element types are not checked on read.
    this.listItems = (java.util.List<String>) in.readValue(classLoader);
    this.buttonText = (String) in.readValue(classLoader);
    this.skipText = (String) in.readValue(classLoader);
    this.imageName = (String) in.readValue(classLoader);
    this.animationContentDescription = (String) in.readValue(classLoader);
    this.actionButton = (com.daltadex.scf.commonhead.models.Button) in.readValue(classLoader);
    this.linkText = (String) in.readValue(classLoader);
    this.link = (String) in.readValue(classLoader);
    this.subtext = (String) in.readValue(classLoader);
    this.peopleInsightsLink = (String) in.readValue(classLoader);
    this.imageExtension = (String) in.readValue(classLoader);
  }

  public static final Creator<UserGuidanceLandingDetails> CREATOR =
      new Creator<UserGuidanceLandingDetails>() {
        @Override
        public UserGuidanceLandingDetails createFromParcel(Parcel source) {
          return new UserGuidanceLandingDetails(source);
        }

        @Override
        public UserGuidanceLandingDetails[] newArray(int size) {
          return new UserGuidanceLandingDetails[size];
        }
      };

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    if (o == null || getClass() != o.getClass()) return false;

    UserGuidanceLandingDetails that = (UserGuidanceLandingDetails) o;

    // Two nulls count as equal. titleColourRange and actionButton are compared through their own
    // equals methods.
    return java.util.Objects.equals(this.landingType, that.landingType)
            && java.util.Objects.equals(this.title, that.title)
            && java.util.Objects.equals(this.titleColourRange, that.titleColourRange)
            && java.util.Objects.equals(this.messageBody, that.messageBody)
            && java.util.Objects.equals(this.listItems, that.listItems)
            && java.util.Objects.equals(this.buttonText, that.buttonText)
            && java.util.Objects.equals(this.skipText, that.skipText)
            && java.util.Objects.equals(this.imageName, that.imageName)
            && java.util.Objects.equals(
            this.animationContentDescription, that.animationContentDescription)
            && java.util.Objects.equals(this.actionButton, that.actionButton)
            && java.util.Objects.equals(this.linkText, that.linkText)
            && java.util.Objects.equals(this.link, that.link)
            && java.util.Objects.equals(this.subtext, that.subtext)
            && java.util.Objects.equals(this.peopleInsightsLink, that.peopleInsightsLink)
            && java.util.Objects.equals(this.imageExtension, that.imageExtension);
  }

  @Override
  public int hashCode() {
    int result = 7;
    // Each step multiplies by 31 and adds 31 plus the field's own hash, with null counting as 0,
    // so every field compared in equals also feeds the hash.
    result = 31 * result + java.util.Objects.hash(this.landingType);
    result = 31 * result + java.util.Objects.hash(this.title);
    result = 31 * result + java.util.Objects.hash(this.titleColourRange);
    result = 31 * result + java.util.Objects.hash(this.messageBody);
    result = 31 * result + java.util.Objects.hash(this.listItems);
    result = 31 * result + java.util.Objects.hash(this.buttonText);
    result = 31 * result + java.util.Objects.hash(this.skipText);
    result = 31 * result + java.util.Objects.hash(this.imageName);
    result = 31 * result + java.util.Objects.hash(this.animationContentDescription);
    result = 31 * result + java.util.Objects.hash(this.actionButton);
    result = 31 * result + java.util.Objects.hash(this.linkText);
    result = 31 * result + java.util.Objects.hash(this.link);
    result = 31 * result + java.util.Objects.hash(this.subtext);
    result = 31 * result + java.util.Objects.hash(this.peopleInsightsLink);
    result = 31 * result + java.util.Objects.hash(this.imageExtension);
    return result;
  }

  @Override
  public String toString() {
    // Shows only landingType, so logs cannot tell apart two screens of the same type.
    return String.format(
        "UserGuidanceLandingDetails{landingType=%s}",
        LogHelper.debugStringValue("landingType", this.landingType));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The first value written is the first one read back; a field inserted anywhere here needs a
    // matching read at the same position in the Parcel constructor.
    dest.writeValue(this.landingType);
    dest.writeValue(this.title);
    dest.writeValue(this.titleColourRange);
    dest.writeValue(this.messageBody);
    dest.writeValue(this.listItems);
    dest.writeValue(this.buttonText);
    dest.writeValue(this.skipText);
    dest.writeValue(this.imageName);
    dest.writeValue(this.animationContentDescription);
    dest.writeValue(this.actionButton);
    dest.writeValue(this.linkText);
    dest.writeValue(this.link);
    dest.writeValue(this.subtext);
    dest.writeValue(this.peopleInsightsLink);
    dest.writeValue(this.imageExtension);
  }
}
