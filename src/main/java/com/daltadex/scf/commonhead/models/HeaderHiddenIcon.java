/*
 * Holds a visibility flag, an icon name and a tooltip string for a header icon, and carries them
 * across Android Parcels. writeToParcel and the Parcel constructor must handle the three fields in
 * the same order, since each value is read back by position. equals, hashCode and writeToParcel
 * all cover the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HeaderHiddenIcon implements Parcelable {
    public HeaderHiddenIcon() {
        this(true);
    }

    /**
     * Passing false skips the body, but the field initializers have already set both strings to
     * empty, so either choice yields the same values here.
     */
    public HeaderHiddenIcon(boolean blnInit) {
        if (blnInit) {
            iconName = "";
            toolTip = "";
        }
    }

    public HeaderHiddenIcon(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The cast unboxes the Boolean that readValue returns, so this fails unless the first slot
        // holds the boolean written by writeToParcel.
        isVisible = (boolean)in.readValue(cl);
        iconName = (String)in.readValue(cl);
        toolTip = (String)in.readValue(cl);
    }

    public static final Creator<HeaderHiddenIcon> CREATOR = new Creator<HeaderHiddenIcon>() {
        @Override
        public HeaderHiddenIcon createFromParcel(Parcel in) {
            return new HeaderHiddenIcon(in);
        }

        @Override
        public HeaderHiddenIcon[] newArray(int size) {
            return new HeaderHiddenIcon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ojb) {
        if (this == ojb) { return true; }
        if (ojb == null || getClass() != ojb.getClass()) { return false; }
        HeaderHiddenIcon other = (HeaderHiddenIcon) ojb;
        return Objects.equals(isVisible, other.isVisible)
                && Objects.equals(iconName, other.iconName)
                && Objects.equals(toolTip, other.toolTip);
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value gives 31 plus that value's hash: for isVisible false that is
        // 31 + 1237 = 1268, so the running value starts at 217 + 1268 = 1485.
        int hashCode = 31 * 7 + Objects.hash(isVisible);
        hashCode = 31 * hashCode + Objects.hash(iconName);
        hashCode = 31 * hashCode + Objects.hash(toolTip);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("HeaderHiddenIcon{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isVisible);
        dest.writeValue(iconName);
        dest.writeValue(toolTip);
    }

    public boolean isVisible = false;

    public String iconName = "";

    public String toolTip = "";

}
