/*
 * Describes one webcast action button by its type, label text, and visible and enabled flags, and
 * passes it through Android Parcels. The four fields are written and read in the same order, all
 * four count for equals and hashCode, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebcastActionButton implements Parcelable {
  public WebcastButtonType type;

  public String text = "";

  /**
   * Both flags default to false through their initializers whichever constructor runs, so a
   * default button is hidden and disabled.
   */
  public boolean visible = false;

  public boolean enable = false;

  /** Constructor */
  public WebcastActionButton() {
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public WebcastActionButton(boolean initDefaultValues) {
    if (initDefaultValues) {
      // values()[0] is WebcastButtonType.Unknown, the first constant declared there. With false,
      // type stays null while text keeps its empty-string initializer.
      this.type = WebcastButtonType.values()[0];
      this.text = "";
    }
  }

  /** Parcel deserialization constructor */
  public WebcastActionButton(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    type = (WebcastButtonType) in.readValue(loader);
    text = (String) in.readValue(loader);
    // Unboxes the Booleans that writeToParcel wrote third and fourth, so the order, visible and
    // then enable, must match.
    visible = (boolean) in.readValue(loader);
    enable = (boolean) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    WebcastActionButton objAsWebcastActionButton = (WebcastActionButton) obj;
    return (Objects.equals(this.type, objAsWebcastActionButton.type)
        && Objects.equals(this.text, objAsWebcastActionButton.text)
        && Objects.equals(this.visible, objAsWebcastActionButton.visible)
        && Objects.equals(this.enable, objAsWebcastActionButton.enable));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // For a default button, the Unknown type's hash is identity-based, the empty text adds 31, and
    // each false flag adds 31 + 1237 = 1268.
    return (((217 + Objects.hash(type)) * 31 + Objects.hash(text)) * 31 + Objects.hash(visible)) * 31
        + Objects.hash(enable);
  }

  /** Object description override */
  @Override
  public String toString() {
    // The text and flags are left out of the string, so buttons that differ only there print
    // alike.
    return String.format(
        "WebcastActionButton{type=%s}", LogHelper.debugStringValue("type", type));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(type);
    dest.writeValue(text);
    dest.writeValue(visible);
    dest.writeValue(enable);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<WebcastActionButton> CREATOR =
      new Parcelable.Creator<WebcastActionButton>() {

        @Override
        public WebcastActionButton createFromParcel(Parcel in) {
          return new WebcastActionButton(in);
        }

        @Override
        public WebcastActionButton[] newArray(int size) {
          return new WebcastActionButton[size];
        }
      };
}
