/*
 * Holds a call-history details heading (a label, a divider flag and a timestamp) as a Parcelable
 * value object. Equality and hashing cover all three fields, while toString reports only the
 * label. A Parcel round trip works only if writeToParcel and the Parcel constructor handle the
 * fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryDetailsTitle implements Parcelable {
    public boolean showDivider = false;
    public CallHistoryLabel detailsTitle;
    public long dateTime = 0;

    /**
     * With includeDefaults false, detailsTitle stays null; writeValue and readValue carry that
     * null through a Parcel, and equals and hashCode accept it through Objects.
     */
    public CallHistoryDetailsTitle(boolean includeDefaults) {
        if (includeDefaults) {
            this.detailsTitle = new CallHistoryLabel();
        }

    }

    public CallHistoryDetailsTitle() {
        this(true);
    }

    /**
     * Reads label, divider, then dateTime, in the order writeToParcel writes them; reordering
     * either side misassigns values or fails the casts.
     */
    public CallHistoryDetailsTitle(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.detailsTitle = (CallHistoryLabel) in.readValue(loader);
        this.showDivider = (Boolean) in.readValue(loader);
        this.dateTime = (Long) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CallHistoryDetailsTitle other = (CallHistoryDetailsTitle) o;

        return (Objects.equals(this.detailsTitle, other.detailsTitle)
            && Objects.equals(this.showDivider, other.showDivider)
            && Objects.equals(this.dateTime, other.dateTime));
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // Each step folds in Objects.hash of one field, which is 31 plus that field's hash; for
        // example, showDivider false adds 31 + 1237 = 1268 and dateTime 0 adds 31.
        hash = 31 * hash + Objects.hash(this.detailsTitle);
        hash = 31 * hash + Objects.hash(this.showDivider);
        hash = 31 * hash + Objects.hash(this.dateTime);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
            "CallHistoryDetailsTitle{" +
                "detailsTitle=%s" +
                "}",
            LogHelper.debugStringValue("detailsTitle", this.detailsTitle)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.detailsTitle);
        dest.writeValue(this.showDivider);
        dest.writeValue(this.dateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallHistoryDetailsTitle> CREATOR = new Creator<CallHistoryDetailsTitle>() {
        @Override
        public CallHistoryDetailsTitle createFromParcel(Parcel source) {
            return new CallHistoryDetailsTitle(source);
        }

        @Override
        public CallHistoryDetailsTitle[] newArray(int size) {
            return new CallHistoryDetailsTitle[size];
        }
    };
}
