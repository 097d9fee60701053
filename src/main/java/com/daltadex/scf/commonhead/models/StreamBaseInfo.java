/*
 * Describes one stream: whether it has video, its width and height as doubles, self and device
 * flags, and a list of LayoutRect regions, all Parcelable, comparable and hashable. The Parcel
 * constructor and writeToParcel share one field order. rois is the only reference field, and it is
 * null unless the defaulting constructor ran with useDefaults true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StreamBaseInfo implements Parcelable {
  public boolean hasVideo = false;
  /**
   * No initializer, so 0.0 until set; compared through Double.equals, under which NaN equals NaN
   * and 0.0 differs from -0.0.
   */
  public double width;
  public double height;
  public boolean isSelfVideo = false;
  public boolean isDeviceStream = false;
  /**
   * Null after new StreamBaseInfo(false); an empty list from the no-arg constructor.
   */
  public List<LayoutRect> rois;

  public static final Creator<StreamBaseInfo> CREATOR = new Creator<StreamBaseInfo>() {
    @Override
    public StreamBaseInfo createFromParcel(Parcel in) {
      return new StreamBaseInfo(in);
    }

    @Override
    public StreamBaseInfo[] newArray(int size) {
      return new StreamBaseInfo[size];
    }
  };

  public StreamBaseInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    hasVideo = (Boolean) in.readValue(classLoader);
    width = (Double) in.readValue(classLoader);
    height = (Double) in.readValue(classLoader);
    isSelfVideo = (Boolean) in.readValue(classLoader);
    isDeviceStream = (Boolean) in.readValue(classLoader);
    // Unchecked cast: readValue returns a List built from whatever was written, and the element
    // type is not verified at runtime.
    rois = (List<LayoutRect>) in.readValue(classLoader);
  }

  /**
   * Create an instance of this model class with a [useDefaults] flag. If enabled, the object fields
   * are initialized with their default values. If you do NOT use the default values, then you will
   * need to initialize these fields manually before use.
   */
  public StreamBaseInfo(boolean useDefaults) {
    if (useDefaults) {
      // Initial capacity 0; the list grows on its first add.
      rois = new ArrayList<>(0);
    }
  }

  /** Create an instance of this class with all default values where specified. */
  public StreamBaseInfo() {
    this(true);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }
    StreamBaseInfo that = (StreamBaseInfo) otherObject;
    // rois is compared element by element through List.equals, so order matters, and null equals
    // only null.
    return Objects.equals(hasVideo, that.hasVideo)
        && Objects.equals(width, that.width)
        && Objects.equals(height, that.height)
        && Objects.equals(isSelfVideo, that.isSelfVideo)
        && Objects.equals(isDeviceStream, that.isDeviceStream)
        && Objects.equals(rois, that.rois);
  }

  @Override
  public int hashCode() {
    int result = 7;
    result = (31 * result) + Objects.hash(hasVideo);
    result = (31 * result) + Objects.hash(width);
    result = (31 * result) + Objects.hash(height);
    result = (31 * result) + Objects.hash(isSelfVideo);
    result = (31 * result) + Objects.hash(isDeviceStream);
    // A null list adds Objects.hash(null) = 31; a non-null one adds 31 plus List.hashCode, which
    // depends on each element's hashCode in order.
    result = (31 * result) + Objects.hash(rois);
    return result;
  }

  @Override
  public String toString() {
    return String.format("StreamBaseInfo{hasVideo=%s}",
        LogHelper.debugStringValue("hasVideo", hasVideo));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(hasVideo);
    dest.writeValue(width);
    dest.writeValue(height);
    dest.writeValue(isSelfVideo);
    dest.writeValue(isDeviceStream);
    // Written last to match the final read; a null list is written and read back as null.
    dest.writeValue(rois);
  }
}
