/*
 * Holds the full toolbar as a list of tool groups and carries it as a Parcelable with one field.
 * Equality, hash, toString and parcelling all work on that single list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnotationToolbarSet implements Parcelable {
    public List<AnnotationToolGroup> groups;

    public AnnotationToolbarSet() {
        this(true);
    }

    public AnnotationToolbarSet(boolean initialize) {
        if (initialize) {
            // With initialize false the list stays null, which both writeValue and Objects.equals
            // accept.
            this.groups = new ArrayList<AnnotationToolGroup>(0);
        }
    }

    public AnnotationToolbarSet(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // readValue rebuilds the list and its nested groups, using this class loader to resolve
        // their classes. The cast to the element type is unchecked.
        groups = (List<AnnotationToolGroup>)in.readValue(cl);
    }

    public static final Creator<AnnotationToolbarSet> CREATOR = new Creator<AnnotationToolbarSet>() {
        @Override
        public AnnotationToolbarSet createFromParcel(Parcel in) {
            return new AnnotationToolbarSet(in);
        }

        @Override
        public AnnotationToolbarSet[] newArray(int size) {
            return new AnnotationToolbarSet[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationToolbarSet other = (AnnotationToolbarSet) obj;
        return Objects.equals(groups, other.groups);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // A null list gives 31*7+31=248, and an empty one gives 217+32=249, since an empty list
        // hashes to 1.
        result = 31 * result + Objects.hash(groups);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationToolbarSet{groups=%s}", LogHelper.debugStringValue("groups", groups));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groups);
    }
}
