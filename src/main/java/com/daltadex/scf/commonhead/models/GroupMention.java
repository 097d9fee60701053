/*
 * A Parcelable pair of a header text and a sub text, both non-null strings that default to empty.
 * Instances are rebuilt through CREATOR by reading the two strings in the order writeToParcel
 * wrote them. They compare and hash by both values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class GroupMention implements Parcelable {
    @NonNull
    public String headerText = "";
    @NonNull
    public String subText = "";

    public GroupMention(boolean setDefaultValues) {
        if (setDefaultValues) {
            headerText = "";
            subText = "";
        }
    }

    public GroupMention() {
        this(true);
    }

    /**
     * Both fields are strings, so reading them in the wrong order would swap them without any cast
     * error.
     */
    public GroupMention(@NonNull Parcel in) {
        ClassLoader cl = getClass().getClassLoader();

        headerText = (String) in.readValue(cl);
        subText = (String) in.readValue(cl);
    }

    public static final Creator<GroupMention> CREATOR = new Creator<GroupMention>() {
        @NonNull
        @Override
        public GroupMention createFromParcel(@NonNull Parcel in) {
            return new GroupMention(in);
        }

        @NonNull
        @Override
        public GroupMention[] newArray(int size) {
            return new GroupMention[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(headerText);
        out.writeValue(subText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GroupMention toCompare = (GroupMention) o;
        // Two instances with the same headerText but different subText are unequal, even though
        // toString prints them identically.
        return  Objects.equals(headerText, toCompare.headerText) &&
                Objects.equals(subText, toCompare.subText);
    }

    @Override
    public int hashCode() {
        // Empty texts give 248 after the first step and 7719 after the second.
        int result = 7;
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(subText);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("GroupMention{headerText=%s}",
                              LogHelper.debugStringValue("headerText", headerText)
        );
    }
}
