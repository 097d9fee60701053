/*
 * Extends Button with three strings and parcels them after Button's own state. Equality, hashing
 * and parceling each call the Button version first and then handle the three added fields, so both
 * layers must stay in step.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingContainerRecordingShareLinkButton extends Button implements Parcelable {
    /**
     * These initializers run in every constructor right after the Button constructor. The strings
     * therefore start empty even when InitPropFlag is false, and the Parcel constructor then
     * overwrites them.
     */
    public String formattedRecordingInfo = "";
    public String clickTooltip = "";
    public String accessibleName = "";

    /**
     * Button's no-argument constructor runs implicitly before this body.
     */
    public MeetingContainerRecordingShareLinkButton(boolean InitPropFlag) {
        if (!InitPropFlag) return;
        this.formattedRecordingInfo = "";
        this.clickTooltip = "";
        this.accessibleName = "";
    }

    public MeetingContainerRecordingShareLinkButton() {
        this(true);
    }

    /**
     * super(parcel) must run first because writeToParcel writes Button's fields before these
     * three. The three strings are then read in the order they were written.
     */
    public MeetingContainerRecordingShareLinkButton(Parcel parcel) {
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        this.formattedRecordingInfo = (String) parcel.readValue(classLoader);
        this.clickTooltip = (String) parcel.readValue(classLoader);
        this.accessibleName = (String) parcel.readValue(classLoader);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MeetingContainerRecordingShareLinkButton meetingContainerRecordingShareLinkButton = (MeetingContainerRecordingShareLinkButton) obj;

        // super.equals checks the inherited Button state before the three strings are compared.
        // The exact-class check above keeps a plain Button from ever matching.
        return (super.equals(meetingContainerRecordingShareLinkButton) &&
                Objects.equals(formattedRecordingInfo, meetingContainerRecordingShareLinkButton.formattedRecordingInfo) &&
                Objects.equals(clickTooltip, meetingContainerRecordingShareLinkButton.clickTooltip) &&
                Objects.equals(accessibleName, meetingContainerRecordingShareLinkButton.accessibleName));
    }

    public int hashCode() {
        // Starts from Button's hash instead of 7 so the inherited state is part of the result.
        int h = super.hashCode();
        h = 31 * h + Objects.hash(formattedRecordingInfo);
        h = 31 * h + Objects.hash(clickTooltip);
        h = 31 * h + Objects.hash(accessibleName);
        return h;
    }

    public String toString() {
        return String.format("MeetingContainerRecordingShareLinkButton{formattedRecordingInfo=%s}", LogHelper.debugStringValue("formattedRecordingInfo", formattedRecordingInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Button's fields go first so the Parcel constructor's super(parcel) reads them back
        // before the three strings.
        super.writeToParcel(parcel, i);
        parcel.writeValue(formattedRecordingInfo);
        parcel.writeValue(clickTooltip);
        parcel.writeValue(accessibleName);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, which restores the Button part first.
     */
    public static final Creator<MeetingContainerRecordingShareLinkButton> CREATOR = new Creator<MeetingContainerRecordingShareLinkButton>() {
        public MeetingContainerRecordingShareLinkButton createFromParcel(Parcel parcel) {
            return new MeetingContainerRecordingShareLinkButton(parcel);
        }

        public MeetingContainerRecordingShareLinkButton[] newArray(int i) {
            return new MeetingContainerRecordingShareLinkButton[i];
        }
    };

}
