/*
 * Records a pinned attachment's name and file type as a Parcelable. The defaults constructor,
 * equals, hashCode and both parcel methods share the same two fields. Write and read order must
 * stay name first, then fileType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PinnedAttachment implements Parcelable {

    public String name;

    public FileType fileType;

    /**
     * The name always becomes "". fileType is set only when init is true, to FileType's first
     * declared constant, so new PinnedAttachment(false) has a null fileType.
     */
    public PinnedAttachment(boolean init){
        this.name = "";

        if (init) {
            this.fileType = FileType.values()[0];
        }
    }

    public PinnedAttachment() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinnedAttachment that = (PinnedAttachment) o;
        return    Objects.equals(name, that.name)
                && Objects.equals(fileType, that.fileType)
        ;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        // A null fileType still hashes, adding 31 like any null in Objects.hash.
        result = 31 * result + Objects.hash(fileType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinnedAttachment{name=%s}"
                , LogHelper.debugStringValue("name", name)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.name);
        dest.writeValue(this.fileType);
    }

    public static final Creator<PinnedAttachment> CREATOR = new Creator<PinnedAttachment>() {
        @Override
        public PinnedAttachment createFromParcel(Parcel in) {
            return new PinnedAttachment(in);
        }

        @Override
        public PinnedAttachment[] newArray(int size) {
            return new PinnedAttachment[size];
        }
    };

    /**
     * Reads name first, then fileType, matching writeToParcel. The enum value is cast straight
     * back from the tagged readValue result.
     */
    public PinnedAttachment(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.name = (String) in.readValue(loader);
        this.fileType = (FileType) in.readValue(loader);
    }

}
