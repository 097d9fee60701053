/*
 * Holds a start and end time as longs and copies them through Android Parcels, with start first on
 * both write and read. equals and hashCode use both values, and toString shows only startTime.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SuggestionItem implements Parcelable {
    /** 整点时间的UTC毫秒数 */
    public long startTime = 0;

    /** 整点时间的UTC毫秒数 */
    public long endTime = 0;

    /**
     * isAlloc is ignored; both times keep their initial 0, as neither field needs allocation.
     */
    public SuggestionItem(boolean isAlloc) {
    }

    public SuggestionItem() {
        this(true);
    }

    public SuggestionItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Each value must be a non-null Long, since it is unboxed into a long field.
        startTime = (Long) in.readValue(classLoader);
        endTime = (Long) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SuggestionItem that = (SuggestionItem)obj;
        return Objects.equals(this.startTime, that.startTime)
                && Objects.equals(this.endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // With both times 0, each Objects.hash gives 31, so (217 + 31) * 31 + 31 = 7719.
        return (217 + Objects.hash(startTime)) * 31
                + Objects.hash(endTime);
    }

    @Override
    public String toString() {
        return String.format("SuggestionItem{startTime=%s}", LogHelper.debugStringValue("startTime", startTime));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed as Long; the constructor reads startTime first, so this order must be kept.
        dest.writeValue(startTime);
        dest.writeValue(endTime);
    }

    public static final Creator<SuggestionItem> CREATOR = new Creator<SuggestionItem>() {
        @Override
        public SuggestionItem createFromParcel(Parcel in) {
            return new SuggestionItem(in);
        }

        @Override
        public SuggestionItem[] newArray(int size) {
            return new SuggestionItem[size];
        }
    };
}
