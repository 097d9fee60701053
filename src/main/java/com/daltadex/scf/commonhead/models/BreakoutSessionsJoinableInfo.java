/*
 * Bundles a joinable-sessions header, the list of breakout session items, and the label and
 * visibility flag for a manage button, and moves them through a Parcel as one object.
 * writeToParcel and the Parcel constructor handle the four fields in the same order: header, list,
 * label, flag. Nested models and list elements are carried by writeValue. Equality covers all four
 * fields, including list order, while toString reports only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BreakoutSessionsJoinableInfo implements Parcelable {

    public BreakoutSessionsJoinableHeader header;
    /**
     * Left null when built with initWithDefaults false; the default constructor gives an empty
     * list.
     */
    public List<BreakoutSessionItem> breakoutSessionItemList;
    public String manageBreakoutButtonLabel = "";
    public boolean showManageBreakoutButton = false;

    public BreakoutSessionsJoinableInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        header = (BreakoutSessionsJoinableHeader) in.readValue(classLoader);
        // readValue rebuilds the list as an ArrayList and the cast is unchecked, so the element
        // type rests on what the writer put in.
        breakoutSessionItemList = (List<BreakoutSessionItem>) in.readValue(classLoader);
        manageBreakoutButtonLabel = (String) in.readValue(classLoader);
        showManageBreakoutButton = (Boolean) in.readValue(classLoader);
    }

    /**
     * The boolean flag is not set here; it stays false from its initializer either way.
     */
    public BreakoutSessionsJoinableInfo(boolean initWithDefaults) {
        if (initWithDefaults) {
            this.header = new BreakoutSessionsJoinableHeader();
            this.breakoutSessionItemList = new ArrayList<>(0);
            this.manageBreakoutButtonLabel = "";
        }
    }

    public BreakoutSessionsJoinableInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutSessionsJoinableInfo that = (BreakoutSessionsJoinableInfo) o;
        // Objects.equals on the boolean autoboxes both sides, so this is a plain value comparison;
        // lists compare element by element in order.
        return Objects.equals(header, that.header) && Objects.equals(breakoutSessionItemList, that.breakoutSessionItemList) && Objects.equals(manageBreakoutButtonLabel, that.manageBreakoutButtonLabel) && Objects.equals(showManageBreakoutButton, that.showManageBreakoutButton);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(breakoutSessionItemList);
        result = 31 * result + Objects.hash(manageBreakoutButtonLabel);
        result = 31 * result + Objects.hash(showManageBreakoutButton);

        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutSessionsJoinableInfo{header=%s}",
                            LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(breakoutSessionItemList);
        dest.writeValue(manageBreakoutButtonLabel);
        dest.writeValue(showManageBreakoutButton);
    }

    public static final Creator<BreakoutSessionsJoinableInfo> CREATOR = new Creator<BreakoutSessionsJoinableInfo>() {
        @Override
        public BreakoutSessionsJoinableInfo createFromParcel(Parcel in) {
            return new BreakoutSessionsJoinableInfo(in);
        }

        @Override
        public BreakoutSessionsJoinableInfo[] newArray(int size) {
            return new BreakoutSessionsJoinableInfo[size];
        }
    };
}
