/*
 * Holds a title and a toggle button and passes both through Android Parcels. CREATOR calls the
 * Parcel constructor, which reads them in the order writeToParcel writes them. equals and hashCode
 * compare both fields, so button equality follows Button's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class RightToLeftModeOption implements Parcelable {
    public String title = "";

    public Button toggleButton;

    /**
     * With useDefaults true, toggleButton is the shared ModelConstants.EMPTY_BUTTON, so every
     * defaulted instance references that one object rather than a fresh button. With false, it
     * stays null while title keeps its initializer.
     */
    public RightToLeftModeOption(boolean useDefaults) {
        if (useDefaults) {
            this.title = "";
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public RightToLeftModeOption() {
        this(true);
    }

    /**
     * The title must be read before the button, to match writeToParcel's order. A null button
     * written by an instance built without defaults comes back as null.
     */
    public RightToLeftModeOption(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        title = (String) parcel.readValue(loader);
        toggleButton = (Button) parcel.readValue(loader);
    }

    public static final Creator<RightToLeftModeOption> CREATOR =
            new Creator<RightToLeftModeOption>() {
                @Override
                public RightToLeftModeOption createFromParcel(Parcel parcel) {
                    return new RightToLeftModeOption(parcel);
                }

                @Override
                public RightToLeftModeOption[] newArray(int length) {
                    return new RightToLeftModeOption[length];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RightToLeftModeOption that = (RightToLeftModeOption) o;
        return Objects.equals(title, that.title)
                && Objects.equals(toggleButton, that.toggleButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(toggleButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is formatted; the button is left out.
        return String.format("RightToLeftModeOption{" +
                "title=%s" +
                "}"
        , LogHelper.debugStringValue("title", title)
        );
    }

    /**
     * Returns 0, declaring that no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(title);
        parcel.writeValue(toggleButton);
    }
}
