/*
 * Holds one contact's name, company, email, address and phone numbers as a value object that
 * Android can pass between components through a Parcel. writeToParcel and the Parcel constructor
 * move the thirteen fields in one fixed order, so the two must change together. equals and
 * hashCode cover the same thirteen fields, while toString prints only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NativeContact implements Parcelable {
    public String contactId = "";
    public String displayName = "";
    public String firstName = "";
    public String lastName = "";
    public String email = "";
    public String companyName = "";
    public String title = "";
    /**
     * The only field without an initializer, so it stays null unless a parcel or
     * NativeContact(true) sets it.
     */
    public List<PhoneNumber> phoneNumbers;
    public String street = "";
    public String city = "";
    public String zipCode = "";
    public String country = "";
    public String state = "";

    /**
     * Field initializers run first, then every field is overwritten from the parcel, so a null
     * that was written comes back as null rather than an empty string. Reads must follow
     * writeToParcel's order exactly; a read out of place either throws ClassCastException or
     * silently fills the wrong field.
     */
    public NativeContact(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        contactId = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
        firstName = (String) in.readValue(cl);
        lastName = (String) in.readValue(cl);
        email = (String) in.readValue(cl);
        companyName = (String) in.readValue(cl);
        title = (String) in.readValue(cl);
        // Unchecked cast. The class loader lets the Parcel rebuild the PhoneNumber elements, which
        // arrive in a new list rather than the sender's list object.
        phoneNumbers = (List<PhoneNumber>) in.readValue(cl);
        street = (String) in.readValue(cl);
        city = (String) in.readValue(cl);
        zipCode = (String) in.readValue(cl);
        country = (String) in.readValue(cl);
        state = (String) in.readValue(cl);

    }

    public NativeContact() {
        this(true);
    }

    /**
     * With false, only phoneNumbers differs and stays null, because the strings already hold their
     * empty-string initializers. With true, phoneNumbers becomes an empty list with initial
     * capacity zero.
     */
    public NativeContact(boolean useDefaults) {
        if (useDefaults) {
            contactId = "";
            displayName = "";
            firstName = "";
            lastName = "";
            email = "";
            companyName = "";
            title = "";
            phoneNumbers = new ArrayList<>(0);
            street = "";
            city = "";
            zipCode = "";
            country = "";
            state = "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(email);
        dest.writeValue(companyName);
        dest.writeValue(title);
        dest.writeValue(phoneNumbers);
        dest.writeValue(street);
        dest.writeValue(city);
        dest.writeValue(zipCode);
        dest.writeValue(country);
        dest.writeValue(state);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NativeContact that = (NativeContact) o;
        // Objects.equals treats two nulls as equal, so a null phoneNumbers matches only another
        // null and never an empty list.
        return Objects.equals(this.contactId, that.contactId) &&
               Objects.equals(this.displayName, that.displayName) &&
               Objects.equals(this.firstName, that.firstName) &&
               Objects.equals(this.lastName, that.lastName) &&
               Objects.equals(this.email, that.email) &&
               Objects.equals(this.companyName, that.companyName) &&
               Objects.equals(this.title, that.title) &&
               Objects.equals(this.phoneNumbers, that.phoneNumbers) &&
               Objects.equals(this.street, that.street) &&
               Objects.equals(this.city, that.city) &&
               Objects.equals(this.zipCode, that.zipCode) &&
               Objects.equals(this.country, that.country) &&
               Objects.equals(this.state, that.state);
    }

    @Override
    public int hashCode() {
        // Each step is result = 31 * result + Objects.hash(field), where Objects.hash of one value
        // is 31 plus that value's hash. For a null contactId that term is 31, so result becomes 31
        // * 7 + 31 = 248 before displayName is folded in.
        int result = 7;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(firstName);
        result = 31 * result + Objects.hash(lastName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(companyName);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(street);
        result = 31 * result + Objects.hash(city);
        result = 31 * result + Objects.hash(zipCode);
        result = 31 * result + Objects.hash(country);
        result = 31 * result + Objects.hash(state);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only contactId is printed, so contacts that differ in any other field print the same
        // text.
        sb.append("contactId=").append(LogHelper.debugStringValue("contactId", contactId));
        return String.format("NativeContact{%s}", sb);
    }

    /**
     * Android rebuilds NativeContact objects from a parcel through this static field. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<NativeContact> CREATOR = new Creator<NativeContact>() {
        @Override
        public NativeContact createFromParcel(Parcel in) {
            return new NativeContact(in);
        }

        @Override
        public NativeContact[] newArray(int size) {
            return new NativeContact[size];
        }
    };
}
