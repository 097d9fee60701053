/*
 * Carries a single title string for the joinable breakout sessions header as a Parcelable, with
 * value equality on that title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionsJoinableHeader implements Parcelable {

    public String title = "";

    /**
     * Reads exactly the one value writeToParcel writes, so both sides must change together if
     * fields are added.
     */
    public BreakoutSessionsJoinableHeader(Parcel in) {
        title = (String) in.readValue(getClass().getClassLoader());
    }

    /**
     * Passing false leaves title at its field initializer, so both branches end with the same
     * title.
     */
    public BreakoutSessionsJoinableHeader(boolean initWithDefaults) {
        if (initWithDefaults) {
            this.title = "";
        }
    }

    public BreakoutSessionsJoinableHeader() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionsJoinableHeader that = (BreakoutSessionsJoinableHeader) o;
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and folds in one field. Objects.hash of a single value yields 31 plus that
        // value's hash, so the result is 217 plus 31 plus the title's hash.
        int result = 7;

        result = 31 * result + Objects.hash(title);

        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionsJoinableHeader{title=%s}",
                            LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
    }

    public static final Creator<BreakoutSessionsJoinableHeader> CREATOR = new Creator<BreakoutSessionsJoinableHeader>() {
        @Override
        public BreakoutSessionsJoinableHeader createFromParcel(Parcel in) {
            return new BreakoutSessionsJoinableHeader(in);
        }

        @Override
        public BreakoutSessionsJoinableHeader[] newArray(int size) {
            return new BreakoutSessionsJoinableHeader[size];
        }
    };
}
