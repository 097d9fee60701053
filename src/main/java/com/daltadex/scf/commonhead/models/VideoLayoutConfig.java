/*
 * Pairs a client type with the list of layout types it supports and makes the pair Parcelable.
 * Both fields pass through writeToParcel and the Parcel constructor in the same order, and both
 * take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoLayoutConfig implements Parcelable {
  public VideoLayoutClientType clientType;

  public List<VideoLayoutType> supportedLayouts;

  /** Constructor */
  public VideoLayoutConfig() {
    this(true);
  }

  /**
   * Constructor
   *
   * @param initDefaultValues Whether or not to initialize default values for properties.
   */
  public VideoLayoutConfig(boolean initDefaultValues) {
    if (initDefaultValues) {
      // The default client type is the first constant declared in VideoLayoutClientType, and the
      // supported list starts empty. With false, both fields are null.
      this.clientType = VideoLayoutClientType.values()[0];
      this.supportedLayouts = new ArrayList<VideoLayoutType>(0);
    }
  }

  /** Parcel deserialization constructor */
  public VideoLayoutConfig(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    clientType = (VideoLayoutClientType) in.readValue(loader);
    // Read after clientType because writeToParcel writes it second.
    supportedLayouts = (List<VideoLayoutType>) in.readValue(loader);
  }

  /** Object equality override */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    VideoLayoutConfig objAsVideoLayoutConfig = (VideoLayoutConfig) obj;
    // Supported layouts compare by order as well as content, since List equality is positional.
    return (Objects.equals(this.clientType, objAsVideoLayoutConfig.clientType)
        && Objects.equals(
            this.supportedLayouts, objAsVideoLayoutConfig.supportedLayouts));
  }

  /** Object hash code override */
  @Override
  public int hashCode() {
    // Worked example: with a null clientType and an empty list, (217 + 31) * 31 + 32 = 7688 + 32 =
    // 7720.
    return (217 + Objects.hash(clientType)) * 31 + Objects.hash(supportedLayouts);
  }

  /** Object description override */
  @Override
  public String toString() {
    // Only clientType reaches the string, and the list is not printed.
    return String.format(
        "VideoLayoutConfig{clientType=%s}", LogHelper.debugStringValue("clientType", clientType));
  }

  /** Parcel serialization */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(clientType);
    dest.writeValue(supportedLayouts);
  }

  /** Parcel description */
  @Override
  public int describeContents() {
    return 0;
  }

  /** Parcelable interface */
  public static final Parcelable.Creator<VideoLayoutConfig> CREATOR =
      new Parcelable.Creator<VideoLayoutConfig>() {

        @Override
        public VideoLayoutConfig createFromParcel(Parcel in) {
          return new VideoLayoutConfig(in);
        }

        @Override
        public VideoLayoutConfig[] newArray(int size) {
          return new VideoLayoutConfig[size];
        }
      };
}
