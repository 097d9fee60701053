/*
 * Extends Contact with an email string and carries it through Android Parcels after the Contact
 * fields. Equality and hashing combine the email with Contact's own results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PresenceBlockedContact extends Contact implements Parcelable {
    public String email;

    public static final Creator<PresenceBlockedContact> CREATOR = new Creator<PresenceBlockedContact>() {
        public PresenceBlockedContact createFromParcel(Parcel in) {
            return new PresenceBlockedContact(in);
        }

        public PresenceBlockedContact[] newArray(int size) {
            return new PresenceBlockedContact[size];
        }
    };

    /**
     * No super call is written, so Contact's no-argument constructor runs first and does not
     * receive initDefaults. email is empty either way.
     */
    public PresenceBlockedContact(boolean initDefaults) {
        email = "";
        if (initDefaults) {
            email = "";
        }
    }

    public PresenceBlockedContact() {
        this(true);
    }

    public PresenceBlockedContact(Parcel in) {
        // Contact's fields are read first because writeToParcel writes them first through
        // super.writeToParcel, which leaves email as the last value.
        super(in);
        email = "";
        email = (String) in.readValue(this.getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(email);
    }

    @Override
    public String toString() {
        return String.format("PresenceBlockedContact{email=%s}",
            LogHelper.debugStringValue("email", email));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenceBlockedContact that = (PresenceBlockedContact) o;
        // The email check runs before super.equals, so a differing email skips Contact's
        // comparison entirely.
        return Objects.equals(email, that.email) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        // Starting from Contact's hash means two blocked contacts with the same email still hash
        // differently when their Contact fields differ.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(email);
        return result;
    }
}
