/*
 * Extends Control with an accessibility label and hint, adding them after the base fields in the
 * Parcelable, equality and hash paths. writeToParcel writes Control's three values first and then
 * the two strings. The Parcel constructor calls super(in) before its own reads, so both sides
 * consume the parcel in the same sequence. equals and hashCode first defer to Control and then
 * fold in the two new fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ControlAccessibility extends Control implements Parcelable
{
    //#region properties
    public String accessibilityLabelText = "";
    public String accessibilityHintText = "";

    public ControlAccessibility(final Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        accessibilityLabelText = (String)in.readValue(classLoader);
        accessibilityHintText = (String)in.readValue(classLoader);
    }      //#endregion properties

    /**
     * There is no explicit super call, so Control() runs first and sets the base defaults before
     * these strings.
     */
    public ControlAccessibility(final boolean generateDefaultValues)
    {
        if(generateDefaultValues) {
            accessibilityLabelText = "";
            accessibilityHintText = "";
        }
    }

    public ControlAccessibility() {
        this(true);
    }

    //#region Equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Classes must match exactly, so a plain Control with the same base fields never equals
        // this subclass, in either direction.
        if (obj == null || getClass() != obj.getClass())
            return false;

        if(!super.equals(obj))
            return false;

        ControlAccessibility other = (ControlAccessibility) obj;
        return Objects.equals(accessibilityLabelText, other.accessibilityLabelText) &&
            Objects.equals(accessibilityHintText, other.accessibilityHintText) && true;
    }
    //#endregion Equals

    //#region Hash
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // This continues from Control's hash. With defaults the result goes 1460472 to 45274663 to
        // 1403514584, each step multiplying by 31 and adding 31 for an empty string.
        int result = super.hashCode();
        result = prime * result + Objects.hash(accessibilityLabelText);
        result = prime * result + Objects.hash(accessibilityHintText);
        return result;
    }
    //#endregion Hash

    //#region Debug values
    @Override
    public String toString() {
        return String.format(
            "ControlAccessibility{" +
            "accessibilityLabelText=%s" +
            "}",
            LogHelper.debugStringValue("accessibilityLabelText", accessibilityLabelText)

        );
    }
    //#endregion DebugValues

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ControlAccessibility> CREATOR = new Creator<ControlAccessibility>() {
        @Override
        public ControlAccessibility createFromParcel(final Parcel source) {
            return new ControlAccessibility(source);
        }

        @Override
        public ControlAccessibility[] newArray(final int size) {
            return new ControlAccessibility[size];
        }
    };
}
