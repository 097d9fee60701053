/*
 * Holds a title label, a list of description lines and a hidden flag for each join information
 * section. The meeting link section extends it, and the video section holds two instances of it.
 * Instances compare and hash by all three fields and go into a Parcel in field order; subclasses
 * append their own values after these.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The state maintaining title and description data for the join information sections.
 */
public class JoinInformationSection implements Parcelable {
    public Label title;
    public List<String> descriptionLines;
    /**
     * This field starts true from its initializer whichever constructor runs, so a new section is
     * hidden until a caller clears the flag.
     */
    public boolean isHidden = true;

    public JoinInformationSection() {
    	this(true);
    }

    public JoinInformationSection(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.title = new Label();
            // The default is an empty list rather than null.
            this.descriptionLines = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        JoinInformationSection that = (JoinInformationSection) obj;

        return (Objects.equals(this.title, that.title)
                && Objects.equals(this.descriptionLines, that.descriptionLines)
                && Objects.equals(this.isHidden, that.isHidden)
        );
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.title);
        // A List hash depends on element order, so the same lines in another order give a
        // different list for equals and usually a different hash.
        hash = 31 * hash + Objects.hash(this.descriptionLines);
        hash = 31 * hash + Objects.hash(this.isHidden);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("JoinInformationSection{title=%s}",
           LogHelper.debugStringValue("title", title)
        );
    }

//Begin Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        // writeValue writes the list element by element, and the Parcel constructor reads it back
        // in this same position with a raw List cast.
        dest.writeValue(this.descriptionLines);
        dest.writeValue(this.isHidden);
    }

    public JoinInformationSection(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.title = (Label) in.readValue(cl);
        this.descriptionLines = (List) in.readValue(cl);
        this.isHidden = (Boolean) in.readValue(cl);
    }

    public static final Creator<JoinInformationSection> CREATOR = new Creator<JoinInformationSection>() {
        @Override
        public JoinInformationSection createFromParcel(Parcel source) {
            return new JoinInformationSection(source);
        }

        @Override
        public JoinInformationSection[] newArray(int size) {
            return new JoinInformationSection[size];
        }
    };
//End Parcelable implementation
}
