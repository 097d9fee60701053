/*
 * Ties a contact's UUID and display name to a list of MeetingOptionItem privileges, and carries
 * them between processes as an Android Parcelable. The Parcel constructor reads contactId,
 * displayName and privileges in the same order that writeToParcel writes them. equals and hashCode
 * cover all three fields, and the list's contribution depends on each MeetingOptionItem's own
 * equals and hashCode. toString reports only the contact id.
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

public class IndividualPrivilege implements Parcelable {

    public UUID contactId;

    public String displayName;

    public List<MeetingOptionItem> privileges;

    /**
     * Without initializeValues, contactId and privileges remain null; displayName is empty either
     * way.
     */
    public IndividualPrivilege(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.displayName = "";

        if (initializeValues) {

            // ModelConstants.EMPTY_UUID fills in as the placeholder contact id.
            this.contactId = ModelConstants.EMPTY_UUID;

            this.displayName = "";

            this.privileges = new ArrayList<MeetingOptionItem>(0);

        }

    }

    /**
     * Default construction always initializes, so privileges starts as an empty list rather than
     * null.
     */
    public IndividualPrivilege() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        IndividualPrivilege that = (IndividualPrivilege)other;

        // The privilege lists compare element by element in order, so a reordered list makes the
        // objects unequal.
        return Objects.equals(this.contactId, that.contactId) && Objects.equals(this.displayName, that.displayName) && Objects.equals(this.privileges, that.privileges);
    }

    @Override
    public int hashCode() {
        int result = 7;

        {
            int value = 31 * result + Objects.hash(this.contactId);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.displayName);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.privileges);result = value;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only contactId is shown; the name and privileges are left out of the text.
        return String.format("IndividualPrivilege{contactId=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("contactId", this.contactId))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public IndividualPrivilege(Parcel in) {
        // The class loader lets readValue rebuild the MeetingOptionItem elements inside the list.
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.contactId = (UUID)in.readValue(classLoader);

        this.displayName = (String)in.readValue(classLoader);

        // The cast to a typed List is unchecked, hence the suppression on the constructor; element
        // types are not checked at this point.
        this.privileges = (List<MeetingOptionItem>)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (id, name, list) is the order the Parcel constructor reads back.
        dest.writeValue(this.contactId);

        dest.writeValue(this.displayName);

        dest.writeValue(this.privileges);
    }

    public static final Creator<IndividualPrivilege> CREATOR = new Creator<IndividualPrivilege>() {
        @Override
        public IndividualPrivilege createFromParcel(Parcel source) {
            return new IndividualPrivilege(source);
        }

        @Override
        public IndividualPrivilege[] newArray(int size) {
            return new IndividualPrivilege[size];
        }
    };
}
