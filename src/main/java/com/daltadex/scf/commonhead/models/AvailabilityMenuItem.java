/*
 * Holds a set of public text, label and flag fields and moves them across Android parcels. The
 * no-argument constructor passes true to the boolean constructor, which fills in defaults. The
 * Parcel constructor, reached through CREATOR, reads the fields back in exactly the order
 * writeToParcel writes them. equals and hashCode cover all seven fields, while toString reports
 * only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AvailabilityMenuItem implements Parcelable {

    public AvailabilityItemType type;
    public String title = "";
    public String subtitle = "";
    public String accessibleText = "";
    public Label discoveryLabel;
    public boolean enabled = true;
    public String rightIconTooltip = "";

    public AvailabilityMenuItem() {
        this(true);
    }

    public AvailabilityMenuItem(boolean populateDefaults) {

        if(populateDefaults) {

            // values()[0] is the first declared constant, so reordering the AvailabilityItemType
            // constants changes this default.
            type = AvailabilityItemType.values()[0];
            title = "";
            subtitle = "";
            accessibleText = "";
            // Each instance gets its own Label; with populateDefaults false, type and
            // discoveryLabel stay null, the strings keep their empty initializers and enabled
            // stays true.
            discoveryLabel = new Label();
            rightIconTooltip = "";
        }
    }

    public AvailabilityMenuItem(Parcel in) {

        // Field initializers have already run by this point, and each readValue below overwrites
        // them.
        final ClassLoader loader = getClass().getClassLoader();

        // Parcel values carry a type tag but no name, so these reads must match writeToParcel one
        // for one; swapping two lines assigns the wrong value or fails the cast.
        type = (AvailabilityItemType)in.readValue(loader);
        title = (String)in.readValue(loader);
        subtitle = (String)in.readValue(loader);
        accessibleText = (String)in.readValue(loader);
        discoveryLabel = (Label)in.readValue(loader);
        // writeValue boxed the boolean as a Boolean, and this cast unboxes it.
        enabled = (boolean)in.readValue(loader);
        rightIconTooltip = (String)in.readValue(loader);
    }

    /**
     * Comparing getClass means a subclass instance never equals a plain AvailabilityMenuItem,
     * which keeps the comparison symmetric.
     */
    @Override
    public boolean equals(Object other) {

        if(this == other) {

            return true;
        }
        else if(other == null || getClass() != other.getClass()) {

            return false;
        }
        else {

            AvailabilityMenuItem that = (AvailabilityMenuItem)other;
            return Objects.equals(type, that.type) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(subtitle, that.subtitle) &&
                    Objects.equals(accessibleText, that.accessibleText) &&
                    Objects.equals(discoveryLabel, that.discoveryLabel) &&
                    Objects.equals(enabled, that.enabled) &&
                    Objects.equals(rightIconTooltip, that.rightIconTooltip);
        }
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 for null; an empty title adds 31 because the empty string hashes to 0.
        int result = 7;
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(title);
        result = (31 * result) + Objects.hash(subtitle);
        result = (31 * result) + Objects.hash(accessibleText);
        result = (31 * result) + Objects.hash(discoveryLabel);
        result = (31 * result) + Objects.hash(enabled);
        result = (31 * result) + Objects.hash(rightIconTooltip);
        return result;
    }

    @Override
    public String toString() {

        return String.format(
                "AvailabilityMenuItem{type=%s}",
                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(accessibleText);
        dest.writeValue(discoveryLabel);
        dest.writeValue(enabled);
        dest.writeValue(rightIconTooltip);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so it must
     * keep that name and type.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AvailabilityMenuItem> CREATOR = new Parcelable.Creator<AvailabilityMenuItem>() {

        @Override
        public AvailabilityMenuItem createFromParcel(Parcel in) {
            return new AvailabilityMenuItem(in);
        }

        @Override
        public AvailabilityMenuItem[] newArray(int size) {
            return new AvailabilityMenuItem[size];
        }
    };
}
