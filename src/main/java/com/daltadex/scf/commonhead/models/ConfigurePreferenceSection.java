/*
 * Holds one link text on top of the fields inherited from PreferenceSection, and can travel
 * through an Android Parcel. The parcel constructor and writeToParcel handle the superclass part
 * first and this class's string second, so the two stay in step. The equals and hashCode methods
 * each start from the superclass result and then add the link text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ConfigurePreferenceSection extends PreferenceSection implements Parcelable {
    public String configureLinkText = "";

    /**
     * Creates the model object from a parcel
     *
     * @param in parcel
     */
    public ConfigurePreferenceSection(Parcel in) {
        super(in);
        // This read only works because super(in) has already consumed the superclass's values.
        // writeToParcel writes those values first too, so reading here first would pick up the
        // wrong value. If a null was written, the cast gives null.
        configureLinkText = (String)in.readValue(getClass().getClassLoader());
    }

    /**
     * Creates an empty model object if initialize is true
     */
    public ConfigurePreferenceSection(boolean initialize) {
        super();
        // The field initializer has already set the text to "" before this body runs. Passing
        // false therefore leaves the same empty string as passing true.
        if (initialize) {
            configureLinkText = "";
        }
    }

    /**
     * Creates an empty model object
     */
    public ConfigurePreferenceSection() {
        this(true);
    }

    /**
     * Tests simple equality
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() rather than using instanceof means a plain PreferenceSection, or
        // any subclass, never equals this type, even when their shared fields match.
        if ((o == null) || (getClass() != o.getClass())) return false;

        ConfigurePreferenceSection other = (ConfigurePreferenceSection)o;
        return true
            && super.equals(other)
            && Objects.equals(configureLinkText, other.configureLinkText);
    }

    /**
     * Generates a reasonable hash code
     */
    @Override public int hashCode() {
        int hash = super.hashCode();
        // Objects.hash wraps its argument in a one-element array, so it yields 31 + the value's
        // hash, or 31 for null. For the default "" this gives 31, so the result is
        // super.hashCode() * 31 + 31.
        hash = hash * 31 + Objects.hash(configureLinkText);
        return hash;
    }

    /**
     * Short description showing only the first field
     */
    @Override public String toString() {
        // Only the link text is shown, passed through LogHelper.debugStringValue. The superclass
        // fields are left out.
        return String.format("ConfigurePreferenceSection{configureLinkText=%s}"
            , LogHelper.debugStringValue("configureLinkText", configureLinkText)
        );
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // This must stay after super.writeToParcel and match the read order in the parcel
        // constructor.
        out.writeValue(configureLinkText);
    }

    public static final Parcelable.Creator<ConfigurePreferenceSection> CREATOR =
        new Parcelable.Creator<ConfigurePreferenceSection>() {
            public ConfigurePreferenceSection createFromParcel(Parcel in) {
                return new ConfigurePreferenceSection(in);
            }

            public ConfigurePreferenceSection[] newArray(int size) {
                return new ConfigurePreferenceSection[size];
            }
        };
}
