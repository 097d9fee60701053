/*
 * Holds the data for one staged file (paths, sizes, type, drive identifiers, compression,
 * voice-clip and edit state) and makes it Parcelable, comparable and hashable. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, because the reader
 * restores values purely by position. The two Image fields are not parceled, compared or hashed,
 * so an instance rebuilt from a parcel has them null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class StagedFile implements Parcelable {
  public String fileName = "";
  public String fileFullPath = "";
  public String fileSizeString = "";
  public long fileSize = 0;
  /**
   * Null unless the defaulting constructor ran with useDefaults true, which picks the enum's first
   * declared constant.
   */
  public StagedFileDataType dataType;
  public UUID uuid;
  /**
   * Neither image is parceled, compared or hashed, so a copy rebuilt through CREATOR has both null
   * and still equals the source.
   */
  public Image thumbnailImage;
  public Image fullImage;
  public int giphyWidth = 0;
  public int giphyHeight = 0;
  public String originalGiphyUrl = "";
  public String ecmFileId = "";
  public String ecmDriveId = "";
  public String ecmItemId = "";
  public String ecmMimeType = "";
  public boolean canShareExternal = false;
  public boolean convHasExternalParticipant = false;
  public StagedECMLinkScope ecmLinkScope;
  public String stagedFileId = "";
  public String compressedFileFullPath = "";
  public boolean isCompressible = false;
  public boolean isCompressionCompleted = false;
  public int compressionRetryCount = 0;
  public int compressionProgress = 0;
  public boolean canHaveThumbnail = false;
  public boolean isDriveContent = false;
  public boolean isInEditMode = false;
  public int voiceClipLength = 0;
  public boolean isEnabled = true;

  /**
   * Parcelable requires a public static field named CREATOR; createFromParcel rebuilds through the
   * Parcel constructor, and newArray only allocates an empty array of the requested length.
   */
  public static final Creator<StagedFile> CREATOR = new Creator<StagedFile>() {
    @Override
    public StagedFile createFromParcel(Parcel in) {
      return new StagedFile(in);
    }

    @Override
    public StagedFile[] newArray(int size) {
      return new StagedFile[size];
    }
  };

  /**
   * Reads fields back by position, so each read must line up with the matching writeValue call; a
   * new field has to go at the same spot on both sides.
   */
  public StagedFile(Parcel in) {
    // Passed to every read so that readValue can resolve types from this app's package.
    ClassLoader classLoader = this.getClass().getClassLoader();
    fileName = (String) in.readValue(classLoader);
    fileFullPath = (String) in.readValue(classLoader);
    dataType = (StagedFileDataType) in.readValue(classLoader);
    fileSizeString = (String) in.readValue(classLoader);
    // The cast unboxes directly; primitive fields are always written as non-null boxes, so this
    // holds for parcels produced by writeToParcel.
    fileSize = (Long) in.readValue(classLoader);
    uuid = (UUID) in.readValue(classLoader);
    giphyWidth = (Integer) in.readValue(classLoader);
    giphyHeight = (Integer) in.readValue(classLoader);
    originalGiphyUrl = (String) in.readValue(classLoader);
    ecmFileId = (String) in.readValue(classLoader);
    ecmDriveId = (String) in.readValue(classLoader);
    ecmItemId = (String) in.readValue(classLoader);
    ecmMimeType = (String) in.readValue(classLoader);
    canShareExternal = (Boolean) in.readValue(classLoader);
    convHasExternalParticipant = (Boolean) in.readValue(classLoader);
    ecmLinkScope = (StagedECMLinkScope) in.readValue(classLoader);
    stagedFileId = (String) in.readValue(classLoader);
    compressedFileFullPath = (String) in.readValue(classLoader);
    isCompressible = (Boolean) in.readValue(classLoader);
    isCompressionCompleted = (Boolean) in.readValue(classLoader);
    compressionRetryCount = (Integer) in.readValue(classLoader);
    compressionProgress = (Integer) in.readValue(classLoader);
    canHaveThumbnail = (Boolean) in.readValue(classLoader);
    isDriveContent = (Boolean) in.readValue(classLoader);
    isInEditMode = (Boolean) in.readValue(classLoader);
    voiceClipLength = (Integer) in.readValue(classLoader);
    isEnabled = (Boolean) in.readValue(classLoader);
  }

  /**
   * Create an instance of this model class with a [useDefaults] flag. If enabled, the object fields
   * are initialized with their default values. If you do NOT use the default values, then you will
   * need to initialize these fields manually before use.
   */
  public StagedFile(boolean useDefaults) {
    // With useDefaults false, the field initializers still supply empty strings and zero or false
    // values, but dataType, uuid and ecmLinkScope stay null.
    if (useDefaults) {
      fileName = "";
      fileFullPath = "";
      dataType = StagedFileDataType.values()[0];
      fileSizeString = "";
      // Uses the shared constant rather than a new random UUID, so two default instances compare
      // equal.
      uuid = ModelConstants.EMPTY_UUID;
      thumbnailImage = null;
      fullImage = null;
      originalGiphyUrl = "";
      ecmFileId = "";
      ecmDriveId = "";
      ecmItemId = "";
      ecmMimeType = "";
      // First declared constant of StagedECMLinkScope, chosen by position, so reordering that enum
      // changes this default.
      ecmLinkScope = StagedECMLinkScope.values()[0];
      stagedFileId = "";
      compressedFileFullPath = "";
    }
  }

  /** Create an instance of this class with all default values where specified. */
  public StagedFile() {
    this(true);
  }

  /**
   * Requires the exact same runtime class, so a subclass instance never equals a StagedFile;
   * primitives are boxed for Objects.equals, which for them agrees with ==.
   */
  @Override
  public boolean equals(Object otherObject) {
    if (this == otherObject) {
      return true;
    }
    if (otherObject == null || getClass() != otherObject.getClass()) {
      return false;
    }
    StagedFile that = (StagedFile) otherObject;
    return Objects.equals(fileName, that.fileName)
        && Objects.equals(fileFullPath, that.fileFullPath)
        && Objects.equals(dataType, that.dataType)
        && Objects.equals(fileSizeString, that.fileSizeString)
        && Objects.equals(fileSize, that.fileSize)
        && Objects.equals(uuid, that.uuid)
        && Objects.equals(giphyWidth, that.giphyWidth)
        && Objects.equals(giphyHeight, that.giphyHeight)
        && Objects.equals(originalGiphyUrl, that.originalGiphyUrl)
        && Objects.equals(ecmFileId, that.ecmFileId)
        && Objects.equals(ecmDriveId, that.ecmDriveId)
        && Objects.equals(ecmItemId, that.ecmItemId)
        && Objects.equals(ecmMimeType, that.ecmMimeType)
        && Objects.equals(canShareExternal, that.canShareExternal)
        && Objects.equals(convHasExternalParticipant, that.convHasExternalParticipant)
        && Objects.equals(ecmLinkScope, that.ecmLinkScope)
        && Objects.equals(stagedFileId, that.stagedFileId)
        && Objects.equals(compressedFileFullPath, that.compressedFileFullPath)
        && Objects.equals(isCompressible, that.isCompressible)
        && Objects.equals(isCompressionCompleted, that.isCompressionCompleted)
        && Objects.equals(compressionRetryCount, that.compressionRetryCount)
        && Objects.equals(compressionProgress, that.compressionProgress)
        && Objects.equals(canHaveThumbnail, that.canHaveThumbnail)
        && Objects.equals(isDriveContent, that.isDriveContent)
        && Objects.equals(isInEditMode, that.isInEditMode)
        && Objects.equals(voiceClipLength, that.voiceClipLength)
        && Objects.equals(isEnabled, that.isEnabled);
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals: result = 31 * result + Objects.hash(field),
    // where Objects.hash of one value is 31 plus its hashCode (0 for null), and int overflow just
    // wraps. With an empty fileName, the first step gives 31 * 7 + 31 = 248.
    int result = 7;
    result = (31 * result) + Objects.hash(fileName);
    result = (31 * result) + Objects.hash(fileFullPath);
    result = (31 * result) + Objects.hash(dataType);
    result = (31 * result) + Objects.hash(fileSizeString);
    result = (31 * result) + Objects.hash(fileSize);
    result = (31 * result) + Objects.hash(uuid);
    result = (31 * result) + Objects.hash(giphyWidth);
    result = (31 * result) + Objects.hash(giphyHeight);
    result = (31 * result) + Objects.hash(originalGiphyUrl);
    result = (31 * result) + Objects.hash(ecmFileId);
    result = (31 * result) + Objects.hash(ecmDriveId);
    result = (31 * result) + Objects.hash(ecmItemId);
    result = (31 * result) + Objects.hash(ecmMimeType);
    result = (31 * result) + Objects.hash(canShareExternal);
    result = (31 * result) + Objects.hash(convHasExternalParticipant);
    result = (31 * result) + Objects.hash(ecmLinkScope);
    result = (31 * result) + Objects.hash(stagedFileId);
    result = (31 * result) + Objects.hash(compressedFileFullPath);
    result = (31 * result) + Objects.hash(isCompressible);
    result = (31 * result) + Objects.hash(isCompressionCompleted);
    result = (31 * result) + Objects.hash(compressionRetryCount);
    result = (31 * result) + Objects.hash(compressionProgress);
    result = (31 * result) + Objects.hash(canHaveThumbnail);
    result = (31 * result) + Objects.hash(isDriveContent);
    result = (31 * result) + Objects.hash(isInEditMode);
    result = (31 * result) + Objects.hash(voiceClipLength);
    result = (31 * result) + Objects.hash(isEnabled);
    return result;
  }

  @Override
  public String toString() {
    // Only fileName is formatted, and it goes through LogHelper.debugStringValue rather than being
    // printed raw.
    return String.format("StagedFile{fileName=%s}", LogHelper.debugStringValue("fileName", fileName));
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Must mirror the Parcel constructor's order; writeValue boxes primitives and tags each value
   * with its type so that readValue can restore it.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(fileName);
    dest.writeValue(fileFullPath);
    dest.writeValue(dataType);
    dest.writeValue(fileSizeString);
    dest.writeValue(fileSize);
    dest.writeValue(uuid);
    dest.writeValue(giphyWidth);
    dest.writeValue(giphyHeight);
    dest.writeValue(originalGiphyUrl);
    dest.writeValue(ecmFileId);
    dest.writeValue(ecmDriveId);
    dest.writeValue(ecmItemId);
    dest.writeValue(ecmMimeType);
    dest.writeValue(canShareExternal);
    dest.writeValue(convHasExternalParticipant);
    dest.writeValue(ecmLinkScope);
    dest.writeValue(stagedFileId);
    dest.writeValue(compressedFileFullPath);
    dest.writeValue(isCompressible);
    dest.writeValue(isCompressionCompleted);
    dest.writeValue(compressionRetryCount);
    dest.writeValue(compressionProgress);
    dest.writeValue(canHaveThumbnail);
    dest.writeValue(isDriveContent);
    dest.writeValue(isInEditMode);
    dest.writeValue(voiceClipLength);
    dest.writeValue(isEnabled);
  }
}
