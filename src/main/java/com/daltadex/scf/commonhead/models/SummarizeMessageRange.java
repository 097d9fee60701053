/*
 * Describes which span of messages to summarize, as a SummarizeRangeType plus two long bounds that
 * default to 0. It can be built with defaults, bare, or from a Parcel, and writeToParcel mirrors
 * the Parcel constructor's field order. equals and hashCode both cover all three fields, while
 * toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SummarizeMessageRange implements Parcelable {

    public SummarizeRangeType summarizeRangeType;

    public long customFromDate = 0;

    public long customToDate = 0;

    /**
     * The default is values()[0], which is Unreads. With false, the type stays null while both
     * bounds stay 0.
     */
    public SummarizeMessageRange(boolean initializeFields) {
        if (initializeFields) {
            this.summarizeRangeType = SummarizeRangeType.values()[0];
        }
    }

    public SummarizeMessageRange() {
        this(true);
    }

    @Override
    public boolean equals(Object el) {
        if (this == el) return true;
        if (el == null || getClass() != el.getClass()) {
            return false;
        }
        SummarizeMessageRange that = (SummarizeMessageRange) el;
        // The long bounds are autoboxed for Objects.equals, so this is a plain value comparison.
        return Objects.equals(
                this.summarizeRangeType,
                that.summarizeRangeType
        ) && Objects.equals(
                this.customFromDate,
                that.customFromDate
        ) && Objects.equals(
                this.customToDate,
                that.customToDate
        );
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.summarizeRangeType);
        result = 31 * result + Objects.hash(this.customFromDate);
        // A bound of 0 hashes as Objects.hash(0L) = 31 + 0 = 31.
        result = 31 * result + Objects.hash(this.customToDate);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "SummarizeMessageRange{summarizeRangeType=%s}",
                LogHelper.debugStringValue(
                        "summarizeRangeType",
                        this.summarizeRangeType
                )
        );
    }

    public SummarizeMessageRange(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.summarizeRangeType = (SummarizeRangeType) in.readValue(classLoader);
        // writeValue stored each bound as a Long, so the cast unboxes it. Reordering these reads
        // relative to writeToParcel would swap the two bounds or make the casts fail.
        this.customFromDate = (long) in.readValue(classLoader);
        this.customToDate = (long) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.summarizeRangeType);
        dest.writeValue(this.customFromDate);
        dest.writeValue(this.customToDate);
    }

    public static final Creator<SummarizeMessageRange> CREATOR =
            new Creator<SummarizeMessageRange>() {
        @Override
        public SummarizeMessageRange createFromParcel(Parcel parcel) {
            return new SummarizeMessageRange(parcel);
        }

        @Override
        public SummarizeMessageRange[] newArray(int i) {
            return new SummarizeMessageRange[i];
        }
    };
}
