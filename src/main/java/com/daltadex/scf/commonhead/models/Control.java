/*
 * Holds a hidden flag, an enabled flag and a tooltip string, and moves them across process or
 * component boundaries as an Android Parcelable. writeToParcel writes the three fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * ControlAccessibility builds on both steps, so it depends on this order too. equals and hashCode
 * compare the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Control implements Parcelable
{
    //#region properties
    public boolean isHidden = true;
    public boolean isEnabled = true;
    public String tooltip = "";

    /**
     * Reads must stay in writeToParcel's order. The booleans were boxed from primitive fields on
     * write, so each cast unboxes a non-null Boolean.
     */
    public Control(final Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isHidden = (boolean)in.readValue(classLoader);
        isEnabled = (boolean)in.readValue(classLoader);
        tooltip = (String)in.readValue(classLoader);
    }      //#endregion properties

    /**
     * With false, the field initializers still apply, so tooltip is empty either way.
     */
    public Control(final boolean generateDefaultValues)
    {
        if(generateDefaultValues) {
            tooltip = "";
        }
    }

    public Control() {
        this(true);
    }

    //#region Equals
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || getClass() != obj.getClass())
            return false;

        Control other = (Control) obj;
        return Objects.equals(isHidden, other.isHidden) &&
            Objects.equals(isEnabled, other.isEnabled) &&
            Objects.equals(tooltip, other.tooltip) && true;
    }
    //#endregion Equals

    //#region Hash
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash. With defaults, Boolean true
        // hashes to 1231, so the result goes 31*7+1262=1479, then 47111 after isEnabled, then
        // 1460472 after the empty tooltip.
        result = prime * result + Objects.hash(isHidden);
        result = prime * result + Objects.hash(isEnabled);
        result = prime * result + Objects.hash(tooltip);
        return result;
    }
    //#endregion Hash

    //#region Debug values
    @Override
    public String toString() {
        return String.format(
            "Control{" +
            "isHidden=%s" +
            "}",
            LogHelper.debugStringValue("isHidden", isHidden)

        );
    }
    //#endregion DebugValues

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(isHidden);
        dest.writeValue(isEnabled);
        dest.writeValue(tooltip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Control> CREATOR = new Creator<Control>() {
        @Override
        public Control createFromParcel(final Parcel source) {
            return new Control(source);
        }

        @Override
        public Control[] newArray(final int size) {
            return new Control[size];
        }
    };
}
