/*
 * Holds a video layout's type, external layout type, names-in-videos state and seven boolean
 * flags, and carries them across Android Parcels. writeToParcel and the Parcel constructor walk
 * the ten fields in one shared order. equals and hashCode use all ten fields, and toString uses
 * only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class VideoLayoutInfo implements Parcelable {
 public VideoLayoutType type;
 public ExternalLayoutType externalLayoutType;
 public boolean isFullScreen;
 public boolean isSetStageViewForEveryone;
 public boolean showNonVideoParticipants;
 public NamesInVideosState namesInVideosState;
 public boolean peopleFocusEnabled;

 public boolean hideShareOnDevice;

 public boolean pairedPersonalDevice;

 public boolean isSelfViewDisplayOnDevice;
 
 /**
  * init true picks the first declared constant of each of the three enums, so each enum must
  * declare at least one constant. With init false the enum fields stay null. The booleans are
  * false on both paths.
  */
 public VideoLayoutInfo(boolean init) {
  if (init) {
   this.type = VideoLayoutType.values()[0];
   this.externalLayoutType = ExternalLayoutType.values()[0];
   this.isFullScreen = false;
   this.isSetStageViewForEveryone = false;
   this.showNonVideoParticipants = false;
   this.namesInVideosState = NamesInVideosState.values()[0];
   this.peopleFocusEnabled = false;
   this.hideShareOnDevice = false;
   this.pairedPersonalDevice = false;
   this.isSelfViewDisplayOnDevice = false;
  }
 }
 
 public VideoLayoutInfo() {
  this(true);
 }
 
 /**
  * Each Boolean cast unboxes, so its slot must hold a non-null Boolean; writeToParcel boxes the
  * primitive flags, so its own output meets this. Enum slots read back null when null was written,
  * e.g. from an instance built with init false.
  */
 public VideoLayoutInfo(Parcel in) {
  this.type = (VideoLayoutType) in.readValue(getClass().getClassLoader());
  this.externalLayoutType = (ExternalLayoutType) in.readValue(getClass().getClassLoader());
  this.isFullScreen = (Boolean) in.readValue(getClass().getClassLoader());
  this.isSetStageViewForEveryone = (Boolean) in.readValue(getClass().getClassLoader());
  this.showNonVideoParticipants = (Boolean) in.readValue(getClass().getClassLoader());
  this.namesInVideosState = (NamesInVideosState) in.readValue(getClass().getClassLoader());
  this.peopleFocusEnabled = (Boolean) in.readValue(getClass().getClassLoader());
  this.hideShareOnDevice = (Boolean) in.readValue(getClass().getClassLoader());
  this.pairedPersonalDevice = (Boolean) in.readValue(getClass().getClassLoader());
  this.isSelfViewDisplayOnDevice = (Boolean) in.readValue(getClass().getClassLoader());
 }
 
 @Override
 public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;
  VideoLayoutInfo that = (VideoLayoutInfo) o;
  boolean _comp = true;
  _comp = _comp && Objects.equals(this.type, that.type);
  _comp = _comp && Objects.equals(this.externalLayoutType, that.externalLayoutType);
  // The flags are boxed and compared by value.
  _comp = _comp && Objects.equals(this.isFullScreen, that.isFullScreen);
  _comp = _comp && Objects.equals(this.isSetStageViewForEveryone, that.isSetStageViewForEveryone);
  _comp = _comp && Objects.equals(this.showNonVideoParticipants, that.showNonVideoParticipants);
  _comp = _comp && Objects.equals(this.namesInVideosState, that.namesInVideosState);
  _comp = _comp && Objects.equals(this.peopleFocusEnabled, that.peopleFocusEnabled);
  _comp = _comp && Objects.equals(this.hideShareOnDevice, that.hideShareOnDevice);
  _comp = _comp && Objects.equals(this.pairedPersonalDevice, that.pairedPersonalDevice);
  _comp = _comp && Objects.equals(this.isSelfViewDisplayOnDevice, that.isSelfViewDisplayOnDevice);
  return _comp;
 }
 
 @Override
 public int hashCode() {
  // Boolean hashes are 1231 for true and 1237 for false, so Objects.hash gives 1262 or 1268, and
  // flipping any one flag changes the result.
  int _hash = 7;
  _hash = _hash * 31 + Objects.hash(this.type);
  _hash = _hash * 31 + Objects.hash(this.externalLayoutType);
  _hash = _hash * 31 + Objects.hash(this.isFullScreen);
  _hash = _hash * 31 + Objects.hash(this.isSetStageViewForEveryone);
  _hash = _hash * 31 + Objects.hash(this.showNonVideoParticipants);
  _hash = _hash * 31 + Objects.hash(this.namesInVideosState);
  _hash = _hash * 31 + Objects.hash(this.peopleFocusEnabled);
  _hash = _hash * 31 + Objects.hash(this.hideShareOnDevice);
  _hash = _hash * 31 + Objects.hash(this.pairedPersonalDevice);
  _hash = _hash * 31 + Objects.hash(this.isSelfViewDisplayOnDevice);
  return _hash;
 }
 
 @Override
 public String toString() {
  // Only type appears in the text.
  return String.format("VideoLayoutInfo{type=%s}", LogHelper.debugStringValue("type", this.type));
 }
 
 @Override
 public int describeContents() {
  // Returning 0 declares that no file descriptors are written.
  return 0;
 }
 
 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeValue(this.type);
  dest.writeValue(this.externalLayoutType);
  dest.writeValue(this.isFullScreen);
  dest.writeValue(this.isSetStageViewForEveryone);
  dest.writeValue(this.showNonVideoParticipants);
  dest.writeValue(this.namesInVideosState);
  dest.writeValue(this.peopleFocusEnabled);
  dest.writeValue(this.hideShareOnDevice);
  dest.writeValue(this.pairedPersonalDevice);
  dest.writeValue(this.isSelfViewDisplayOnDevice);
 }
 
 /**
  * Android calls createFromParcel to rebuild an instance; newArray returns an array of nulls.
  */
 public static final Parcelable.Creator<VideoLayoutInfo> CREATOR = new Parcelable.Creator<VideoLayoutInfo>() {
  @Override
  public VideoLayoutInfo createFromParcel(Parcel source) {
   return new VideoLayoutInfo(source);
  }
  
  @Override
  public VideoLayoutInfo[] newArray(int size) {
   return new VideoLayoutInfo[size];
  }
 };
}
