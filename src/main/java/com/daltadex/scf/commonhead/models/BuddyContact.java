/*
 * Holds one contact's id, name, email, group ids, phone numbers, four flags and five action
 * buttons, and carries them across Android component or process boundaries as a Parcelable.
 * Construction either fills every reference field with an empty default or, with setDefaults
 * false, leaves the lists and buttons null. writeToParcel and the Parcel constructor must keep the
 * same fourteen-field order, and CREATOR joins them when Android rebuilds an instance. Equality
 * and hashing cover all fourteen fields, while toString shows only the id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BuddyContact implements Parcelable
{
    /**
     * Contact id
     */
    public String contactId = "";

    /**
     * Display name
     */
    public String displayName = "";

    /**
     * Email address
     */
    public String emailAddress = "";

    /**
     * Groups
     */
    public List<String> groupIds;

    /**
     * Phone number
     */
    public List<PhoneNumber> phoneNumbers;

    /**
     * Is empty item
     */
    public boolean isEmptyPlaceholder = false;

    /**
     * Is editable item
     */
    public boolean isEditable = false;

    /**
     * Is presence blocked
     */
    public boolean isPresenceBlocked = false;

    /**
     * Is pounce status added. True- added. Otherwise false
     */
    public boolean isPounceStatusAdded = false;

    /**
     * Chat button
     */
    public Button chatButton;

    /**
     * AudioCall button
     */
    public Button audioCallButton;

    /**
     * VideoCall button
     */
    public Button videoCallButton;

    /**
     * Like the other three buttons, infoButton and smsChatButton get ModelConstants.EMPTY_BUTTON
     * from the defaulting constructor and are parcelled, compared and hashed with the rest.
     */
    public Button infoButton;

    public Button smsChatButton;

    public BuddyContact()
    {
        // The no-argument form always takes the defaulting path, so a plain new BuddyContact() has
        // non-null lists and buttons.
        this(true);
    }

    public BuddyContact(boolean setDefaults)
    {
        // With setDefaults false only the field initializers apply: the strings stay "" and the
        // flags false, but groupIds, phoneNumbers and all five buttons stay null until a caller
        // sets them.
        if (setDefaults) {
            // Set all the fields to their default value
            chatButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            videoCallButton = ModelConstants.EMPTY_BUTTON;
            infoButton = ModelConstants.EMPTY_BUTTON;
            smsChatButton = ModelConstants.EMPTY_BUTTON;
            groupIds = new ArrayList<String>(0);
            phoneNumbers = new ArrayList<PhoneNumber>(0);
            emailAddress = "";
            contactId = "";
            displayName = "";
        }
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; changing the order on one side
     * only shifts every later value, so casts fail or fields get the wrong data. The class loader
     * resolves Parcelable types such as the buttons and phone numbers.
     */
    public BuddyContact(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        emailAddress = (String) in.readValue(classLoader);
        // Parcel hands lists back as ArrayList, so this unchecked cast holds as long as each
        // element was a type writeValue supports.
        groupIds = (List<String>) in.readValue(classLoader);
        phoneNumbers = (List<PhoneNumber>) in.readValue(classLoader);
        // The flags were written from primitives, so they come back as non-null Boolean objects
        // and unboxing cannot meet null.
        isEmptyPlaceholder = (Boolean) in.readValue(classLoader);
        isEditable = (Boolean) in.readValue(classLoader);
        isPresenceBlocked = (Boolean) in.readValue(classLoader);
        isPounceStatusAdded = (Boolean) in.readValue(classLoader);
        // Each button is rebuilt through the CREATOR of its runtime class, so a subclass such as
        // ButtonWithIcon stored here comes back as that subclass.
        chatButton = (Button) in.readValue(classLoader);
        audioCallButton = (Button) in.readValue(classLoader);
        videoCallButton = (Button) in.readValue(classLoader);
        infoButton = (Button) in.readValue(classLoader);
        smsChatButton = (Button) in.readValue(classLoader);
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild instances; newArray only
     * allocates a null-filled array.
     */
    public static final Creator<BuddyContact> CREATOR = new Creator<BuddyContact>() {
        @Override
        public BuddyContact createFromParcel(Parcel source)
        {
            return new BuddyContact(source);
        }

        @Override
        public BuddyContact[] newArray(int size)
        {
            return new BuddyContact[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Comparing getClass() rather than using instanceof means instances of different classes
        // are never equal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        BuddyContact other = (BuddyContact) o;
        // Objects.equals accepts the null lists and buttons left by new BuddyContact(false); the
        // boolean flags are boxed for the comparison.
        return Objects.equals(contactId, other.contactId)
            && Objects.equals(displayName, other.displayName)
            && Objects.equals(emailAddress, other.emailAddress)
            && Objects.equals(groupIds, other.groupIds)
            && Objects.equals(phoneNumbers, other.phoneNumbers)
            && Objects.equals(isEmptyPlaceholder, other.isEmptyPlaceholder)
            && Objects.equals(isEditable, other.isEditable)
            && Objects.equals(isPresenceBlocked, other.isPresenceBlocked)
            && Objects.equals(isPounceStatusAdded, other.isPounceStatusAdded)
            && Objects.equals(chatButton, other.chatButton)
            && Objects.equals(audioCallButton, other.audioCallButton)
            && Objects.equals(videoCallButton, other.videoCallButton)
            && Objects.equals(infoButton, other.infoButton)
            && Objects.equals(smsChatButton, other.smsChatButton);
    }

    @Override
    public int hashCode()
    {
        // Start with a non-zero constant.
        int result = 7;
        // Objects.hash with one argument yields 31 plus that value's hashCode, or 31 for null. For
        // example, contactId "" hashes to 0, so this step gives 31 * 7 + 31 = 248; each later
        // field folds in the same way, wrapping on int overflow.
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(groupIds);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(isEmptyPlaceholder);
        result = 31 * result + Objects.hash(isEditable);
        result = 31 * result + Objects.hash(isPresenceBlocked);
        result = 31 * result + Objects.hash(isPounceStatusAdded);
        result = 31 * result + Objects.hash(chatButton);
        result = 31 * result + Objects.hash(audioCallButton);
        result = 31 * result + Objects.hash(videoCallButton);
        result = 31 * result + Objects.hash(infoButton);
        result = 31 * result + Objects.hash(smsChatButton);

        return result;
    }

    @Override
    public String toString()
    {
        // Only contactId is included, and it is passed through LogHelper.debugStringValue, so no
        // other field appears in the output.
        return String.format("BuddyContact{contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This write order is the contract the Parcel constructor reads by; a new field must be
        // added at the same position in both.
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(emailAddress);
        dest.writeValue(groupIds);
        dest.writeValue(phoneNumbers);
        dest.writeValue(isEmptyPlaceholder);
        dest.writeValue(isEditable);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(isPounceStatusAdded);
        dest.writeValue(chatButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(videoCallButton);
        dest.writeValue(infoButton);
        dest.writeValue(smsChatButton);
    }
}
