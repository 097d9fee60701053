/*
 * Groups scheduled messages into added, updated and removed lists and parcels the three lists in
 * that order. Each element is a ScheduledMessage, so writing a list writes every message through
 * its own writeToParcel, and reading rebuilds each one through ScheduledMessage.CREATOR with this
 * class's loader. The defaults constructor gives three empty lists. equals and hashCode cover all
 * three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScheduledMessagesChanges implements Parcelable {
    public ScheduledMessagesChanges(Parcel source){
        ClassLoader loader = getClass().getClassLoader();
        // The read order added, updated, removed must match writeToParcel; swapping two of these
        // lines would put messages in the wrong list without any error.
        added = (List)source.readValue(loader);
        updated = (List)source.readValue(loader);
        removed = (List)source.readValue(loader);
    }

    public ScheduledMessagesChanges(){
        this(true);
    }

    /**
     * With useDefaults false, all three lists stay null.
     */
    public ScheduledMessagesChanges(boolean useDefaults) {
        if(useDefaults) {
            added = new ArrayList<ScheduledMessage>(0);
            updated = new ArrayList<ScheduledMessage>(0);
            removed = new ArrayList<ScheduledMessage>(0);
        }
    }

    public List<ScheduledMessage> added;
    public List<ScheduledMessage> updated;
    public List<ScheduledMessage> removed;

    @Override
    public int hashCode() {
        // Example: with three empty lists, each List.hashCode is 1, so each Objects.hash is 31 + 1
        // = 32, and the seed is 217 + 32 = 249.
        int result = 217 + Objects.hash(added);
        result = (31 * result) + Objects.hash(updated);
        result = (31 * result) + Objects.hash(removed);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ScheduledMessagesChanges o = (ScheduledMessagesChanges) other;
        // List equality depends on order, so the same messages in another order make two change
        // sets unequal.
        return Objects.equals(this.added, o.added)
                && Objects.equals(this.updated, o.updated)
                && Objects.equals(this.removed, o.removed)
                ;
    }

    @Override
    public String toString() {
        // Only the added list appears in the string; updated and removed are left out.
        return String.format("ScheduledMessagesChanges{added=%s}", LogHelper.debugStringValue("added", this.added));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(added);
        dest.writeValue(updated);
        dest.writeValue(removed);
    }

    public static final Creator<ScheduledMessagesChanges> CREATOR = new Creator() {
            public ScheduledMessagesChanges createFromParcel(Parcel source) {
                return new ScheduledMessagesChanges(source);
            }

            public ScheduledMessagesChanges[] newArray(int size) {
                return new ScheduledMessagesChanges[size];
            }
        };

}
