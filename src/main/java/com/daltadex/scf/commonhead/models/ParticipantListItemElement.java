package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Represents the single element that displays in participant list item.
 *
 */
public class ParticipantListItemElement  extends Button implements Parcelable {
    
    /**
     * The display type of ParticipantListItemElement.
     */
    public ParticipantListItemElementDisplayType displayType;
    
    /**
     * The element type of ParticipantListItemElement.
     */
    public ParticipantListItemElementType elementType;
    
    /**
     * The hits position items.
     */
    public List<HitPosition> hitPositions;
    
    /**
     * Alternate Text of the element.
     */
    public String alternateText = "";
    
    /**
     * Retrieves a value indicating whether this object has the same values as another instance.
     * 
     * @param that 
     *            The other ParticipantListItemElement instance to be compared with.
     * @return
     *           'true' if the other ParticipantListItemElement instance has the same values, 'false' 
     *           otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing getClass() keeps a plain Button from ever being equal to this element.
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        final ParticipantListItemElement other = (ParticipantListItemElement) that;
        // hitPositions uses List.equals, which needs the same elements in the same order. A null
        // list and an empty list are not equal.
        return super.equals(other)
            && Objects.equals(this.displayType, other.displayType) 
            && Objects.equals(this.elementType, other.elementType)
            && Objects.equals(this.hitPositions, other.hitPositions)
            && Objects.equals(this.alternateText, other.alternateText);
    }
    
    /**
     * Retrieves the hash code value of this object. This value is suitable for inserting this object
     * into an hashtable or looking up this object in a hashtable.
     * 
     * @return 
     *            The hash code value of this object.
     */
    @Override
    public int hashCode() {
        // Objects.hash of a list uses List.hashCode, so element order matters. An empty list gives
        // Objects.hash = 31 + 1 = 32.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(this.displayType);
        result = result * 31 + Objects.hash(this.elementType);
        result = result * 31 + Objects.hash(this.hitPositions);
        result = result * 31 + Objects.hash(this.alternateText);
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Only displayType appears in the string.
        return String.format("ParticipantListItemElement{displayType=%s}", LogHelper.debugStringValue("displayType", this.displayType));
    }
    
    
    /**
     * Object constructor with field initialization.
     */
    public ParticipantListItemElement() {
        this(true);
    }
    
    /**
     * Object constructor supporting field initialization option.
     * 
     * @param  isInitFields
     *          If set to 'true' all fields are initialized, otherwise no field is initialized. 
     */
    public ParticipantListItemElement(boolean isInitFields) {
        // With false, displayType, elementType and hitPositions stay null, while alternateText
        // keeps "" from its declaration.
        if (isInitFields) {
            // Both types default to their first constant, None. Reordering either enum changes
            // these defaults.
            this.displayType = ParticipantListItemElementDisplayType.values()[0];
            this.elementType = ParticipantListItemElementType.values()[0];
            // Each instance gets its own empty list, so adding to one element's hitPositions never
            // affects another element.
            this.hitPositions = new ArrayList<>(0);
            this.alternateText = "";
        }
    }
    
    /**
     * Constructor which is used at parcel unmarshalling at transport channel.
     * 
     * @param  in 
     *          The parcel object to be read.
     */
    public ParticipantListItemElement(Parcel in) {
        // The parent's fields come first in the parcel, matching super.writeToParcel in
        // writeToParcel.
        super(in);
        final ClassLoader classLoader = this.getClass().getClassLoader();
        this.displayType = (ParticipantListItemElementDisplayType) in.readValue(classLoader);
        this.elementType = (ParticipantListItemElementType) in.readValue(classLoader);
        // This is an unchecked cast, so element types are not verified here. An element of another
        // type fails only when it is used as a HitPosition.
        this.hitPositions = (List<HitPosition>) in.readValue(classLoader);
        this.alternateText = (String) in.readValue(classLoader);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // The four values below must keep the read order of the Parcel constructor.
        super.writeToParcel(out, arg1);
        out.writeValue(this.displayType);
        out.writeValue(this.elementType);
        out.writeValue(this.hitPositions);
        out.writeValue(this.alternateText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The separate static class static reference.
     */
    public static final Parcelable.Creator<ParticipantListItemElement> CREATOR =
        new Parcelable.Creator<ParticipantListItemElement>() {

            /**
             * Method which constructs model instance after parcel unmarshalling.
             * 
             * @param  in 
             *         The parcel object to be read.
             */
            @Override
            public ParticipantListItemElement createFromParcel(Parcel in) {
                // The own CREATOR makes unmarshalling build a ParticipantListItemElement rather
                // than a Button.
                return new ParticipantListItemElement(in);
            }

            /**
             * Creates a new array of the ParticipantListItemElement instances.
             * 
             * @param  size
             *         The expected size of array.
             */
            @Override
            public ParticipantListItemElement[] newArray(int size) {
                return new ParticipantListItemElement[size];
            }
        };
}
