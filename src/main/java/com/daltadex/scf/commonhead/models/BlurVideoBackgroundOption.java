/*
 * Describes a titled toggle option with a visibility flag, carried as a Parcelable. The Parcel
 * constructor reads title, toggleButton and isVisible in the order writeToParcel writes them.
 * equals and hashCode compare all three fields, and toString reports only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class BlurVideoBackgroundOption implements Parcelable {
    public String title = "";
    public Button toggleButton;
    public boolean isVisible;

    public static final Creator<BlurVideoBackgroundOption> CREATOR = new Creator<BlurVideoBackgroundOption>() {
        @Override public BlurVideoBackgroundOption createFromParcel(Parcel in) {
            return new BlurVideoBackgroundOption(in);
        }

        @Override public BlurVideoBackgroundOption[] newArray(int size) {
            return new BlurVideoBackgroundOption[size];
        }
    };

    public BlurVideoBackgroundOption(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        // The Button is rebuilt by readValue using the class loader above; a null written here
        // reads back as null.
        toggleButton = (Button)in.readValue(cl);
        // writeToParcel always writes a boxed primitive at this position, which the cast unboxes.
        isVisible = (boolean)in.readValue(cl);
    }

    public BlurVideoBackgroundOption() {
        this(true);
    }

    /**
     * isVisible is set false on both paths. With initialize false, toggleButton stays null and
     * title keeps its empty-string initializer. With true, the button refers to
     * ModelConstants.EMPTY_BUTTON instead of a new Button.
     */
    public BlurVideoBackgroundOption(boolean initialize) {
        isVisible = false;
        if (initialize) {
            title = "";
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlurVideoBackgroundOption that = (BlurVideoBackgroundOption) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(toggleButton, that.toggleButton) &&
                Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(toggleButton);
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BlurVideoBackgroundOption{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(toggleButton);
        dest.writeValue(isVisible);
    }
}
