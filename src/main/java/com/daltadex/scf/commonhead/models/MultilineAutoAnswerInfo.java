/*
 * Pairs a title with a list of MultilineAutoAnswerItem entries and carries both across Android
 * Parcels, writing the title before the list and reading them back in that order. equals and
 * hashCode cover the title and the whole list, and toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class MultilineAutoAnswerInfo implements Parcelable {
    public String title = "";
    public List<MultilineAutoAnswerItem> multilineAutoAnswerItems;

    public MultilineAutoAnswerInfo(boolean isNew) {
        if (isNew) {
            this.title = "";
            // New instances start with an empty, non-null list; with isNew false, the list field
            // stays null.
            this.multilineAutoAnswerItems = new ArrayList<MultilineAutoAnswerItem>(0);
        }
    }

    public MultilineAutoAnswerInfo() {
        this(true);
    }

    public MultilineAutoAnswerInfo(Parcel source) {
        final ClassLoader loader = getClass().getClassLoader();
        this.title = (String) source.readValue(loader);
        // readValue rebuilds the list, creating each element through
        // MultilineAutoAnswerItem.CREATOR; the generic cast is unchecked.
        this.multilineAutoAnswerItems = (List<MultilineAutoAnswerItem>) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MultilineAutoAnswerInfo that = (MultilineAutoAnswerInfo) o;
        // Two infos match only when their lists hold equal items in the same order.
        return java.util.Objects.equals(this.title, that.title)
                && java.util.Objects.equals(this.multilineAutoAnswerItems, that.multilineAutoAnswerItems);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + java.util.Objects.hash(title);
        // An empty list hashes to 1, so Objects.hash gives 31 + 1 = 32 for this step.
        result = 31 * result + java.util.Objects.hash(multilineAutoAnswerItems);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MultilineAutoAnswerInfo{title=%s}",
                LogHelper.debugStringValue("title", title));
    }

    public static final Parcelable.Creator<MultilineAutoAnswerInfo> CREATOR = new Parcelable.Creator<MultilineAutoAnswerInfo>() {
        @Override
        public MultilineAutoAnswerInfo createFromParcel(Parcel source) { return new MultilineAutoAnswerInfo(source); }

        @Override
        public MultilineAutoAnswerInfo[] newArray(int size) { return new MultilineAutoAnswerInfo[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.multilineAutoAnswerItems);
    }
}
