/*
 * Holds the texts of an accessories settings page and two captioned buttons, autoUpdateAccessories
 * and standardHidSupport, and copies them through Android Parcels. The Parcel constructor reads
 * six values in the order writeToParcel writes them: four strings, then the two buttons. The
 * default constructor fills the buttons with new ButtonWithCaption instances. equals and hashCode
 * cover all six fields, and toString shows only the page title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AccessoriesTab implements Parcelable {
    @NonNull
    public String pageTitle = "";
    @NonNull
    public String ciscoAccessoriesTitle = "";
    @NonNull
    public String ciscoAccessoriesDescription = "";
    @NonNull
    public String standardHidHelpLinkText = "";

    /**
     * A null button is written by writeValue as null and read back as null, and equals and
     * hashCode both accept it.
     */
    @Nullable
    public ButtonWithCaption autoUpdateAccessories;
    @Nullable
    public ButtonWithCaption standardHidSupport;

    /**
     * The first four slots are cast to String and the last two to ButtonWithCaption. If the writes
     * are reordered without matching reads, the casts throw ClassCastException or the fields swap
     * values.
     */
    public AccessoriesTab(@NonNull Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        pageTitle = (String)in.readValue(classLoader);
        ciscoAccessoriesTitle = (String)in.readValue(classLoader);
        ciscoAccessoriesDescription = (String)in.readValue(classLoader);
        standardHidHelpLinkText = (String)in.readValue(classLoader);
        autoUpdateAccessories = (ButtonWithCaption)in.readValue(classLoader);
        standardHidSupport = (ButtonWithCaption)in.readValue(classLoader);
    }

    /**
     * With false, the strings keep their empty initializers and both buttons stay null. Each true
     * call creates two new button objects rather than shared ones.
     */
    public AccessoriesTab(boolean initDefault) {

        if (initDefault)
        {
            pageTitle = "";
            ciscoAccessoriesTitle = "";
            ciscoAccessoriesDescription = "";
            standardHidHelpLinkText = "";
            autoUpdateAccessories = new ButtonWithCaption();

            standardHidSupport = new ButtonWithCaption();
            }
    }

    public AccessoriesTab() {
        this(true);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AccessoriesTab that = (AccessoriesTab) o;
        return Objects.equals(pageTitle, that.pageTitle) && Objects.equals(ciscoAccessoriesTitle, that.ciscoAccessoriesTitle) && Objects.equals(ciscoAccessoriesDescription, that.ciscoAccessoriesDescription) && Objects.equals(standardHidHelpLinkText, that.standardHidHelpLinkText)&& Objects.equals(autoUpdateAccessories, that.autoUpdateAccessories) && Objects.equals(standardHidSupport, that.standardHidSupport);
    }

    /**
     * With false, the four empty strings and two null buttons each add 31. The result goes 7, 248,
     * 7719, 239320, 7418951 and then 229987512, which still fits in an int.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(pageTitle);
        result = 31 * result + Objects.hash(ciscoAccessoriesTitle);
        result = 31 * result + Objects.hash(ciscoAccessoriesDescription);
        result = 31 * result + Objects.hash(standardHidHelpLinkText);
        result = 31 * result + Objects.hash(autoUpdateAccessories);
        result = 31 * result + Objects.hash(standardHidSupport);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("AccessoriesTab{pageTitle=%s}",
                             LogHelper.debugStringValue("pageTitle", this.pageTitle)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(pageTitle);
        dest.writeValue(ciscoAccessoriesTitle);
        dest.writeValue(ciscoAccessoriesDescription);
        dest.writeValue(standardHidHelpLinkText);
        dest.writeValue(autoUpdateAccessories);
        dest.writeValue(standardHidSupport);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public static final Creator<AccessoriesTab> CREATOR = new Creator<AccessoriesTab>() {
        @NonNull
        @Override
        public AccessoriesTab createFromParcel(@NonNull Parcel in) {
            return new AccessoriesTab(in);
        }

        @NonNull
        @Override
        public AccessoriesTab[] newArray(int size) {
            return new AccessoriesTab[size];
        }
    };
};
