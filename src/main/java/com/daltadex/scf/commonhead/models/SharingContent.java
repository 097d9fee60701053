/*
 * Bundles a SourceType, a Rect, a list of ShareSource and a list of strings named capturedWindows,
 * and marshals them through an Android Parcel in a fixed order. equals and hashCode compare the
 * lists element by element and in order; toString reports only sourceType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SharingContent implements Parcelable {

    public SourceType sourceType;
    public Rect captureRect;
    public List<ShareSource> shareSourceList;
    public List<String> capturedWindows;

    /**
     * true picks the first declared SourceType constant, a new Rect and two empty lists with zero
     * initial capacity; false leaves all four null.
     */
    public SharingContent(boolean initialize) {
        if (initialize) {
            sourceType = SourceType.values()[0];
            captureRect = new Rect();
            shareSourceList = new ArrayList<>(0);
            capturedWindows = new ArrayList<>(0);
        }
    }

    public SharingContent() {
        this(true);
    }

    /**
     * Reads back in write order. The list casts are unchecked, so an element of the wrong type is
     * not detected here but only when it is later used as a ShareSource or String.
     */
    public SharingContent(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        sourceType = (SourceType) in.readValue(classLoader);
        captureRect = (Rect) in.readValue(classLoader);
        shareSourceList = (List<ShareSource>) in.readValue(classLoader);
        capturedWindows = (List<String>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order is the wire format; the Parcel constructor must read sourceType, captureRect,
        // shareSourceList and capturedWindows in exactly this sequence.
        dest.writeValue(sourceType);
        dest.writeValue(captureRect);
        dest.writeValue(shareSourceList);
        dest.writeValue(capturedWindows);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final SharingContent other = (SharingContent) object;
        return
            Objects.equals(sourceType, other.sourceType) &&
            Objects.equals(captureRect, other.captureRect) &&
            Objects.equals(shareSourceList, other.shareSourceList) &&
            Objects.equals(capturedWindows, other.capturedWindows);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // An empty list hashes to 1, so Objects.hash of it is 32; since list contents feed the
        // hash, mutating a list changes the hash of an instance already stored as a map key.
        result = 31 * result + Objects.hash(sourceType);
        result = 31 * result + Objects.hash(captureRect);
        result = 31 * result + Objects.hash(shareSourceList);
        result = 31 * result + Objects.hash(capturedWindows);

        return result;
    }

    @Override
    public String toString() {

        return String.format(
            "SharingContent{" +
                "sourceType=%s" +
            "}",
            LogHelper.debugStringValue("sourceType", this.sourceType)
        );
    }

    public static final Parcelable.Creator<SharingContent> CREATOR = new Parcelable.Creator<SharingContent>() {
        @Override
        public SharingContent createFromParcel(Parcel in) {
            return new SharingContent(in);
        }

        @Override
        public SharingContent[] newArray(int size) {
            return new SharingContent[size];
        }
    };
}
