/*
 * Holds one participant row for the captioner-assignment list: identity, display text, avatar
 * indicator, three flags, a sort key and a section. Objects cross component boundaries as an
 * Android Parcel. writeToParcel emits the nine fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR hands that constructor to the framework. equals and
 * hashCode both use all nine fields, so two rows are equal only when every field matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Inner model.
 */
public class AssignCaptionerParticipant implements Parcelable {

    public UUID contactId;

    public String displayName;

    public List<ParticipantListItemElement> subDisplayElements;

    public ParticipantAvatarIndicatorType avatarIndicatorType;

    public boolean canBeCaptioner;

    public boolean shouldShowDeviceIcon;

    public boolean isCaptioner;

    // This parameter will be used for Participants list sorting.
    public String sortValue;

    public AssignParticipantSection section;

    /**
    * Constructor of object
    */
    public AssignCaptionerParticipant() {
        this(true);
    }

    /**
     * When shouldInitFields is false, contactId, subDisplayElements, avatarIndicatorType and
     * section stay null until the caller sets them. The three flags, displayName and sortValue are
     * set in every case.
     */
    public AssignCaptionerParticipant(boolean shouldInitFields) {
        this.canBeCaptioner = true;
        this.shouldShowDeviceIcon = false;
        this.isCaptioner = false;
        this.displayName = "";
        this.sortValue = "";

        if (shouldInitFields) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayName = "";
            this.subDisplayElements = new ArrayList<>(0);
            // Takes the first declared constant of the enum as the default, so reordering that
            // enum's constants changes this default.
            this.avatarIndicatorType = ParticipantAvatarIndicatorType.values()[0];
            this.sortValue = "";
            // The first AssignParticipantSection constant is Unknown, which that enum requires to
            // stay first.
            this.section = AssignParticipantSection.values()[0];
        }
    }

    /**
    * Create modal from parcel.
    */
    public AssignCaptionerParticipant(final Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();

        // Each readValue consumes the next value in the parcel, so these nine reads must match
        // writeToParcel field for field. A new field has to be added at the same position in both
        // methods.
        this.contactId = (UUID)in.readValue(loader);
        this.displayName = (String)in.readValue(loader);
        this.subDisplayElements = (List<ParticipantListItemElement>)in.readValue(loader);
        this.avatarIndicatorType = (ParticipantAvatarIndicatorType)in.readValue(loader);
        // The three flags are written boxed by writeValue; the (Boolean) casts unbox them back
        // into the primitive fields.
        this.canBeCaptioner = (Boolean)in.readValue(loader);
        this.shouldShowDeviceIcon = (Boolean)in.readValue(loader);
        this.isCaptioner = (Boolean)in.readValue(loader);
        this.sortValue = (String)in.readValue(loader);
        this.section = (AssignParticipantSection)in.readValue(loader);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final AssignCaptionerParticipant other = (AssignCaptionerParticipant)object;

        // The primitive flags are autoboxed for Objects.equals, which compares them by value. The
        // list compares through its own equals, element by element.
        return Objects.equals(this.contactId, other.contactId) &&
            Objects.equals(this.displayName, other.displayName) &&
            Objects.equals(this.subDisplayElements, other.subDisplayElements) &&
            Objects.equals(this.avatarIndicatorType, other.avatarIndicatorType) &&
            Objects.equals(this.canBeCaptioner, other.canBeCaptioner) &&
            Objects.equals(this.shouldShowDeviceIcon, other.shouldShowDeviceIcon) &&
            Objects.equals(this.isCaptioner, other.isCaptioner) &&
            Objects.equals(this.sortValue, other.sortValue) &&
            Objects.equals(this.section, other.section);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;

        // Starting from 7, each step multiplies by 31 and adds Objects.hash(field), which is 31 +
        // field.hashCode(), or 31 for null. A null contactId gives 31*7 + 31 = 248 after this
        // first step; int overflow wraps silently.
        result = prime * result + Objects.hash(this.contactId);
        result = prime * result + Objects.hash(this.displayName);
        result = prime * result + Objects.hash(this.subDisplayElements);
        result = prime * result + Objects.hash(this.avatarIndicatorType);
        // Objects.hash(true) is 31 + 1231 = 1262 and Objects.hash(false) is 31 + 1237 = 1268, so
        // each flag changes the hash.
        result = prime * result + Objects.hash(this.canBeCaptioner);
        result = prime * result + Objects.hash(this.shouldShowDeviceIcon);
        result = prime * result + Objects.hash(this.isCaptioner);
        result = prime * result + Objects.hash(this.sortValue);
        result = prime * result + Objects.hash(this.section);

        return result;
    }

    @Override
    public String toString() {
        // Only contactId goes into the text; the other eight fields are left out.
        return String.format("AssignCaptionerParticipant{contactId=%s}",
                LogHelper.debugStringValue("contactId", contactId));
    }

    /**
    * Store AssignCaptionerParticipant values in a parcel.
    */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeValue(this.contactId);
        out.writeValue(this.displayName);
        out.writeValue(this.subDisplayElements);
        out.writeValue(this.avatarIndicatorType);
        out.writeValue(this.canBeCaptioner);
        out.writeValue(this.shouldShowDeviceIcon);
        out.writeValue(this.isCaptioner);
        out.writeValue(this.sortValue);
        out.writeValue(this.section);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * Framework entry point for unparceling. createFromParcel delegates to the Parcel constructor,
     * and newArray allocates an array whose slots are all null.
     */
    public static final Parcelable.Creator<AssignCaptionerParticipant> CREATOR =
        new Parcelable.Creator<AssignCaptionerParticipant>() {
        @Override
        public AssignCaptionerParticipant createFromParcel(Parcel in) {
            return new AssignCaptionerParticipant(in);
        }

        @Override
        public AssignCaptionerParticipant[] newArray(int size) {
            return new AssignCaptionerParticipant[size];
        }
    };
}
