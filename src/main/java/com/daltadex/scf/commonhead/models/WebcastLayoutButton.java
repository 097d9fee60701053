/*
 * Adds a webcast layout choice to an AccessibleButton and keeps the button comparable, hashable
 * and parcelable. The superclass state is always written and read first and type after it, so this
 * class's parcel data follows the AccessibleButton data.
 */
package com.daltadex.scf.commonhead.models;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WebcastLayoutButton extends AccessibleButton implements android.os.Parcelable {
    /**
     * The type {@link WebcastLayoutType}.
     */
    public WebcastLayoutType type;

    /**
     * Java first runs AccessibleButton's no-argument constructor. Defaults then set type to
     * Unknown, the first WebcastLayoutType constant, and false leaves it null.
     */
    public WebcastLayoutButton(boolean defaults) {
        if (defaults) {
            this.type = WebcastLayoutType.values()[0];
        }
    }

    public WebcastLayoutButton() {
        this(true);
    }

    /**
     * super(in) must consume exactly the superclass fields before type is read, matching the write
     * order in writeToParcel.
     */
    public WebcastLayoutButton(android.os.Parcel in) {
        super(in);
        type = (WebcastLayoutType) in.readValue(getClass().getClassLoader());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        WebcastLayoutButton obj = (WebcastLayoutButton) other;
        return super.equals (obj)
                && Objects.equals(type, obj.type);
    }

    public String toString() {
        return String.format("WebcastLayoutButton{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    /**
     * Starts from the superclass hash so that both the AccessibleButton fields and type affect the
     * result, in step with equals.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + Objects.hash(type);

        return result;
    } // hashCode

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WebcastLayoutButton> CREATOR = new Creator<WebcastLayoutButton>() {
        @Override
        public WebcastLayoutButton createFromParcel(android.os.Parcel in) {
            return new WebcastLayoutButton(in);
        }

        @Override
        public WebcastLayoutButton[] newArray(int size) {
            return new WebcastLayoutButton[size];
        }
    };

} // class WebcastLayoutButton
