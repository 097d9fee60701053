/*
 * Carries one invited guest's contact ID, display name, email, user specifier and presence string,
 * all strings, across a Parcel. writeToParcel and the Parcel constructor share one five-field
 * order. equals and hashCode compare every field, while toString reveals only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InvitedGuest implements Parcelable {

    /**
     * All five fields start as "", so a default instance never holds null strings.
     */
    public String contactId = "";
    public String displayName = "";
    public String email = "";
    public String userSpecifier = "";
    public String presenceString = "";

    /**
     * Reads the five strings in writeToParcel's order; because every value is a String, a
     * reordering would not fail on a cast but would quietly put values in the wrong fields.
     */
    public InvitedGuest(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        contactId = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
        email = (String) in.readValue(cl);
        userSpecifier = (String) in.readValue(cl);
        presenceString = (String) in.readValue(cl);
    }

    /**
     * With true, the "" defaults of the declarations are repeated, so both flag values give the
     * same starting state.
     */
    public InvitedGuest(boolean initialize) {
        if (initialize) {
            contactId = "";
            displayName = "";
            email = "";
            userSpecifier = "";
            presenceString = "";
        }
    }

    public InvitedGuest() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InvitedGuest that = (InvitedGuest) o;
        return Objects.equals(contactId, that.contactId) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(email, that.email) &&
                Objects.equals(userSpecifier, that.userSpecifier) &&
                Objects.equals(presenceString, that.presenceString);
    }

    @Override
    public int hashCode() {
        // Folds in each field as 31 * result + (31 + field hash), starting from 7; a null field
        // contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(userSpecifier);
        result = 31 * result + Objects.hash(presenceString);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InvitedGuest{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    public static final Parcelable.Creator<InvitedGuest> CREATOR =
            new Parcelable.Creator<InvitedGuest>() {
                @Override
                public InvitedGuest createFromParcel(Parcel source) {
                    return new InvitedGuest(source);
                }

                @Override
                public InvitedGuest[] newArray(int size) {
                    return new InvitedGuest[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay aligned with the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(userSpecifier);
        dest.writeValue(presenceString);
    }
}
