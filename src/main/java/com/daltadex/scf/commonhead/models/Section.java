/*
 * Describes one content section as seven string fields plus an action button, and makes it
 * Parcelable so it can be passed between Android components. Every field takes part in equals and
 * hashCode and is written and read in one fixed order, but toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class Section implements Parcelable {

  /**
   * The string fields start as empty strings through their initializers, so they are non-null even
   * when the boolean constructor receives false.
   */
  public String id = "";

  public String datetime = "";

  public String title = "";

  public String tooltip = "";

  public String imageUrl = "";

  public String imagePath = "";

  public String hyperlink = "";

  public Button actionButton;

  /** Constructor */
  public Section() {
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public Section(boolean initDefaultValues) {
    // The string assignments repeat the initializers. The branch's real effect is setting
    // actionButton, which otherwise stays null.
    if (initDefaultValues) {
      this.id = "";
      this.datetime = "";
      this.title = "";
      this.tooltip = "";
      this.imageUrl = "";
      this.imagePath = "";
      this.hyperlink = "";
      // Assigns the reference held by ModelConstants.EMPTY_BUTTON instead of building a new
      // Button.
      this.actionButton = ModelConstants.EMPTY_BUTTON;
    }
  }

  /** Parcel deserialization constructor */
  public Section(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    id = (String) in.readValue(loader);
    datetime = (String) in.readValue(loader);
    title = (String) in.readValue(loader);
    tooltip = (String) in.readValue(loader);
    imageUrl = (String) in.readValue(loader);
    imagePath = (String) in.readValue(loader);
    hyperlink = (String) in.readValue(loader);
    // This is the eighth and last read, matching the last write. A string written as null is read
    // back as null, so a parceled Section can carry null strings despite the defaults.
    actionButton = (Button) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    Section objAsSection = (Section) obj;
    return (Objects.equals(this.id, objAsSection.id)
        && Objects.equals(this.datetime, objAsSection.datetime)
        && Objects.equals(this.title, objAsSection.title)
        && Objects.equals(this.tooltip, objAsSection.tooltip)
        && Objects.equals(this.imageUrl, objAsSection.imageUrl)
        && Objects.equals(this.imagePath, objAsSection.imagePath)
        && Objects.equals(this.hyperlink, objAsSection.hyperlink)
        && Objects.equals(this.actionButton, objAsSection.actionButton));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // With every string empty, each one contributes Objects.hash("") = 31, because an empty string
    // hashes to 0.
    return (((((((217 + Objects.hash(id)) * 31 + Objects.hash(datetime)) * 31 + Objects.hash(title)) * 31
        + Objects.hash(tooltip)) * 31 + Objects.hash(imageUrl)) * 31 + Objects.hash(imagePath)) * 31
        + Objects.hash(hyperlink)) * 31 + Objects.hash(actionButton);
  }

  /** Object description override */
  @Override
  public String toString() {
    // Only the id is shown, so sections that differ in other fields print alike.
    return String.format("Section{id=%s}", LogHelper.debugStringValue("id", id));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the Parcel constructor's read order, field for field.
    dest.writeValue(id);
    dest.writeValue(datetime);
    dest.writeValue(title);
    dest.writeValue(tooltip);
    dest.writeValue(imageUrl);
    dest.writeValue(imagePath);
    dest.writeValue(hyperlink);
    dest.writeValue(actionButton);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<Section> CREATOR =
      new Parcelable.Creator<Section>() {

        @Override
        public Section createFromParcel(Parcel in) {
          return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
          return new Section[size];
        }
      };
}
