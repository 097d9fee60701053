/*
 * Groups annotation tool buttons under a group kind and carries them as one Parcelable. The type
 * is written first, then the button list, and both are read back in that order. Equality compares
 * the lists element by element through each button's equals, and toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AnnotationToolGroup implements Parcelable {
    public AnnotationToolGroupType type;
    public List<AnnotationToolButton> tools;

    public AnnotationToolGroup() {
        this(true);
    }

    public AnnotationToolGroup(boolean initialize) {
        if (initialize) {
            // Initialising picks Unknown, the first AnnotationToolGroupType constant, and an empty
            // list; with false both fields stay null.
            this.type = AnnotationToolGroupType.values()[0];
            this.tools = new ArrayList<AnnotationToolButton>(0);
        }
    }

    public AnnotationToolGroup(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (AnnotationToolGroupType)in.readValue(cl);
        // The list is rebuilt through readValue, with this class loader used to find the button
        // class, and the cast is unchecked.
        tools = (List<AnnotationToolButton>)in.readValue(cl);
    }

    public static final Creator<AnnotationToolGroup> CREATOR = new Creator<AnnotationToolGroup>() {
        @Override
        public AnnotationToolGroup createFromParcel(Parcel in) {
            return new AnnotationToolGroup(in);
        }

        @Override
        public AnnotationToolGroup[] newArray(int size) {
            return new AnnotationToolGroup[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationToolGroup other = (AnnotationToolGroup) obj;
        return Objects.equals(type, other.type)
            && Objects.equals(tools, other.tools);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        // The list's hash folds in each button's hashCode in sequence, so reordering the buttons
        // changes it.
        result = 31 * result + Objects.hash(tools);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AnnotationToolGroup{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(tools);
    }
}
