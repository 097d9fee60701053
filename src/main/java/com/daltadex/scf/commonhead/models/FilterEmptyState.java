/*
 * Holds the content for an empty filtered list and carries it across Parcel boundaries. The
 * content is the active filter and list type, a title and subtitle, a button for the full list, an
 * illustration name with an accessible name, and a preferred size. Both Parcel methods share one
 * fixed order for the nine fields. The no-argument constructor gives every reference field a
 * value, while the false form leaves both enums and the button null; the two size fields start at
 * 0 either way.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class FilterEmptyState implements Parcelable {

    public FilterType filterType;

    public FilterListType filterListType;

    public String title = "";

    public String subtitle = "";

    public Button showFullListButton;

    public String illustrationName = "";

    public String accesibleName = "";

    public int preferredIllustrationWidth = 0;

    public int preferredIllustrationHeight = 0;

    /**
     * Reads in write order. The two size fields unbox Integers that writeValue boxed from ints, so
     * they are never null.
     */
    public FilterEmptyState(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        filterType = (FilterType) in.readValue(cl);
        filterListType = (FilterListType) in.readValue(cl);
        title = (String) in.readValue(cl);
        subtitle = (String) in.readValue(cl);
        showFullListButton = (Button) in.readValue(cl);
        illustrationName = (String) in.readValue(cl);
        accesibleName = (String) in.readValue(cl);
        preferredIllustrationWidth = (Integer) in.readValue(cl);
        preferredIllustrationHeight = (Integer) in.readValue(cl);
    }

    public FilterEmptyState(final boolean initialized) {
        if( initialized ) {
            filterType = FilterType.values()[0];
            // values()[0] makes All the default list type, so reordering FilterListType changes
            // it.
            filterListType = FilterListType.values()[0];
            title = "";
            subtitle = "";
            // Assigns the shared constant rather than a new Button, so every instance initialized
            // this way refers to that same object until the field is replaced.
            showFullListButton = ModelConstants.EMPTY_BUTTON;
            illustrationName = "";
            accesibleName = "";
        }
    }

    public FilterEmptyState() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because of the getClass() comparison, a subclass instance never equals a
        // FilterEmptyState.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final FilterEmptyState that = (FilterEmptyState) o;
        return Objects.equals(filterType, that.filterType) &&
                Objects.equals(filterListType, that.filterListType) &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(showFullListButton, that.showFullListButton) &&
                Objects.equals(illustrationName, that.illustrationName) &&
                Objects.equals(accesibleName, that.accesibleName) &&
                Objects.equals(preferredIllustrationWidth, that.preferredIllustrationWidth) &&
                Objects.equals(preferredIllustrationHeight, that.preferredIllustrationHeight);
    }

    @Override
    public int hashCode() {
        // Folds nine fields from a seed of 7. The two sizes hash as Integer, so a width of 0
        // contributes Objects.hash(0) = 31 + 0 = 31.
        int result = 7;
        result = 31 * result + Objects.hash(filterType);
        result = 31 * result + Objects.hash(filterListType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(showFullListButton);
        result = 31 * result + Objects.hash(illustrationName);
        result = 31 * result + Objects.hash(accesibleName);
        result = 31 * result + Objects.hash(preferredIllustrationWidth);
        result = 31 * result + Objects.hash(preferredIllustrationHeight);
        return result;
    }

    @Override
    public String toString() {
        return String.format("FilterEmptyState{filterType=%s}", LogHelper.debugStringValue("filterType", filterType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the format the Parcel constructor reads back.
        dest.writeValue(filterType);
        dest.writeValue(filterListType);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(showFullListButton);
        dest.writeValue(illustrationName);
        dest.writeValue(accesibleName);
        dest.writeValue(preferredIllustrationWidth);
        dest.writeValue(preferredIllustrationHeight);
    }

    public static final Creator<FilterEmptyState> CREATOR = new Creator<FilterEmptyState>() {
        @Override
        public FilterEmptyState createFromParcel(Parcel in) {
            return new FilterEmptyState(in);
        }

        @Override
        public FilterEmptyState[] newArray(int size) {
            return new FilterEmptyState[size];
        }
    };
}
