/*
 * Holds three groups of call participants (those joined, those waiting and interpreters), each
 * with its own header text. It also holds a header for an empty group, a flag for showing that
 * header and a flag for a participant count over a limit. Instances travel as a Parcelable:
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor reads them
 * back in that same order. equals and hashCode cover all nine fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class JoinParticipants implements Parcelable
{
    /**
     * Null until a constructor sets it; after unparceling it holds whatever List readValue built.
     */
    public List<CallParticipant> joinedCallParticipants;
    public String joinedCallHeader = "";

    public List<CallParticipant> waitingCallParticipants;
    public String waitingCallHeader = "";

    public List<CallParticipant> interpreterParticipants;
    public String interpreterHeader = "";

    public String headerForEmptyGroup = "";
    public boolean displayHeaderForEmptyGroup = false;

    public boolean participantCountExceedsLimit = false;

    /**
     * With generateDefaults true, the three lists start empty. With false they stay null while the
     * header strings keep the empty values from their field initializers, so a caller passing
     * false must fill the lists before reading them.
     */
    public JoinParticipants(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            joinedCallParticipants = new ArrayList<>(0);
            joinedCallHeader = "";

            waitingCallParticipants = new ArrayList<>(0);
            waitingCallHeader = "";

            interpreterParticipants = new ArrayList<>(0);
            interpreterHeader = "";

            headerForEmptyGroup = "";
        }
    }

    public JoinParticipants()
    {
        this(true);
    }

    /**
     * Android looks up this public static field by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray backs typed array creation.
     */
    public static final Creator<JoinParticipants> CREATOR = new Creator<JoinParticipants>()
    {
        public JoinParticipants createFromParcel(Parcel p)
        {
            return new JoinParticipants(p);
        }

        public JoinParticipants[] newArray(int size)
        {
            return new JoinParticipants[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two lines on
     * either side shifts every later value and makes a cast fail. The class loader lets readValue
     * rebuild nested custom types inside the lists.
     */
    public JoinParticipants(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The cast only checks that a List came back; element types go unchecked through erasure
        // until an element is used.
        joinedCallParticipants = (List<CallParticipant>) p.readValue(classLoader);
        joinedCallHeader = (String) p.readValue(classLoader);
        waitingCallParticipants = (List<CallParticipant>) p.readValue(classLoader);
        waitingCallHeader = (String) p.readValue(classLoader);
        interpreterParticipants = (List<CallParticipant>) p.readValue(classLoader);
        interpreterHeader = (String) p.readValue(classLoader);
        headerForEmptyGroup = (String) p.readValue(classLoader);
        // Unboxes the Boolean written by writeToParcel; a null in this slot would throw
        // NullPointerException.
        displayHeaderForEmptyGroup = (boolean) p.readValue(classLoader);
        participantCountExceedsLimit = (boolean) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    /**
     * Every value goes through writeValue, so list elements must be of a type writeValue accepts,
     * or writing throws.
     */
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(joinedCallParticipants);
        p.writeValue(joinedCallHeader);
        p.writeValue(waitingCallParticipants);
        p.writeValue(waitingCallHeader);
        p.writeValue(interpreterParticipants);
        p.writeValue(interpreterHeader);
        p.writeValue(headerForEmptyGroup);
        p.writeValue(displayHeaderForEmptyGroup);
        p.writeValue(participantCountExceedsLimit);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        JoinParticipants p = (JoinParticipants) other;

        if (    !Objects.equals(joinedCallParticipants, p.joinedCallParticipants) ||
                !Objects.equals(joinedCallHeader, p.joinedCallHeader) ||
                !Objects.equals(waitingCallParticipants, p.waitingCallParticipants) ||
                !Objects.equals(waitingCallHeader, p.waitingCallHeader) ||
                !Objects.equals(interpreterParticipants, p.interpreterParticipants) ||
                !Objects.equals(interpreterHeader, p.interpreterHeader) ||
                !Objects.equals(headerForEmptyGroup, p.headerForEmptyGroup) ||
                !Objects.equals(displayHeaderForEmptyGroup, p.displayHeaderForEmptyGroup) ||
                !Objects.equals(participantCountExceedsLimit, p.participantCountExceedsLimit))
        {
            return false;
        }

        return true;
    }

    /**
     * Starts at 7 and folds each field with multiplier 31; Objects.hash of one value is 31 plus
     * that value's hash, or 31 for null. Objects equal under equals get equal hashes because both
     * methods read the same fields.
     */
    @Override
    public int hashCode()
    {
        int hash = 7;
        hash = 31 * hash + Objects.hash(joinedCallParticipants);
        hash = 31 * hash + Objects.hash(joinedCallHeader);
        hash = 31 * hash + Objects.hash(waitingCallParticipants);
        hash = 31 * hash + Objects.hash(waitingCallHeader);
        hash = 31 * hash + Objects.hash(interpreterParticipants);
        hash = 31 * hash + Objects.hash(interpreterHeader);
        hash = 31 * hash + Objects.hash(headerForEmptyGroup);
        hash = 31 * hash + Objects.hash(displayHeaderForEmptyGroup);
        hash = 31 * hash + Objects.hash(participantCountExceedsLimit);
        return hash;
    }

    /**
     * Only the joined list appears in the text, rendered by LogHelper; the other fields are left
     * out.
     */
    public String toString()
    {
        return String.format("JoinParticipants{joinedCallParticipants=%s}",
                LogHelper.debugStringValue("joinedCallParticipants", joinedCallParticipants));
    }
}
