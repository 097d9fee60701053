/*
 * Holds one parent id with a list of child ids and moves them across Android Parcels.
 * writeToParcel emits parentId then childIds, and the Parcel constructor reads them back in that
 * order, so both must change together. The no-arg constructor allocates an empty list, while the
 * boolean one can leave childIds null; equals and hashCode cope with either.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stream children
 */
public class StreamChildrenEntry implements Parcelable {
    public int parentId = 0;

    public List<Integer> childIds;

    public StreamChildrenEntry(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The stored value must be a non-null Integer, because the cast result is unboxed into the
        // int field.
        parentId = (Integer) in.readValue(classLoader);
        childIds = (List<Integer>) in.readValue(classLoader);
    }

    public StreamChildrenEntry(boolean isAlloc) {
        if (isAlloc) {
            childIds = new ArrayList<>(0);
        }
    }

    public StreamChildrenEntry() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        StreamChildrenEntry that = (StreamChildrenEntry)obj;
        return Objects.equals(this.parentId, that.parentId)
                && Objects.equals(this.childIds, that.childIds);
    }

    @Override
    public int hashCode() {
        // Example: parentId 5 gives Objects.hash 36 and an empty list gives 32, so (217 + 36) * 31
        // + 32 = 7875.
        return (217 + Objects.hash(parentId)) * 31
                + Objects.hash(childIds);
    }

    @Override
    public String toString() {
        // Only parentId is printed; childIds stays out of the text.
        return String.format("StreamChildrenEntry{parentId=%s}", LogHelper.debugStringValue("parentId", parentId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(parentId);
        dest.writeValue(childIds);
    }

    public static final Creator<StreamChildrenEntry> CREATOR = new Creator<StreamChildrenEntry>() {
        @Override
        public StreamChildrenEntry createFromParcel(Parcel in) {
            return new StreamChildrenEntry(in);
        }

        @Override
        public StreamChildrenEntry[] newArray(int size) {
            return new StreamChildrenEntry[size];
        }
    };
}
