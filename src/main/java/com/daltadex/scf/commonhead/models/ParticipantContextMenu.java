/*
 * Wraps the list of participant context menu items and passes it between processes as a
 * Parcelable, writing the list as one value and reading it back the same way. The default
 * constructor starts with an empty list. Passing false leaves the list null, and a null list
 * round-trips as null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantContextMenu implements Parcelable {

    public List<ParticipantContextMenuItem> items;

    public ParticipantContextMenu() {
        this(true);
    }

    public ParticipantContextMenu(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            items = new ArrayList<>(0);
        }
    }

    public ParticipantContextMenu(Parcel in) {
        // readValue returns an ArrayList whose items are each rebuilt through
        // ParticipantContextMenuItem's CREATOR, which is found with this class loader.
        items = (List<ParticipantContextMenuItem>) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<ParticipantContextMenu> CREATOR = new Creator<ParticipantContextMenu>() {
        @Override
        public ParticipantContextMenu createFromParcel(Parcel in) {
            return new ParticipantContextMenu(in);
        }

        @Override
        public ParticipantContextMenu[] newArray(int size) {
            return new ParticipantContextMenu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantContextMenu that = (ParticipantContextMenu) o;
        return  Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        // With an empty list, List.hashCode is 1, Objects.hash gives 31 + 1 = 32, and the result
        // is 31*7 + 32 = 249.
        int _hash = 7;

        _hash = 31 * _hash + Objects.hash(items);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantContextMenu{items=%s}",
            LogHelper.debugStringValue("items", items));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }
}
