/*
 * Identifies an asset by its kind, recording id and parent UUID, and carries them through a Parcel
 * in that order. type and parentId have no field initializers, so the constructor with false
 * leaves both null. The default path fills them with the first RecordingAssetType and
 * ModelConstants.EMPTY_UUID.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RecordingAsset
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingAsset that = (RecordingAsset)o;
        // UUID equality is by value, so separately created UUIDs with the same bits match.
        return  Objects.equals(this.type, that.type) && 
            Objects.equals(this.recordingId, that.recordingId) && 
            Objects.equals(this.parentId, that.parentId);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(recordingId);
        hashCode = 31 * hashCode + Objects.hash(parentId);
        return hashCode;
    }

    @Override
    public String toString() {
        // Only the kind is logged; the recording id and parent UUID are left out.
        return String.format("RecordingAsset{" +
            "type=%s" +
            "}",
            LogHelper.debugStringValue("type", type));
    }

    public RecordingAsset(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        type = (RecordingAssetType)in.readValue(loader);
        recordingId = (String)in.readValue(loader);
        // UUID is Serializable, so writeValue stores it as a serialized object and readValue
        // rebuilds a new UUID instance for this cast.
        parentId = (java.util.UUID)in.readValue(loader);
    }

    public RecordingAsset(boolean withDefaults) {
        if(withDefaults) {
            // The first declared constant, Call, becomes the default kind.
            this.type = RecordingAssetType.values()[0];
            this.recordingId = "";
            this.parentId = ModelConstants.EMPTY_UUID;
        }
    }
    public RecordingAsset() {
        this(true);
    }

    public static final Creator<RecordingAsset> CREATOR = new Creator<RecordingAsset>() {
        @Override
        public RecordingAsset createFromParcel(Parcel in) {
            return new RecordingAsset(in);
        }

        @Override
        public RecordingAsset[] newArray(int size) {
            return new RecordingAsset[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(type);
        dest.writeValue(recordingId);
        dest.writeValue(parentId);
    }

    public RecordingAssetType type;
    public String recordingId = "";
    /**
     * This field is null unless a Parcel or the default constructor path sets it.
     */
    public java.util.UUID parentId;

}
