/*
 * Bundles a header object with the list of breakout session items, and parcels both as two tagged
 * values. The default constructor creates an empty header and an empty list. The Parcel
 * constructor reads the header and then the list, matching writeToParcel. equals and hashCode
 * compare the header and the whole list, so list order and each item's equals matter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * An aggregate object that has data to show breakout sessions.
 */
public class BreakoutSessionsInfo implements Parcelable {
    public BreakoutSessionsInfoHeader header;
    /**
     * Null after init false; otherwise an empty ArrayList that grows on the first add.
     */
    public List<BreakoutSessionItem> breakoutSessionItemList;

    public BreakoutSessionsInfo() {
        this(true);
    }

    public BreakoutSessionsInfo(boolean init) {
        if (init) {
            header = new BreakoutSessionsInfoHeader();
            breakoutSessionItemList = new ArrayList<>(0);
        }
    }

    public BreakoutSessionsInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        header = (BreakoutSessionsInfoHeader) in.readValue(cl);
        // readValue rebuilds each item using this class's loader; the unchecked cast is not
        // verified at run time.
        breakoutSessionItemList = (java.util.List<BreakoutSessionItem>) in
                .readValue(cl);
    }

    public static final Creator<BreakoutSessionsInfo> CREATOR = new Creator<BreakoutSessionsInfo>() {
        @Override
        public BreakoutSessionsInfo createFromParcel(Parcel in) {
            return new BreakoutSessionsInfo(in);
        }

        @Override
        public BreakoutSessionsInfo[] newArray(int size) {
            return new BreakoutSessionsInfo[size];
        }
    };

    @Override
    public String toString() {
        // Only the header is formatted; the item list is left out.
        return String.format("BreakoutSessionsInfo{header=%s}",
                LogHelper.debugStringValue("header", header));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionsInfo that = (BreakoutSessionsInfo) obj;
        return Objects.equals(header, that.header) && Objects.equals(breakoutSessionItemList,
                that.breakoutSessionItemList);
    }

    @Override
    public int hashCode() {
        int hashValue = 17;
        hashValue = 31 * hashValue + Objects.hash(header);
        // An empty list hashes to 1, so this step adds Objects.hash(list) = 31 + 1 = 32.
        hashValue = 31 * hashValue + Objects.hash(breakoutSessionItemList);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        // Swapping these two writes would make the Parcel constructor cast the list to the header
        // type and throw ClassCastException.
        dest.writeValue(breakoutSessionItemList);
    }

}
