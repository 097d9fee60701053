/*
 * Extends the shared join information section with a primary button, for the meeting link part of
 * the join information. Equality, hashing and parceling run the parent's logic on the title,
 * description lines and hidden flag first, then handle primaryButton, so the parent's values
 * always come first in the Parcel.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * The state maintaining button data for the join information meeting link section, in addition
 * to parent class data.
 */
public class JoinInformationMeetingLinkSection extends JoinInformationSection implements Parcelable {
    public Button primaryButton;

    public JoinInformationMeetingLinkSection() {
        this(true);
    }

    /**
     * Java first calls the parent's no-argument constructor implicitly, and that constructor fills
     * the parent defaults. As a result, the parent fields are set even when setDefaultValues is
     * false, and only primaryButton stays null.
     */
    public JoinInformationMeetingLinkSection(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.primaryButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        JoinInformationMeetingLinkSection that = (JoinInformationMeetingLinkSection) obj;

        // super.equals passes its getClass check because both objects share this runtime class,
        // and it then compares the three parent fields.
        return ( super.equals(that)
                && Objects.equals(this.primaryButton, that.primaryButton)
        );
    }

    @Override
    public int hashCode() {
        // Starting from the parent's hash feeds the parent fields in before primaryButton.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.primaryButton);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("JoinInformationMeetingLinkSection{primaryButton=%s}",
           LogHelper.debugStringValue("primaryButton", primaryButton)
        );
    }

//Begin Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    public JoinInformationMeetingLinkSection(Parcel in) {
        // The parent constructor consumes its three values first, which matches writeToParcel
        // writing the parent's values before primaryButton.
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        this.primaryButton = (Button) in.readValue(cl);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.primaryButton);
    }

    /**
     * Parcel looks up CREATOR on the class whose name it wrote, so declaring one here rebuilds
     * this subclass rather than a plain section.
     */
    public static final Creator<JoinInformationMeetingLinkSection> CREATOR = new Creator<JoinInformationMeetingLinkSection>() {
        @Override
        public JoinInformationMeetingLinkSection createFromParcel(Parcel source) {
            return new JoinInformationMeetingLinkSection(source);
        }

        @Override
        public JoinInformationMeetingLinkSection[] newArray(int size) {
            return new JoinInformationMeetingLinkSection[size];
        }
    };
//End Parcelable implementation


}
