/*
 * Holds a title, a toggle button and a visibility flag, and carries them across Android Parcel
 * boundaries. Instances come from the boolean constructor, where true fills the button with a
 * shared empty constant, or from a Parcel through CREATOR. The Parcel constructor reads the fields
 * back in the exact order writeToParcel wrote them. equals and hashCode use the same three fields,
 * so equal instances hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RevertToClassicCaptureOption implements Parcelable {
    public String title;
    public Button toggleButton;
    public boolean isVisible;

    /**
     * title and isVisible get values either way; with false, toggleButton stays null.
     */
    public RevertToClassicCaptureOption(boolean zPopulateWithDefaultsOrNulls) {
        title = "";
        isVisible = false;
        if (zPopulateWithDefaultsOrNulls) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }


    public RevertToClassicCaptureOption() {
        this(true);
    }

    /**
     * Reads title, toggleButton and isVisible in the order writeToParcel writes them; reordering
     * either side assigns values to the wrong fields or fails the casts.
     */
    public RevertToClassicCaptureOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        toggleButton = (Button) in.readValue(classLoader);
        // A Boolean written from the primitive isVisible is never null, so this unboxing holds for
        // parcels made by writeToParcel.
        isVisible = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RevertToClassicCaptureOption toCompare = (RevertToClassicCaptureOption) o;
        return Objects.equals(title, toCompare.title)
                && Objects.equals(toggleButton, toCompare.toggleButton)
                && Objects.equals(isVisible, toCompare.isVisible);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 + that value's hash, so a null title makes the next
        // step 7*31 + 31 = 248.
        int hashCode = 7;
        hashCode = hashCode * 31 + Objects.hash(title);
        hashCode = hashCode * 31 + Objects.hash(toggleButton);
        hashCode = hashCode * 31 + Objects.hash(isVisible);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RevertToClassicCaptureOption{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
        dest.writeValue(isVisible);
    }

    public static final Creator<RevertToClassicCaptureOption> CREATOR = new Creator<RevertToClassicCaptureOption>() {
        @Override
        public RevertToClassicCaptureOption createFromParcel(Parcel in) {
            return new RevertToClassicCaptureOption(in);
        }

        @Override
        public RevertToClassicCaptureOption[] newArray(int size) {
            return new RevertToClassicCaptureOption[size];
        }
    };
}
