/*
 * Wraps an ordered list of VoicemailContextMenuItem entries so the whole menu can travel through a
 * Parcel as one value. The list goes out with one writeValue and comes back with one readValue.
 * Equality delegates to List.equals, so both item order and each item's equals matter.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VoicemailContextMenu implements Parcelable {
    public static final Creator<VoicemailContextMenu> CREATOR = new Creator<VoicemailContextMenu>() {
        public VoicemailContextMenu createFromParcel(Parcel source) {
            return new VoicemailContextMenu(source);
        }

        public VoicemailContextMenu[] newArray(int size) {
            return new VoicemailContextMenu[size];
        }
    };

    public List<VoicemailContextMenuItem> items;

    public VoicemailContextMenu(boolean callDefaultInit) {
        if (callDefaultInit) {
            // Starts empty with zero capacity. With false the list stays null and is parcelled as
            // null.
            items = new ArrayList<>(0);
        }
    }

    public VoicemailContextMenu() {
        this(true);
    }

    public VoicemailContextMenu(Parcel source) {
        // Parcel rebuilds the list and reads each item with this class loader. The cast is
        // unchecked, so element types aren't verified here.
        items = (List<VoicemailContextMenuItem>)source.readValue(this.getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VoicemailContextMenu other = (VoicemailContextMenu)obj;
        // Two menus are equal only if their lists hold equal items in the same order. Two null
        // lists also count as equal.
        return (Objects.equals(items, other.items));
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(items);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "VoicemailContextMenu{items=%s}",
            LogHelper.debugStringValue("items", items)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }
}
