/*
 * Pairs an image type with a visibility in a Parcelable value. writeToParcel writes imageType and
 * then itemVisibility, and the Parcel constructor behind CREATOR reads them back in that order.
 * equals and hashCode cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackImageData implements Parcelable {
    /**
     * image type
     */
    public FeedbackImageType imageType;
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * Each readValue takes the next value in the parcel, so the two reads must keep the write
     * order.
     */
    public FeedbackImageData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.imageType = (FeedbackImageType) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With true, both enums take their first constant, which is NA for both FeedbackImageType and
     * FeedbackItemVisibility. With false, both fields stay null.
     */
    public FeedbackImageData(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.imageType = FeedbackImageType.values()[0];
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackImageData() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackImageData that = (FeedbackImageData) o;
        return Objects.equals(imageType, that.imageType) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Objects.hash(x) yields 31 plus x's hash (0 for null), so each step is 31*result + 31 +
        // h. With both fields null: start at 7, then 31*7+31=248, then 31*248+31=7719.
        int result = 7;
        result = 31 * result + Objects.hash(imageType);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FeedbackImageData{" +
                "imageType=%s}",
                LogHelper.debugStringValue("imageType", imageType));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.imageType);
        dest.writeValue(this.itemVisibility);
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to size a typed array
     * when unparcelling arrays of this class.
     */
    public static final Creator<FeedbackImageData> CREATOR = new Creator<FeedbackImageData>() {
        @Override
        public FeedbackImageData createFromParcel(Parcel in) {
            return new FeedbackImageData(in);
        }

        @Override
        public FeedbackImageData[] newArray(int size) {
            return new FeedbackImageData[size];
        }
    };
}
