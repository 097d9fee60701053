package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * This is a more-menu entry that adds an action type to ButtonWithAlerts. It writes that type to a
 * Parcel after the parent's fields.
 */
public class ParticipantListItemMoreMenuItem extends ButtonWithAlerts implements Parcelable {
    
    /**
     * The ParticipantListItemActionType.
     */
    public ParticipantListItemActionType itemType;

    /**
     * Object constructor with field initialization.
     */
    public ParticipantListItemMoreMenuItem() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *            If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListItemMoreMenuItem(boolean isInitFields) {
        // With false, itemType stays null.
        if (isInitFields) {
            // This defaults to the first declared constant of ParticipantListItemActionType, so
            // reordering that enum changes the default.
            this.itemType = ParticipantListItemActionType.values()[0];
        }
    }
    
    /**
     * This reads the parent's fields through super(in), then itemType, in the same order
     * writeToParcel writes them.
     */
    public ParticipantListItemMoreMenuItem(Parcel in) {
        super(in);
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.itemType = (ParticipantListItemActionType) in.readValue(classLoader);
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListItemMoreMenuItem> CREATOR =
        new Parcelable.Creator<ParticipantListItemMoreMenuItem>() {

            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param in 
             *          The parcel object to be read.
             * @return 
             *          A ParticipantListItemMoreMenuItem object.
             */
            @Override
            public ParticipantListItemMoreMenuItem createFromParcel(Parcel in) {
                // The own CREATOR makes unmarshalling build this class rather than a
                // ButtonWithAlerts.
                return new ParticipantListItemMoreMenuItem(in);
            }

            /**
             * Creates a new array of the ParticipantListItemMoreMenuItem instances.
             * 
             * @param size 
             *          The expected size of array.
             */
            @Override
            public ParticipantListItemMoreMenuItem[] newArray(int size) {
                return new ParticipantListItemMoreMenuItem[size];
            }
        };

    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *          The other ParticipantListItemMoreMenuItem instance to be compared with.
     * @return 
     *          'true' if the other ParticipantListItemMoreMenuItem instance has the same values,
     *              'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() keeps equals symmetric with the superclass.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListItemMoreMenuItem other = (ParticipantListItemMoreMenuItem) that;
        // The inherited fields must match first. Only then is itemType compared.
        return super.equals(other)
            && Objects.equals(this.itemType, other.itemType);
    }

    /**
     * Retrieves the hash code value of this object. This value is suitable for inserting this object
     * into an hashtable or looking up this object in a hashtable.
     * 
     * @return The hash code value of this object.
     */
    @Override
    public int hashCode() {
        // Any field added to equals must also be folded in here, on top of super.hashCode().
        int result = super.hashCode();
        result = result * 31 + Objects.hash(this.itemType);

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only itemType appears in the string.
        return String.format("ParticipantListItemMoreMenuItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType));
    }

    /**
     * This reports no special contents such as file descriptors among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel out, int arg1) {
        // Parent first, then itemType. This mirrors the Parcel constructor.
        super.writeToParcel(out, arg1);
        out.writeValue(this.itemType);
    }
}
