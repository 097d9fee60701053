package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**AI
 * Data model representing a titled group of participants.
 * <p>
 * Groups participants into a single entity with a group title and collection of participants.
 */
public class SiParticipantGroup implements Parcelable
{
    /**
     * Default constructor that ensures all fields have default values.
     * <p>
     * Initializes the group title and participant collection.
     */
    public SiParticipantGroup()
    {
        // Delegates with true so participants starts as an empty list rather than null.
        this(true);
    }

    /**
     * Parameterized constructor that allows skipping default field initialization.
     *
     * @param shouldInitialize True to initialize fields with default values
     */
    public SiParticipantGroup(boolean shouldInitialize)
    {
        // Initialize all data fields to default values.
        if (shouldInitialize)
        {
            // Field initializers run before this body, so with shouldInitialize false groupTitle
            // is still "" and only participants is left null.
            groupTitle = "";
            participants = new ArrayList<>(0);
        }
    }

    /**AI
     * Display title or name for this group.
     */
    public String groupTitle = "";

    /**
     * Collection of participants assigned to this group.
     */
    public List<SiParticipant> participants;

    /**AI
     * Parcel constructor used to recreate an instance from a Parcel.
     * <p>
     * This constructor reads the field values from the Parcel in the same order
     * they were written in {@link #writeToParcel(Parcel, int)}.
     *
     * @param in Parcel containing the serialized object data
     */
    public SiParticipantGroup(Parcel in) {
        // The class loader is passed so readValue can rebuild app-defined types nested in the
        // values, such as list elements.
        ClassLoader cl = this.getClass().getClassLoader();
        // Reads must follow the write order in writeToParcel exactly. A null written for either
        // field reads back as null, not as "" or an empty list.
        groupTitle = (String) in.readValue(cl);
        participants = (List<SiParticipant>) in.readValue(cl);
    }

    /**AI
     * Compares this group with another object for equality.
     * <p>
     * Objects are considered equal if they have the same groupTitle and list of
     * participants.
     *
     * @param obj The object to compare with this group
     * @return true if the objects have the same groupTitle and participants, false
     *         otherwise
     */
    @Override
    public boolean equals(Object obj)
    {
        // Check object identity first (performance optimization)
        if (this == obj) {
            return true;
        }

        // Check runtime types
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }

        // Cast to the appropriate type
        SiParticipantGroup otherObj = (SiParticipantGroup) obj;

        // Compare all critical properties for equality
        return (Objects.equals(this.groupTitle, otherObj.groupTitle) &&
                Objects.equals(this.participants, otherObj.participants));
    }

    /**AI
     * Calculates a hash code value for this object.
     * <p>
     * The hash code is derived from the properties that are used in the
     * equals method (groupTitle and participants), ensuring that objects that are
     * equal have the same hash code.
     *
     * @return An integer hash code value for this object
     */
    @Override
    public int hashCode()
    {
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. For a default
        // group, "" gives 31 and the empty list gives 32, so the result is 31 * (31 * 7 + 31) + 32
        // = 7720.
        int result = 7;

        result = 31 * result + Objects.hash(this.groupTitle);

        result = 31 * result + Objects.hash(this.participants);
        return result;
    }

    /**AI
     * Returns a string representation of this object for debugging and logging
     * purposes.
     *
     * @return A string containing the class name and key property values
     */
    @Override
    public String toString()
    {
        // Only groupTitle is included; the participant list never appears in this string.
        return String.format(
            "SiParticipantGroup{groupTitle=%s}",
            LogHelper.debugStringValue("groupTitle", groupTitle));
    }

    /**AI
     * Writes this object to a Parcel for serialization.
     * <p>
     * This method serializes all object fields to the Parcel in a specific order
     * that matches the reading order in the Parcel constructor.
     *
     * @param dest Parcel to write the object's data to
     * @param flags Additional flags about how the object should be written (unused)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor reads back, so any field added or moved
        // must change in both places together.
        dest.writeValue(groupTitle);
        dest.writeValue(participants);
    }

    /**AI
     * Parcelable creator to facilitate object creation from Parcel data.
     * <p>
     * Used by Android's Parcelable mechanism to deserialize this class from a Parcel.
     */
    public static final Parcelable.Creator<SiParticipantGroup> CREATOR = new Parcelable.Creator<SiParticipantGroup>() {
        @Override
        public SiParticipantGroup createFromParcel(Parcel in)
        {
            return new SiParticipantGroup(in);
        }

        @Override
        public SiParticipantGroup[] newArray(int size)
        {
            return new SiParticipantGroup[size];
        }
    };

    /**AI
     * Standard Parcelable method that describes the kind of special objects
     * contained in this Parcelable instance's marshaled representation.
     *
     * @return A bitmask indicating the set of special object types marshaled by this instance
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
