/*
 * Bundles a text block, a display type and a visibility setting, and carries them across Android
 * Parcels. The text block is itself a Parcelable OAuthHelperTextData. Writing this object
 * therefore writes that one nested inside it, and reading uses the class loader to rebuild it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class OAuthHelperOTPInputAction implements Parcelable {
    public OAuthHelperTextData inputSectionText;
    public OAuthHelperOTPDisplayType type;
    public OAuthHelperOTPItemVisibility itemVisibility;

    public OAuthHelperOTPInputAction() {
        this(true);
    }

    /**
     * The default path builds a fresh OAuthHelperTextData and picks NA and Show_Enabled, the first
     * constants of their enums. When false, all three fields stay null.
     */
    public OAuthHelperOTPInputAction(boolean createDefaults) {
        if (createDefaults) {
            this.inputSectionText = new OAuthHelperTextData();
            this.type = OAuthHelperOTPDisplayType.values()[0];
            this.itemVisibility = OAuthHelperOTPItemVisibility.values()[0];
        }
    }

    /**
     * The class loader is what lets readValue find OAuthHelperTextData's CREATOR for the nested
     * object. The read order must match writeToParcel.
     */
    public OAuthHelperOTPInputAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        inputSectionText = (OAuthHelperTextData) in.readValue(loader);
        type = (OAuthHelperOTPDisplayType) in.readValue(loader);
        itemVisibility = (OAuthHelperOTPItemVisibility) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthHelperOTPInputAction that = (OAuthHelperOTPInputAction) o;
        // Nested text data compares through OAuthHelperTextData.equals, so two actions match only
        // when the text, text type and visibility inside them also match.
        return java.util.Objects.equals(inputSectionText, that.inputSectionText) &&
                java.util.Objects.equals(type, that.type) &&
                java.util.Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Includes the nested text data's own hashCode, which also starts from 7.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(inputSectionText);

        result = 31 * result + java.util.Objects.hash(type);

        result = 31 * result + java.util.Objects.hash(itemVisibility);

        return result;
    }

    @Override
    public String toString() {
        // Prints only inputSectionText, passed through LogHelper.debugStringValue.
        return String.format("OAuthHelperOTPInputAction{" +
                "inputSectionText=%s}", LogHelper.debugStringValue("inputSectionText", inputSectionText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested Parcelable is written first, and moving it means changing the Parcel
        // constructor too.
        dest.writeValue(inputSectionText);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
    }

    public static final Creator<OAuthHelperOTPInputAction> CREATOR = new Creator<OAuthHelperOTPInputAction>() {
        @Override
        public OAuthHelperOTPInputAction createFromParcel(Parcel in) {
            return new OAuthHelperOTPInputAction(in);
        }

        @Override
        public OAuthHelperOTPInputAction[] newArray(int size) {
            return new OAuthHelperOTPInputAction[size];
        }
    };
}
