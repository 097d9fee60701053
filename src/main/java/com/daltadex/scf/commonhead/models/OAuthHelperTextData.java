/*
 * Holds a text string, a text type and a visibility setting, and carries them across Android
 * Parcels in one fixed order. OAuthHelperOTPInputAction and OAuthHelperOTPModel nest it, so its
 * equals, hashCode and Parcel layout feed into theirs.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class OAuthHelperTextData implements Parcelable {
    public String text = "";
    public OAuthHelperOTPTextType textType;
    public OAuthHelperOTPItemVisibility itemVisibility;

    /**
     * Reads the text, type and visibility in the order writeToParcel writes them.
     */
    public OAuthHelperTextData(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        text = (String) in.readValue(loader);
        textType = (OAuthHelperOTPTextType) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    /**
     * Defaults are an empty string, NA and Show_Enabled. When false, the two enums stay null while
     * text keeps its empty initializer.
     */
    public OAuthHelperTextData(boolean createDefaults) {
        if (createDefaults) {
            this.text = "";
            this.textType = OAuthHelperOTPTextType.values()[0];
            this.itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    public OAuthHelperTextData() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthHelperTextData that = (OAuthHelperTextData) o;
        // The text compares by content and the two enums by identity, all through null-tolerant
        // Objects.equals.
        return java.util.Objects.equals(text, that.text) &&
                java.util.Objects.equals(textType, that.textType) &&
                java.util.Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // With defaults, the text step adds Objects.hash("") = 31, giving 31*7+31 = 248 before the
        // two enums are folded in.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(text);

        result = 31 * result + java.util.Objects.hash(textType);

        result = 31 * result + java.util.Objects.hash(itemVisibility);

        return result;
    }

    @Override
    public String toString() {
        // Prints only text, passed through LogHelper.debugStringValue.
        return String.format("OAuthHelperTextData{" +
                "text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order breaks any Parcel the constructor reads back, including copies
        // nested inside OAuthHelperOTPInputAction and OAuthHelperOTPModel.
        dest.writeValue(text);
        dest.writeValue(textType);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<OAuthHelperTextData> CREATOR = new Creator<OAuthHelperTextData>() {
        @Override
        public OAuthHelperTextData createFromParcel(Parcel in) {
            return new OAuthHelperTextData(in);
        }

        @Override
        public OAuthHelperTextData[] newArray(int size) {
            return new OAuthHelperTextData[size];
        }
    };
}
