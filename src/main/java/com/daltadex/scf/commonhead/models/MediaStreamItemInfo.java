/*
 * Extends PipItemBaseInfo with a contact id, a csi number, a render info list, an active-speaker
 * flag, a no-media type, controls and debug info, and makes the whole object Parcelable.
 * writeToParcel writes the superclass state first and then the seven fields with writeValue. The
 * Parcel constructor reads them back in the same order, so any added or reordered field must
 * change both methods together. equals and hashCode cover the same seven fields plus the
 * superclass state.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class MediaStreamItemInfo extends PipItemBaseInfo implements Parcelable {

  public UUID contactId;
  public long csi = 0;
  public List<VideoRenderInfo> renderInfoList;
  public boolean isPrimaryActiveSpeaker = false;
  public NoMediaItemType noMediaType;
  public MediaStreamItemControl controls;
  public MediaDebugInfo debugInfo;

  public MediaStreamItemInfo(Parcel in) {
    super(in);
    // The class's own loader is passed so readValue can rebuild the nested custom types and list
    // elements.
    ClassLoader loader = getClass().getClassLoader();
    this.contactId = (UUID) in.readValue(loader);
    // writeValue stored csi as a boxed Long, so this cast unboxes it back to a primitive.
    this.csi = (long) in.readValue(loader);
    this.renderInfoList = (List<VideoRenderInfo>) in.readValue(loader);
    this.isPrimaryActiveSpeaker = (boolean) in.readValue(loader);
    this.noMediaType = (NoMediaItemType) in.readValue(loader);
    this.controls = (MediaStreamItemControl) in.readValue(loader);
    this.debugInfo = (MediaDebugInfo) in.readValue(loader);
  }

  public MediaStreamItemInfo() {
    this(true);
  }

  /**
   * With init false, the reference fields stay null and only csi (0) and the flag (false) have
   * values. With true, each gets an empty default, and noMediaType becomes the first
   * NoMediaItemType constant.
   */
  public MediaStreamItemInfo(boolean init) {
    if (init) {
      contactId = ModelConstants.EMPTY_UUID;
      renderInfoList = new ArrayList<VideoRenderInfo>(0);
      noMediaType = NoMediaItemType.values()[0];
      controls = new MediaStreamItemControl();
      debugInfo = new MediaDebugInfo();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    MediaStreamItemInfo that = (MediaStreamItemInfo) o;
    return Objects.equals(contactId, that.contactId)
        && Objects.equals(csi, that.csi)
        && Objects.equals(renderInfoList, that.renderInfoList)
        && Objects.equals(isPrimaryActiveSpeaker, that.isPrimaryActiveSpeaker)
        && Objects.equals(noMediaType, that.noMediaType)
        && Objects.equals(controls, that.controls)
        && Objects.equals(debugInfo, that.debugInfo);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Objects.hash on a single value wraps it in an array, so each step adds 31 plus the field's
    // hash rather than the bare hash.
    result = 31 * result + Objects.hash(contactId);
    result = 31 * result + Objects.hash(csi);
    result = 31 * result + Objects.hash(renderInfoList);
    result = 31 * result + Objects.hash(isPrimaryActiveSpeaker);
    result = 31 * result + Objects.hash(noMediaType);
    result = 31 * result + Objects.hash(controls);
    result = 31 * result + Objects.hash(debugInfo);
    return result;
  }

  @Override
  public String toString() {
    return String.format("MediaStreamItemInfo{contactId=%s}",
        LogHelper.debugStringValue("contactId", contactId));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Superclass state goes first because the Parcel constructor calls super(in) before reading
    // these fields.
    super.writeToParcel(dest, flags);
    dest.writeValue(contactId);
    dest.writeValue(csi);
    dest.writeValue(renderInfoList);
    dest.writeValue(isPrimaryActiveSpeaker);
    dest.writeValue(noMediaType);
    dest.writeValue(controls);
    dest.writeValue(debugInfo);
  }


  @Override
  public int describeContents() {
    // Zero reports no special contents, such as file descriptors, in the marshalled form.
    return 0;
  }

  public static final Parcelable.Creator<MediaStreamItemInfo> CREATOR = new Parcelable.Creator<MediaStreamItemInfo>() {
    @Override
    public MediaStreamItemInfo createFromParcel(Parcel in) {
      return new MediaStreamItemInfo(in);
    }

    @Override
    public MediaStreamItemInfo[] newArray(int size) {
      return new MediaStreamItemInfo[size];
    }
  };
}
