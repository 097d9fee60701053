/*
 * Holds a title, a toggle button and a visibility flag for a mirror-my-video setting as a
 * Parcelable value object. Fields go to and come from the parcel in the order title, toggleButton,
 * isVisible, and CREATOR rebuilds instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/** MirrorMyVideoOption */
public class MirrorMyVideoOption implements Parcelable {

    public String title;

    public Button toggleButton;

    // default false
    public boolean isVisible;

    public MirrorMyVideoOption() {
        this(true);
    }

    /**
     * title is always set to empty. toggleButton is assigned only when the flag is true, so with
     * false it stays null, and isVisible stays false either way.
     */
    public MirrorMyVideoOption(boolean initialize) {
        this.title = "";

        // initialize objects
        if (initialize) {
            // Every default-built instance refers to the same ModelConstants.EMPTY_BUTTON object
            // rather than a new Button.
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MirrorMyVideoOption(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.title = (String)in.readValue(loader);

        this.toggleButton = (Button)in.readValue(loader);

        // readValue returns a boxed Boolean and the cast unboxes it, so this read relies on a
        // non-null value in that slot, which writeToParcel's primitive field always supplies.
        this.isVisible = (boolean)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        MirrorMyVideoOption otherObj = (MirrorMyVideoOption)other;

        return Objects.equals(this.title, otherObj.title) && Objects.equals(this.toggleButton, otherObj.toggleButton) && Objects.equals(this.isVisible, otherObj.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.toggleButton);
        // isVisible is boxed, and Boolean hashes are fixed: true gives 1231 and false 1237, so
        // Objects.hash adds 1262 or 1268.
        result = 31 * result + Objects.hash(this.isVisible);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MirrorMyVideoOption{" + 
                "title=%s" +
                "}", LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue( this.title );
        out.writeValue( this.toggleButton );
        out.writeValue( this.isVisible );
    }

    public static final Parcelable.Creator<MirrorMyVideoOption> CREATOR = new Parcelable.Creator<MirrorMyVideoOption>() {
        @Override
        public MirrorMyVideoOption createFromParcel(Parcel in) {
            return new MirrorMyVideoOption(in);
        }

        @Override
        public MirrorMyVideoOption[] newArray(int size) {
            return new MirrorMyVideoOption[size];
        }
    };

}
