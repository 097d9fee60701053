package com.daltadex.scf;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * Represents a local contact.
 *
 */
public class LocalContact {
    /**
     * Specifies the unique ID for the contact.
     */
    public String contactID = "";
    /**
     * Specifies the given name for the contact.
     */
    public String givenName = "";
    /**
     * Specifies the last name for the contact.
     */
    public String surname = "";
    /**
     * Specifies the middle name for the contact.
     */
    public String middleName = "";
    /**
     * Specifies the phonetic name for the contact.
     */
    public String phoneticName = "";
    /**
     * Specifies the full name for the contact.
     */
    public String displayName = "";
    /**
     * Specifies the organization for the contact.
     */
    public String organization = "";
    /**
     * Specifies the title for the contact.
     */
    public String title = "";
    /**
     * Specifies the image for the contact.
     */
    public byte[] imageBuffer;
    /**
     * Specifies the email address for the contact.
     */
    public String email = "";
    /**
     * The contact's country for the contact.
     */
    public String country = "";
    public String state = "";
    public String address = "";
    public String addressLabel = "";
    public String city = "";
    public String street = "";
    public String zipCode = "";
    /**
     * A zero-length array has no elements to change, so one instance serves as the default for
     * both phone lists.
     */
    private static final PhoneNumber[] EMPTY_PHONE_LIST = new PhoneNumber[]{};
    /**
     * List of phone numbers for the contact.
     */
    public PhoneNumber[] phoneNumbers = EMPTY_PHONE_LIST;
    /**
     * List of SIP phone numbers for the contact.
     */
    public PhoneNumber[] sipPhoneNumbers = EMPTY_PHONE_LIST;

    /**
     * @return Returns false if the contact is valid; true if it is invalid.
     */
    public boolean isInvalidContact() {
        // Invalid only when all five name fields are null or empty. contactID, email and phone
        // numbers are not checked, so a contact with only an email counts as invalid.
        return TextUtils.isEmpty(displayName)
                && TextUtils.isEmpty(givenName)
                && TextUtils.isEmpty(surname)
                && TextUtils.isEmpty(middleName)
                && TextUtils.isEmpty(phoneticName);
    }

    @Override
    public String toString() {
        // imageBuffer is concatenated as an array reference, so it prints its type and identity
        // hash, not the bytes. The phone lists go through Arrays.toString, which uses each
        // PhoneNumber's own toString. Names and email appear verbatim.
        return "LocalContact{" +
                "contactID='" + contactID + '\'' +
                ", givenName='" + givenName + '\'' +
                ", surname='" + surname + '\'' +
                ", middleName='" + middleName + '\'' +
                ", phoneticName='" + phoneticName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", organization='" + organization + '\'' +
                ", title='" + title + '\'' +
                ", imageBuffer='" + imageBuffer + '\'' +
                ", email='" + email + '\'' +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", address='" + address + '\'' +
                ", addressLabel='" + addressLabel + '\'' +
                ", city='" + city + '\'' +
                ", street='" + street + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", phoneNumbers=" + Arrays.toString(phoneNumbers) +
                ", sipPhoneNumbers=" + Arrays.toString(sipPhoneNumbers) +
                '}';
    }
}
