/*
 * Carries a list of messages list rows together with a revision number, as a Parcelable for
 * passing between components. The default constructor starts with an empty list, while passing
 * false to the boolean constructor leaves the list null. The parcel constructor reads the list and
 * then the revision, in the same order writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** messages loaded rows for messages rows snapshot */
public class MessagesListLoadedRows implements Parcelable {
    public List<MessagesListRow> loadedRows;
    /**
     * Starts at 0 and takes part in equals and hashCode, so two snapshots with the same rows but
     * different revisions are unequal.
     */
    public int revision = 0;

    public MessagesListLoadedRows(boolean useDefaults) {
        if (useDefaults) {
            this.loadedRows = new ArrayList<MessagesListRow>(0);
        }
    }

    public MessagesListLoadedRows() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MessagesListLoadedRows model = (MessagesListLoadedRows) o;
        return 
            
            Objects.equals(this.loadedRows, model.loadedRows) &&
                    Objects.equals(this.revision, model.revision);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + (Objects.hash(this.loadedRows));
        result = 31 * result + (Objects.hash(this.revision));
        return result;
    }

    @Override
    public String toString() {
        // Prints only loadedRows; the revision is not shown.
        return String.format(
                "MessagesListLoadedRows{loadedRows=%s}",
                LogHelper.debugStringValue("loadedRows", this.loadedRows)
        );
    }


    public MessagesListLoadedRows(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue rebuilds the list that writeValue stored. The cast is unchecked, so element
        // types are not verified here.
        loadedRows = (List<MessagesListRow>) parcel.readValue(loader);
        
        revision = (Integer) parcel.readValue(loader);
    }

    // Parcelable
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(loadedRows);
        
        parcel.writeValue(revision);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<MessagesListLoadedRows> CREATOR = new Creator<MessagesListLoadedRows>() {
        @Override
        public MessagesListLoadedRows createFromParcel(Parcel in) {
            return new MessagesListLoadedRows(in);
        }

        @Override
        public MessagesListLoadedRows[] newArray(int size) {
            return new MessagesListLoadedRows[size];
        }
    };
}
