/*
 * Carries two accessibility texts for a whiteboard more-button and passes them through Android
 * Parcels, read in the same order they are written. Equality and hashing both use the two texts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardMoreButtonInfo implements Parcelable
{
    public String accessibilityLabelText;
    public String accessibilityHintText;

    /**
     * Label first, then hint, matching writeToParcel. Both are Strings, so swapping the order on
     * one side would exchange the texts without any error.
     */
    public WhiteboardMoreButtonInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        this.accessibilityLabelText = (String)parcel.readValue(classLoader);
        this.accessibilityHintText = (String)parcel.readValue(classLoader);
    }

    /**
     * Either value of setDefaults leaves both texts as empty strings, never null.
     */
    public WhiteboardMoreButtonInfo(boolean setDefaults) {
        this.accessibilityLabelText = "";
        this.accessibilityHintText = "";

        if (setDefaults) {
            accessibilityLabelText = "";
            accessibilityHintText = "";
        }
    }

    public WhiteboardMoreButtonInfo() {
        this(true);
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // this type.
        if (o == null || getClass() != o.getClass()) return false;

        WhiteboardMoreButtonInfo other = (WhiteboardMoreButtonInfo)o;
        return Objects.equals(accessibilityLabelText, other.accessibilityLabelText)
            && Objects.equals(accessibilityHintText, other.accessibilityHintText);
    }

    @Override
    public int hashCode() {
        // Each text is folded in with multiplier 31 through Objects.hash, which gives 31 plus the
        // value's hash. With both texts null that is 31 * (31 * 7 + 31) + 31 = 7719.
        int result = 7;

        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);

        return result;
    }

    @Override
    public String toString() {
        // Only the label text appears; the hint is not part of the string.
        return String.format("WhiteboardMoreButtonInfo{accessibilityLabelText=%s}", LogHelper.debugStringValue("accessibilityLabelText", accessibilityLabelText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(accessibilityLabelText);
        out.writeValue(accessibilityHintText);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<WhiteboardMoreButtonInfo> CREATOR = new Parcelable.Creator<WhiteboardMoreButtonInfo>() {        
        @Override
        public WhiteboardMoreButtonInfo createFromParcel(Parcel in) {
            return new WhiteboardMoreButtonInfo(in);
        }

        @Override
        public WhiteboardMoreButtonInfo[] newArray(int size) {
            return new WhiteboardMoreButtonInfo[size];
        }        
    };
}
