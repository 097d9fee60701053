/*
 * Wraps a single toggle Button in a Parcelable value object, so it can be passed in a parcel and
 * compared by that one button.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class LimitHighFpsSharingOption implements Parcelable {
    public Button toggleButton;

    public LimitHighFpsSharingOption() {
        this(true);
    }

    /**
     * With true, toggleButton starts at ModelConstants.EMPTY_BUTTON. With false, it stays null,
     * which equals and hashCode both tolerate because they go through Objects.
     */
    public LimitHighFpsSharingOption(boolean callConstructor) {
        if (callConstructor) {
            toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }


    public LimitHighFpsSharingOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The Button comes back as whatever writeValue stored for it, so Button must be a type
        // Parcel.writeValue can write and readValue can rebuild.
        toggleButton = (Button) in.readValue(classLoader);
    }

    public static final Creator<LimitHighFpsSharingOption> CREATOR = new Creator<LimitHighFpsSharingOption>() {
        @Override
        public LimitHighFpsSharingOption createFromParcel(Parcel in) {
            return new LimitHighFpsSharingOption(in);
        }

        @Override
        public LimitHighFpsSharingOption[] newArray(int size) {
            return new LimitHighFpsSharingOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LimitHighFpsSharingOption strongSelf = (LimitHighFpsSharingOption) o;
        return 
            Objects.equals(toggleButton, strongSelf.toggleButton);
    }

    @Override
    public int hashCode() {
        // With one field the hash is 31*7 + Objects.hash(toggleButton), that is 217 + 31 +
        // toggleButton.hashCode(), or 248 when toggleButton is null.
        int hashCode = 7;

        hashCode = 31 * hashCode + Objects.hash(toggleButton);

        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("LimitHighFpsSharingOption{" +
            "toggleButton=%s" +
        "}",
        LogHelper.debugStringValue("toggleButton", toggleButton)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(toggleButton);
    }
}
