/*
 * Holds a contact's id, display name, secondary text and external domain, and moves them across
 * Android parcels as four values. The Parcel constructor reads them back in the order
 * writeToParcel writes them. The no-argument constructor gives every field a non-null default,
 * while passing false leaves all four null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Base contact model. Its fields are parceled before those of a subclass.
 */
public class Contact implements Parcelable {

    public UUID contactId;
    public String displayName;
    public String secondaryText;
    public String externalDomain;

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public Contact() {
        this(true);
    }

    /**
     * With generateDefaultValues false, the object fields stay null.
     */
    public Contact(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            // Uses the shared EMPTY_UUID constant, so a default contact never has a null
            // contactId.
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            secondaryText = "";
            externalDomain = "";
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Contact(Parcel in) {
        // getClass() returns the runtime class, so when a subclass is read, its own class loader
        // resolves the stored values.
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (UUID) in.readValue(classLoader);
        // These reads must follow the write order. The three strings share a type, so swapping two
        // reads would exchange their values without any error.
        displayName = (String) in.readValue(classLoader);
        secondaryText = (String) in.readValue(classLoader);
        externalDomain = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(secondaryText);
        dest.writeValue(externalDomain);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain Contact, even
        // when all four fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Contact other = (Contact) o;
        return Objects.equals(contactId, other.contactId) &&
            Objects.equals(displayName, other.displayName) &&
            Objects.equals(secondaryText, other.secondaryText) &&
            Objects.equals(externalDomain, other.externalDomain);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Objects.hash of a single value is 31 plus that value's hash, or 31 for null. With all
        // fields null, the running total goes 31, 992, 30783, 954304.
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(secondaryText);
        result = 31 * result + Objects.hash(externalDomain);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Contact{contactId=%s, displayName=%s, secondaryText=%s}",
            LogHelper.debugStringValue("contactId", contactId),
            LogHelper.debugStringValue("displayName", displayName),
            LogHelper.debugStringValue("secondaryText", secondaryText));
    }
}
