package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Represents the list of participant list items that have changed in a participant list group.
 *
 */
public class ParticipantListItemsChange implements Parcelable {

    /**
     * The participant list group type that has changed.
     */
    public ParticipantListGroupType groupType;

    /**
     * Id of cloudberry contact that is associated with the group.
     */
    public String pairedCloudberryContactId = "";

    /**
     * List of change of the items in group.
     */
    public List<ParticipantListItem> participants;
    
    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *          The other ParticipantListItemsChange instance to be compared with.
     * @return 
     *          'true' if the other ParticipantListItemsChange instance has the same values,
     *          'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() rules out subclass instances as equal.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListItemsChange other = (ParticipantListItemsChange) that;
        // participants uses List.equals, which needs the same items in the same order. A null list
        // differs from an empty one.
        return Objects.equals(this.groupType, other.groupType)
            && Objects.equals(this.pairedCloudberryContactId, other.pairedCloudberryContactId)
            && Objects.equals(this.participants, other.participants);
    }
    
    /**
     * Retrieves the hash code value of this object. This value is suitable for inserting this object
     * into an hashtable or looking up this object in a hashtable.
     * 
     * @return 
     *          The hash code value of this object.
     */
    @Override
    public int hashCode() {
        // The enum in groupType hashes by identity, so this value can differ between processes and
        // should not be stored or sent. For example, "" contributes 31 and an empty list
        // contributes 32.
        int result = 7;
        result = result * 31 + Objects.hash(this.groupType);
        result = result * 31 + Objects.hash(this.pairedCloudberryContactId);
        result = result * 31 + Objects.hash(this.participants);
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only groupType appears in the string. pairedCloudberryContactId and participants are
        // left out.
        return String.format("ParticipantListItemsChange{groupType=%s}", LogHelper.debugStringValue("groupType", this.groupType));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override 
    public void writeToParcel(Parcel out, int arg1) {
        // This order must match the three reads in the Parcel constructor.
        out.writeValue(this.groupType);
        out.writeValue(this.pairedCloudberryContactId);
        out.writeValue(this.participants);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Object constructor with field initialization.
     */
    public ParticipantListItemsChange() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *          If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListItemsChange(boolean isInitFields) {
        // With false, groupType and participants stay null, while pairedCloudberryContactId keeps
        // "" from its declaration.
        if (isInitFields) {
            // This defaults to the first declared constant of ParticipantListGroupType, so
            // reordering that enum changes the default.
            this.groupType = ParticipantListGroupType.values()[0];
            this.pairedCloudberryContactId = "";
            // Each instance gets its own empty list, so changes to one never show in another.
            this.participants = new ArrayList<>(0);
        }
    }
    
    /**
     * Constructor which is used at parcel unmarshalling at transport channel.
     * 
     * @param in 
     *          The parcel object to be read.
     */
    public ParticipantListItemsChange(Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.groupType = (ParticipantListGroupType) in.readValue(classLoader);
        this.pairedCloudberryContactId = (String) in.readValue(classLoader);
        // This is an unchecked cast, so element types are not checked until an element is used as
        // a ParticipantListItem.
        this.participants = (List<ParticipantListItem>) in.readValue(classLoader);
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListItemsChange> CREATOR =
        new Parcelable.Creator<ParticipantListItemsChange>() {
            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param in 
             *          The parcel object to be read.
             * @return 
             *          A ParticipantListItemsChange object.
             */
            @Override
            public ParticipantListItemsChange createFromParcel(Parcel in) {
                // Android finds this creator through the public static CREATOR field, so that name
                // must not change.
                return new ParticipantListItemsChange(in);
            }

            /**
             * Creates a new array of the ParticipantListItemsChange instances.
             * 
             * @param size 
             *          The expected size of array.
             */
            @Override
            public ParticipantListItemsChange[] newArray(int size) {
                return new ParticipantListItemsChange[size];
            }
        };
}
