package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**AI
 * Data model representing metadata about a signal used in the application.
 * <p>
 * Contains identification information including name, icon, and classification
 * type. May also list other signals.
 */
public class SignalInfo implements Parcelable
{
    /**
     * Default constructor that ensures all fields have default values.
     * <p>
     * Initializes basic identification information, sets the default signal type,
     * and creates an empty collection of other signals.
     */
    public SignalInfo()
    {
        this(true);
    }

    /**
     * Parameterized constructor that allows skipping default field initialization.
     *
     * @param shouldInitialize True to initialize fields with default values
     */
    public SignalInfo(boolean shouldInitialize)
    {
        // Initialize all data fields to default values.
        if (shouldInitialize)
        {
            // Field initializers already set name and icon to "", so with shouldInitialize false
            // only signalType and otherSignals stay null.
            name = "";
            icon = "";
            // values()[0] is Unknown, so reordering SignalType changes this default.
            signalType = SignalType.values()[0];
            otherSignals = new ArrayList<>(0);
        }
    }

    /**AI
     * Human-readable name of the signal.
     */
    public String name = "";

    /**AI
     * Identifier of the icon associated with this signal.
     */
    public String icon = "";

    /**AI
     * Signal classification type from the {@link SignalType} enumeration.
     */
    public SignalType signalType;

    /**AI
     * List of other signals associated with this signal.
     */
    public List<String> otherSignals;

    /**AI
     * Parcel constructor used to recreate an instance from a Parcel.
     * <p>
     * This constructor reads the field values from the Parcel in the same order
     * they were written in {@link #writeToParcel(Parcel, int)}.
     *
     * @param in Parcel containing the serialized object data
     */
    public SignalInfo(Parcel in) {
        // The class loader is passed so readValue can resolve app-defined types, including the
        // SignalType enum.
        ClassLoader cl = this.getClass().getClassLoader();
        name = (String) in.readValue(cl);
        icon = (String) in.readValue(cl);
        // The enum travels through Parcel's Serializable path and comes back as the same constant,
        // or null if null was written. Reads must keep the write order.
        signalType = (SignalType) in.readValue(cl);
        // Any List written by writeValue comes back as an ArrayList.
        otherSignals = (List<String>) in.readValue(cl);
    }

    /**AI
     * Compares this signal information with another object for equality based on
     * all properties.
     * <p>
     * Objects are considered equal if they have identical name, icon, signal type,
     * and list of other signals.
     *
     * @param obj The object to compare with this signal information
     * @return true if the objects have identical properties, false otherwise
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
        SignalInfo otherObj = (SignalInfo) obj;

        // Compare all properties for equality
        return (Objects.equals(this.name, otherObj.name) &&
                Objects.equals(this.icon, otherObj.icon) &&
                Objects.equals(this.signalType, otherObj.signalType) &&
                Objects.equals(this.otherSignals, otherObj.otherSignals));
    }

    /**AI
     * Calculates a hash code value for this object.
     * <p>
     * The hash code is derived from the properties that are used in the
     * equals method (name, icon, signalType, and otherSignals), ensuring that
     * objects that are equal have the same hash code.
     *
     * @return An integer hash code value for this object
     */
    @Override
    public int hashCode()
    {
        // An enum's hashCode is its identity hash, so the signalType term varies between
        // processes. This value must not be stored or compared across runs.
        int result = 7;

        result = 31 * result + Objects.hash(this.name);

        result = 31 * result + Objects.hash(this.icon);

        result = 31 * result + Objects.hash(this.signalType);

        result = 31 * result + Objects.hash(this.otherSignals);
        return result;
    }

    /**AI
     * Returns a string representation of this object for debugging and logging purposes.
     * <p>
     * The string includes the class name and the name value, formatted with the
     * LogHelper.debugStringValue utility.
     *
     * @return A string containing the class name and key property values
     */
    @Override
    public String toString()
    {
        // Only name is included; icon, signalType and otherSignals never appear.
        return String.format(
            "SignalInfo{name=%s}",
            LogHelper.debugStringValue("name", name));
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
        // The write order is the layout the Parcel constructor reads, so change both together.
        dest.writeValue(name);
        dest.writeValue(icon);
        dest.writeValue(signalType);
        dest.writeValue(otherSignals);
    }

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

    /**AI
     * Parcelable creator to facilitate object creation from Parcel data.
     * <p>
     * Used by Android's Parcelable mechanism to deserialize this class from a Parcel.
     */
    public static final Parcelable.Creator<SignalInfo> CREATOR = new Parcelable.Creator<SignalInfo>() {
        @Override
        public SignalInfo createFromParcel(Parcel in)
        {
            return new SignalInfo(in);
        }

        @Override
        public SignalInfo[] newArray(int size)
        {
            return new SignalInfo[size];
        }
    };
}
