/*
 * Holds the texts, image name and create button for the empty state of a Public Spaces list, and
 * moves them across Android Parcels. The three strings and the nested Button are written and read
 * in one fixed order. The Button is written with writeValue and read back with this class's
 * loader. equals and hashCode cover all four fields, while toString reports only the
 * no-search-results text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * Public Space Empty List displayed on the Public Spaces page.
 */
@SuppressWarnings("unused")
public class PublicSpacesEmptyListView implements Parcelable {

    public PublicSpacesEmptyListView() {
        this(true);
    }

    /**
     * With false, the strings still start empty from their initializers, but createButton stays
     * null, since only this branch assigns it.
     */
    public PublicSpacesEmptyListView(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.noSearchResultsText = "";
            this.noPublicSpacesText = "";
            this.imageName = "";
            this.createButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * The class loader of this class is used to resolve the Button's class when readValue rebuilds
     * it.
     */
    public PublicSpacesEmptyListView(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        this.noSearchResultsText = (String) in.readValue(cl);
        this.noPublicSpacesText = (String) in.readValue(cl);
        this.imageName = (String) in.readValue(cl);
        // The cast accepts a Button or any subclass of it, and also null if a null button was
        // written.
        this.createButton = (Button) in.readValue(cl);
    }

    /**
     * Text displayed when the search has no results.
     */
    public String noSearchResultsText = "";

    /**
     * Text displayed when no Public Spaces are available.
     */
    public String noPublicSpacesText = "";

    /**
     * The bundle name of the image.
     */
    public String imageName = "";

    /**
     * A button that opens the create public group form.
     */
    public Button createButton;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PublicSpacesEmptyListView that = (PublicSpacesEmptyListView) o;

        // The create buttons compare through Button's own equals, so they match according to
        // whatever that method checks.
        return Objects.equals(noSearchResultsText, that.noSearchResultsText)
                && Objects.equals(noPublicSpacesText, that.noPublicSpacesText)
                && Objects.equals(imageName, that.imageName)
                && Objects.equals(createButton, that.createButton);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(noSearchResultsText);
        result = 31 * result + Objects.hash(noPublicSpacesText);
        result = 31 * result + Objects.hash(imageName);
        // Objects.hash calls the button's hashCode, so changing the public button after this
        // object is placed in a hash set also changes this object's hash.
        result = 31 * result + Objects.hash(createButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PublicSpacesEmptyListView{" +
                "noSearchResultsText=%s" +
                '}',

                LogHelper.debugStringValue("noSearchResultsText", noSearchResultsText)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.noSearchResultsText);
        dest.writeValue(this.noPublicSpacesText);
        dest.writeValue(this.imageName);
        // Written last, after the three strings, to match the read order in the Parcel
        // constructor.
        dest.writeValue(this.createButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublicSpacesEmptyListView> CREATOR = new Creator<PublicSpacesEmptyListView>() {
        @Override
        public PublicSpacesEmptyListView createFromParcel(Parcel in) {
            return new PublicSpacesEmptyListView(in);
        }

        @Override
        public PublicSpacesEmptyListView[] newArray(int size) {
            return new PublicSpacesEmptyListView[size];
        }
    };
}
