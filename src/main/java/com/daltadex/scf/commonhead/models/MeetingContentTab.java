/*
 * Holds one content tab's header text and its MeetingContentTabType, in a form that can travel
 * inside an Android Parcel. The Parcel constructor reads header and then tabType, the same order
 * that writeToParcel writes them. equals and hashCode use both fields, while toString shows only
 * the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContentTab implements Parcelable {
    public static final Creator<MeetingContentTab> CREATOR = new Creator<MeetingContentTab>() {
        @Override
        public MeetingContentTab createFromParcel(Parcel in) {
            return new MeetingContentTab(in);
        }
        @Override
        public MeetingContentTab[] newArray(int size) {
            return new MeetingContentTab[size];
        }
    };

    public MeetingContentTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        header = (String) in.readValue(classLoader);
        // The enum is Serializable, so writeValue stores it through that path, and this cast
        // restores the typed value.
        tabType = (MeetingContentTabType) in.readValue(classLoader);
    }

    public MeetingContentTab(boolean ignored) {
        // Memberwise initialization, or not, for primitives
        if (ignored) {
            header = "";
            // The default tab type is the enum's first constant, Files. With false, tabType stays
            // null while header keeps its initializer value.
            tabType = MeetingContentTabType.values()[0];
        }
    }

    public MeetingContentTab() {
        this(true);
    }

    public String header = "";
    public MeetingContentTabType tabType;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        MeetingContentTab that = (MeetingContentTab) other;
        return Objects.equals(header, that.header)
                && Objects.equals(tabType, that.tabType);
    }

    @Override
    public int hashCode() {
        // Traced for an instance built with false: 31 * 7 + Objects.hash(header) gives 217 + 31 +
        // header's hash. A null tabType then adds 31 after one more multiply by 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(header);
        hash = 31 * hash + Objects.hash(tabType);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingContentTab{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(tabType);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
