/*
 * Describes a public-spaces list header as a Parcelable value object: title, subtitle, search
 * placeholder and icon name, plus a back button and its icon name. The no-argument constructor
 * fills defaults, including the shared ModelConstants.EMPTY_BUTTON for the back button. Equality
 * and hashing cover all six fields, while toString shows only the title. The Parcel constructor
 * reads the six values back in the order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class PublicSpacesListHeader implements Parcelable {

    public String title = "";

    public String subTitle = "";

    public String searchPlaceholder = "";

    public String searchIconName = "";

    public Button backButton;

    public String backButtonIconName = "";

    public PublicSpacesListHeader() {
        this(true);
    }

    /**
     * With populateDefaults false, the string fields still hold "" from their initializers, but
     * backButton stays null.
     */
    public PublicSpacesListHeader(boolean populateDefaults) {

        if (populateDefaults) {

            title = "";

            subTitle = "";

            searchPlaceholder = "";

            searchIconName = "";

            // Every defaulted header holds the same EMPTY_BUTTON reference rather than a Button of
            // its own.
            backButton = ModelConstants.EMPTY_BUTTON;

            backButtonIconName = "";

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PublicSpacesListHeader v = (PublicSpacesListHeader) o;

        // backButton is compared through Objects.equals, so two headers whose buttons are both
        // null count as equal on that field.
        return Objects.equals(this.title, v.title)
                && Objects.equals(this.subTitle, v.subTitle)
                && Objects.equals(this.searchPlaceholder, v.searchPlaceholder)
                && Objects.equals(this.searchIconName, v.searchIconName)
                && Objects.equals(this.backButton, v.backButton)
                && Objects.equals(this.backButtonIconName, v.backButtonIconName);
    }

    @Override
    public int hashCode() {
        int result = 7;

        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subTitle);
        result = 31 * result + Objects.hash(this.searchPlaceholder);
        result = 31 * result + Objects.hash(this.searchIconName);
        // A null backButton adds 31 here, the same as a button whose hash code is 0, because
        // Objects.hash treats null as 0.
        result = 31 * result + Objects.hash(this.backButton);
        result = 31 * result + Objects.hash(this.backButtonIconName);

        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "PublicSpacesListHeader{" +
                "title=%s" +
            "}",
            LogHelper.debugStringValue("title", this.title));
    }

    /** Parcelable implementation **/

    public PublicSpacesListHeader(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        title = (String)in.readValue(loader);

        subTitle = (String)in.readValue(loader);

        searchPlaceholder = (String)in.readValue(loader);

        searchIconName = (String)in.readValue(loader);

        // The button is read fifth, between searchIconName and backButtonIconName, matching
        // writeToParcel. It is resolved with this class's loader.
        backButton = (Button)in.readValue(loader);

        backButtonIconName = (String)in.readValue(loader);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(searchPlaceholder);
        dest.writeValue(searchIconName);
        // writeValue accepts null, so a header built with populateDefaults false can still be
        // written without a back button.
        dest.writeValue(backButton);
        dest.writeValue(backButtonIconName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework uses this creator to rebuild headers through the Parcel constructor and
     * to allocate typed arrays.
     */
    public static final Parcelable.Creator<PublicSpacesListHeader> CREATOR = new Parcelable.Creator<PublicSpacesListHeader>() {
        @Override
        public PublicSpacesListHeader createFromParcel(Parcel in) {
            return new PublicSpacesListHeader(in);
        }

        @Override
        public PublicSpacesListHeader[] newArray(int size) {
            return new PublicSpacesListHeader[size];
        }
    };
}
