package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 
 * Represents the button item displayed in more menu list.
 *
 */
public class ParticipantListMoreMenuItem extends Button implements Parcelable {
    
    /**
     * The type of ParticipantList More Action.
     */
    public ParticipantListMoreActionType itemType;

    /**
     * Object constructor with field initialization.
     */
    public ParticipantListMoreMenuItem() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *          If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListMoreMenuItem(boolean isInitFields) {
        // With false, itemType stays null.
        if (isInitFields) {
            // values()[0] is MuteOnEntry, which is a real action rather than a placeholder. A
            // default-built item therefore already stands for MuteOnEntry.
            this.itemType = ParticipantListMoreActionType.values()[0];
        }
    }
    
    /**
     * This reads the parent's fields through super(in), then itemType, in the same order
     * writeToParcel writes them.
     */
    public ParticipantListMoreMenuItem(Parcel in) {
        super(in);
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.itemType = (ParticipantListMoreActionType) in.readValue(classLoader);
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListMoreMenuItem> CREATOR =
        new Parcelable.Creator<ParticipantListMoreMenuItem>() {

            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param  in 
             *          The parcel object to be read.
             */
            @Override
            public ParticipantListMoreMenuItem createFromParcel(Parcel in) {
                // The own CREATOR makes unmarshalling build this class rather than a plain Button.
                return new ParticipantListMoreMenuItem(in);
            }

            /**
             * Creates a new array of the ParticipantListMoreMenuItem instances.
             * 
             * @param  size 
             *           The expected size of array.
             */
            @Override
            public ParticipantListMoreMenuItem[] newArray(int size) {
                return new ParticipantListMoreMenuItem[size];
            }
        };

    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *            The other ParticipantListMoreMenuItem instance to be compared with.
     * @return 
     *            'true' if the other ParticipantListMoreMenuItem instance has the same values,
     *            'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() keeps a plain Button from ever being equal to this item.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListMoreMenuItem other = (ParticipantListMoreMenuItem) that;
        // The inherited fields must match before itemType is compared.
        return super.equals(other)
            && Objects.equals(this.itemType, other.itemType);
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
        return String.format("ParticipantListMoreMenuItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType));
    }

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
