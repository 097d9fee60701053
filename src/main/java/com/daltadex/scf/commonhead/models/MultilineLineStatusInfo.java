package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * MultilineLineStatusInfo implementation
 * This class contains the properties, actions, and information needed to render the line status.
 */

public class MultilineLineStatusInfo implements Parcelable {

    /**
     * Can the status of the line be displayed?
     */
    public boolean showLineStatus;
    /**
     * Text to be displayed on the current line.
     */
    public String lineStatus;
    /**
     * Color of the status indicator.
     */
    public MultilineStatusIndicatorColor indicatorColor;

    /**
     * Initializes a newly created {@link MultilineLineStatusInfo} with needed values.
     *
     * @param initNeededValues whether to initialize the values if needed.
     */
    public MultilineLineStatusInfo(boolean initNeededValues) {
        this.showLineStatus = false;
        this.lineStatus = "";

        // indicatorColor stays null unless the flag is true.
        if (initNeededValues) {
            this.lineStatus = "";
            // This takes the first declared constant, so reordering MultilineStatusIndicatorColor
            // changes the default. An enum with no constants would throw
            // ArrayIndexOutOfBoundsException here.
            this.indicatorColor = MultilineStatusIndicatorColor.values()[0];
        }
    }

    /**
     * Creates a {@link MultilineLineStatusInfo} instance with default values.
     */
    public MultilineLineStatusInfo() {
        this(true);
    }

    /**
     * Parcelable implementation
     **/
    public MultilineLineStatusInfo(Parcel in) {
        // The enum comes back through Java serialization inside the parcel, resolved with this
        // class loader. A null written there reads back as null.
        ClassLoader classLoader = getClass().getClassLoader();
        this.showLineStatus = (boolean)in.readValue(classLoader);
        this.lineStatus = (String)in.readValue(classLoader);
        this.indicatorColor = (MultilineStatusIndicatorColor)in.readValue(classLoader);
    }

    /**
     * Parcel finds this factory by reflection under the exact name CREATOR.
     */
    public static final Creator<MultilineLineStatusInfo> CREATOR = new Creator<MultilineLineStatusInfo>() {
        @Override
        public MultilineLineStatusInfo createFromParcel(Parcel in) {
            return new MultilineLineStatusInfo(in);
        }

        @Override
        public MultilineLineStatusInfo[] newArray(int size) {
            return new MultilineLineStatusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MultilineLineStatusInfo that = (MultilineLineStatusInfo) obj;

        // Enum constants are singletons, so Objects.equals on indicatorColor amounts to an
        // identity check.
        return
            Objects.equals(this.showLineStatus,that.showLineStatus) &&
            Objects.equals(this.lineStatus,that.lineStatus) &&
            Objects.equals(this.indicatorColor,that.indicatorColor);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = hash * 31 + Objects.hash(this.showLineStatus);
        hash = hash * 31 + Objects.hash(this.lineStatus);
        hash = hash * 31 + Objects.hash(this.indicatorColor);
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder descriptionBuilder = new StringBuilder();
        descriptionBuilder.append(String.format("MultilineLineStatusInfo{"));

        descriptionBuilder.append(String.format("showLineStatus=%s", LogHelper.debugStringValue("showLineStatus",this.showLineStatus)));
        descriptionBuilder.append("}");

        return descriptionBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. writeValue stores the enum as a
        // Serializable value.
        dest.writeValue(this.showLineStatus);
        dest.writeValue(this.lineStatus);
        dest.writeValue(this.indicatorColor);
    }

}
