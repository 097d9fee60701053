/*
 * Carries a pinned-list screen's title, empty-state text, unpin button, item list and two flags,
 * and crosses Android component or process boundaries as a Parcelable. The Parcel constructor must
 * read fields in the same order that writeToParcel writes them, and CREATOR is the static hook
 * Android calls to rebuild an instance from a Parcel. Equality and hashing cover all six fields,
 * while toString exposes only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PinnedList details
 */
public class PinnedList implements Parcelable {

    public String title = "";
    public String emptyDescription = "";
    public Button unpin;
    public List<PinnedListItem> pinnedItems;
    public boolean canUnpinMessages = true;
    public boolean hasMorePins = false;

    public PinnedList() {
        this(true);
    }

    /**
     * With false, title and emptyDescription keep their "" initializers but unpin and pinnedItems
     * stay null; true fills them with the shared empty button and a zero-capacity list.
     */
    public PinnedList(boolean allocVararrays) {
        if (allocVararrays) {
            this.title = "";
            this.emptyDescription = "";
            this.unpin = ModelConstants.EMPTY_BUTTON;
            this.pinnedItems = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // PinnedList, even with identical fields.
        if (other == null || getClass() != other.getClass()) return false;
        PinnedList that = (PinnedList) other;
        return Objects.equals(title, that.title)
                && Objects.equals(emptyDescription, that.emptyDescription)
                && Objects.equals(unpin, that.unpin)
                && Objects.equals(pinnedItems, that.pinnedItems)
                && Objects.equals(canUnpinMessages, that.canUnpinMessages)
                && Objects.equals(hasMorePins, that.hasMorePins);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds Objects.hash(field), which is 31
        // plus the field's own hash (31 for null); for example, hasMorePins false adds 31 + 1237.
        // Overflow wraps silently in int.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(emptyDescription);
        result = prime * result + Objects.hash(unpin);
        result = prime * result + Objects.hash(pinnedItems);
        result = prime * result + Objects.hash(canUnpinMessages);
        result = prime * result + Objects.hash(hasMorePins);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinnedList{" +
                "title=%s" +
                "}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Reads the six values back in writeToParcel's exact order; a field added or moved on one side
     * shifts every later read and breaks the casts.
     */
    public PinnedList(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        title = (String) in.readValue(classLoader);
        emptyDescription = (String) in.readValue(classLoader);
        unpin = (Button) in.readValue(classLoader);
        pinnedItems = (List<PinnedListItem>) in.readValue(classLoader);
        canUnpinMessages = (boolean) in.readValue(classLoader);
        hasMorePins = (boolean) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(emptyDescription);
        dest.writeValue(unpin);
        dest.writeValue(pinnedItems);
        dest.writeValue(canUnpinMessages);
        dest.writeValue(hasMorePins);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PinnedList> CREATOR = new Creator<PinnedList>() {
        @Override
        public PinnedList createFromParcel(Parcel in) {
            return new PinnedList(in);
        }

        @Override
        public PinnedList[] newArray(int size) {
            return new PinnedList[size];
        }
    };
}
