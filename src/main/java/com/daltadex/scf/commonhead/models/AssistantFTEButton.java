/*
 * Extends AccessibleButton with one AssistantFTEButtonType value. Parceling chains to the parent:
 * writeToParcel has the superclass write its fields first and then appends the type. The Parcel
 * constructor reads in the same order through super(in). equals and hashCode likewise build on the
 * superclass results.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Model object for button with FTE type
 */
public class AssistantFTEButton extends AccessibleButton implements Parcelable {

    public AssistantFTEButtonType assistantFTEButtonType;

    /**
     * Constructor. Create model object and set the members default values
     */
    public AssistantFTEButton() {
        this(true);
    }

    /**
     * The implicit super() runs the parent's no-argument constructor. The type defaults to None
     * only when shouldInitFields is true; otherwise it stays null.
     */
    public AssistantFTEButton(boolean shouldInitFields) {
        if (shouldInitFields) {
            this.assistantFTEButtonType = AssistantFTEButtonType.values()[0]; // None.
        }
    }

    /**
     * Create model object from Parcelable
     */
    public AssistantFTEButton(final Parcel in) {
        // super(in) must come first so that the parent consumes its own values before the type is
        // read.
        super(in);
        this.assistantFTEButtonType = (AssistantFTEButtonType)in.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;

        if (object == null || getClass() != object.getClass())
            return false;

        AssistantFTEButton other = (AssistantFTEButton)object;

        // The class checks above make the cast safe to perform. Equality also requires the
        // superclass equals to accept the object.
        return super.equals(object) &&
            Objects.equals(this.assistantFTEButtonType, other.assistantFTEButtonType);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash instead of 7, then multiplies by 31 and adds
        // Objects.hash of the type.
        int result = super.hashCode();

        result = prime * result + Objects.hash(assistantFTEButtonType);

        return result;
    }

    /**
     * Return the string representation of class object
     */
    @Override
    public String toString() {
        // Only the button type appears in the text; the parent's fields are not included.
        return String.format("AssistantFTEButton{assistantFTEButtonType=%s}",
                LogHelper.debugStringValue("assistantFTEButtonType", assistantFTEButtonType));
    }

    /**
     * Implement the Parcelable write method
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);

        out.writeValue(assistantFTEButtonType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AssistantFTEButton> CREATOR =
        new Parcelable.Creator<AssistantFTEButton>() {
        /**
          * Implement the Parcelable creator object
          */
        @Override
        public AssistantFTEButton createFromParcel(Parcel in) {
          return new AssistantFTEButton(in);
        }

        @Override
        public AssistantFTEButton[] newArray(int size) {
            return new AssistantFTEButton[size];
        }
    };
}
