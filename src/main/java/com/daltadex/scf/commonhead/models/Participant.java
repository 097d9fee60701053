/*
 * Holds one call roster participant as a Parcelable value object with public fields, so it can be
 * passed between Android components. The no-argument constructor fills every object field with an
 * empty value. The Parcel constructor reads back the sixteen fields in exactly the order
 * writeToParcel writes them. equals and hashCode both cover all sixteen fields, so two
 * participants match only when every field matches, including their paired participants.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A participant of a call roster group.
 */
public class Participant implements Parcelable {

    public String contactId;
    public String displayName;
    public String externalDomain;
    public boolean showExternalDomain;
    public String userSpecifier;
    public String descriptor;
    public ParticipantSortType sortPriority;
    public String sortValue;
    public boolean isPaired;
    public boolean isSharing;
    public boolean isNoAudioIndicatorVisible;
    public boolean isDisallowUnmute;
    public boolean isPresenceBlocked;
    public Button muteButton;
    public Button raiseHandButton;
    /**
     * Holds nested participants of this same type; equals, hashCode and parcelling all recurse
     * into them.
     */
    public List<Participant> pairedParticipants;

    /**
     * Android rebuilds parcelled participants through this creator, which hands the parcel to the
     * Parcel constructor.
     */
    public static final Creator<Participant> CREATOR = new Creator<Participant>() {
        @Override
        public Participant createFromParcel(Parcel in) {
            return new Participant(in);
        }

        @Override
        public Participant[] newArray(int size) {
            return new Participant[size];
        }
    };

    public Participant() {
        // Delegates with true, so a plain new Participant() never has null strings, buttons or
        // list.
        this(true);
    }

    /**
     * With generateDefaultValues false, the object fields stay null.
     */
    public Participant(boolean generateDefaultValues) {
        // With false, the booleans keep Java's default of false and every object field stays null.
        if (generateDefaultValues) {
            contactId = "";
            displayName = "";
            externalDomain = "";
            userSpecifier = "";
            descriptor = "";
            // Uses the first declared constant of ParticipantSortType as the default priority.
            sortPriority = ParticipantSortType.values()[0];
            sortValue = "";
            muteButton = new Button();
            raiseHandButton = new Button();
            pairedParticipants = new ArrayList<Participant>(0);
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Participant(Parcel in) {
        // readValue needs this class loader to find the app's own classes among the values, such
        // as nested Participant objects.
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        externalDomain = (String) in.readValue(classLoader);
        // The cast unboxes the value, so a null in this slot throws NullPointerException.
        // writeToParcel always writes a boxed boolean here.
        showExternalDomain = (Boolean) in.readValue(classLoader);
        userSpecifier = (String) in.readValue(classLoader);
        descriptor = (String) in.readValue(classLoader);
        sortPriority = (ParticipantSortType) in.readValue(classLoader);
        sortValue = (String) in.readValue(classLoader);
        isPaired = (Boolean) in.readValue(classLoader);
        isSharing = (Boolean) in.readValue(classLoader);
        isNoAudioIndicatorVisible = (Boolean) in.readValue(classLoader);
        isDisallowUnmute = (Boolean) in.readValue(classLoader);
        isPresenceBlocked = (Boolean) in.readValue(classLoader);
        muteButton = (Button) in.readValue(classLoader);
        raiseHandButton = (Button) in.readValue(classLoader);
        // The cast is unchecked: the element types of the list read back are not verified.
        pairedParticipants = (List<Participant>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field. A field added here
        // must go in at the same position there, or every later value is read into the wrong
        // field.
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(externalDomain);
        dest.writeValue(showExternalDomain);
        dest.writeValue(userSpecifier);
        dest.writeValue(descriptor);
        dest.writeValue(sortPriority);
        dest.writeValue(sortValue);
        dest.writeValue(isPaired);
        dest.writeValue(isSharing);
        dest.writeValue(isNoAudioIndicatorVisible);
        dest.writeValue(isDisallowUnmute);
        dest.writeValue(isPresenceBlocked);
        dest.writeValue(muteButton);
        dest.writeValue(raiseHandButton);
        dest.writeValue(pairedParticipants);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Participant other = (Participant) o;
        // Objects.equals treats two nulls as equal. The booleans are boxed and compared by value,
        // and the lists compare element by element through this same method.
        return Objects.equals(contactId, other.contactId) &&
            Objects.equals(displayName, other.displayName) &&
            Objects.equals(externalDomain, other.externalDomain) &&
            Objects.equals(showExternalDomain, other.showExternalDomain) &&
            Objects.equals(userSpecifier, other.userSpecifier) &&
            Objects.equals(descriptor, other.descriptor) &&
            Objects.equals(sortPriority, other.sortPriority) &&
            Objects.equals(sortValue, other.sortValue) &&
            Objects.equals(isPaired, other.isPaired) &&
            Objects.equals(isSharing, other.isSharing) &&
            Objects.equals(isNoAudioIndicatorVisible, other.isNoAudioIndicatorVisible) &&
            Objects.equals(isDisallowUnmute, other.isDisallowUnmute) &&
            Objects.equals(isPresenceBlocked, other.isPresenceBlocked) &&
            Objects.equals(muteButton, other.muteButton) &&
            Objects.equals(raiseHandButton, other.raiseHandButton) &&
            Objects.equals(pairedParticipants, other.pairedParticipants);
    }

    @Override
    public int hashCode() {
        // Folds the hashes of the same sixteen fields in the same order, which keeps hashCode
        // consistent with equals. For example, a null contactId gives Objects.hash(null) = 31, so
        // result becomes 31 * 0 + 31 = 31 after the first step.
        int result = 0;
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(externalDomain);
        result = 31 * result + Objects.hash(showExternalDomain);
        result = 31 * result + Objects.hash(userSpecifier);
        result = 31 * result + Objects.hash(descriptor);
        result = 31 * result + Objects.hash(sortPriority);
        result = 31 * result + Objects.hash(sortValue);
        result = 31 * result + Objects.hash(isPaired);
        result = 31 * result + Objects.hash(isSharing);
        result = 31 * result + Objects.hash(isNoAudioIndicatorVisible);
        result = 31 * result + Objects.hash(isDisallowUnmute);
        result = 31 * result + Objects.hash(isPresenceBlocked);
        result = 31 * result + Objects.hash(muteButton);
        result = 31 * result + Objects.hash(raiseHandButton);
        result = 31 * result + Objects.hash(pairedParticipants);
        return result;
    }

    @Override
    public String toString() {
        // Includes only the three identifying fields, each passed through
        // LogHelper.debugStringValue together with its field name.
        return String.format("Participant{contactId=%s, displayName=%s, externalDomain=%s}",
            LogHelper.debugStringValue("contactId", contactId),
            LogHelper.debugStringValue("displayName", displayName),
            LogHelper.debugStringValue("externalDomain", externalDomain));
    }
}
