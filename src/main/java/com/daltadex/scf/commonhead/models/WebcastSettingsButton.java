/*
 * Adds a webcast settings dialog button kind to an AccessibleButton and keeps the button
 * comparable, hashable and parcelable. writeToParcel writes the superclass fields and then type,
 * and the Parcel constructor reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebcastSettingsButton extends AccessibleButton implements android.os.Parcelable {
    /**
     * The {@link WebcastSettingsButtonType}.
     */
    public WebcastSettingsButtonType type;

    /**
     * After the implicit AccessibleButton no-argument constructor runs, defaults set type to
     * Unknown, the first WebcastSettingsButtonType constant, and false leaves it null.
     */
    public WebcastSettingsButton(boolean defaults) {
        if (defaults) {
            this.type = WebcastSettingsButtonType.values()[0];
        }
    }

    public WebcastSettingsButton() {
        this(true);
    }

    public WebcastSettingsButton(android.os.Parcel in) {
        super(in);
        type = (WebcastSettingsButtonType) in.readValue(getClass().getClassLoader());
    }

    /**
     * Two buttons are equal only when they share the exact class, pass AccessibleButton's equals
     * and have the same type.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WebcastSettingsButton obj = (WebcastSettingsButton) other;
        return super.equals (obj)
                && Objects.equals(type, obj.type);
    }

    /**
     * Only type appears in this text; the superclass fields are not included.
     */
    public String toString() {
        return String.format("WebcastSettingsButton{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + Objects.hash(type);

        return result;
    } // hashCode

    /**
     * The superclass data goes first. Swapping these lines would make super(in) in the Parcel
     * constructor read the wrong values.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebcastSettingsButton> CREATOR = new Creator<WebcastSettingsButton>() {
        @Override
        public WebcastSettingsButton createFromParcel(android.os.Parcel in) {
            return new WebcastSettingsButton(in);
        }

        @Override
        public WebcastSettingsButton[] newArray(int size) {
            return new WebcastSettingsButton[size];
        }
    };

} // class WebcastSettingsButton
