package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

/**
 * Parcelable model for the leave-space dialog. writeToParcel and the Parcel constructor must
 * handle the same five fields in the same order, so any added or moved field has to change both.
 */
public class LeaveActionDetails  implements Parcelable {


    /**
     * the full localized text for display in the dialog message.
     * Most common: 'Are you sure you want to leave "Project Squared" space?
     * There will be no one left to collaborate.'
     */
    public String dialogMessageText = "";
    /**
     * the dialog header
     * Most common: 'Leave Space'
     */
    public String dialogMessageHeader = "";
    /**
     * the Ok button text
     * Most common: 'Leave'
     */
    public String dialogCustomOKText = "";
    /**
     * the type of space that is to be left
     */
    public SpaceType spaceTypeToLeave;
    /**
     * a flag to indicate if the self is to remove itself from the space.
     */
    public boolean isParticipantToRemoveMyself;


    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A mismatch would make
     * the casts below throw ClassCastException or assign values to the wrong fields.
     */
    public LeaveActionDetails(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        dialogMessageText = (String)in.readValue(classLoader);
        dialogMessageHeader = (String)in.readValue(classLoader);
        dialogCustomOKText = (String)in.readValue(classLoader);
        // This is null when the sender was built with fillDefaultValues false, because writeValue
        // stores the null and readValue returns it.
        spaceTypeToLeave = (SpaceType)in.readValue(classLoader);
        // The sender always writes a boxed primitive boolean, never null, so unboxing the Boolean
        // here cannot hit a null.
        isParticipantToRemoveMyself = (Boolean)in.readValue(classLoader);
    }

    /**
     * Same as new LeaveActionDetails(true), so spaceTypeToLeave gets a non-null default.
     */
    public LeaveActionDetails() {
        this(true);
    }

    /**
     * With false, spaceTypeToLeave stays null. The strings are still "" from their initializers
     * and the flag is still false.
     */
    public LeaveActionDetails(boolean fillDefaultValues) {
        if (fillDefaultValues) {
            dialogMessageText = "";
            dialogMessageHeader = "";
            dialogCustomOKText = "";
            // Uses the first declared SpaceType constant. Reordering SpaceType changes this
            // default, and an empty SpaceType would throw ArrayIndexOutOfBoundsException.
            spaceTypeToLeave = SpaceType.values()[0];
        }

    }

    /**
     * Only dialogMessageText appears, and it goes through LogHelper.debugStringValue rather than
     * being formatted raw.
     */
    public String toString() {
        return String.format(
            "LeaveActionDetails{dialogMessageText=%s}", 
                LogHelper.debugStringValue("dialogMessageText", dialogMessageText));
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(dialogMessageText);
        out.writeValue(dialogMessageHeader);
        out.writeValue(dialogCustomOKText);
        out.writeValue(spaceTypeToLeave);
        out.writeValue(isParticipantToRemoveMyself);
    }

    /**
     * Android looks up this field by the name CREATOR, so it must stay public, static and named
     * exactly this.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LeaveActionDetails> CREATOR = new Parcelable.Creator<LeaveActionDetails>() {

        @Override
        public LeaveActionDetails createFromParcel(Parcel in) {
            return new LeaveActionDetails(in);
        }

        @Override
        public LeaveActionDetails[] newArray(int size) {
            // The array slots start out null.
            return new LeaveActionDetails[size];
        }
    };

}
