/*
 * Groups a tab type, a tab name and a list of MeetingPreferenceSection objects into one value that
 * can cross an Android Parcel. The list goes through writeValue and readValue as a whole, each
 * section written in turn, and equals compares it element by element in order. With
 * initDefaultValues false, tabType and sections stay null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MeetingPreferenceTab implements Parcelable {
    public MeetingPreferenceTabType tabType;
    public String tabName = "";
    public List<MeetingPreferenceSection> sections;

    public MeetingPreferenceTab () {
        this(true);
    }
    public MeetingPreferenceTab (boolean initDefaultValues) {
        if (initDefaultValues) {
            tabType = MeetingPreferenceTabType.values()[0];
            tabName = "";
            // Starts as an empty list with capacity 0, so callers can add sections without a null
            // check.
            sections = new ArrayList<>(0);
        }
    }

    /**
     * readValue returns Object, so the element type of the list cast cannot be checked; the
     * suppression covers that.
     */
    @SuppressWarnings("unchecked")
    public MeetingPreferenceTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        tabType = (MeetingPreferenceTabType) in.readValue(classLoader);
        tabName = (String) in.readValue(classLoader);
        // The class loader lets readValue find MeetingPreferenceSection when it rebuilds each
        // element of the list.
        sections = (List<MeetingPreferenceSection>) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeetingPreferenceTab that = (MeetingPreferenceTab) o;

        return Objects.equals(this.tabType, that.tabType) &&
                Objects.equals(this.tabName, that.tabName) &&
                Objects.equals(this.sections, that.sections);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.tabType);
        result = 31 * result + Objects.hash(this.tabName);
        // Objects.hash over a list uses List.hashCode, so reordering sections changes the hash as
        // well as equality.
        result = 31 * result + Objects.hash(this.sections);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(LogHelper.debugStringValue("tabType", tabType));
        return String.format("MeetingPreferenceTab{tabType=%s}", stringBuilder.toString());
    }

    public static final Creator<MeetingPreferenceTab> CREATOR = new Creator<MeetingPreferenceTab>() {
        @Override
        public MeetingPreferenceTab createFromParcel(Parcel in) {
            return new MeetingPreferenceTab(in);
        }

        @Override
        public MeetingPreferenceTab[] newArray(int size) {
            return new MeetingPreferenceTab[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tabType);
        dest.writeValue(tabName);
        dest.writeValue(sections);
    }
}
