/*
 * Carries an incremental change to call control state as three lists of main items: those added,
 * those updated and those removed. A diff can be built with empty lists, built with null lists, or
 * rebuilt from a Parcel. The Parcel constructor and writeToParcel must handle the three lists in
 * the same order. Equality and hashing cover all three lists, while toString reports only the
 * added list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Partial and incremental Call Control state model
 */
public class CallControlDiff implements Parcelable {

    /**
     * These three lists are null when the instance is built with initialize set to false, or when
     * the parcel held null in their slot.
     */
    public List<CallControlMainItem> added;
    public List<CallControlMainItem> updated;
    public List<CallControlMainItem> removed;

    public CallControlDiff() {
        this(true);
    }

    public CallControlDiff(boolean initialize) {
        if (initialize) {
            added = new ArrayList<>(0);
            updated = new ArrayList<>(0);
            removed = new ArrayList<>(0);
        }
    }

    /**
     * Reads the lists in the order writeToParcel wrote them, added then updated then removed;
     * reordering either side would put items in the wrong list.
     */
    public CallControlDiff(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        added = (List<CallControlMainItem>)in.readValue(loader);
        updated = (List<CallControlMainItem>)in.readValue(loader);
        removed = (List<CallControlMainItem>)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CallControlDiff other = (CallControlDiff)o;
        boolean isEqual = Objects.equals(added, other.added) && Objects.equals(updated, other.updated) && Objects.equals(removed, other.removed);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so three empty lists (hash 1
        // each) give 7, then 249, then 7751, then 240313.
        int hash = 7;
        hash = 31 * hash + Objects.hash(added);
        hash = 31 * hash + Objects.hash(updated);
        hash = 31 * hash + Objects.hash(removed);
        return hash;
    }

    @Override
    public String toString() {
        // Only the added list is rendered, so updated and removed never appear in logs.
        return String.format("CallControlDiff{added=%s}", LogHelper.debugStringValue("added", added));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(added);
        dest.writeValue(updated);
        dest.writeValue(removed);
    }

    public static final Creator<CallControlDiff> CREATOR = new Creator<CallControlDiff>() {
        @Override
        public CallControlDiff createFromParcel(Parcel in) {
            return new CallControlDiff(in);
        }

        @Override
        public CallControlDiff[] newArray(int size) {
            return new CallControlDiff[size];
        }
    };
}
