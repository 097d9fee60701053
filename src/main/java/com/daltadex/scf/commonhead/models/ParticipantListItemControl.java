package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 
 * Represents the control item in participant list item.
 *
 */
public class ParticipantListItemControl extends ButtonWithAlerts implements Parcelable {
    
    /**
     * The type of control item.
     */
    public ParticipantListItemControlType itemType;
    
    /**
     * Gets or sets a value indicating whether the control is clickable.
     */
    public boolean isClickable = true;
    
    /**
     * Gets or sets a value indicating whether the control is only displayed when hovering on
     * participant list item.
     */
    public boolean hideWhenNotHover = false;
    
    /**
     * Gets or sets a value indicating whether animation is enabled for the control.
     */
    public boolean isAnimationEnabled = true;
    
    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *            The other ParticipantListItemControl instance to be compared with.
     * @return 
     *            'true' if the other ParticipantListItemControl has the same values, 'false' otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() keeps equals symmetric with ButtonWithAlerts and other subclasses.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListItemControl other = (ParticipantListItemControl) that;
        // The superclass comparison runs first and short-circuits. The booleans are boxed for
        // Objects.equals and compared by value.
        return super.equals(other)
            && Objects.equals(this.itemType, other.itemType) 
            && Objects.equals(this.isClickable, other.isClickable)
            && Objects.equals(this.hideWhenNotHover, other.hideWhenNotHover)
            && Objects.equals(this.isAnimationEnabled, other.isAnimationEnabled);
    }
    
    /**
     * Retrieves the hash code value of this object. This value is suitable for inserting this object
     * into an hashtable or looking up this object in a hashtable.
     * 
     * @return 
     *           The hash code value of this object.
     */
    @Override
    public int hashCode() {
        // Starting from super.hashCode() brings the inherited state in. Any field added to equals
        // must be added here too. Objects.hash(true) is 31 + 1231 = 1262, and Objects.hash(false)
        // is 31 + 1237 = 1268.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(this.itemType);
        result = result * 31 + Objects.hash(this.isClickable);
        result = result * 31 + Objects.hash(this.hideWhenNotHover);
        result = result * 31 + Objects.hash(this.isAnimationEnabled);

        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only itemType appears in the string.
        return String.format("ParticipantListItemControl{itemType=%s}", LogHelper.debugStringValue("itemType", this.itemType));
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // Parent fields are written first because the Parcel constructor calls super(in) before
        // reading the four values below, in this same order.
        super.writeToParcel(out, arg1);
        out.writeValue(this.itemType);
        out.writeValue(this.isClickable);
        out.writeValue(this.hideWhenNotHover);
        out.writeValue(this.isAnimationEnabled);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Object constructor with field initialization.
     */
    public ParticipantListItemControl() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *          If set to 'true' all fields are initialized, otherwise no field is initialized.
     */
    public ParticipantListItemControl(boolean isInitFields) {
        // With false, itemType stays null, while isClickable, hideWhenNotHover and
        // isAnimationEnabled keep their declared values true, false and true.
        if (isInitFields) {
            // values()[0] is None, the declared invalid default. Moving another constant to the
            // front of the enum changes this default.
            this.itemType = ParticipantListItemControlType.values()[0];
        }
    }
    
    /**
     * Constructor which is used at parcel unmarshalling at transport channel.
     * 
     * @param  in 
     *         The parcel object to be read.
     */
    public ParticipantListItemControl(Parcel in) {
        // This must run first so the parent's fields are consumed before this class reads its own.
        super(in);
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.itemType = (ParticipantListItemControlType) in.readValue(classLoader);
        // These slots are written from primitive booleans, so they arrive as non-null Booleans. A
        // null here would throw NullPointerException on unboxing.
        this.isClickable = (Boolean) in.readValue(classLoader);
        this.hideWhenNotHover = (Boolean) in.readValue(classLoader);
        this.isAnimationEnabled = (Boolean) in.readValue(classLoader);
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListItemControl> CREATOR =
        new Parcelable.Creator<ParticipantListItemControl>() {

            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param  in 
             *         The parcel object to be read.
             */
            @Override
            public ParticipantListItemControl createFromParcel(Parcel in) {
                // Declaring a separate CREATOR makes unmarshalling build a
                // ParticipantListItemControl rather than a ButtonWithAlerts.
                return new ParticipantListItemControl(in);
            }

            /**
             * Creates a new array of the ParticipantListItemControl instances.
             * 
             * @param  size
             *         The expected size of array.
             */
            @Override
            public ParticipantListItemControl[] newArray(int size) {
                return new ParticipantListItemControl[size];
            }
        };
}
