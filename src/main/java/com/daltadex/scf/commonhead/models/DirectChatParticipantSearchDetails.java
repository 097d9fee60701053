/*
 * Bundles participant search state for direct chat as a Parcelable: header and no-results text, an
 * action button object, flat and grouped result lists, and a searching flag. The Parcel
 * constructor reads these six values in the order writeToParcel writes them. equals and hashCode
 * use all six, while toString shows only headerText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DirectChatParticipantSearchDetails implements Parcelable {
    public String headerText = "";
    public String noSearchResultsText = "";
    /**
     * searchResultActionButton, results and groupedResults stay null unless initDefaults is true
     * or a parcel supplies non-null values.
     */
    public ParticipantSearchResultActionButton searchResultActionButton;
    public List<ParticipantSearchResult> results;
    public List<GroupedParticipantSearchResult> groupedResults;
    public boolean isSearchingAttendees = false;

    /**
     * With true, creates a fresh button object and two empty lists. With false those three stay
     * null, while the strings keep their "" initializers and isSearchingAttendees stays false.
     */
    public DirectChatParticipantSearchDetails(boolean initDefaults) {
        if (initDefaults) {
            headerText = "";
            noSearchResultsText = "";
            searchResultActionButton = new ParticipantSearchResultActionButton();
            results = new ArrayList<>(0);
            groupedResults = new ArrayList<>(0);
        }
    }

    public DirectChatParticipantSearchDetails() {
        this(true);
    }

    /**
     * Values come back in the exact order writeToParcel writes them, ending with the boolean flag,
     * whose cast unboxes the Boolean written last.
     */
    public DirectChatParticipantSearchDetails(Parcel in) {
        headerText = (String) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
        noSearchResultsText = (String) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
        searchResultActionButton = (ParticipantSearchResultActionButton) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
        // Both list casts are unchecked: elements are built with this class's loader, but their
        // types are not checked against the declared element types.
        results = (List<ParticipantSearchResult>) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
        groupedResults = (List<GroupedParticipantSearchResult>) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
        isSearchingAttendees = (boolean) in.readValue(DirectChatParticipantSearchDetails.class.getClassLoader());
    }

    public static final Creator<DirectChatParticipantSearchDetails> CREATOR = new Creator<DirectChatParticipantSearchDetails>() {
        @Override
        public DirectChatParticipantSearchDetails createFromParcel(Parcel in) {
            return new DirectChatParticipantSearchDetails(in);
        }

        @Override
        public DirectChatParticipantSearchDetails[] newArray(int size) {
            return new DirectChatParticipantSearchDetails[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DirectChatParticipantSearchDetails that = (DirectChatParticipantSearchDetails) o;
        // The two lists compare element by element in order, so the same results in a different
        // order are not equal.
        return 
                Objects.equals(headerText, that.headerText) &&
                Objects.equals(noSearchResultsText, that.noSearchResultsText) &&
                Objects.equals(searchResultActionButton, that.searchResultActionButton) &&
                Objects.equals(results, that.results) &&
                Objects.equals(groupedResults, that.groupedResults) &&
                Objects.equals(isSearchingAttendees, that.isSearchingAttendees);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each of the six fields adds 31 plus its own hash after multiplying by 31. For a default
        // instance both empty strings add 31, so the first two steps give 248 and 7719.
        hash = 31 * hash + Objects.hash(headerText);hash = 31 * hash + Objects.hash(noSearchResultsText);hash = 31 * hash + Objects.hash(searchResultActionButton);hash = 31 * hash + Objects.hash(results);hash = 31 * hash + Objects.hash(groupedResults);hash = 31 * hash + Objects.hash(isSearchingAttendees);
        return hash;
    }

    @Override
    public String toString() {
        // Only headerText appears in the output; the lists, button and flag are left out.
        return String.format("DirectChatParticipantSearchDetails{headerText=%s}",LogHelper.debugStringValue("headerText", headerText));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must mirror the Parcel constructor's read order; swapping any two writes would give
        // fields the wrong values on read.
        dest.writeValue(headerText);
        dest.writeValue(noSearchResultsText);
        dest.writeValue(searchResultActionButton);
        dest.writeValue(results);
        dest.writeValue(groupedResults);
        dest.writeValue(isSearchingAttendees);
    }
}
