/*
 * Groups captioner-assignment participants into one titled section, with a flag for whether the
 * title is displayed. It moves as a Parcel: writeToParcel emits section, title, flag and the
 * participant list in that order, and the Parcel constructor reads them back in the same order.
 * Each AssignCaptionerParticipant in the list goes through Parcel's value handling. equals and
 * hashCode cover all four fields, including element-wise comparison of the list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Inner model.
 */
public class AssignCaptionerParticipantsInfo implements Parcelable {

    // This section's type.
    public AssignParticipantSection section;

    public String sectionTitle;

    // If the section's title will be displayed.
    public boolean shouldShowSection;

    // The list of AssignCaptionerParticipant.
    public List<AssignCaptionerParticipant> participants;

    /**
    * Constructor of object
    */
    public AssignCaptionerParticipantsInfo() {
        this(true);
    }

    /**
     * With shouldInitFields false, section and participants stay null, while sectionTitle is set
     * to "" and shouldShowSection to false.
     */
    public AssignCaptionerParticipantsInfo(boolean shouldInitFields) {
        this.sectionTitle = "";
        this.shouldShowSection = false;

        if (shouldInitFields) {
            // Defaults to Unknown, the first AssignParticipantSection constant.
            this.section = AssignParticipantSection.values()[0];
            this.sectionTitle = "";
            // Starts as an empty list with initial capacity 0, so callers can append to it without
            // a null check.
            this.participants = new ArrayList<>(0);
        }
    }

    /**
    * Create modal from parcel.
    */
    public AssignCaptionerParticipantsInfo(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // The reads must follow writeToParcel exactly: section, title, flag, then participants.
        this.section = (AssignParticipantSection)in.readValue(loader);
        this.sectionTitle = (String)in.readValue(loader);
        this.shouldShowSection = (Boolean)in.readValue(loader);
        // The list comes back through Parcel.readValue, which rebuilds each element with the given
        // class loader.
        this.participants = (List<AssignCaptionerParticipant>)in.readValue(loader);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AssignCaptionerParticipantsInfo other = (AssignCaptionerParticipantsInfo)object;

        return Objects.equals(this.section, other.section) &&
            Objects.equals(this.sectionTitle, other.sectionTitle) &&
            Objects.equals(this.shouldShowSection, other.shouldShowSection) &&
            Objects.equals(this.participants, other.participants);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Uses the same scheme as the row model, seed 7 and then 31*result + Objects.hash(field).
        // An empty participant list hashes to 1, so it contributes 31 + 1 = 32.
        result = prime * result + Objects.hash(this.section);
        result = prime * result + Objects.hash(this.sectionTitle);
        result = prime * result + Objects.hash(this.shouldShowSection);
        result = prime * result + Objects.hash(this.participants);

        return result;
    }

    @Override
    public String toString() {
        // Only the section is put into the text.
        return String.format("AssignCaptionerParticipantsInfo{section=%s}",
                LogHelper.debugStringValue("section", section));
    }

    /**
    * Store AssignCaptionerParticipantsInfo values in a parcel.
    */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.section);
        out.writeValue(this.sectionTitle);
        out.writeValue(this.shouldShowSection);
        out.writeValue(this.participants);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssignCaptionerParticipantsInfo> CREATOR =
        new Parcelable.Creator<AssignCaptionerParticipantsInfo>() {
        @Override
        public AssignCaptionerParticipantsInfo createFromParcel(Parcel in) {
            return new AssignCaptionerParticipantsInfo(in);
        }

        @Override
        public AssignCaptionerParticipantsInfo[] newArray(int size) {
            return new AssignCaptionerParticipantsInfo[size];
        }
    };
}
