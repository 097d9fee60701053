/*
 * Groups the what's-new sections released under one version, and carries them through Android
 * parcels. It keeps both a version string and a month-and-year WhatsNewVersion. The Parcel
 * constructor reads version, monthYearVersion and sections in the order writeToParcel writes them.
 * The nested version object and each WhatsNewSection in the list are parcelled through their own
 * CREATOR fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhatsNewSectionDetail
        implements
        Parcelable {
    public String version = "";
    public WhatsNewVersion monthYearVersion;
    public List<WhatsNewSection> sections;

    public WhatsNewSectionDetail() {
        this(true);
    }

    /**
     * The class loader passed to readValue lets it rebuild the nested WhatsNewVersion and the
     * WhatsNewSection elements of the list.
     */
    public WhatsNewSectionDetail(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        version = (String) parcel.readValue(classLoader);
        monthYearVersion = (WhatsNewVersion) parcel.readValue(classLoader);
        // readValue returns the list untyped, so this cast is unchecked; the elements are whatever
        // the parcel held.
        sections = (List<WhatsNewSection>) parcel.readValue(classLoader);
    }

    /**
     * With true, monthYearVersion is a new WhatsNewVersion (month 0, year 0) and sections is an
     * empty list. With false, both stay null and only version keeps its empty default.
     */
    public WhatsNewSectionDetail(boolean values) {
        if (values) {
            version = "";
            monthYearVersion = new WhatsNewVersion();
            sections = new ArrayList<>();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhatsNewSectionDetail that = (WhatsNewSectionDetail) o;
        // monthYearVersion is compared by month and year, and sections element by element, so
        // equality runs through the whole nested structure.
        return Objects.equals(version, that.version) &&
                Objects.equals(monthYearVersion, that.monthYearVersion) &&
                Objects.equals(sections, that.sections);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(version); // version
        result = prime * result + Objects.hash(monthYearVersion); // monthYearVersion
        result = prime * result + Objects.hash(sections); // sections
        return result;
    }

    @Override
    public String toString() {
        // Only the version string is printed.
        return String.format(
                "WhatsNewSectionDetail{" +
                        "version=%s" +
                        "}",
                LogHelper.debugStringValue("version", version)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(version);
        parcel.writeValue(monthYearVersion);
        parcel.writeValue(sections);
    }

    public static final Creator<WhatsNewSectionDetail> CREATOR = new Creator<WhatsNewSectionDetail>() {
        @Override
        public WhatsNewSectionDetail createFromParcel(Parcel parcel) {
            return new WhatsNewSectionDetail(parcel);
        }

        @Override
        public WhatsNewSectionDetail[] newArray(int size) {
            return new WhatsNewSectionDetail[size];
        }
    };
}
