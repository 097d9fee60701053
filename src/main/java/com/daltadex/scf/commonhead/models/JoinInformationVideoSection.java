/*
 * Groups two join information sections for video joining: one with the video information and one
 * with the password. Equality and hashing pass down to the two nested sections. Parceling writes
 * each nested section as a Parcelable, and the constructor reads them back in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The state maintaining data for the join information video section and its password section.
 */
public class JoinInformationVideoSection implements Parcelable {
    public JoinInformationSection videoInfoSection;
    public JoinInformationSection passwordSection;

    public JoinInformationVideoSection() {
        this(true);
    }

    /**
     * With defaults, each slot gets its own separate JoinInformationSection, built with defaults
     * and therefore hidden. With false, both slots stay null.
     */
    public JoinInformationVideoSection(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.videoInfoSection = new JoinInformationSection();
            this.passwordSection = new JoinInformationSection();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        JoinInformationVideoSection that = (JoinInformationVideoSection) obj;

        // Two video sections are equal only when both nested sections match field by field, using
        // the nested equals.
        return (Objects.equals(this.videoInfoSection, that.videoInfoSection)
                && Objects.equals(this.passwordSection, that.passwordSection)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.videoInfoSection);
        hash = 31 * hash + Objects.hash(this.passwordSection);
        return hash;
    }

    @Override
    public String toString() {
        // The string shows only the video info section and leaves the password section out.
        return String.format("JoinInformationVideoSection{videoInfoSection=%s}",
           LogHelper.debugStringValue("videoInfoSection", videoInfoSection)
        );
    }

//Begin Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes the nested sections as Parcelables. The Parcel constructor reads them
        // back in the same order, and passes this class's loader so that the nested class can be
        // resolved.
        dest.writeValue(this.videoInfoSection);
        dest.writeValue(this.passwordSection);
    }

    public JoinInformationVideoSection(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.videoInfoSection = (JoinInformationSection) in.readValue(cl);
        this.passwordSection = (JoinInformationSection) in.readValue(cl);
    }

    public static final Creator<JoinInformationVideoSection> CREATOR = new Creator<JoinInformationVideoSection>() {
        @Override
        public JoinInformationVideoSection createFromParcel(Parcel source) {
            return new JoinInformationVideoSection(source);
        }

        @Override
        public JoinInformationVideoSection[] newArray(int size) {
            return new JoinInformationVideoSection[size];
        }
    };
//End Parcelable implementation
}
